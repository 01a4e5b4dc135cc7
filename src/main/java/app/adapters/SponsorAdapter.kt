/*
 * Binds a RecyclerView of exhibitor images from one of two lists: exhibitors when listType equals
 * SessionDetailsFragment's simple class name, and details otherwise. The same test drives both the
 * item count and the binding. Each row loads the exhibitor's profile image through GlideHelper
 * together with a default exhibitor image URL, and gets an ActionClickListener built with 7, the
 * adapter and the holder.
 */
package app.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SponsorItemBinding
import app.handlers.ActionClickListener
import app.timezone.SessionDetailsFragment
import com.torritra.di.Store
import com.torritra.models.session.ExhibitorsItem
import com.torritra.models.session.ExhibitorsItemDetail
import com.torritra.utils.GlideHelper
import config.EventConfig

class SponsorAdapter(
    val exhibitors: List<ExhibitorsItem>, activity: FragmentActivity,
    context: FragmentActivity,
    val listType: String,
    val details: List<ExhibitorsItemDetail>, val pageName: String, val sessionId: String,
    val sessionName: String
) :
    RecyclerView.Adapter<SponsorAdapter.SponsorViewHolder>() {

    /**
     * Stores the activity constructor argument typed as a plain Activity; the context argument is
     * not kept.
     */
    val activity: Activity = activity

    // function to create the design for childView
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SponsorViewHolder {
        // to inflate the design of partiular viewtype
        return SponsorViewHolder(
            SponsorItemBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        )
    }

    // return no of item
    override fun getItemCount(): Int {
        return if (listType == SessionDetailsFragment::class.java.simpleName) {
            exhibitors.size
        } else {
            details.size
        }
    }

    override fun onBindViewHolder(holder: SponsorViewHolder, position: Int) {
        // Marks every holder non-recyclable, so RecyclerView does not reuse it for other
        // positions.
        holder.setIsRecyclable(false)
        if (listType == SessionDetailsFragment::class.java.simpleName) {
            val detail = exhibitors[position]
            if (detail != null) {
                var profileImg = ""
                if (!detail.profileImg.isNullOrEmpty()) {
                    // URL example: mediaBaseUrl + "exhibitor/" + eventId + "/300/" + file, so file
                    // logo.png for event 42 ends in exhibitor/42/300/logo.png; with no file,
                    // profileImg stays empty and is passed as is.
                    profileImg = Store.mediaBaseUrl + "exhibitor/" + EventConfig.eventId + "/300/" + detail.profileImg
                }
                var placeHolder =
                    "${Store.mediaBaseUrl}" + "comm_v2/images/profile/exhibitor_default.png"
                // Exceptions from the image load are caught and dropped here, so binding still
                // reaches the click listener; the details branch has no such guard.
                try {
                    GlideHelper.loadWithFallback(
                        holder.binding!!.profileImage,
                        holder.binding!!.profileImage.context, profileImg, placeHolder
                    )
                }catch (e:Exception){

                }

            }
        } else {
            val model = details[position]
            if (model != null) {
                var profileImg = ""
                if (!model.profileImg.isNullOrEmpty()) {
                    profileImg =
                        Store.mediaBaseUrl + "exhibitor/" + EventConfig.eventId + "/300/" + model.profileImg
                }
                var placeHolder =
                    "${Store.mediaBaseUrl}" + "comm_v2/images/profile/exhibitor_default.png"
                GlideHelper.loadWithFallback(
                    holder.binding!!.profileImage,
                    holder.binding!!.profileImage.context, profileImg, placeHolder
                )
            }
        }
        holder.itemView.setOnClickListener(ActionClickListener(7, this, holder))
    }


    inner class SponsorViewHolder(binding: SponsorItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: SponsorItemBinding? = binding
    }
}

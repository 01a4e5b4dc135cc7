/*
 * Shows exhibitor booth cards, each with a category label, a name, a banner image and a bookmark
 * button. Each holder styles the bookmark button once at creation using the accent and primary
 * colours. Each bind fills the text, loads the banner and wires two caller-supplied callbacks. The
 * bookmark button reports the item's category, and tapping the card reports the item itself.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BoothCardBindingBase
import com.torritra.dcxsummit23.R
import com.torritra.di.Store
import com.torritra.models.profile.ExhibitorItem
import com.torritra.utils.GlideHelper
import config.EventConfig

class BookmarkBoothAdapter(
        exhibitorList: ArrayList<ExhibitorItem>?,
        activity: FragmentActivity?,
        context: Context,
        onCategorySelected: (String) -> Unit,
        onExhibitorClick: (ExhibitorItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * This list is nullable. A null list gives a count of 0, so binds only read it when it is
         * non-null.
         */
        val exhibitorList: ArrayList<ExhibitorItem>? = exhibitorList
        /**
         * It is assigned from a non-null parameter, so the !! reads in the holder's init succeed.
         */
        val context: Context? = context
        val onCategorySelected: (String) -> Unit = onCategorySelected
        val onExhibitorClick: (ExhibitorItem) -> Unit = onExhibitorClick

        companion object{
            const val DEFAULT_VALUE = 0
        }

        inner class BookmarkBoothViewHolder(val binding: BoothCardBindingBase?) : RecyclerView.ViewHolder(binding!!.root) {
                /**
                 * This runs once per holder, not per bind, so reused holders keep the style
                 * without it being reapplied.
                 */
                init {
                        // style the bookmark button
                        binding?.frBookMark?.apply {
                                this@apply.setButtonBgAndBorder(
                                        DEFAULT_VALUE,
                                        this@BookmarkBoothAdapter.context!!.resources.getString(R.string.ACCENT_COLOR),
                                        this@BookmarkBoothAdapter.context!!.resources.getString(R.string.ACCENT_COLOR)
                                )
                                this.setDrawableTintColor(
                                        this@BookmarkBoothAdapter.context!!.resources.getString(R.string.PRIMARY_COLOR)
                                )
                        }
                }
        }

        override fun onCreateViewHolder(parentGroup: ViewGroup, viewtype: Int): RecyclerView.ViewHolder {
                val binding = BoothCardBindingBase.inflate(LayoutInflater.from(parentGroup.context), parentGroup, false)
                return BookmarkBoothViewHolder(binding)
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
                val holder = viewHolder as BookmarkBoothViewHolder

                val item = exhibitorList?.get(position)

                // A null item also hides the category, because item?.category is then null.
                if (item?.category.isNullOrEmpty()) {
                        holder.binding?.tvCategory?.visibility = View.GONE
                } else {
                        holder.binding?.tvCategory!!.visibility = View.VISIBLE
                        holder.binding?.tvCategory!!.text = item?.category ?: ""
                }

                holder.binding?.tvName?.text = item?.name ?: ""

                holder.binding?.frBookMark?.setOnClickListener {
                        // The callback receives the category, or an empty string when the item or
                        // its category is null.
                        onCategorySelected.invoke(item?.category ?: "")
                }

                holder.binding?.root?.setOnClickListener {
                        // A null item is replaced by a new default ExhibitorItem, so the callback
                        // never receives null.
                        onExhibitorClick.invoke(item ?: ExhibitorItem())
                }


                holder.binding?.imgBanner?.let { it->
                        val urlAttachment = item?.profileImg ?: ""
                        item?.name
                        // A profileImg of "logo.png" gives baseUrl + "exhibitor/" + eventId +
                        // "/300/logo.png". An empty or null profileImg gives an empty URL, and the
                        // default exhibitor image URL is passed as the fallback.
                        val imageUrl = if (urlAttachment.isNotEmpty()) {
                                Store.baseUrl + "exhibitor/" + EventConfig.eventId + "/300/" + urlAttachment
                        } else {
                                ""
                        }

                        val defaultImageUrl = Store.baseUrl + "comm_v2/images/profile/" + "exhibitor_default.png"

                        GlideHelper.loadImage(
                                it,
                                it.context,
                                imageUrl,
                                defaultImageUrl
                        )
                }
        }

        /**
         * Returns 0 when the list is null, so no binds happen in that case.
         */
        override fun getItemCount(): Int {
                return exhibitorList?.size ?: 0
        }
}

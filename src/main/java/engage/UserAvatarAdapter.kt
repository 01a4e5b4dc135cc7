/*
 * Lists the users as square avatars, each an ImageView built in code with no layout inflated. For
 * each user, GlideHelper gets a photo URL, or null, together with the user's initials. The users
 * list is read by position on every bind, so a caller that changes it has to notify the adapter.
 */
package engage

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.utils.StringUtils
import com.torritra.dcxsummit23.R
import com.torritra.di.Store
import com.torritra.models.dorteRex.UsersItem
import com.torritra.utils.GlideHelper

/** A strip of round avatars of the people in a place (a booth's visitors), with initials when there is no photo. */
class UserAvatarAdapter(
    fragment: Fragment?, val users: ArrayList<UsersItem>, val context: Context, val cameFrom: String
) : RecyclerView.Adapter<UserAvatarAdapter.AvatarViewHolder>() {

    class AvatarViewHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder {
        /**
         * The same _20sdp size is used for both width and height.
         */
        val size = parent.resources.getDimensionPixelSize(R.dimen._20sdp)
        return AvatarViewHolder(ImageView(parent.context).apply { layoutParams = RecyclerView.LayoutParams(size, size) })
    }

    override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {
        val user = users[position]
        // A null or empty profileImg gives a null URL. Otherwise the URL is the base URL plus
        // "profile/" plus the file name, so "a.jpg" becomes baseUrl + "profile/a.jpg".
        val url = user.profileImg?.takeIf { it.isNotEmpty() }?.let { Store.baseUrl + "profile/" + it }
        // Missing first or last names become empty strings before the initials are taken.
        GlideHelper.loadAvatar(holder.image, context, url, StringUtils.getInitials("${user.firstName.orEmpty()} ${user.lastName.orEmpty()}"))
    }

    override fun getItemCount(): Int = users.size
}

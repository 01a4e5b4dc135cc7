/*
 * Opens a booth's detail as a dialog fragment on the hosting activity's fragment manager, so the
 * holder's context has to be a FragmentActivity.
 */
package session

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.booth.ExhibitorDetailFragment
import app.databinding.ThumbnailAvatarBinding
import com.torritra.models.session.ExhibitorsItemDetail

/** A booth's logo card among a session's booths; a tap opens the booth. */
class SessionBoothViewHolder(val context: Context, val binding: ThumbnailAvatarBinding?) : RecyclerView.ViewHolder(binding!!.root) {

    fun openBooth(binding: ThumbnailAvatarBinding, data: ExhibitorsItemDetail?) {
        // The exhibitor id is parsed as an Int. Null data, a null id or text that is not a number,
        // such as "12a", returns without opening anything.
        val id = data?.exhibitorId?.toIntOrNull() ?: return
        ExhibitorDetailFragment.newInstance(id).show((context as FragmentActivity).supportFragmentManager, ExhibitorDetailFragment.TAG)
    }
}

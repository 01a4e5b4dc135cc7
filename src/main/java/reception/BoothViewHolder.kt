package reception

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ThumbnailAvatarBinding
import app.dorterex.DorteRexNavigator
import com.torritra.models.dorteRex.ExhibitorsItem

/** A booth's logo card in the reception strip; a tap opens the booth. */
class BoothViewHolder(val context: Context, val binding: ThumbnailAvatarBinding?) : RecyclerView.ViewHolder(binding!!.root) {

    fun openBooth(binding: ThumbnailAvatarBinding, data: ExhibitorsItem) =
        DorteRexNavigator.onBoothClick(context as Activity, data, binding.cardView)
}

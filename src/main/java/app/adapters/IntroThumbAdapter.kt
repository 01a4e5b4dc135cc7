/*
 * Shows a row of template thumbnails for building a feed post, marks the selected template and
 * treats position 0 as a gallery tile. Each bind first sets the tick and border from the
 * template's isSelected flag. Position 0 then replaces the background with a themed stroke and
 * shows the gallery icon. Every other position loads the template image from the server into the
 * holder through ThumbnailTarget. Taps go to IntroClickListener along with this adapter, the
 * position and the template.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IntroImageThumbBinding
import app.listeners.TemplateClickListener
import app.session.ui2.IntroClickListener
import app.utils.ColorUtils
import app.utils.ViewHelpers
import com.bumptech.glide.Glide
import com.torritra.dcxsummit23.R
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.feeds.TemplateVo
import com.torritra.ui.activity.feed.FeedCreateActivity
import com.torritra.ui.activity.feed.FeedTemplateListener

class IntroThumbAdapter(
    context : FeedCreateActivity,
    var introThumbs : ArrayList<TemplateVo>,
    listener: FeedTemplateListener
    ): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var context: Context = context
    /**
     * The activity's FeedTemplateListener is stored as a TemplateClickListener, so the one type
     * must be usable as the other.
     */
    val listener: TemplateClickListener = listener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = IntroImageThumbBinding.inflate(inflater,parent,false)
        return IntroThumbViewHolder(binding)
    }

    override fun getItemCount() = introThumbs.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder=viewHolder as IntroThumbViewHolder
        introThumbs.let {
            with(holder) {
                if (!it.isNullOrEmpty()) {
                    val introVo = it[position]
                    // Selected templates show the tick and get a shape background built from
                    // transparent and appColor with the _11sdp dimension. Unselected ones hide the
                    // tick and drop the background.
                    if(introVo.isSelected){
                        binding.ivSelected.visibility = View.VISIBLE
                        binding.ivThumb.background = ViewHelpers.shapeDrawable(
                            ColorUtils.getColor(context, R.color.color_transparent),
                            context.resources.getDimension(R.dimen._11sdp),
                            1,
                            ColorUtils.getColor(context, R.color.appColor),
                            0
                        )
                    }else{
                        binding.ivSelected.visibility = View.GONE
                        binding.ivThumb.background = null
                    }
                    // The gallery icon is hidden first, so a holder last bound at position 0 does
                    // not carry the icon to another template.
                    binding.ivGallery.visibility = View.GONE
                    // Position 0 always becomes the gallery tile, and its background is replaced
                    // even when selected. The selection border therefore never shows there,
                    // although the tick still can.
                    if(position == 0){
                        binding.ivThumb.background = ViewHelpers.shapeDrawable(
                            HDSThemeColorHelper.getThemeColor(
                                context,
                                context.getString(R.string.STATE_STROKE_80)
                            ),
                            context.resources.getDimension(R.dimen._11sdp),
                            context.resources.getDimension(R.dimen.dp1).toInt(),
                            HDSThemeColorHelper.getThemeColor(
                                context,
                                context.getString(R.string.STATE_STROKE_80)
                            ),
                            0
                        )
                        binding.ivGallery.visibility = View.VISIBLE
                        // Clearing the bitmap removes any thumbnail left from an earlier bind of
                        // this holder.
                        binding.ivThumb.setImageBitmap(null)
                    }else{
                        // The URL is Store.baseUrl followed by feed/default/ and the template
                        // name, so name a.png ends in feed/default/a.png. The bitmap arrives later
                        // in ThumbnailTarget, which writes it to this holder's ivThumb.
                        Glide.with(context)
                            .asBitmap()
                            .load(Store.baseUrl+"feed/default/"+introVo.name)
                            .into(ThumbnailTarget(this))
                    }


                    // The listener keeps the position from bind time together with the template at
                    // that position.
                    binding.ivThumb.setOnClickListener(IntroClickListener(
                        this@IntroThumbAdapter,
                        position,
                        introVo,
                        2))
                }
            }
        }

    }

    class IntroThumbViewHolder(val binding:IntroImageThumbBinding): RecyclerView.ViewHolder(binding.root){
        companion object{
            const val VIEW_TYPE = 0
        }
    }

}

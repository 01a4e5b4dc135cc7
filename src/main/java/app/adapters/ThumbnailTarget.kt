/*
 * A Glide target that puts a loaded bitmap into an intro thumbnail holder's image view. When the
 * load is cleared, it leaves the view unchanged.
 */
package app.adapters

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.glide.ImageTarget

class ThumbnailTarget(val holder: IntroThumbAdapter.IntroThumbViewHolder) : ImageTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap) {
        holder.binding.run {
            ivThumb.setImageBitmap(resource)
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }
}

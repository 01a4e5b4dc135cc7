/*
 * Stand-in for the GIPHY SDK's media view (com.giphy.sdk:ui), which this build does not take in:
 * an ImageView that shows a GIF by its media id, fetched from the app's media server.
 */
package com.giphy.sdk.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.torritra.di.Store

class GPHMediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    var mediaId: String? = null
        private set

    fun setMediaWithId(id: String) {
        mediaId = id
        Glide.with(context).load(Store.mediaBaseUrl + "gifs/" + id + ".gif").into(this)
    }

    /** Whether the view draws its own background behind the GIF. */
    fun setBackgroundVisible(visible: Boolean) {
        if (!visible) background = null
    }
}

package app.session.ui2

import android.view.View
import app.adapters.IntroThumbAdapter
import com.torritra.models.feeds.TemplateVo

/**
 * Tap on an intro thumbnail (type 2): a template becomes the only selected one; position 0, the
 * gallery, is left to the listener.
 */
class IntroClickListener(
    val adapter: IntroThumbAdapter,
    val position: Int,
    val templateVo: TemplateVo,
    val type: Int = 2
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (position != 0) {
            adapter.introThumbs.forEach { it.isSelected = it === templateVo }
            adapter.notifyDataSetChanged()
        }
        adapter.listener.onTemplateClick(position, templateVo)
    }
}

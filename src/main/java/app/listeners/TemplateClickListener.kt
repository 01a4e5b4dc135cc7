package app.listeners

import com.torritra.models.feeds.TemplateVo

/** Told when an intro template (position 0: the gallery) is tapped. */
interface TemplateClickListener {
    fun onTemplateClick(position: Int, templateVo: TemplateVo)
}

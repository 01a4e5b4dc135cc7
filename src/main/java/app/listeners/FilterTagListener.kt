package app.listeners

import com.torritra.models.feeds.Tags

/** Told when a filter chip, or its add or remove icon, is tapped. */
interface FilterTagListener {
    fun onTagClicked(tag: Tags, position: Int)
    fun onTagIconClicked(tag: Tags, position: Int)
}

package app.speakers

import androidx.core.widget.NestedScrollView
import app.feed.ScrollListener
import drarorex.DraroRexFragment

/** A scroll of the entry screen asks for the next page of comments as ScrollListener does. */
class ScrollChangeListener(private val fragment: DraroRexFragment, private val code: Int) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) =
        ScrollListener(2, fragment).onScrollChanged()
}

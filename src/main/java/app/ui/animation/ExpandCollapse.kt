package app.ui.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

/** Shows a section by growing it to its full height, and hides one by shrinking it to nothing. */
object ExpandCollapse {

    private const val DURATION = 200L

    /** The section is VISIBLE at once and grows from 0 to its measured height. */
    @JvmStatic
    fun expand(view: View) {
        val width = View.MeasureSpec.makeMeasureSpec((view.parent as View).width, View.MeasureSpec.EXACTLY)
        view.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layoutParams.height = 0
        view.visibility = View.VISIBLE
        animate(view, 0, view.measuredHeight, View.VISIBLE)
    }

    /** The section shrinks from its height to 0 and is GONE at the end. */
    @JvmStatic
    fun collapse(view: View) = animate(view, view.height, 0, View.GONE)

    private fun animate(view: View, from: Int, to: Int, endVisibility: Int) {
        ValueAnimator.ofInt(from, to).apply {
            duration = DURATION
            addUpdateListener {
                view.layoutParams.height = it.animatedValue as Int
                view.requestLayout()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    view.visibility = endVisibility
                    view.requestLayout()
                }
            })
            start()
        }
    }
}

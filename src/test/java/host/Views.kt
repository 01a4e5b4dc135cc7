package host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View

/** What [this] draws on a square of [size] pixels (a test's graphics mode must be NATIVE). */
fun Drawable.drawn(size: Int = 48): Bitmap =
    Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).also { setBounds(0, 0, size, size); draw(Canvas(it)) }

/** Measures [this] 1080 pixels wide and [height] tall as [heightMode] takes it, and lays it out at that size. */
fun View.layOut(height: Int, heightMode: Int = View.MeasureSpec.EXACTLY) {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, heightMode))
    layout(0, 0, 1080, height)
}

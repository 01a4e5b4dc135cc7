package host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable

/** What [this] draws on a square of [size] pixels (a test's graphics mode must be NATIVE). */
fun Drawable.drawn(size: Int = 48): Bitmap =
    Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).also { setBounds(0, 0, size, size); draw(Canvas(it)) }

/*
 * Shows a short toast. @JvmStatic lets Java callers use showToast as a plain static method.
 */
package app.meeting

import android.content.Context
import android.widget.Toast

object ToastHelper {

    @JvmStatic
    fun showToast(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

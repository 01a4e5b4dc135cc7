package app.utils

import android.content.Context
import android.net.ConnectivityManager

/** The flag passed with each API request: whether the device has a network. */
object BooleanUtils {

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }

    /** Whether a flag the server sends as a boolean, a number or text is on (true, 1, "YES"). */
    @JvmStatic
    fun isEnabled(value: Any?): Boolean = when (value) {
        is Boolean -> value
        is Number -> value.toInt() == 1
        is String -> value.equals("YES", true) || value.equals("true", true) || value == "1"
        else -> false
    }

    private var loader: android.app.ProgressDialog? = null

    /** Shows a spinner over the screen until hideLoader. */
    @JvmStatic
    fun showLoader(context: Context) {
        loader?.dismiss()
        loader = android.app.ProgressDialog(context).apply {
            setCancelable(false)
            show()
        }
    }

    @JvmStatic
    fun hideLoader() {
        loader?.dismiss()
        loader = null
    }
}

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

    @JvmStatic
    fun checkContext(context: Context): Boolean = isNetworkAvailable(context)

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

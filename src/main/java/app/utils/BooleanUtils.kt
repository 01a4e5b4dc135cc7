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
}

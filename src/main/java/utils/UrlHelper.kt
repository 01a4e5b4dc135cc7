package utils

import android.app.Activity
import android.content.Intent
import android.net.Uri

object UrlHelper {

    /** Opens [url] in the browser; one without a scheme is taken as https. */
    @JvmStatic
    fun openUrl(activity: Activity, url: String, title: String?) {
        val address = if (url.contains("://")) url else "https://$url"
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(address)))
    }
}

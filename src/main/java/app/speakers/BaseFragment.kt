package app.speakers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.torritra.ui.activity.ViewAllNavigationActivity

/** Base of the app's fragments: holds the context and opens other fragments in their own screen. */
open class BaseFragment : Fragment() {

    var mContext: Context? = null

    /** The context of the screen that holds the fragment. */
    val hostContext: Context
        get() = requireContext()

    /** Shows [status] as the screen's title, when there is one. */
    fun getOrDefaultStatus(status: String) {
        if (status.isNotEmpty()) activity?.title = status
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Opens [fragmentClass] in a ViewAllNavigationActivity for a result, once the current work on
     * the main thread is done. The fragment gets [bundle] with the item's id and position; the
     * screen has no bars to hide, so [fullScreen] changes nothing.
     */
    fun openActivityForResultWithFragmentNewThread(
        fragmentClass: Class<*>, bundle: Bundle?, id: String?, position: Int, fullScreen: Boolean, requestCode: Int
    ) {
        val args = (bundle ?: Bundle()).apply {
            putString(ViewAllNavigationActivity.ID, id)
            putInt(ViewAllNavigationActivity.POSITION, position)
        }
        Handler(Looper.getMainLooper()).post {
            startActivityForResult(
                Intent(mContext, ViewAllNavigationActivity::class.java)
                    .putExtra(ViewAllNavigationActivity.FRAGMENT, fragmentClass.name)
                    .putExtra(ViewAllNavigationActivity.ARGUMENTS, args),
                requestCode
            )
        }
    }
}

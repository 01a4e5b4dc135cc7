package app.ui.controls

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.torritra.models.state.EventSection
import com.torritra.models.state.EventState

/**
 * Base of the app's screens: holds the screen's name and the binding of its layout. It sets no
 * content of its own, so a screen may still request window features after super.onCreate.
 */
abstract class BaseActivity<T : ViewDataBinding>(val screenName: String = "") : AppCompatActivity() {

    lateinit var mBinding: T

    /** Whether the screen's cards take the theme's hover colour as their border. */
    var isFeatureEnabled = false

    val binding: T
        get() = mBinding

    fun setContentBinding(@LayoutRes layoutId: Int) {
        mBinding = DataBindingUtil.setContentView(this, layoutId)
    }

    /** The event's state as the server last gave it. */
    var stateCallResponse: EventState? = null

    /** The event's sections, each with its subsections. */
    fun getWebTabItems(state: EventState): List<EventSection?>? = state.sections

    fun bindLayout(@LayoutRes layoutId: Int) = setContentBinding(layoutId)

    /** Whether the event has a live-session section. */
    fun isLiveSessionEnabled(): Boolean = stateCallResponse?.sections.orEmpty().any { it?.eventSectionMetaName == "LIVE" }

    /** Whether the event has theme colours of its own. */
    fun isThemeEnabled(): Boolean = stateCallResponse?.theme?.isNotEmpty() == true
}

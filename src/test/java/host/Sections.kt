package host

import android.widget.PopupMenu
import com.torritra.ui.activity.main.MainActivity
import org.robolectric.shadows.ShadowPopupMenu

/** Opens the event's section [index] from the bottom bar, through its "More" menu when the bar has no room for it. */
fun MainActivity.openSection(index: Int) {
    if (binding.bottomBar.menu.findItem(index) != null) {
        binding.bottomBar.selectedItemId = index
    } else {
        binding.bottomBar.selectedItemId = MainActivity.MORE
        (ShadowPopupMenu.getLatestPopupMenu() as PopupMenu).menu.performIdentifierAction(index, 0)
    }
}

package app.ui.controls

import android.widget.Toast
import com.google.android.material.tabs.TabLayout

/** Tells which tab of the showcase's tab layout was selected. */
class TabSelectedListener : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        Toast.makeText(tab.view.context, tab.text, Toast.LENGTH_SHORT).show()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}

/*
 * Hosts the exhibitor's screens in the main layout. The bottom bar is hidden, the loader is off at
 * start, and open stacks later screens on the back stack so that back returns through them.
 */
package com.torritra.ui.activity.exhibitorcentral

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.exhibitor.product.ExhibitorCentralFragment
import app.ui.controls.BaseActivity
import com.torritra.dcxsummit23.R
import databinding.ActivityMainBinding

/** Exhibitor Central: the signed-in exhibitor's own booth, its products, call to action and leads. */
class ExhibitorCentralActivity : BaseActivity<ActivityMainBinding>("ExhibitorCentralActivity") {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentBinding(R.layout.activity_main)
        binding.bottomBar.visibility = View.GONE
        hideLoading()
        // After a recreation the fragment manager restores the shown fragment itself. So the start
        // fragment is put in only on a fresh start, and a restored one keeps its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, ExhibitorCentralFragment()).commit()
        }
    }

    /** Opens [fragment] over the current one; back returns. */
    fun open(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit()
    }

    fun showLoading(activity: Activity) {
        binding.loader.visibility = View.VISIBLE
    }

    fun hideLoading() {
        binding.loader.visibility = View.GONE
    }
}

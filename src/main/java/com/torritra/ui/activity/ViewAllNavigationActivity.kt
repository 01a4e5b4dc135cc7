package com.torritra.ui.activity

import android.os.Bundle
import android.view.View
import app.ui.controls.BaseActivity
import com.torritra.dcxsummit23.R
import databinding.ActivityMainBinding

/** Shows one fragment on its own screen, named by the intent with its arguments. */
class ViewAllNavigationActivity : BaseActivity<ActivityMainBinding>("ViewAllNavigationActivity") {

    companion object {
        const val FRAGMENT = "FRAGMENT"
        const val ARGUMENTS = "ARGUMENTS"
        const val ID = "ID"
        const val POSITION = "POSITION"
    }

    var eventSubSectionMetaNameList: ArrayList<String> = arrayListOf()
    var subSectionList: ArrayList<String> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentBinding(R.layout.activity_main)
        binding.bottomBar.visibility = View.GONE
        val name = intent.getStringExtra(FRAGMENT)
        if (savedInstanceState == null && name != null) {
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            fragment.arguments = intent.getBundleExtra(ARGUMENTS)
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
    }

    fun hideLoader() {
        binding.loader.visibility = View.GONE
    }
}

package com.torritra.ui.activity.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ui.controls.BaseActivity
import com.torritra.dcxsummit23.R
import com.torritra.reception.WelcomeScreenActivity
import databinding.ActivityMainBinding

/** The launcher: the event's sections in a bottom bar over the selected section's screen. */
class MainActivity : BaseActivity<ActivityMainBinding>("MainActivity") {

    var eventSubSectionMetaNameList: ArrayList<String> = arrayListOf()
    var subSectionList: ArrayList<String> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentBinding(R.layout.activity_main)
        if (!WelcomeScreenActivity.isShown(this)) {
            startActivity(Intent(this, WelcomeScreenActivity::class.java))
        }
    }

    fun hideLoader() {
        binding.loader.visibility = View.GONE
    }

    fun setBottomBarVisible(visible: Boolean) {
        binding.bottomBar.visibility = if (visible) View.VISIBLE else View.GONE
    }
}

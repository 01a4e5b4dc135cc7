package com.torritra.ui.activity.session

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.booth.ExhibitorDetailFragment
import com.torritra.dcxsummit23.R
import host.ServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SessionSponsorsTest {

    @get:Rule
    val api = ServerRule()

    @Test
    fun theSessionsSponsorLogosOpenTheirBooths() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SessionDetailActivity::class.java).putExtra("sessionId", "101")
        val session = Robolectric.buildActivity(SessionDetailActivity::class.java, intent).setup().get()
        val sponsors = session.findViewById<RecyclerView>(R.id.sponsorList)
        api.waitFor { sponsors.childCount == 2 }
        sponsors.getChildAt(0).performClick()
        lateinit var name: TextView
        api.waitFor {
            val page = session.supportFragmentManager.findFragmentByTag(ExhibitorDetailFragment.TAG)?.view ?: return@waitFor false
            name = page.findViewById(R.id.tvName)
            name.text.isNotEmpty() && page.findViewById<RecyclerView>(R.id.rvFiles).childCount == 2
        }
        assertEquals("Northwind Cloud", name.text.toString())
    }
}

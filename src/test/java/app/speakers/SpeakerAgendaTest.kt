/*
 * Robolectric test of a speaker's detail screen, opened in ViewAllNavigationActivity by an intent
 * that names SpeakerDetailFragment and speaker s01. It waits until the agenda list shows two
 * session cards, then checks their titles, the LIVE chip on the running session, one avatar on
 * each card and the format of the time range. Finally it taps the second card and checks that
 * SessionDetailActivity is started with that session's id.
 */
package app.speakers

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapters.AgendaAdapter
import com.torritra.dcxsummit23.R
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import host.ServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpeakerAgendaTest {

    @get:Rule
    val api = ServerRule()

    @Test
    fun aSpeakersDetailListsTheirSessionsWithTimesLiveChipAndAvatarsAndACardOpensItsSession() {
        // FRAGMENT names the fragment class to show, and ARGUMENTS carries its bundle, with the
        // speaker id s01 stored under ID.
        val intent = Intent(RuntimeEnvironment.getApplication(), ViewAllNavigationActivity::class.java)
            .putExtra(ViewAllNavigationActivity.FRAGMENT, SpeakerDetailFragment::class.java.name)
            .putExtra(ViewAllNavigationActivity.ARGUMENTS, Bundle().apply { putString(ViewAllNavigationActivity.ID, "s01") })
        val detail = Robolectric.buildActivity(ViewAllNavigationActivity::class.java, intent).setup().get()
        val agenda = detail.findViewById<RecyclerView>(R.id.agendaList)
        api.waitFor { agenda.childCount == 2 }
        val cards = (0 until 2).map { (agenda.findViewHolderForAdapterPosition(it) as AgendaAdapter.AgendaViewHolder).binding!! }
        assertEquals(listOf("Opening keynote", "Designing for trust"), cards.map { it.bodyOne.text.toString() })
        // only the running session wears the LIVE chip; each shows its speaker's avatar
        assertEquals(listOf(View.GONE, View.VISIBLE), cards.map { it.captionTwo.visibility })
        assertEquals(listOf(1, 1), cards.map { it.footerLayout.childCount })
        // The time range must read like 09:00 am - 10:30 am: two-digit hours and minutes, each
        // followed by a lower-case am or pm.
        assertEquals(true, cards[1].bodyTwo.text.matches(Regex("\\d\\d:\\d\\d [ap]m - \\d\\d:\\d\\d [ap]m")))

        cards[1].themeLayout.performClick()
        val opened = shadowOf(detail).nextStartedActivity
        assertEquals(SessionDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("101", opened.getStringExtra("sessionId"))
    }
}

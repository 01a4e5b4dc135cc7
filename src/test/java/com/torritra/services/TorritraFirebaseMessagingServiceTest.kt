/*
 * Feeds RemoteMessage data maps straight into TorritraFirebaseMessagingService.onMessageReceived
 * and checks the notifications it posts through the shadowed NotificationManager. Most tests sign
 * in first by letting MainActivity fill its bottom bar; the last one runs signed out. To follow
 * where a tap leads, content intents are replayed into ViewAllNavigationActivity. Scan-lead pushes
 * are caught on EventBus through onScanLead, and onNewToken is checked against the stored device
 * token.
 */
package com.torritra.services

import android.app.Notification
import android.app.NotificationManager
import androidx.recyclerview.widget.RecyclerView
import app.speakers.SpeakersFragment
import app.utils.PreferenceStore
import com.google.firebase.messaging.RemoteMessage
import com.torritra.dcxsummit23.R
import com.torritra.models.scan_lead.ScanLeadNotification
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.ui.activity.main.MainActivity
import host.ServerRule
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TorritraFirebaseMessagingServiceTest {

    @get:Rule
    val api = ServerRule()

    /**
     * JUnit builds a new instance of this class per test, so each test gets a freshly created
     * service.
     */
    private val service = Robolectric.buildService(TorritraFirebaseMessagingService::class.java).create().get()
    /**
     * A getter, so each read shadows the manager anew.
     */
    private val notifications get() = shadowOf(service.getSystemService(NotificationManager::class.java))

    private fun signIn() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        api.waitFor { main.binding.bottomBar.menu.size() > 0 }
    }

    /**
     * Finds a posted notification by its title text and throws if none matches.
     */
    private fun shown(title: String) =
        notifications.allNotifications.first { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() == title }

    /**
     * Only the data map matters here; the builder's id is not read by these tests.
     */
    private fun push(vararg data: Pair<String, String>) =
        service.onMessageReceived(RemoteMessage.Builder("test").setData(mapOf(*data)).build())

    @Test
    fun aPushShowsItsNotificationAndATapOpensThePostItNames() {
        signIn()
        // The title and body carry HTML tags, which the notification must show stripped.
        push("title" to "<b>New</b> post", "body" to "Priya <i>wrote</i>", "context" to "FEED", "id" to "f1", "event_id" to "23")
        push("title" to "Agenda", "body" to "Updated", "context" to "PEOPLE")
        val shown = shown("New post")
        assertEquals("New post", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Priya wrote", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Two pushes with different contexts share one notification channel.
        assertEquals(1, notifications.notificationChannels.size)

        val tap = shadowOf(shown.contentIntent).savedIntent
        // The FEED tap routes through ViewAllNavigationActivity, which immediately starts
        // FeedDetailActivity with the push's id as FEED_ID.
        val screen = Robolectric.buildActivity(ViewAllNavigationActivity::class.java, tap).setup().get()
        val post = shadowOf(screen).nextStartedActivity
        assertEquals(FeedDetailActivity::class.java.name, post.component!!.className)
        assertEquals("f1", post.getStringExtra("FEED_ID"))
    }

    @Test
    fun aSectionMessageOpensThatSectionAndOneWithoutContextOpensTheApp() {
        signIn()
        push("title" to "Speakers", "body" to "New speakers", "context" to "PEOPLE")
        push("title" to "Hello", "body" to "Welcome")
        val section = shadowOf(shown("Speakers").contentIntent).savedIntent
        val plain = shadowOf(shown("Hello").contentIntent).savedIntent
        val screen = Robolectric.buildActivity(ViewAllNavigationActivity::class.java, section).setup().get()
        api.waitFor {
            screen.supportFragmentManager.findFragmentById(R.id.container)?.view
                ?.findViewById<RecyclerView>(R.id.rvSpeakers)?.adapter?.itemCount ?: 0 > 0
        }
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.container) is SpeakersFragment)
        // The PEOPLE context maps to the SPEAKERS sub-section.
        assertEquals(listOf("SPEAKERS"), screen.eventSubSectionMetaNameList)
        // A push without a context points straight at the launcher.
        assertEquals(MainActivity::class.java.name, plain.component!!.className)
    }

    /**
     * Filled by onScanLead while this test object is registered on the default EventBus.
     */
    private var scanned: ScanLeadNotification? = null

    @Subscribe
    fun onScanLead(notification: ScanLeadNotification) {
        scanned = notification
    }

    @Test
    fun aScanLeadPushIsPostedOnTheBusAndShowsNothing() {
        signIn()
        // Registered only around the push and read after unregistering, so the event must be
        // delivered during onMessageReceived on this thread.
        EventBus.getDefault().register(this)
        push("context" to "SCAN_LEAD_MSG_NEW", "body" to "Lead scanned")
        EventBus.getDefault().unregister(this)
        assertEquals("Lead scanned", scanned?.message)
        assertEquals(0, notifications.allNotifications.size)
    }

    @Test
    fun nothingShowsWhenSignedOutAndANewTokenIsStored() {
        // There is no sign-in in this test, so the push posts nothing.
        push("title" to "Hello", "body" to "Welcome", "context" to "FEED")
        assertEquals(0, notifications.allNotifications.size)
        service.onNewToken("token-2")
        // The new token is stored under DeviceToken even while signed out.
        assertEquals("token-2", PreferenceStore.getInstance(service)?.getString("DeviceToken", null))
    }
}

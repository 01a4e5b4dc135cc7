package host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.utils.PreferenceStore
import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.torritra.di.Store
import com.torritra.services.TorritraFirebaseMessagingService
import com.torritra.ui.activity.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.EventApiServer
import java.io.File

/**
 * The host's part of the app's start (README): starts the event API's stand-in server and the
 * launcher (and, once it has started, the screen named by the system property "screen" on a tall
 * display), then each screen it starts in turn; for each screen it prints the texts shown and
 * writes a PNG of its window to target/screen-N-Name.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost {

    @Test
    fun start() {
        val server = EventApiServer(0)
        Store.baseUrl = server.baseUrl()
        val screen = System.getProperty("screen")
        if (screen != null) RuntimeEnvironment.setQualifiers("w411dp-h4400dp")
        @Suppress("UNCHECKED_CAST")
        val start = if (screen != null) Class.forName(screen) as Class<Activity> else MainActivity::class.java
        // -Dextras=name=value,... gives the named screen the string extras it reads
        val intent = Intent(RuntimeEnvironment.getApplication(), start)
        System.getProperty("extras")?.split(",")?.forEach { intent.putExtra(it.substringBefore("="), it.substringAfter("=")) }
        // a screen started by name starts as inside the app: once the launcher signed in and loaded the event
        // (EventConfig.eventId, its theme), without the screens the launcher opens
        if (screen != null) shadowOf(Robolectric.buildActivity(MainActivity::class.java).setup().get()).run { settle(); clearNextStartedActivities() }
        var activity: Activity? = Robolectric.buildActivity(start, intent).setup().get()
        // -Dpush=title=...|body=...|context=...|id=...|event_id=...|custom={...} and -Dtoken=...: a push and
        // a new token delivered to the messaging service as the system would, once the app has started
        System.getProperty("push")?.let { push ->
            settle()
            val service = Robolectric.buildService(TorritraFirebaseMessagingService::class.java).create().get()
            val data = push.split("|").associate { it.substringBefore("=") to it.substringAfter("=") }
            service.onMessageReceived(RemoteMessage.Builder("host").setData(data).build())
            System.getProperty("token")?.let { service.onNewToken(it) }
            val shown = shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications.lastOrNull()
            println("Notification: ${shown?.extras?.getCharSequence(Notification.EXTRA_TITLE)} / ${shown?.extras?.getCharSequence(Notification.EXTRA_TEXT)}")
            val tap = shown?.contentIntent?.let { shadowOf(it).savedIntent }
            println("A tap opens: ${tap?.component?.className} ${tap?.extras}")
            println("DeviceToken: ${PreferenceStore.getInstance(service)?.getString("DeviceToken", null)}")
            @Suppress("UNCHECKED_CAST")
            if (tap != null) activity = Robolectric.buildActivity(Class.forName(tap.component!!.className) as Class<Activity>, tap).setup().get()
        }
        var count = 0
        while (activity != null) {
            settle()
            show(activity, ++count)
            val next = shadowOf(activity).nextStartedActivity ?: break
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(screen, next).setup().get()
        }
        server.stop()
    }

    /** Lets the app's calls to the server come back and their answers be drawn. */
    private fun settle() {
        repeat(60) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun show(activity: Activity, count: Int) {
        val root = activity.window.decorView
        val name = activity.javaClass.simpleName
        println("Screen $count: $name")
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screen-$count-$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  (picture: $file)")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

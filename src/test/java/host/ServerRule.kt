package host

import android.os.Looper
import com.torritra.di.Store
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import server.EventApiServer

/** Runs the event API's stand-in server for a test and points the app at it. */
class ServerRule : ExternalResource() {

    lateinit var server: EventApiServer

    override fun before() {
        server = EventApiServer(0)
        Store.baseUrl = server.baseUrl()
    }

    override fun after() {
        server.stop()
    }

    /** Runs the main thread's work until [done] holds, as the app's calls come back. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done() || System.currentTimeMillis() > end) return
            Thread.sleep(10)
        }
    }
}

/*
 * Robolectric test that drives WelcomeVideoActivity's player through playing, ended and replay,
 * checking the overlay, replay and skip views at each stage. The overlay must be gone two seconds
 * of looper time after playback starts. An ended state shows replay and hides skip, replay goes
 * back to position 0 with the overlay shown and playing, and skip finishes the activity.
 */
package com.torritra.ui.activity

import android.view.View
import com.google.android.exoplayer2.Player
import host.ServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WelcomeVideoActivityTest {

    @get:Rule
    val api = ServerRule()

    @Test
    fun theVideoPlaysUnderAFadingOverlayEndsWithReplayAndReplays() {
        val activity = Robolectric.buildActivity(WelcomeVideoActivity::class.java).setup().get()
        val binding = activity.binding
        api.waitFor { activity.player.isPlaying }
        assertEquals("DCX Summit 23", binding.title.text.toString())
        assertTrue(activity.player.mediaItem.uri.endsWith("media/welcome/welcome.mp4"))
        // Advances the main looper two seconds so the posted overlay hide has run.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.GONE, binding.overlay.visibility)

        // Reports the end of playback, then idles so the activity's reaction to the state change
        // runs.
        activity.player.reportPlaybackState(Player.STATE_ENDED)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, binding.replayButton.visibility)
        assertEquals(View.GONE, binding.skip.visibility)

        // Moves to 9000 ms first so the replay's return to position 0 can be seen.
        activity.player.seekTo(0, 9000)
        binding.replayButton.performClick()
        assertEquals(View.VISIBLE, binding.overlay.visibility)
        assertEquals(0L, activity.player.currentPosition)
        assertTrue(activity.player.isPlaying)
        binding.skip.performClick()
        assertTrue(activity.isFinishing)
    }
}

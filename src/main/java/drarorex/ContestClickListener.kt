/*
 * A click listener for a contest entry. When kind is 1, it opens the entry author's attendee page.
 * Any other kind plays the entry's video in the fragment's player, which is created on the first
 * click, stored on the fragment and reused afterwards.
 */
package drarorex

import android.view.View
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.torritra.di.Store
import com.torritra.models.contest.ResponseContestItem
import config.EventConfig

/** A video entry's title (0) plays the video in the screen's player; a photo entry's avatar (1) opens its author. */
class ContestClickListener(private val fragment: DraroRexFragment, private val item: ResponseContestItem, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Only 1 counts as the avatar; every other kind falls through to video playback, not just
        // 0.
        if (kind == 1) return fragment.showAttendee(item.user?.id)
        val player = fragment.videoPlayer ?: SimpleExoPlayer.Builder(view.context).build().also { fragment.videoPlayer = it }
        // For example, with eventId "7", the URL is baseUrl followed by contest/7/videos/ and
        // item.video. A non-numeric eventId puts 0 in that position.
        player.setMediaItem(MediaItem.fromUri("${Store.baseUrl}contest/${EventConfig.getEventId()}/videos/${item.video}"))
        // prepare must come before playback can start; setPlayWhenReady then starts playback once
        // the player is ready.
        player.prepare()
        player.setPlayWhenReady(true)
        fragment.binding?.playerView?.player = player
        fragment.binding?.playerView?.visibility = View.VISIBLE
    }
}

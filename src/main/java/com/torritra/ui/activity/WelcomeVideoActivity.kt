/*
 * The screen asks for the event state and, on a response with data, shows the event name and loads
 * the welcome video into the player. play restarts the video with the overlay, title and skip
 * shown. It also posts ViewHideTask for OVERLAY_MILLIS later. When the player reports the end,
 * ViewResetTask is posted. Replay calls play again. The player is released in onDestroy.
 */
package com.torritra.ui.activity

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.WelcomeVideoBinding
import app.ui.controls.ViewHideTask
import app.ui.controls.ViewResetTask
import app.utils.BooleanUtils
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.torritra.dcxsummit23.R
import com.torritra.di.Store
import com.torritra.viewmodels.state.StateViewModel

/**
 * Plays the event's welcome video under an overlay with its name, which fades out once playing
 * starts; at the end, the title and skip give way to replay. Skip closes the screen.
 */
class WelcomeVideoActivity : AppCompatActivity(), Player.EventListener {

    lateinit var binding: WelcomeVideoBinding
    lateinit var hideAnimation: Animation
    lateinit var player: SimpleExoPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome_video)
        hideAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out)
        // The player is made here and listened to by this screen, which receives its state
        // changes.
        player = SimpleExoPlayer.Builder(this).build()
        player.addListener(this)
        binding.playerView.player = player
        binding.skip.setOnClickListener { finish() }
        binding.replayButton.setOnClickListener { play() }
        val stateViewModel = ViewModelProvider(this).get(StateViewModel::class.java)
        // A response without data is ignored, so nothing plays.
        stateViewModel.stateResponse.observe(this) { response ->
            val state = response.success?.data ?: return@observe
            binding.title.text = state.eventName
            // The video's address is the media base url, then "welcome/", then the file the state
            // names.
            player.setMediaItem(MediaItem.fromUri(Store.mediaBaseUrl + "welcome/" + state.welcomeVideo))
            play()
        }
        stateViewModel.getState(BooleanUtils.isNetworkAvailable(this))
    }

    /** Plays from the start with the overlay shown, and hides it once the video is under way. */
    private fun play() {
        binding.overlay.visibility = View.VISIBLE
        binding.title.visibility = View.VISIBLE
        binding.skip.visibility = View.VISIBLE
        binding.replayButton.visibility = View.GONE
        // Seeking to position 0 of window 0 first lets replay start over after the video has
        // ended.
        player.seekTo(0, 0)
        player.prepare()
        player.setPlayWhenReady(true)
        // The delay is counted from this call, not from the first frame shown.
        binding.root.postDelayed(ViewHideTask(this, 0), OVERLAY_MILLIS)
    }

    override fun onPlaybackStateChanged(state: Int) {
        // Runs only on STATE_ENDED.
        if (state == Player.STATE_ENDED) binding.root.post(ViewResetTask(this, 0))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player's resources.
        player.release()
    }

    companion object {
        const val OVERLAY_MILLIS = 1500L
    }
}

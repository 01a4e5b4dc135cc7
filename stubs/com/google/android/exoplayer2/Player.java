/* Stand-in for ExoPlayer's Player (not served): its playback states and the listener of its changes. */
package com.google.android.exoplayer2;

public interface Player {

    int STATE_IDLE = 1;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    interface EventListener {
        default void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        }

        default void onPlaybackStateChanged(int state) {
        }
    }
}

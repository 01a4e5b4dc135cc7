/*
 * Stand-in for ExoPlayer's SimpleExoPlayer, which no reachable registry serves and which needs a
 * device's decoders: a player that keeps its media, play state and position, and plays nothing.
 * Its listeners hear of the playback states that the host, playing the device's part, reports.
 */
package com.google.android.exoplayer2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer {

    private MediaItem mediaItem;
    private boolean playWhenReady;
    private boolean prepared;
    private boolean released;
    private int currentWindowIndex;
    private long currentPosition;
    private final List<Player.EventListener> listeners = new ArrayList<>();

    SimpleExoPlayer() {
    }

    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    public MediaItem getMediaItem() {
        return mediaItem;
    }

    public void prepare() {
        prepared = mediaItem != null && !released;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /** Playing: prepared with media, not released, and asked to play. */
    public boolean isPlaying() {
        return prepared && playWhenReady && !released;
    }

    public int getCurrentWindowIndex() {
        return currentWindowIndex;
    }

    public long getCurrentPosition() {
        return currentPosition;
    }

    public void seekTo(int windowIndex, long positionMs) {
        currentWindowIndex = windowIndex;
        currentPosition = positionMs;
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    /** The device reached [state]: each listener hears of it. */
    public void reportPlaybackState(int state) {
        for (Player.EventListener listener : listeners) {
            listener.onPlaybackStateChanged(state);
        }
    }

    public void release() {
        released = true;
        prepared = false;
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer();
        }
    }
}

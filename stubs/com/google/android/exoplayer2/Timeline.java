/* Stand-in for ExoPlayer's Timeline (not served): the windows of the media a player holds. */
package com.google.android.exoplayer2;

import java.util.List;

public class Timeline {

    private final List<Object> manifests;

    public Timeline(List<Object> manifests) {
        this.manifests = manifests;
    }

    public int getWindowCount() {
        return manifests.size();
    }

    /** Fills [window] with window [index]'s manifest. */
    public Window getWindow(int index, Window window) {
        window.manifest = manifests.get(index);
        return window;
    }

    public static final class Window {
        public Object manifest;
    }
}

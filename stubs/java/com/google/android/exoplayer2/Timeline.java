// Stand-in for ExoPlayer 2.8-era API (no usable version is served by any registry): the timeline of the prepared media, as a count of windows (items).
package com.google.android.exoplayer2;

public final class Timeline {
    private final int windowCount;

    Timeline(int windowCount) {
        this.windowCount = windowCount;
    }

    public int getWindowCount() {
        return windowCount;
    }
}

// Stand-in for ExoPlayer 2.8-era API (no usable version is served by any registry): track selection (type only).
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {
    interface Factory {
    }
}

// Stand-in for ExoPlayer 2.8-era API (no usable version is served by any registry): the selected tracks (type only).
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}

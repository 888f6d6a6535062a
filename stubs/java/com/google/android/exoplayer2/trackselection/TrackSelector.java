// Stand-in for ExoPlayer 2.8-era API (no usable version is served by any registry): track selector base (type only).
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}

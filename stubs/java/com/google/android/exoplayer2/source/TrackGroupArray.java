// Stand-in for ExoPlayer 2.8-era API (no usable version is served by any registry): the tracks of the media (type only).
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}

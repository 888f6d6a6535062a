// Stand-in for ExoPlayer 2.8-era API (no usable version is served by any registry): playback speed/pitch (type only).
package com.google.android.exoplayer2;

public final class PlaybackParameters {
}

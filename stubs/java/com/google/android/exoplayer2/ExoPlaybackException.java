// Stand-in for ExoPlayer 2.8-era API (no usable version is served by any registry): a playback error.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
}

// Stand-in for ExoPlayer 2.8-era API (no usable version is served by any registry): a playable media item.
package com.google.android.exoplayer2.source;

public interface MediaSource {
}

// Stand-in for ExoPlayer 2.8-era API (no usable version is served by any registry): several media items played one after another.
package com.google.android.exoplayer2.source;

public final class ConcatenatingMediaSource implements MediaSource {
    private final MediaSource[] sources;

    public ConcatenatingMediaSource(MediaSource... sources) {
        this.sources = sources.clone();
    }

    public int getSize() {
        return sources.length;
    }
}

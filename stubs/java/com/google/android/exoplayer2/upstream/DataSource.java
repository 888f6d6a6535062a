// Stand-in for ExoPlayer 2.8-era API (no usable version is served by any registry): where media bytes come from (type only).
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}

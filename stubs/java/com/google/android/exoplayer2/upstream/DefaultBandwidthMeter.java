// Stand-in for ExoPlayer 2.8-era API (no usable version is served by any registry): the default bandwidth meter (nothing is downloaded here).
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter implements BandwidthMeter {
}

// Stand-in for ExoPlayer 2.8-era API (no usable version is served by any registry): the default track selector (no tracks to choose here).
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector extends TrackSelector {
    public DefaultTrackSelector(TrackSelection.Factory adaptiveTrackSelectionFactory) {
    }
}

// Stand-in for ExoPlayer 2.8-era API (no usable version is served by any registry): the controller's visibility callback.
package com.google.android.exoplayer2.ui;

public class PlayerControlView {
    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }
}

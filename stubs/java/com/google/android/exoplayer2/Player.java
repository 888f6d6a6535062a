// Stand-in for ExoPlayer 2.8-era API (no usable version is served by any registry): the player interface and its listener.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;
    int TIMELINE_CHANGE_REASON_PREPARED = 0;
    int DISCONTINUITY_REASON_SEEK = 1;

    /**
     * Only these few members of the library's Player are declared here, so code that calls any
     * other member of the real interface will not compile against this stub.
     */
    void addListener(EventListener listener);

    long getCurrentPosition();

    int getCurrentWindowIndex();

    boolean getPlayWhenReady();

    void setPlayWhenReady(boolean playWhenReady);

    void seekTo(long positionMs);

    void seekToDefaultPosition(int windowIndex);

    void stop();

    void release();

    interface EventListener {
        default void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        }

        default void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        }

        default void onLoadingChanged(boolean isLoading) {
        }

        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        default void onRepeatModeChanged(int repeatMode) {
        }

        default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        }

        default void onPlayerError(ExoPlaybackException error) {
        }

        default void onPositionDiscontinuity(int reason) {
        }

        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        default void onSeekProcessed() {
        }
    }
}

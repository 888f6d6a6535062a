// Stand-in for ExoPlayer 2.8-era API (no usable version is served by any registry). Decodes and shows nothing: it keeps the
// prepared items, the current item, play-when-ready and a position that runs on the clock while
// playing, and tells its listeners (on the main thread, after the call, as the real player does).
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private int windowIndex;
    private long positionMs;
    private long resumedAt; // clock time the position last started running from

    SimpleExoPlayer() {
    }

    public void prepare(MediaSource mediaSource) {
        int windowCount = mediaSource instanceof ConcatenatingMediaSource
                ? ((ConcatenatingMediaSource) mediaSource).getSize() : 1;
        windowIndex = 0;
        positionMs = 0;
        setState(STATE_BUFFERING);
        Timeline timeline = new Timeline(windowCount);
        post(l -> l.onLoadingChanged(true));
        post(l -> l.onTimelineChanged(timeline, null, TIMELINE_CHANGE_REASON_PREPARED));
        post(l -> l.onLoadingChanged(false));
        // Goes to STATE_READY within the same call, where the real player buffers media first.
        setState(STATE_READY);
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public long getCurrentPosition() {
        // The position keeps rising while playing, because this stub never reaches STATE_ENDED,
        // unlike the real player at the end of the media.
        return isRunning() ? positionMs + SystemClock.elapsedRealtime() - resumedAt : positionMs;
    }

    @Override
    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setPlayWhenReady(boolean play) {
        if (play != playWhenReady) {
            positionMs = getCurrentPosition();
            resumedAt = SystemClock.elapsedRealtime();
            playWhenReady = play;
            post(l -> l.onPlayerStateChanged(play, state));
        }
    }

    @Override
    public void seekTo(long ms) {
        positionMs = ms;
        resumedAt = SystemClock.elapsedRealtime();
        post(l -> l.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK));
        post(EventListener::onSeekProcessed);
    }

    @Override
    public void seekToDefaultPosition(int index) {
        // Any index is accepted here, while the real player throws IllegalSeekPositionException
        // for an index outside the timeline.
        windowIndex = index;
        seekTo(0);
    }

    @Override
    public void stop() {
        positionMs = getCurrentPosition();
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        stop();
        listeners.clear();
        handler.removeCallbacksAndMessages(null);
    }

    private boolean isRunning() {
        return playWhenReady && state == STATE_READY;
    }

    private void setState(int newState) {
        positionMs = getCurrentPosition();
        resumedAt = SystemClock.elapsedRealtime();
        state = newState;
        boolean play = playWhenReady;
        post(l -> l.onPlayerStateChanged(play, newState));
    }

    private interface Event {
        void send(EventListener listener);
    }

    private void post(Event event) {
        handler.post(() -> {
            for (EventListener listener : listeners) {
                event.send(listener);
            }
        });
    }
}

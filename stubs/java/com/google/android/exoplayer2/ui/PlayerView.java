// Stand-in for ExoPlayer 2.8-era API (no usable version is served by any registry): the player's
// view. It shows no video: a black area with a play/pause button as its controller; a tap on the
// area shows or hides the controller and tells the visibility listener.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
    private final Button playPause;
    private Player player;
    private PlayerControlView.VisibilityListener visibilityListener;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        playPause = new Button(context);
        playPause.setText("播放");
        playPause.setOnClickListener(v -> {
            if (player != null) {
                player.setPlayWhenReady(!player.getPlayWhenReady());
            }
        });
        addView(playPause, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.START));
        setOnClickListener(v -> {
            playPause.setVisibility(playPause.getVisibility() == VISIBLE ? GONE : VISIBLE);
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChange(playPause.getVisibility());
            }
        });
    }

    public void setPlayer(Player player) {
        this.player = player;
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                playPause.setText(playWhenReady ? "暂停" : "播放");
            }
        });
    }

    public void setControllerVisibilityListener(PlayerControlView.VisibilityListener listener) {
        visibilityListener = listener;
    }
}

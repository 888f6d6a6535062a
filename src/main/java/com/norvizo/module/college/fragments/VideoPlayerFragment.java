/*
 * Plays a course's catalog of videos in an ExoPlayer view and holds back paid videos until they
 * are bought. An EventBus VideoEvent selects a group and child entry. onVideoCatalogEvent picks
 * free or paid from the course price or the entry's own price, and checkPay asks the data service
 * whether the user has paid. play then chains every entry of every group into one source and seeks
 * to the chosen one. A 500 ms handler loop runs loopPayPoint, which pauses a paid, unpaid video
 * once its free preview runs out. Payment screens are opened through ARouter and report back in
 * onActivityResult, while the lifecycle methods save and restore the playback position.
 */
package com.norvizo.module.college.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.widget.MediaController;

import cn.ixmeren.common.util.Utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.norvizo.R;
import com.norvizo.base.BaseFragment;
import com.norvizo.base.DataService;
import com.norvizo.data_service.CollegeDataService;
import com.norvizo.models.CatalogGroup;
import com.norvizo.models.VideoEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoPlayerFragment extends BaseFragment {
    /**
     * Request codes that tell apart paying for one video (route type "1") and paying for the whole
     * course (type "2") when onActivityResult gets the result.
     */
    private final static int REQ_CODE_PAY = 10;
    private final static int REQ_CODE_PAY_COURSE = 11;
    private PlayerView playerView;
    private SimpleExoPlayer player;
    private DataSource.Factory dataSourceFactory;
    private CollegeDataService dataService;
    private MediaController mediaController;
    /**
     * Set in onPause only when playback was active; onResume reads it and then clears it.
     */
    private boolean canResume;
    /**
     * isPay stays null until checkPay returns. isFree is set on each catalog event before play,
     * and loopPayPoint reads both on every tick.
     */
    private Boolean isPay, isFree;
    /**
     * Last playback position in milliseconds, refreshed by the polling runnable and by onPause; it
     * is the seek target on resume and after a successful video payment.
     */
    private long oldDuration;
    private List<CatalogGroup> catalogGroups;
    /**
     * Flattened copy of all groups' entries in group order, so index i matches window i of the
     * chained media source.
     */
    private List<CatalogGroup.Catalog> catalogs;
    /**
     * Created with the fragment, so the polling runnable runs on that thread.
     */
    private Handler handler = new Handler();
    private int groupPosition;
    private int childPosition;
    //--课程的价格
    private Double courseVideocost = null;


    @Override
    protected int getLayoutId() {
        return R.layout.fragm_video_player;
    }

    @Override
    protected void start(Bundle savedInstanceState) {
        // A positive course price shows the banner that offers to buy the whole course.
        if (this.getActivity().getIntent().hasExtra("videocost")) {
            courseVideocost = this.getIntent().getDoubleExtra("videocost", 0.0);
            if (courseVideocost > 0) {  //--课程需要付费
                uq.id(R.id.layout_pay_course).visible();
                // %s formats the Double with its default string form, so 9.9 becomes "9.9元" in the
                // red underlined span.
                uq.id(R.id.pay_prompt_course).text(Html.fromHtml(String.format("该课程需要支付<font color='red'><u>%s元</u></font>可观看全部", courseVideocost)));
                uq.id(R.id.btn_pay_course).clicked(v -> {
                    //--课程付款
                    ARouter.getInstance()
                            .build("/uagent/webPay")
                            .withString("videoId", this.getIntent().getStringExtra("id"))
                            .withString("type", "2")
                            .navigation(this.getActivity(), REQ_CODE_PAY_COURSE);
                });
            }
        }
        // Registration here pairs with unregister in onDestroy and lets onVideoCatalogEvent
        // receive selections.
        EventBus.getDefault().register(this);
        playerView = findView(R.id.video_view);
        // The full-screen button shows and hides together with the player controls.
        playerView.setControllerVisibilityListener(visibility -> {
            uq.id(R.id.btn_screen).visibility(visibility);
        });


        dataService = new CollegeDataService(this.getActivity());
        // Must run after playerView is found, because initPlayer attaches the new player to it.
        initPlayer();
        mediaController = new MediaController(this.getActivity());
        // The next handler moves forward within the group and, from the last child, goes to the
        // first child of the next group. With group sizes [3,2], (0,2) goes to (1,0). It goes back
        // through onVideoCatalogEvent so the price check runs again.
        mediaController.setPrevNextListeners(v -> {
            if (childPosition < catalogGroups.get(groupPosition).getSub().size() - 1) {
                ++childPosition;
                onVideoCatalogEvent(new VideoEvent(catalogGroups, groupPosition, childPosition));
            } else if (childPosition == catalogGroups.get(groupPosition).getSub().size() - 1) {
                if (groupPosition < catalogGroups.size() - 1) {
                    ++groupPosition;
                    childPosition = 0;
                    onVideoCatalogEvent(new VideoEvent(catalogGroups, groupPosition, childPosition));
                } else {
                    showToast("无更多视频");
                }
            } else {
                showToast("无更多视频");
            }
        }, v -> {
            if (childPosition > 0) {
                --childPosition;
                onVideoCatalogEvent(new VideoEvent(catalogGroups, groupPosition, childPosition));
            } else if (childPosition == 0) {
                if (groupPosition > 0) {
                    --groupPosition;
                    childPosition = catalogGroups.get(groupPosition).getSub().size() - 1;
                    onVideoCatalogEvent(new VideoEvent(catalogGroups, groupPosition, childPosition));
                } else {
                    showToast("无更多视频");
                }
            } else {
                showToast("无更多视频");
            }
        });
        // Only the requested orientation changes here; onConfigurationChanged then switches full
        // screen and the button icon.
        uq.id(R.id.btn_screen).clicked(v -> {
            if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        });
    }

    private void initPlayer() {
        BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        // Adaptive track selection picks video quality from the bandwidth meter's estimate.
        TrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        TrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        player = ExoPlayerFactory.newSimpleInstance(this.getActivity(), trackSelector);
        player.addListener(new ExoPlayerEventListener());
        playerView.setPlayer(player);
        Context context = this.getActivity();
        // Kept for play, which builds every entry's media source from this factory; the user agent
        // comes from the app name.
        dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, context.getString(R.string.app_name)));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Checks the orientation this fragment requested, not newConfig, to decide between full
        // screen and normal.
        if (this.getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            Utils.setFullScreen(this.getActivity());
            uq.id(R.id.btn_screen).image(R.mipmap.icon_mini_screen);
        } else {
            Utils.cancelFullScreen(this.getActivity());
            uq.id(R.id.btn_screen).image(R.mipmap.icon_full_screen);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoCatalogEvent(VideoEvent event) {
        // play posts VideoEvents with null groups, so this check stops the fragment from handling
        // its own broadcasts.
        if (event == null || event.getCatalogGroups() == null) {
            return;
        }
        // Polling stops before the switch so loopPayPoint does not run on old indexes or flags
        // while checkPay is still waiting.
        handler.removeCallbacks(runnable);
        CatalogGroup.Catalog catalog = event.getCatalogGroups().get(event.getGroupPosition()).getSub().get(event.getChildPosition());
        //---判断课程价格的
        if (courseVideocost != null && courseVideocost <= 0) {
            isFree = true;
            play(event);
        }
        else {
            if (Double.parseDouble(catalog.getVideocost()) > 0) {
                isFree = false;
                checkPay(event);
            } else {
                isFree = true;
                play(event);
            }
        }

    }

    //--检查是否已经付款
    private void checkPay(VideoEvent event) {
        // A loading dialog that cannot be dismissed is handed to the data service for the length
        // of the request.
        Dialog loading = simpleLoading("请稍后...");
        loading.setCancelable(false);
        loading.setCanceledOnTouchOutside(false);
        CatalogGroup.Catalog catalog = event.getCatalogGroups().get(event.getGroupPosition()).getSub().get(event.getChildPosition());
        // On success, play runs whether or not the video is paid, and loopPayPoint enforces the
        // preview limit. On failure, play is not called and polling stays stopped.
        dataService.checkPay(loading, user.getPhone(), catalog.getId(), "1", new DataService.OnDataServiceListener<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                isPay = result;
                play(event);
            }

            @Override
            public void onFailure(String errorMsg) {
                messageBox.error(errorMsg);
            }
        });
    }

    private void play(VideoEvent event) {
        // Saves the selection so the prev/next handlers, loopPayPoint and the timeline listener
        // use it.
        catalogGroups = event.getCatalogGroups();
        groupPosition = event.getGroupPosition();
        childPosition = event.getChildPosition();
        String defaultUrl = catalogGroups.get(groupPosition).getSub().get(childPosition).getUrl();
        Uri uri;
        MediaSource mediaSource;
        int position = 0;
        catalogs = new ArrayList<>();
        for (CatalogGroup catalogGroup : catalogGroups) {
            catalogs.addAll(catalogGroup.getSub());
        }
        MediaSource[] mediaSources = new MediaSource[catalogs.size()];
        for (int i = 0; i < catalogs.size(); i++) {
            // Each entry's URL is a relative path appended to a fixed base address.
            uri = Uri.parse("http://exams.college.example/" + catalogs.get(i).getUrl());
            mediaSources[i] = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            // The start window is found by URL, so if two entries share a URL the later one wins.
            if (defaultUrl.equals(catalogs.get(i).getUrl())) {
                position = i;
            }
        }

        if (player.getPlayWhenReady()) {
            player.stop();
        }

        // A single source is used as it is; two or more are chained so the player moves to the
        // next entry when one ends.
        if (mediaSources.length == 1) {
            mediaSource = mediaSources[0];
        } else {
            mediaSource = new ConcatenatingMediaSource(mediaSources);
        }
        player.prepare(mediaSource);
        player.setPlayWhenReady(true);
        // Jumps to the start of the chosen entry's window inside the chained source.
        player.seekToDefaultPosition(position);
        // Tells other subscribers the current indexes; the null groups make onVideoCatalogEvent
        // ignore it.
        EventBus.getDefault().post(new VideoEvent(null, groupPosition, childPosition));
        // Starts the 500 ms pay-point loop, which play's callers stopped earlier.
        handler.postDelayed(runnable, 500);
    }

    /**
     * Re-posts itself every 500 ms and records the position before each check; only
     * handler.removeCallbacks stops it.
     */
    public final Runnable runnable = new Runnable() {
        public void run() {
            long currDuration = player.getCurrentPosition();
            oldDuration = currDuration;
            loopPayPoint();
            handler.postDelayed(runnable, 500);
        }
    };

    //--循环付费点
    private void loopPayPoint() {
        // While paused, the prompt is hidden, so after the preview pause below later ticks show no
        // further dialogs.
        if (!player.getPlayWhenReady()) {
            uq.id(R.id.pay_prompt).gone();
        } else {
            CatalogGroup.Catalog catalog = catalogGroups.get(groupPosition).getSub().get(childPosition);
            String whenlong = catalog.getWhenlong();
            String videocost = catalog.getVideocost();
            if (!isFree) {
                if (isPay != null && isPay) {
                    uq.id(R.id.pay_prompt).gone();
                } else {
                    // whenlong is the free preview length in seconds and is shown as it is.
                    String prompt = String.format("该视频为付费视频，您可以免费观看%s秒，<font color='#FC5C64'><u>点击支付</u></font>", whenlong);
                    uq.id(R.id.pay_prompt).visible().text(Html.fromHtml(prompt)).clicked(v -> {
                        ARouter.getInstance()
                                .build("/uagent/webPay")
                                .withString("videoId", catalog.getId())
                                .withString("type", "1")
                                .navigation(this.getActivity(), REQ_CODE_PAY);
                    });
                    // Integer division gives whole seconds: with whenlong "30", a position of
                    // 30500 ms gives 30 >= 30, so playback pauses and the payment confirm opens
                    // once.
                    if (player.getCurrentPosition() / 1000 >= Integer.parseInt(whenlong)) {
                        player.setPlayWhenReady(false);
                        Dialog dialog = messageBox.confirm(String.format("该视频需要支付%s元才能观看全部,您确认要付款吗？", videocost), (DialogInterface.OnClickListener) (dialog1, which) -> {
                            ARouter.getInstance()
                                    .build("/uagent/webPay")
                                    .withString("videoId", catalog.getId())
                                    .withString("type", "1")
                                    .navigation(this.getActivity(), REQ_CODE_PAY);
                        });
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                    }
                }
            } else {
                uq.id(R.id.pay_prompt).gone();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The position and resume flag are saved only when playback was active, so a paused video
        // stays paused after resume.
        if (player.getPlayWhenReady()) {
            oldDuration = player.getCurrentPosition();
            handler.removeCallbacks(runnable);
            player.setPlayWhenReady(false);
            canResume = true;
        } else {
            canResume = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (canResume) {
            player.setPlayWhenReady(true);
            // Seeks back to the position saved in onPause and restarts the polling that onPause
            // removed.
            player.seekTo(oldDuration);
            handler.postDelayed(runnable, 500);
        }
        canResume = false;
    }

    @Override
    public void onDestroy() {
        // Unregisters and stops polling before release, so no event or tick reaches the released
        // player.
        EventBus.getDefault().unregister(this);
        handler.removeCallbacks(runnable);
        if (player.getPlayWhenReady()) {
            player.stop();
        }
        player.release();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Marks the video paid so loopPayPoint hides the prompt, then resumes from the last
        // recorded position.
        if (requestCode == REQ_CODE_PAY && resultCode == Activity.RESULT_OK) {
            isPay = true;
            showToast("支付成功");
            player.setPlayWhenReady(true);
            player.seekTo(oldDuration);
        } else if (requestCode == REQ_CODE_PAY_COURSE && resultCode == Activity.RESULT_OK) {
            showToast("支付成功");
            // Closes this screen and reopens course details with videocost 0.0, so
            // onVideoCatalogEvent treats every video as free.
            this.getActivity().finish();
            ARouter.getInstance()
                    .build("/uagent/college/vidioDetails")
                    .withString("id", this.getIntent().getStringExtra("id"))
                    .withString("title", this.getIntent().getStringExtra("title"))
                    .withDouble("videocost", 0.0)
                    .navigation();
        } else {
            // Any other result, including a cancelled payment or another request code, shows a
            // failure and stops the player.
            messageBox.error("支付失败");
            player.stop();
        }
    }

    private final class ExoPlayerEventListener implements Player.EventListener {
        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
            // Maps the player's current window back to its entry through the flat list, finds that
            // entry's group and child by URL, and broadcasts the new indexes.
            CatalogGroup.Catalog catalog = catalogs.get(player.getCurrentWindowIndex());
            for (int i = 0; i < catalogGroups.size(); i++) {
                List<CatalogGroup.Catalog> subs = catalogGroups.get(i).getSub();
                for (int j = 0; j < subs.size(); j++) {
                    CatalogGroup.Catalog sub = subs.get(j);
                    if (catalog.getUrl().equals(sub.getUrl())) {
                        groupPosition = i;
                        childPosition = j;
                        EventBus.getDefault().post(new VideoEvent(null, groupPosition, childPosition));
                        break;
                    }
                }
            }
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
            // The progress bar is shown only while the player reports loading.
            if (isLoading) {
                uq.id(R.id.progress_bar).visible();
            } else {
                uq.id(R.id.progress_bar).gone();
            }
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {

        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {

        }

        @Override
        public void onPositionDiscontinuity(int reason) {

        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

        }

        @Override
        public void onSeekProcessed() {

        }
    }
}

/*
 * Shows the detail screen for one new-house estate, identified by the id that ARouter injects.
 * onCreate binds an empty NewHouseDetails, wires the views and the map, then calls loadData. On
 * success, loadData swaps in the fetched details, rebinds them, places a map marker, loads the
 * cover image, builds tag chips and refills the horizontal house-type list. Scroll events on the
 * page drive the bottom-bar colours, a parallax offset on the image and whether the toolbar is
 * transparent. collectId is the shared collection state (-1 means not collected); the toggle, the
 * bottom-bar colouring and the network callbacks all read or write it. Most click handlers route
 * to other screens and pass values from the current details.
 */
package com.norvizo.module.newhouse;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ixmeren.common.ImagePreviewActivity;
import cn.ixmeren.common.models.ImagePreview;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.util.StatusBarHelper;
import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.view.UScrollView;
import cn.ixmeren.common.widget.StateButton2;
import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.cache.UCache;
import com.norvizo.common.share.ShareDialog;
import com.norvizo.common.view.ReflectionImageView;
import com.norvizo.data_service.HouseDetailDataService;
import com.norvizo.data_service.NewHouseDataService;
import com.norvizo.databinding.ActNewhouseDetailsBinding;
import com.norvizo.models.NewHouseDetails;
import com.norvizo.models.ResidentPersonnel;
import com.norvizo.module.collection_house.event.CollectionEvent;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/uagent/newHouseDetails", extras = 1)
public class NewHouseDetailsActivity extends ToolbarActivity implements UScrollView.OnScrollListener {
    /**
     * Filled by ARouter.getInstance().inject(this) in onCreate, so it is null before that call. It
     * is the key for loading details, checking and setting the collection, and building the
     * report, QR code, follow-up and share targets.
     */
    @Autowired
    String id;
    private NewHouseDataService dataService;

    ActNewhouseDetailsBinding binding;
    /**
     * Starts as an empty object so the binding and the handlers have something before the first
     * load. It is replaced whole in loadData's onSuccess and is never mutated in place.
     */
    NewHouseDetails details;
    ReflectionImageView imageView;
    /**
     * The adapter holds this same list instance. loadData clears and refills it and never
     * reassigns it, so the adapter keeps seeing the current items.
     */
    List<NewHouseDetails.HTypelistBean> houseTypes = new ArrayList<>();
    HouseTypeAdapter houseTypeAdapter;
    UScrollView scrollView;
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerView;

    private View bgDefault;
    private FlexboxLayout flexboxLayout; // 标签
    private AMap aMap;
    private UiSettings mUiSettings;//定义一个UiSettings对象

    /**
     * Wraps smartRefreshLayout. It shows loading at start, then content or an error after each
     * load.
     */
    ILoadVew loadVew;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setStatusBarTransparent(this);
        StatusBarHelper.setStatusBarTextColorDark(this);

        binding = loadUIWithDataBinding(R.layout.act_newhouse_details);
        setToolbarTitle("");
        details = new NewHouseDetails();
        binding.setDetails(details);
        // The map view must get onCreate before initMapSetting calls getMap. Its later lifecycle
        // calls are forwarded in onResume, onPause, onSaveInstanceState and onDestroy.
        binding.map.onCreate(savedInstanceState);

        strutToolBarLayout(true);
        compatStatusBar(true);
        // currentTranslucent starts false, so this first call gets past the guard in
        // setTranslucent_2 and actually applies the transparent toolbar.
        setTranslucent_2(true);
        // Must run before initView, because initView calls getCollectedStatus(true), which sends
        // id to the server.
        ARouter.getInstance().inject(this);
        initView();
        initMapSetting();

        dataService = new NewHouseDataService(this);

        // ULoadView needs smartRefreshLayout, which initView assigns, so this has to come after
        // initView.
        loadVew = new ULoadView(smartRefreshLayout);
        loadVew.showLoading();

        loadData();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        imageView = findView(R.id.img_reflection);
        bgDefault = findView(R.id.default_bg);
        // Posting defers the resize until after layout, when bgDefault has a measured height.
        // Calling it directly here would read a height of 0.
        bgDefault.post(this::syncLayoutTopHeight);

        // The same listener serves both the top layout and the reflection image, so tapping either
        // opens the gallery.
        View.OnClickListener gallery_more = this::showOriginalPictures;
        uq.id(R.id.layout_top).clicked(gallery_more);
        imageView.setOnClickListener(gallery_more);

        scrollView = findView(R.id.scrollView);
        scrollView.setOnScrollListener(this);

        smartRefreshLayout = findView(R.id.refreshLayout);
        smartRefreshLayout.setOnRefreshListener(this::onRefreshRequested);
        // Only pull-to-refresh is used. A refresh just reruns loadData.
        smartRefreshLayout.setEnableLoadmore(false);

        flexboxLayout = findView(R.id.flex_box);

        //点击卖点
        uq.id(R.id.btn_selling_point).clicked(this::showSellingPoint);

        //佣金规则
        uq.id(R.id.btn_commission_rule).clicked(this::showCommissionRules);
        //驻场人员
        uq.id(R.id.btn_resident_personnel).clicked(this::showResidentPersonnel);

        //触发周边地图事件
        uq.id(R.id.circumMapTV).clicked(this::showCircumMap);

        //户型
        recyclerView = findView(R.id.house_type_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        houseTypeAdapter = new HouseTypeAdapter(this, houseTypes);
        // Each house-type card is the screen width minus 16dp. For example, if getDip(this, 16)
        // gives 48, a 1080-pixel-wide screen makes cards 1032 pixels wide.
        houseTypeAdapter.setItemWidth(getScreenWidth() - (int) Utils.getDip(this, 16));
        // Card height is a quarter of the screen height; for example, 1920 pixels gives 480.
        houseTypeAdapter.setItemHeight((int) (getScreenHeight() * 0.25f));
        // A static reference works because opening a house type needs no activity state, only the
        // item.
        houseTypeAdapter.setClick(NewHouseDetailsActivity::openHouseType);
        recyclerView.setAdapter(houseTypeAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The counter is visible only while the list is dragged or settling, and it hides
                // again once scrolling goes idle.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    binding.houseTypeNum.setVisibility(View.VISIBLE);
                } else {
                    binding.houseTypeNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    // Shown 1-based: if the last visible position is 2, the counter reads "3".
                    // When nothing is visible the call returns RecyclerView.NO_POSITION (-1), so
                    // the counter reads "0".
                    int lastItemPosition = linearManager.findLastVisibleItemPosition();
                    binding.houseTypeNum.setText(String.valueOf(lastItemPosition + 1));
                }
            }
        });

        //上报
        uq.id(R.id.btn_report).clicked(this::openNewHouseReport);
        uq.id(R.id.btn_calc).clicked(NewHouseDetailsActivity::openCalculator);
        uq.id(R.id.btn_code).clicked(this::openQrCode);
        uq.id(R.id.btn_dynamic).clicked(this::openFollowUpList);
        uq.id(R.id.btn_share).clicked(this::shareHouse);

        // This runs asynchronously, so collectId stays -1 until the reply arrives. A tap on
        // collect before then takes the "collect" branch.
        getCollectedStatus(true);
        uq.id(R.id.btn_collection).clicked(this::toggleCollection);

        binding.btnVr.setOnClickListener(this::openVrTour);
    }

    /**
     * 同步并修正图片的高度
     */
    final void syncLayoutTopHeight() {
        View layout_top = findView(R.id.layout_top);
        // The cast requires layout_top to sit inside a LinearLayout; any other parent makes it
        // throw ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout_top.getLayoutParams();
        // This matches the tappable top area to the default background's measured height.
        params.height = bgDefault.getHeight();
        layout_top.setLayoutParams(params);
    }

    /**
     * 展示原图
     */
    final void showOriginalPictures(View v) {
        // With no pictures (null or empty list) the tap does nothing.
        if (details.getOriginalPicture() == null || details.getOriginalPicture().size() == 0) {
            return;
        }

        ArrayList<ImagePreview> previews = new ArrayList<>();
        for (String image : details.getOriginalPicture()) {
            ImagePreview imagePreview = new ImagePreview();
            // Each stored picture value goes through HttpUtils.getImageUrl before preview. The
            // gallery opens at index 0.
            imagePreview.setUrl(HttpUtils.getImageUrl(image));
            previews.add(imagePreview);
        }

        ImagePreviewActivity.start(getActivity(), previews, 0, true);
    }

    final void onRefreshRequested(RefreshLayout refreshlayout) {
        loadData();
    }

    /**
     * 展示卖点
     */
    final void showSellingPoint(View v) {
        // A null or empty selling point only shows a toast. Otherwise the text screen opens with
        // the selling point as its content.
        if (TextUtils.isEmpty(details.getSellingPoint())) {
            showToast("暂无楼盘卖点");
        } else {
            ARouter.getInstance().build("/uagent/textDetails")
                    .withString("title", "楼盘卖点")
                    .withString("content", details.getSellingPoint())
                    .navigation();
        }
    }

    /**
     * 展示佣金规则
     */
    final void showCommissionRules(View v) {
        String content = "";
        // Developer rules take priority. Without them, the commissions are joined with each entry
        // followed by a newline, so ["a","b"] gives "a\nb\n". If both are missing, the screen
        // still opens with empty content.
        if (TextUtils.isEmpty(details.getDevelopersRules())) {
            if (details.getCommissions() != null && !details.getCommissions().isEmpty()) {
                for (String s : details.getCommissions()) {
                    content += s + "\n";
                }
            }
        } else {
            content = details.getDevelopersRules();
        }

        ARouter.getInstance().build("/uagent/textDetails")
                .withString("title", "佣金规则")
                .withString("content", content)
                .navigation();
    }

    /**
     * 展示驻场人员
     */
    final void showResidentPersonnel(View v) {
        if (details.getPic() == null || details.getPic().size() == 0) {
            showToast("暂无驻场人员");
        } else {

            // Each PicBean is copied into a ResidentPersonnel so the list can travel as a
            // parcelable array list.
            ArrayList<ResidentPersonnel> personnels = new ArrayList<>();
            for (NewHouseDetails.PicBean picBean : details.getPic()) {
                ResidentPersonnel personnel = new ResidentPersonnel();
                personnel.setId(picBean.getId());
                personnel.setFullName(picBean.getFullName());
                personnel.setPhone(picBean.getPhone());
                personnel.setPicture(picBean.getPicture());
                personnel.setPost(picBean.getPost());
                personnels.add(personnel);
            }

            ARouter.getInstance().build("/uagent/residentPersionnel")
                    .withParcelableArrayList("personnels", personnels)
                    .navigation();
        }
    }

    /**
     * 触发周边地图事件
     */
    final void showCircumMap(View v) {
        // Latitude comes from the coordinate's getDimension value, the same source loadData uses
        // for the marker.
        ARouter.getInstance().build("/uagent/houseCircumMap")
                .withString("longitude", details.getEstate().getCoordinate().getLongitude() + "")
                .withString("latitude", details.getEstate().getCoordinate().getDimension() + "")
                .withString("title", "周边地图")
                .withString("locationName", details.getEstate().getName())
                .withString("locationSnippet", details.getAddress())
                .withString("selected", "")
                .navigation();
    }

    /**
     * Only the item's id is used. The other parameters are there to fit the adapter's click
     * signature.
     */
    static void openHouseType(View v, int vId, int position, NewHouseDetails.HTypelistBean item) {
        ARouter.getInstance().build("/uagent/houseType")
                .withString("id", item.getId() + "")
                .navigation();
    }

    final void openNewHouseReport(View v) {
        // This passes the injected id, not an id read from the loaded details.
        ARouter.getInstance().build("/uagent/newHouseReport")
                .withString("houseId", id)
                .withString("houseName", details.getEstate().getName())
                .navigation();
    }

    static void openCalculator(View v) {
        ARouter.getInstance().build("/uagent/calculator")
                .navigation();
    }

    final void openQrCode(View v) {
        // The type code 3 here is the same value the collection calls and CollectionEvent use.
        // navigation(this) passes the activity, which the custom enter and exit animations need.
        ARouter.getInstance().build("/uagent/HouseQrCode")
                .withString("id", id)
                .withInt("type", 3)
                .withString("title", details.getEstate().getName())
                .withString("content", details.getAddress())
                .withTransition(R.anim.anim_activity_dialog_enter, R.anim.anim_activity_dialog_exit)
                .navigation(this);
    }

    final void openFollowUpList(View v) {
        ARouter.getInstance().build("/uagent/FollowUpList")
                .withString("dataId", id)
                .withString("type", "新房")
                .navigation();
    }

    final void shareHouse(View v) {
        // The loading dialog is closed on both paths: in onException on failure, or in the
        // target's onResourceReady on success.
        Dialog dialog = simpleLoading("请稍后...");
        dialog.show();
        Glide.with(this)
                .load(HttpUtils.getImageUrl(binding.getDetails().getFrontCover()))
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        Utils.closeDialog(dialog);
                        showToast("加载房源图片失败，无法分享");
                        // Returning false leaves the failure to Glide's normal handling after the
                        // toast.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // Returning false lets the SimpleTarget below receive the drawable and
                        // start the share.
                        return false;
                    }
                }).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                Utils.closeDialog(dialog);
                share(resource);
            }
        });
    }

    public void share(Drawable drawable) {
        ShareDialog share = new ShareDialog(getActivity());

        // The default link has the form "<city resource>N/<id>.html?name=…&phone=…&header=…",
        // built from the city resource and the logged-in user's name, phone and picture. A
        // non-empty server-provided share URL replaces it.
        String shareUrl = String.format("%sN/%s.html?name=%s&phone=%s&header=%s", UCache.get().getCity().getResource(), id, Uri.encode(user.getName()), user.getPhone(), Uri.encode(HttpUtils.getImageUrl(user.getPicture())));
        if (binding.getDetails() != null && !TextUtils.isEmpty(binding.getDetails().getShareUrl())) {
            shareUrl = binding.getDetails().getShareUrl();
        }
        // The content is the estate name, two spaces, then the average price after the label, as
        // the format string shows.
        String strContent = String.format("%s  均价: %s", details.getEstate().getName(), details.getAveragePrice());

        share.setShareContent(strContent);
        share.setShareTitle("安家靓盘推荐");
        share.setShareUrl(shareUrl);
        share.setSupportSouFangBang(false);

        // A null drawable shares without an image. From shareHouse it is the loaded cover.
        if (drawable != null) {
            UMImage image = new UMImage(this, Utils.drawableToBitmap(drawable));
            share.setShareImage(image);
        }
        share.show();
    }

    /**
     * 切换收藏状态
     */
    final void toggleCollection(View v) {
        // A collectId of -1 means not collected. Any other value is the existing collection's id,
        // which setUnCollection needs in order to delete it.
        if (details != null) {
            if (collectId != -1) {
                setUnCollection();
            } else if (!collecting) {
                setCollected();
            }
        }
    }

    final void openVrTour(View v) {
        ARouter.getInstance().build("/uagent/simpleWeb")
                .withString("url", details.getVRUrl())
                .withString("title", details.getEstate().getName())
                .navigation();
    }

    final void loadData() {
        dataService.loadDetailData(id, new DataService.OnDataServiceListener<NewHouseDetails>() {
            @Override
            public void onSuccess(NewHouseDetails result) {
                // Both callbacks call finishRefresh, so a pull-to-refresh always ends whether the
                // load succeeds or fails.
                loadVew.showContent();
                smartRefreshLayout.finishRefresh();

                details = result;
                // Rebinding the new object refreshes every data-bound field in the layout.
                binding.setDetails(details);

                // The arguments go in latitude-then-longitude order, matching addMarkerToMap's
                // parameters. Each value is turned into text by concatenating it with an empty
                // string.
                addMarkerToMap(details.getEstate().getCoordinate().getDimension() + "", details.getEstate().getCoordinate().getLongitude() + "");

                loadImage();
                createTags();

                // The list is cleared first so a refresh replaces rather than appends. A null
                // house-type list leaves it empty.
                houseTypes.clear();
                if (details.getHTypelist() != null) {
                    houseTypes.addAll(details.getHTypelist());
                }
                houseTypeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String errorMsg) {
                // On failure the previous details stay in place, and the error view replaces the
                // content.
                loadVew.showError(errorMsg);
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 异步加载首张原图
     */
    final void loadImage() {
        // With no pictures the image stays hidden. INVISIBLE keeps its layout space, so the page
        // does not shift.
        if (details.getOriginalPicture() == null || details.getOriginalPicture().size() == 0) {
            imageView.setVisibility(View.INVISIBLE);
            return;
        }
        // The image is also hidden before each fetch, so it appears only once a bitmap has
        // actually arrived.
        imageView.setVisibility(View.INVISIBLE);
        String imgUrl = HttpUtils.getImageUrl(details.getOriginalPicture().get(0));


        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(imgUrl))
                .setProgressiveRenderingEnabled(true)
                .build();

        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        // Only the first original picture is fetched, with progressive rendering enabled in the
        // request.
        DataSource<CloseableReference<CloseableImage>>
                dataSource = imagePipeline.fetchDecodedImage(imageRequest, this);
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
                                 @Override
                                 public void onNewResultImpl(@Nullable Bitmap bitmap) {
                                     // A null bitmap is ignored, so the image stays invisible.
                                     if (bitmap == null) {
                                         return;
                                     }
                                     imageView.setImageBitmap2(bitmap);
                                     imageView.setVisibility(View.VISIBLE);
                                 }

                                 // On failure the image simply stays invisible.
                                 @Override
                                 public void onFailureImpl(DataSource dataSource) {
                                 }
                             },
                UiThreadImmediateExecutorService.getInstance());
    }

    /**
     * 创建标签
     */
    final void createTags() {
        // Old chips are removed first so repeated loads do not stack duplicate tags. A null or
        // empty tag list hides the container.
        flexboxLayout.removeAllViews();
        if (details.getTags() == null || details.getTags().size() == 0) {
            flexboxLayout.setVisibility(View.GONE);
        } else {
            flexboxLayout.setVisibility(View.VISIBLE);
            for (String tag : details.getTags()) {
                StateButton2 tagView = new StateButton2(this);
                tagView.setText(tag);
                tagView.setGravity(Gravity.CENTER);
                // Each chip has 8dp of horizontal padding and a fixed 20dp height, with 10dp top
                // and right margins so chips wrap with gaps.
                tagView.setPadding(Utils.getDip2(this, 8).intValue(), 0, Utils.getDip2(this, 8).intValue(), 0);
                tagView.setTextSize(12);
                // White text and a white outline, with a shadow of radius 3 offset by 3,3 in
                // opaque black.
                tagView.setShadowLayer(3, 3, 3, 0xFF000000);
                tagView.setRound(true);
                tagView.setNormalStrokeColor(Color.WHITE);
                tagView.setNormalStrokeWidth(Utils.getDip2(this, 1).intValue());
                tagView.setNormalTextColor(Color.WHITE);

                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, Utils.getDip2(this, 20).intValue());
                params.topMargin = Utils.getDip2(this, 10).intValue();
                params.rightMargin = Utils.getDip2(this, 10).intValue();
                tagView.setLayoutParams(params);

                flexboxLayout.addView(tagView);
            }
        }
    }

    /**
     * 初始化地图设置
     */
    private void initMapSetting() {
        // The null check makes this setup run only once, even if it is called again.
        if (aMap == null) {
            aMap = binding.map.getMap();
            mUiSettings = aMap.getUiSettings();
            mUiSettings.setScaleControlsEnabled(false);// 比例尺控件
            mUiSettings.setZoomControlsEnabled(false);// 缩放 控件
            mUiSettings.setCompassEnabled(false);
            aMap.setMyLocationEnabled(false);

            // With gestures off the map acts as a static preview. Taps are handled by the click
            // listener set in addMarkerToMap.
            mUiSettings.setScrollGesturesEnabled(false);
            mUiSettings.setZoomGesturesEnabled(false);
            // Zoom 16 applies only until the first marker, when addMarkerToMap moves the camera to
            // zoom 15.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        }
    }

    /**
     * 添加标注到地图上
     */
    final void addMarkerToMap(String latitude, String longitude) {
        // Empty coordinate text skips the marker. Non-numeric text makes Double.parseDouble throw
        // NumberFormatException, which is not caught here.
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude))
            return;

        LatLng latlng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latlng);
        markerOption.title(details.getEstate().getName()).snippet(details.getAddress());
        markerOption.draggable(false);// 设置Marker不可拖动
        markerOption.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));

        // Each successful load replaces the previous marker through this call.
        aMap.clear();
        Marker marker = aMap.addMarker(markerOption);

        //设置中心点和缩放比例
        CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latlng, 15, 0, 0));
        aMap.moveCamera(mCameraUpdate);

        marker.showInfoWindow();
        // Each call replaces the map's click listener. It captures the text coordinates, so any
        // tap opens the nearby-area map for the estate, not for the tapped point.
        aMap.setOnMapClickListener(l -> openCircumMapFromMarker(longitude, latitude, l));
    }

    /**
     * 从地图上打开一个周边地图
     *
     * @param latLng 点
     */
    final void openCircumMapFromMarker(String longitude, String latitude, LatLng latLng) {
        // The screen receives the captured text coordinates, plus the estate name and address as
        // the marker label.
        ARouter.getInstance().build("/uagent/houseCircumMap")
                .withString("longitude", longitude)
                .withString("latitude", latitude)
                .withString("title", "周边地图")
                .withString("locationName", details.getEstate().getName())
                .withString("locationSnippet", details.getAddress())
                .withString("selected", "")
                .navigation();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Past 50dp of scroll the bottom bar switches to its dark-on-white look; at or above the
        // top it is transparent with white items.
        if (t > Utils.getDip(this, 50)) {
            setBottomColorDark(true);
        } else {
            setBottomColorDark(false);
        }

        // Parallax: the image moves up by one fifth of the previous scroll offset using integer
        // division. For example, oldt 500 gives -100 and oldt 7 gives -1.
        imageView.setTranslationY(-oldt / 5);

        // The toolbar turns opaque once scrolled past the background height minus 60dp. For
        // example, a 900-pixel background with 60dp at 180 pixels switches above 720.
        if (t > bgDefault.getHeight() - Utils.getDip(this, 60)) {
            setTranslucent_2(false);
        } else {
            setTranslucent_2(true);
        }
    }


    /**
     * This runs on every scroll event without a guard. The collection item keeps the theme colour
     * and icon whenever collectId is not -1, in both modes.
     */
    private void setBottomColorDark(boolean isDark) {
        int colorDark = Color.parseColor("#404040");
        int colorWhite = Color.WHITE;
        if (isDark) {
            uq.id(R.id.layout_bottom).background(colorWhite);
            uq.id(R.id.share_text).textColor(colorDark);
            uq.id(R.id.share_icon).image(R.mipmap.icon_newhouse_share_dark);
            if (collectId == -1) {
                uq.id(R.id.collection_text).textColor(colorDark);
                uq.id(R.id.collection_icon).image(R.mipmap.icon_newhouse_collection_dark);
            } else {
                uq.id(R.id.collection_text).getTextView().setTextColor(ContextCompat.getColor(this, R.color.theme));
                uq.id(R.id.collection_icon).image(R.mipmap.icon_newhouse_collection_theme);
            }
            uq.id(R.id.dynamic_text).textColor(colorDark);
            uq.id(R.id.dynamic_icon).image(R.mipmap.icon_newhouse_dynamic_dark);
            uq.id(R.id.code_text).textColor(colorDark);
            uq.id(R.id.code_icon).image(R.mipmap.icon_newhouse_code_dark);
            uq.id(R.id.calc_text).textColor(colorDark);
            uq.id(R.id.calc_icon).image(R.mipmap.icon_newhouse_calc_dark);
            uq.id(R.id.report_text).textColor(colorDark);
            uq.id(R.id.report_icon).image(R.mipmap.icon_newhouse_report_dark);

            // The divider above the bottom bar shows only in the dark, white-background mode.
            uq.id(R.id.line_bottom).visible();

        } else {
            uq.id(R.id.layout_bottom).background(Color.TRANSPARENT);
            uq.id(R.id.share_text).textColor(colorWhite);
            uq.id(R.id.share_icon).image(R.mipmap.icon_newhouse_share);
            if (collectId == -1) {
                uq.id(R.id.collection_text).textColor(colorWhite);
                uq.id(R.id.collection_icon).image(R.mipmap.icon_newhouse_collection);
            } else {
                uq.id(R.id.collection_text).getTextView().setTextColor(ContextCompat.getColor(this, R.color.theme));
                uq.id(R.id.collection_icon).image(R.mipmap.icon_newhouse_collection_theme);
            }

            uq.id(R.id.dynamic_text).textColor(colorWhite);
            uq.id(R.id.dynamic_icon).image(R.mipmap.icon_newhouse_dynamic);
            uq.id(R.id.code_text).textColor(colorWhite);
            uq.id(R.id.code_icon).image(R.mipmap.icon_newhouse_code);
            uq.id(R.id.calc_text).textColor(colorWhite);
            uq.id(R.id.calc_icon).image(R.mipmap.icon_newhouse_calc);
            uq.id(R.id.report_text).textColor(colorWhite);
            uq.id(R.id.report_icon).image(R.mipmap.icon_newhouse_report);

            uq.id(R.id.line_bottom).gone();
        }
    }

    /**
     * Remembers the last applied toolbar mode so repeated scroll events do not reapply it.
     */
    private boolean currentTranslucent = false;

    private void setTranslucent_2(boolean isTranslucent) {
        if (currentTranslucent == isTranslucent) {
            return;
        }

        currentTranslucent = isTranslucent;
        // Transparent mode clears the title and makes the status bar and app bar transparent, with
        // near-zero elevation.
        if (isTranslucent) {
            setToolbarTitle("");
            uq.id(R.id.status_bar_compat).background(getColorCompat(R.color.transparent));
            appBarLayout.setBackgroundColor(getColorCompat(R.color.transparent));
            setAppBarLayoutElevation(0.01f);

            $(R.id.toolbar_shadow_compat).gone();
        } else {
            // Opaque mode shows the estate name as the title.
            compatStatusBar(true);
            if (details != null) {
                setToolbarTitle(details.getEstate().getName());
            } else {
                setToolbarTitle("");
            }
            appBarLayout.setBackgroundColor(getColorCompat(R.color.colorPrimary));
            setAppBarLayoutElevation(getResources().getDimension(R.dimen.appbar_elevation));
            // The extra shadow view is shown only at SDK 21 and below. The elevation is set on
            // every version.
            if (Build.VERSION.SDK_INT <= 21) {
                $(R.id.toolbar_shadow_compat).visible();
            }
        }

        // Runs after either branch so the toolbar reflects the new title and colours.
        refreshToolbar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view needs each activity lifecycle call forwarded to it. The same holds for
        // pause, state saving and destroy below.
        binding.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.map.onDestroy();
    }

    /**
     * A value of -1 means not collected. Otherwise it holds the server's collection id, which is
     * needed to delete the collection.
     */
    private long collectId = -1;

    private boolean collecting = false;

    /**
     * 获取楼盘收藏状态
     *
     * @param isInit 是否是初始化
     */
    private void getCollectedStatus(boolean isInit) {
        HouseDetailDataService service = new HouseDetailDataService(this);
        // Queries with the same type code 3 used for setting the collection. The third argument is
        // passed as null.
        service.getCollectionStatus(id, 3, null, new DataService.OnDataServiceListener<Long>() {
            @Override
            public void onSuccess(Long result) {
                collectId = result;
                if (!isInit) collecting = false;
                // Only the first query recolours the collection item, using the light look that
                // matches the top of the page. Later calls from setCollected only refresh
                // collectId, because setCollected has already recoloured.
                if (isInit) {
                    if (collectId == -1) {
                        uq.id(R.id.collection_icon).image(R.mipmap.icon_newhouse_collection);
                        uq.id(R.id.collection_text).getTextView().setTextColor(ContextCompat.getColor(NewHouseDetailsActivity.this, R.color.white));
                    } else {
                        uq.id(R.id.collection_icon).image(R.mipmap.icon_newhouse_collection_theme);
                        uq.id(R.id.collection_text).getTextView().setTextColor(ContextCompat.getColor(NewHouseDetailsActivity.this, R.color.theme));
                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // On failure the error is only logged, and collectId keeps its previous value.
                if (!isInit) collecting = false;
                NSLog(errorMsg);
            }
        });
    }

    /**
     * 取消收藏
     */
    private void setUnCollection() {
        new HouseDetailDataService(this).deleteCollection(collectId, new DataService.OnDataServiceListener<String>() {
            @Override
            public void onSuccess(String result) {
                collectId = -1;
                // The share label's current colour shows which bottom-bar mode is active: white
                // text means transparent mode. The collection item then copies that colour and
                // picks the matching icon.
                TextView textView = findView(R.id.share_text);
                if (ContextCompat.getColor(NewHouseDetailsActivity.this, R.color.white) == textView.getCurrentTextColor()) {
                    uq.id(R.id.collection_icon).image(R.mipmap.icon_newhouse_collection);
                } else {
                    uq.id(R.id.collection_icon).image(R.mipmap.icon_newhouse_collection_dark);
                }

                uq.id(R.id.collection_text).getTextView().setTextColor(textView.getCurrentTextColor());

                showToast("已取消收藏");

                // Posts CollectionEvent(3) on the default bus so subscribers can react to the
                // removal. The collect path posts no event.
                EventBus.getDefault().post(new CollectionEvent(3));
            }

            @Override
            public void onFailure(String errorMsg) {
                showToast(errorMsg);
            }
        });
    }

    /**
     * 设置为收藏
     */
    private void setCollected() {
        // The success result is not stored. Instead getCollectedStatus(false) fetches the new id,
        // and collectId stays -1 until that returns, so further collect taps are ignored until
        // then.
        collecting = true;
        new HouseDetailDataService(this).setCollection(id, 3, details.getEstate().getName(), new DataService.OnDataServiceListener<Long>() {
            @Override
            public void onSuccess(Long result) {
                uq.id(R.id.collection_icon).image(R.mipmap.icon_newhouse_collection_theme);
                uq.id(R.id.collection_text).getTextView().setTextColor(ContextCompat.getColor(NewHouseDetailsActivity.this, R.color.theme));

                showToast("收藏成功");

                getCollectedStatus(false);
            }

            @Override
            public void onFailure(String errorMsg) {
                collecting = false;
                showToast(errorMsg);
            }
        });
    }
}

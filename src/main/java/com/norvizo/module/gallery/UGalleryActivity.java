/*
 * Lets the user pick up to a maximum number of photos from one estate's image gallery and returns
 * them to the caller. A caller starts it through start(), which passes the limit, the estate name
 * and already chosen paths as extras. onCreate then builds the tabs and views, reads the extras
 * and wires the adapters, and finally fetches the gallery. The full list is kept in dataAll, and
 * tab changes copy a subset into data, which the grid shows. Checkbox and delete clicks edit the
 * shared selecteds list that both adapters display, and the options menu sends it back as the
 * result.
 */
package com.norvizo.module.gallery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.RelativeLayout;

import cn.ixmeren.common.ImagePreviewActivity;
import cn.ixmeren.common.UQuery;
import cn.ixmeren.common.extension.SpaceItemDecoration;
import cn.ixmeren.common.models.ImagePreview;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.data_service.UGalleryDataService;
import com.norvizo.models.UGallery;
import com.ixmeren.ualbum.library.model.UImageBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 小区图库图片选择
 */
@Route(path = "/uagent/gallery")
public class UGalleryActivity extends ToolbarActivity {
    /**
     * Written as the tag string of every UImageBean in the compat result.
     */
    public static final String TYPE = "UGallery";
    /**
     * Used when the starting intent carries no "max" extra.
     */
    private static final int DEFAULT_MAX = 7;
    private UGalleryDataService dataService;
    private int max;
    private String estateName; //小区名称
    /**
     * Paths chosen earlier, compared with each gallery path in filterData to pre-select matching
     * items.
     */
    private ArrayList<String> filter; //已经选过的图片
    ILoadVew loadVew;
    /**
     * The grid adapter holds this list object, so it is cleared and refilled in place and never
     * reassigned.
     */
    List<UGallery> data;
    List<ImagePreview> imagePreviews;
    List<UGallery> dataAll;
    private List<String> TABS;
    /**
     * The same list object is given to UGallerySelectedAdapter, so changes here show in the
     * selected panel after a notify call.
     */
    private List<UGallery> selecteds;
    UGalleryAdapter adapter;
    private UGallerySelectedAdapter selectedAdapter;
    private TabLayout tabLayout;
    private GridView gridView;
    private RecyclerView selectedView;
    /**
     * Guards showSelected and hideSelected against running twice, and decides what the back key
     * does.
     */
    private boolean isShowSelected = false;

    /**
     * The caller receives the picked images in onActivityResult under requestCode; initData reads
     * the extra keys used here.
     */
    public static void start(Activity activity, int requestCode, String estateName, int max, ArrayList<String> filter) {
        Intent starter = new Intent(activity, UGalleryActivity.class);
        starter.putExtra("max", max);
        starter.putExtra("filter", filter);
        starter.putExtra("estateName", estateName);
        activity.startActivityForResult(starter, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initView creates gridView, selectedView and loadVew, which initData and
        // loadData use, and initData creates dataService before loadData calls it.
        loadUI(R.layout.act_u_gallery);
        setToolbarTitle("小区图库");
        initView();
        initData();
        loadData();
    }

    private void initView() {
        // The dictionary list is cloned so inserting "全部" at index 0 leaves the cached list
        // unchanged; index 0 means show everything.
        ArrayList<String> tags = (ArrayList<String>) cache.dictionary.getEstateCategory();
        TABS = (List<String>) tags.clone();
        TABS.add(0, "全部");
        tabLayout = (TabLayout) findView(R.id.tab_layout);
        for (String tab : TABS) {
            tabLayout.addTab(tabLayout.newTab().setText(tab));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                filterWithType(tab.getText().toString());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        gridView = (GridView) findView(R.id.gallery_grid_view);
        loadVew = new ULoadView(gridView);
        uq.id(R.id.layout_shadow).clicked(v -> hideSelected());
        // Toggles the selected panel, but an empty selection shows a toast instead of opening it.
        uq.id(R.id.btn_count).clicked(v -> {
            if (isShowSelected) hideSelected();
            else {
                if (selecteds.size() > 0) showSelected();
                else showToast("您没有选择任何照片");
            }
        });
        selectedView = (RecyclerView) findView(R.id.gallery_recycler_view);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 3);
        selectedView.setLayoutManager(layoutManager);
        selectedView.addItemDecoration(new SpaceItemDecoration(Utils.getDip2(this, 5).intValue()));
    }

    private void initData() {
        max = getIntent().getIntExtra("max", DEFAULT_MAX);
        estateName = getIntent().getStringExtra("estateName");
        filter = getIntent().getStringArrayListExtra("filter");
        imagePreviews = new ArrayList<>();
        selecteds = new ArrayList<>();
        dataAll = new ArrayList<>();
        data = new ArrayList<>();
        adapter = new UGalleryAdapter(this, data);
        // Grid cells are half the screen width less one gap; for example, if Utils.getDip2 gives
        // 15 on a 1080 px screen, the height is (1080 − 15) / 2 = 532.
        int itemHeight = (getScreenWidth() - (Utils.getDip2(this, 5).intValue())) / 2;
        adapter.setItemHeight(itemHeight);
        gridView.setAdapter(adapter);
        dataService = new UGalleryDataService(this);
        adapter.setOnListItemClickListener((position, item) -> {
            // Previews are rebuilt from the visible list when their count differs from it;
            // otherwise the earlier preview list is reused.
            if (imagePreviews.size() != data.size()) {
                imagePreviews.clear();
                for (UGallery gallery : data) {
                    ImagePreview imagePreview = new ImagePreview();
                    imagePreview.setUrl(HttpUtils.getImageUrl(gallery.getPath()));
                    imagePreview.setDescription(gallery.getName());
                    imagePreviews.add(imagePreview);
                }
            }
            ImagePreviewActivity.start(getActivity(), (ArrayList<ImagePreview>) imagePreviews, position, false);
        });
        adapter.setOnCheckboxClickListener((position, item) -> {
            // At the limit only deselection is allowed; with max 7 and 7 selected, tapping an
            // unselected item just shows a toast.
            if (selecteds.size() == max && !item.isSelected()) {
                showToast("已超出最大选择图片数量");
                return;
            }
            // Both adapters are refreshed because the grid shows checkbox state and the panel
            // shows selecteds, and the counter then reads like "3/7".
            item.setSelected(!item.isSelected());
            if (item.isSelected()) selecteds.add(item);
            else selecteds.remove(item);
            adapter.notifyDataSetChanged();
            selectedAdapter.notifyDataSetChanged();
            uq.id(R.id.tv_count).text(String.format("%d/%d", selecteds.size(), max));
        });
        // The checkbox listener above uses selectedAdapter only when clicked, by which point this
        // assignment has run.
        selectedAdapter = new UGallerySelectedAdapter(getActivity(), selecteds);
        int dip_5 = Utils.getDip2(this, 5).intValue();
        int dip_16 = Utils.getDip2(this, 5).intValue();
        // itemHeight is reused for the panel thumbnails: the screen width minus two outer and
        // three inner gaps, split across three columns.
        itemHeight = (getScreenWidth() - dip_5 * 2 - dip_16 * 3) / 3;
        selectedAdapter.setItemHeight(itemHeight);
        selectedView.setAdapter(selectedAdapter);
        selectedAdapter.setOnDeleteClickListener((position, item) -> {
            item.setSelected(false);
            selecteds.remove(item);
            // The panel animates the single removal, the grid is refreshed to clear the item's
            // checkbox, and the panel closes once nothing is left.
            selectedAdapter.notifyItemRemoved(position);
            adapter.notifyDataSetChanged();
            if (selecteds.size() == 0) hideSelected();
            uq.id(R.id.tv_count).text(String.format("%d/%d", selecteds.size(), max));

        });
        CardView cardView = (CardView) findView(R.id.layout_selected);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cardView.getLayoutParams();
        // The card is sized to two rows of panel thumbnails plus one gap.
        params.height = itemHeight * 2 + dip_5;
        cardView.setLayoutParams(params);
    }

    final void loadData() {
        // On both the empty result and the failure paths, tapping retries by calling loadData
        // again.
        loadVew.showLoading();
        dataService.getGallery(estateName, new DataService.OnDataServiceListener<List<UGallery>>() {
            @Override
            public void onSuccess(List<UGallery> result) {
                println(result.toString());
                // Both lists are cleared first so a retry does not duplicate items, and filterData
                // runs before the copy so pre-selected flags show in the first render.
                data.clear();
                dataAll.clear();
                dataAll.addAll(result);
                filterData();
                data.addAll(dataAll);
                adapter.notifyDataSetChanged();
                if (data.size() > 0) loadVew.hide();
                else loadVew.showEmpty(v -> loadData());
            }

            @Override
            public void onFailure(String errorMsg) {
                loadVew.showError(errorMsg, v -> loadData());
            }
        });
    }

    final void filterData() {
        // Each gallery item is compared with every filter path; the set keeps an item from being
        // added twice when its path occurs more than once in filter.
        if (!dataAll.isEmpty() && filter != null && !filter.isEmpty()) {
            Set<UGallery> gallerySet = new HashSet<>();
            for (UGallery gallery : dataAll) {
                for (String true_path : filter) {
                    if (true_path.equals(gallery.getPath())) {
                        gallery.setSelected(true);
                        gallerySet.add(gallery);
                    }
                }
            }
            if (!gallerySet.isEmpty()) selecteds.addAll(gallerySet);
            uq.id(R.id.tv_count).text(String.format("%d/%d", selecteds.size(), max));
        }
    }

    private void filterWithType(String type) {
        data.clear();
        imagePreviews.clear();
        // The first tab shows the whole list; any other tab keeps items whose name equals the tab
        // text.
        if (type.equals(TABS.get(0))) data.addAll(dataAll);
        else {
            for (UGallery item : dataAll) {
                println(item.getName().equals(type));
                if (item.getName().equals(type)) data.add(item);
            }
        }
        adapter.notifyDataSetChanged();
        // Posted so the scroll runs after the grid has handled the data change.
        gridView.post(() -> gridView.smoothScrollToPosition(0));
    }

    /**
     * 显示已选图片
     */
    private void showSelected() {
        if (!isShowSelected) {
            isShowSelected = true;
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.gallery_selected_show);
            uq.id(R.id.layout_shadow).visible();
            // Stops any animation still running on the panel before the show animation starts.
            uq.id(R.id.layout_selected).visible().getView().clearAnimation();
            uq.id(R.id.layout_selected).getView().startAnimation(anim);
        }
    }

    /**
     * 隐藏已选图片
     */
    private void hideSelected() {
        // The shadow hides at once, while the panel is set to gone only when the hide animation
        // ends, so it stays visible as it slides out.
        if (isShowSelected) {
            isShowSelected = false;
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.gallery_selected_hide);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (!isShowSelected) uq.id(R.id.layout_selected).gone();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            uq.id(R.id.layout_shadow).gone();
            uq.id(R.id.layout_selected).getView().clearAnimation();
            uq.id(R.id.layout_selected).getView().startAnimation(anim);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_completed, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The cast holds because initData creates selecteds as an ArrayList.
        ArrayList<UGallery> result = (ArrayList<UGallery>) selecteds;
        ArrayList<UImageBean> compatResult = new ArrayList<>();
        for (UGallery gallery : result) {
            UImageBean imageBean = new UImageBean();
            imageBean.setPath(gallery.getPath());
            imageBean.setName(gallery.getName());
            // Each bean is marked "http" and tagged with TYPE so receivers reading compatResult
            // can tell these gallery images apart.
            imageBean.setType("http");
            imageBean.setTagStr(TYPE);
            compatResult.add(imageBean);
        }
        Intent intent = new Intent();
        intent.putExtra("result", result);
        intent.putExtra("compatResult", compatResult);
        // The result is set before finish so the caller gets RESULT_OK with both the UGallery list
        // and the UImageBean list.
        setResult(RESULT_OK, intent);
        finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open selected panel and only leaves the screen when the panel is
        // hidden.
        if (isShowSelected) hideSelected();
        else super.onBackPressed();
    }
}

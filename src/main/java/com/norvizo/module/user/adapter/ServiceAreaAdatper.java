/*
 * Shows service areas as single-choice radio rows and remembers which area is picked. A previous
 * pick can arrive as JSON with "region" and "smallArea" keys; the row matching either key is drawn
 * with a marker icon, and its views are kept so they can be restored later. Tapping an area that
 * has small areas opens the "/uagent/AccessArea" route for a result and clears the current pick.
 * Tapping any other row toggles its radio, unchecks the earlier one, reports the choice through
 * ShowMenu, and restores the marked row. checkedArea and oldAreaBox carry the choice across
 * rebinds.
 */
package com.norvizo.module.user.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.norvizo.R;
import com.norvizo.base.BaseActivity;
import com.norvizo.models.ServiceArea;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceAreaAdatper extends BaseRecycleAdapter<ServiceArea> {
    /**
     * Used as the navigation source, so the opened screen can return its result here under request
     * code 1.
     */
    private BaseActivity activity;
    /**
     * Parsed again on every bind and forwarded unchanged as "regionTag"; when it is empty, no row
     * is marked.
     */
    private String region;//已选区域(JSON)
    /**
     * Only passed on to the small-area screen as "labelJson".
     */
    private String labelJson;
    public interface ShowMenu {
        /**
         * 本次选择的小区
         *
         * @param isshowMenu 是否展示底部控件
         * @param serverData 服务区对象
         */
        void showMenu(boolean isshowMenu, ServiceArea serverData);
    }

    public ServiceAreaAdatper.ShowMenu showMenu;

    public ServiceAreaAdatper(BaseActivity activity, String region,String labelJson, List<ServiceArea> modelItems, ServiceAreaAdatper.ShowMenu showMenu) {
        super(activity, modelItems);
        this.activity = activity;
        this.showMenu = showMenu;
        this.labelJson = labelJson;
        this.region = region;
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_service_area;
    }

    @Override
    protected void bindData(BaseViewHolder holder, ServiceArea itemEntity, int index) {
        holder.setText(R.id.areaTv, itemEntity.getRegion());
        holder.setViewVisibility(R.id.areaBox, itemEntity.isHasSmallArea() ? View.GONE : View.VISIBLE);
        holder.setImageResource(R.id.img_right, R.mipmap.icon_arrow_right_theme);
        holder.setViewVisibility(R.id.img_right, itemEntity.isHasSmallArea() ? View.VISIBLE : View.GONE);
        // A recycled holder may still be the stored marked view; clearing the references keeps
        // setOnClick from restoring a row that now shows a different area.
        if (holder.getView(R.id.areaBox) == areaBoxSelect) {
            areaBoxSelect = null;
            imgRightSelect = null;
        }

        // Example: with {"region":"East","smallArea":"Block 3"}, a row named "East" or "Block 3"
        // gets icon_opt and no radio. A missing key makes getString throw, and the row keeps its
        // default look.
        if (!TextUtils.isEmpty(region)){
            try {
                JSONObject jsonObject = new JSONObject(region);
                String smallAreaS = jsonObject.getString("smallArea");
                String regionS = jsonObject.getString("region");
                String areaS = itemEntity.getRegion();
                if (smallAreaS.equals(areaS) || regionS.equals(areaS)){
                    holder.setImageResource(R.id.img_right, R.mipmap.icon_opt);
                    holder.setViewVisibility(R.id.areaBox, View.GONE);
                    holder.setViewVisibility(R.id.img_right, View.VISIBLE);

                    // These views and the area's small-area flag are kept so setOnClick can put
                    // the row back to its normal look.
                    areaBoxSelect = (RadioButton) holder.getView(R.id.areaBox);
                    imgRightSelect = (ImageView) holder.getView(R.id.img_right);
                    selectHasSmallArea = itemEntity.isHasSmallArea();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        View view = holder.getView(R.id.areaLayout);
        RadioButton areaBox = (RadioButton) holder.getView(R.id.areaBox);
        // The comparison is by object identity, so the radio is checked only for the exact
        // ServiceArea instance that was tapped.
        areaBox.setChecked(itemEntity == checkedArea);
        // After a rebind, oldAreaBox moves to the view now showing the checked area, so the next
        // tap unchecks the right view.
        if (itemEntity == checkedArea) oldAreaBox = areaBox;
        view.setOnClickListener(v -> {
            setOnClick(holder,itemEntity,areaBox);
        });
        areaBox.setClickable(false);
    }

    /**
     * Radio of the row tapped most recently, or the view of the checked area after a rebind.
     */
    private RadioButton oldAreaBox;
    /**
     * The area currently picked, or null when nothing is checked.
     */
    private ServiceArea checkedArea;
    private void setOnClick(BaseViewHolder holder,ServiceArea itemEntity,RadioButton areaBox) {
        // An area with small areas is never picked here; it opens the small-area screen with its
        // name list under "sectionSource".
        if(itemEntity.isHasSmallArea()) {
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("sectionSource",itemEntity.getSmallArea());
            ARouter.getInstance()
                    .build("/uagent/AccessArea")
                    .withBundle("bundle", bundle)
                    .withString("region",itemEntity.getRegion())
                    .withString("regionTag",region)
                    .withString("labelJson",labelJson)
                    .navigation(activity, 1);
            // Report no selection with an empty ServiceArea, and drop the local pick and its
            // radio.
            showMenu.showMenu(false, new ServiceArea());
            checkedArea = null;
            if (oldAreaBox != null){
                oldAreaBox.setChecked(false);
            }
        } else {
            // Tapping the checked row again unchecks it, so the list can end with no choice.
            areaBox.setChecked(!areaBox.isChecked());

            // This keeps the list single-choice by unchecking the earlier radio, unless it is the
            // same view being toggled.
            if (oldAreaBox != null && oldAreaBox != areaBox){
                oldAreaBox.setChecked(false);
            }
            oldAreaBox = areaBox;
            checkedArea = areaBox.isChecked() ? itemEntity : null;

            if (areaBox.isChecked()) {
                showMenu.showMenu(true, itemEntity);
            } else {
                showMenu.showMenu(false, new ServiceArea());
            }

            // The first pick of a plain row restores the JSON-marked row to an arrow or a radio,
            // according to selectHasSmallArea. Clearing the references afterwards makes this
            // happen only once.
            if (areaBoxSelect != null && imgRightSelect != null){
                imgRightSelect.setImageResource(R.mipmap.icon_arrow_right_theme);
                if (selectHasSmallArea){
                    areaBoxSelect.setVisibility(View.GONE);
                    imgRightSelect.setVisibility(View.VISIBLE);
                } else {
                    areaBoxSelect.setVisibility(View.VISIBLE);
                    imgRightSelect.setVisibility(View.GONE);
                }

                areaBoxSelect = null;
                imgRightSelect = null;
            }
        }
    }

    private RadioButton areaBoxSelect;//已选片区选择框
    private ImageView imgRightSelect;//已选片区的图标
    private boolean selectHasSmallArea;//已选片区是否有小区
}

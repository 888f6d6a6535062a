/*
 * Builds a side menu from the current user's picture, name, phone and sex icon, plus a fixed list
 * of entries that each open an ARouter route when tapped. It also wires the setting, about and
 * exit buttons. When SystemUtils.v19() is true, a spacer view is shown at the status bar's height,
 * and its background depends on which status bar helper succeeds. Tapping the header opens user
 * info for a result; an OK result redraws the header, and onNewIntent reloads the user from cache
 * before redrawing.
 */
package com.norvizo.module.home.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.util.StatusBarHelper;
import cn.ixmeren.common.util.SystemUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;
import com.norvizo.base.BaseFragment;
import com.norvizo.common.DeviceCompat;
import com.norvizo.common.others.LoginHelper;
import com.norvizo.models.ModuleItem;
import com.norvizo.models.SeeHouseInfoCache;
import com.norvizo.module.home.adapter.MenuAdapter;

import java.util.Arrays;
import java.util.List;

import org.litepal.crud.DataSupport;

public class MenuFragment extends BaseFragment {

    private SimpleDraweeView headerView;

    /**
     * Arrays.asList returns a fixed-size list, so entries cannot be added or removed at run time.
     * The list order is the display order. The click handler matches the "/uagent/myLooking" entry
     * by its exact name, so renaming that entry changes routing.
     */
    private List<ModuleItem> data = Arrays.asList(
            new ModuleItem("我的客户", R.mipmap.icon_my_customer, "/uagent/customer"),
            new ModuleItem("我的报备", R.mipmap.icon_my_report, "/uagent/myReport"),
            new ModuleItem("我的房源", R.mipmap.icon_my_house, "/uagent/myHouse"),
            new ModuleItem("我的独家", R.mipmap.icon_my_sole, "/uagent/myExclusive"),
            new ModuleItem("我的跟进", R.mipmap.icon_my_follow, "/uagent/myfollowUp"),
            new ModuleItem("我的带看", R.mipmap.icon_my_see, "/uagent/myLooking"),
            new ModuleItem("我的合同", R.mipmap.icon_my_contract, "/uagent/MyCompact"),
            new ModuleItem("我的数据", R.mipmap.icon_my_data, "/uagent/dataStatistics"),
            new ModuleItem("我的收藏", R.mipmap.icon_my_collection, "/uagent/collectionHouse"),
            new ModuleItem("我的消息", R.mipmap.icon_my_message, "/uagent/message"),
            new ModuleItem("我的钥匙", R.mipmap.icon_my_key, "/uagent/myKey"),
            new ModuleItem("我的房勘", R.mipmap.icon_my_humphreys, "/uagent/myProspecting"),
            new ModuleItem("我的速销", R.mipmap.icon_my_suxiao, "/uagent/mySoShop"),
            new ModuleItem("我的贷款", R.mipmap.icon_my_loan, "/uagent/myLoan"),
            new ModuleItem("我的二维码", R.mipmap.icon_my_code, "/uagent/user/qrcode"),
            new ModuleItem("被举报房源", R.mipmap.icon_be_report_house, "/uagent/beReportedHouse"),
            new ModuleItem("洗业主资料", R.mipmap.icon_my_datum, "/uagent/datum"),
            new ModuleItem("成交查询", R.mipmap.icon_my_traded, "/uagent/queryTradedList")
    );

    private MenuAdapter adapter;
    private ListView listView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_menu;
    }

    @Override
    protected void start(Bundle savedInstanceState) {
        headerView = findView(R.id.header_view);
        headerView.setImageURI(HttpUtils.getImageUrl(user.getPicture()));
        uq.id(R.id.user_name).text(user.getName());
        uq.id(R.id.user_phone).text(user.getPhone());

        // Any user for whom isIsMan is false gets the woman icon.
        if (user.isIsMan()) {
            uq.id(R.id.user_sex_icon).image(R.mipmap.icon_man);
        } else {
            uq.id(R.id.user_sex_icon).image(R.mipmap.icon_woman);
        }

        listView = findView(R.id.menu_list_view);
        adapter = new MenuAdapter(getActivity(), data);
        listView.setAdapter(adapter);

        if (SystemUtils.v19()) {
            uq.id(R.id.menu_status_bar_compat).visible();
            // The height is set only when layout params exist; otherwise the spacer keeps its
            // layout-defined height.
            if (uq.id(R.id.menu_status_bar_compat).getView().getLayoutParams() != null) {
                uq.id(R.id.menu_status_bar_compat).getView().getLayoutParams().height = getStatusHeight();
            }
            // White background when the status bar icons can be made dark, otherwise fall back to a device workaround
            if (StatusBarHelper.setMeizuStatusBarDarkIcon(getActivity(), true)) {
                // The helpers are tried in turn, and the second runs only if the first returns
                // false. Either success gives a white spacer.
                uq.id(R.id.menu_status_bar_compat).background(0xFFFFFFFF);
            } else if (StatusBarHelper.setMiuiStatusBarDarkMode(getActivity(), true)) {
                uq.id(R.id.menu_status_bar_compat).background(0xFFFFFFFF);
            } else {
                // Reached only when both helpers return false. If needCompat is false, the spacer
                // keeps its default background.
                DeviceCompat deviceCompat = new DeviceCompat(getActivity());
                if (deviceCompat.needCompat()) {
                    uq.id(R.id.menu_status_bar_compat).backgroundRes(R.color.htc_status_bar_compat);
                }
            }
        } else {
            // Below that level no spacer is shown.
            uq.id(R.id.menu_status_bar_compat).gone();
        }

        uq.id(R.id.btn_setting).clicked(v -> ARouter.getInstance().build("/uagent/setting").navigation());

        uq.id(R.id.btn_about).clicked(v -> ARouter.getInstance().build("/uagent/about").navigation());

        uq.id(R.id.btn_exit).clicked(v -> {
            // Logout and finishing the activity happen only when the dialog is confirmed.
            messageBox.confirm("确定要退出登陆？", (dialog, which) -> {
                LoginHelper.logout();
                finishActivity();
            });
        });

        adapter.setOnListItemClickListener((position, item) -> {
            ModuleItem moduleItem = (ModuleItem) item;
            // An entry with an empty route does nothing when tapped. The entry with this name gets
            // extra handling; every other entry just opens its own route.
            if (!TextUtils.isEmpty(moduleItem.getRoute()) && moduleItem.getName().equals("我的带看")) {
                // Resume an unfinished viewing if one is cached for this user
                List<SeeHouseInfoCache> caches = DataSupport.where("userPhone=?", cache.getUser().getPhone())
                        .find(SeeHouseInfoCache.class);
                // Any cached SeeHouseInfoCache row for the cached user's phone sends the tap to
                // "/uagent/watchHouse" instead of the entry's own route.
                if (!caches.isEmpty()) {
                    ARouter.getInstance().build("/uagent/watchHouse").navigation();
                } else {
                    ARouter.getInstance().build(moduleItem.getRoute()).navigation();
                }
            } else if (!TextUtils.isEmpty(moduleItem.getRoute())) {
                ARouter.getInstance().build(moduleItem.getRoute()).navigation();
            }
        });

        uq.id(R.id.layout_header).clicked(v -> {
            // Request code 1 brings the result back to onActivityResult.
            ARouter.getInstance().build("/uagent/user/info")
                    .navigation(getActivity(), 1);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any OK result redraws the header. The user field is
        // not reloaded here, so the redraw shows whatever the field already holds.
        if (resultCode == getActivity().RESULT_OK) {
            refreshUserInfo();
        }
    }

    private void refreshUserInfo() {
        // A null headerView means start has not run yet, and then nothing is drawn.
        if (headerView != null) {
            headerView.setImageURI(HttpUtils.getImageUrl(user.getPicture()));
            uq.id(R.id.user_name).text(user.getName());
            uq.id(R.id.user_phone).text(user.getPhone());
            if (user.isIsMan()) {
                uq.id(R.id.user_sex_icon).image(R.mipmap.icon_man);
            } else {
                uq.id(R.id.user_sex_icon).image(R.mipmap.icon_woman);
            }
        }
    }

    /**
     * Not an override; it reloads the user from cache before redrawing, unlike onActivityResult.
     */
    public void onNewIntent(Intent intent) {
        user = cache.getUser();
        refreshUserInfo();
    }
}

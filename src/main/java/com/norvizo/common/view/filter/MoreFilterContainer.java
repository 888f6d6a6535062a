/*
 * Builds a "more filters" panel for second-hand house lists. It combines a fixed layout of range
 * and text edit fields with option groups, and each group is inflated from its own ViewStub only
 * when its init method is called. Each group pairs a list of IChecked items with a
 * MoreFilterViewAdapter shown in a NoScrollGridView. onCreate must run first to set the layout and
 * create uq; confirm and clear then bind the two buttons. On confirm the panel validates the
 * ranges, gathers the edit fields through getEditMap, adds the checked items of every group that
 * was initialised, and passes one map to onFilterResultListener before closing. Clear unchecks
 * every group, except the tax group, which returns to its default, and empties all EditText views.
 */
package com.norvizo.common.view.filter;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.ixmeren.common.UQuery;
import cn.ixmeren.common.util.TimeUtils;
import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.view.NoScrollGridView;
import cn.ixmeren.common.widget.StateButton;
import cn.ixmeren.common.widget.filter.BaseFilterContainerView;

import com.norvizo.R;
import com.norvizo.cache.UCache;
import com.norvizo.models.SimpleChecked;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 二手房-漏斗筛选更多容器
 */
public class MoreFilterContainer extends BaseFilterContainerView {

    /**
     * Read only by initEdit, where 1, 2 and 3 each show or hide a set of edit layouts and any
     * other value changes nothing. onCreate calls initEdit once, so a value set after onCreate
     * takes effect only if initEdit is called again.
     */
    protected int filterType = 0;

    private LinearLayout mLayoutClear;
    private StateButton mBtnConfirm;
    /**
     * Each adapter is built by the init method of the same group, together with its data list.
     * clear calls notifyDataSetChanged on the adapter of every group whose list is non-null, so a
     * list and its adapter must always be set together.
     */
    private MoreFilterViewAdapter mAdapterTag, mAdapterProperty, mAdapterDecoration, mAdapterStatus, mAdapterStatusNoReport,
            mAdapterExclusiveState, mAdapterProspectStatus, mAdapterTimeSection, mAdapterSoShopState, mAdapterTax, mAdapterStairs,mAdapterMyHouseStatus;

    /**
     * Each grid is looked up right after its stub is inflated, because the grid lives in the
     * stub's layout. The grid is then used only to receive its adapter.
     */
    private NoScrollGridView mGridViewTag, mGridViewProperty, mGridViewDecoration, mGridViewStatus, mGridViewStatusNoReport,
            mGridViewExclusiveState, mGridViewProspectStatus, mGridViewTimeSection, mGridViewSoShopState, mGridViewTax, mGridViewStairs,mGridViewMyHouseStatus;

    /**
     * Each list stays null until its init method runs, and confirm and clear skip null lists, so a
     * group that was never initialised adds nothing to the result. statusNoReportData is filled
     * only when initStatus is given true.
     */
    private List<IChecked> tagData, propertyData, decorationData, statusData, statusNoReportData, exclusiveStateData, prospectStatusData, timeSectionData, soShopStateData, taxData, stairsData,myHouseStatusData;
    /**
     * Created in onCreate after setContentView. initEdit, getEditMap, verifyEditText,
     * setCreateTime and showStoreSearch all use it, so they need onCreate to have run.
     */
    private UQuery uq;

    public MoreFilterContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoreFilterContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The order matters here. onSuperInjected runs before the layout exists, so filterType can
     * still be set there and initEdit will pick it up. The content view must be set before uq is
     * created and before initEdit changes the visibility of views inside that layout.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        onSuperInjected();
        setContentView(R.layout.filter_more_container);
        uq = new UQuery(this);
        initEdit();
    }

    /**
     * An empty hook called from onCreate before setContentView, and so also before initEdit reads
     * filterType.
     */
    public void onSuperInjected() {

    }


    /**
     * Looks up button_confirm at call time, so that button must already be in the inflated view
     * tree. type is kept in the listener and read on every click by getEditMap and by the
     * time-section mapping. The same type should therefore be given here as to initTimeSection.
     */
    protected void confirm(int... type) {
        mBtnConfirm = (StateButton) findViewById(R.id.button_confirm);
        mBtnConfirm.setOnClickListener((v) -> {
            // With no listener set, the click builds no map at all but still falls through to
            // close.
            if (onFilterResultListener != null) {
                Map<String, Object> resultMap = new HashMap<>();
                // When validation fails the click returns before close, so the panel stays open
                // with the toast shown and nothing is reported.
                if (!verifyEditText()) {
                    return;
                }

                // Edit-field entries go in first. None of the keys the groups add below are
                // produced by getEditMap, so this order overwrites nothing.
                resultMap.putAll(getEditMap(type));
                // 标签
                if (tagData != null) {
                    // Checked names are collected in list order, skipping empty names, and joined
                    // with commas. For example, checking 学区房 and then 急售 gives Tags = "学区房,急售".
                    // When nothing is checked, no Tags key is added.
                    int labelSize = tagData.size();
                    List<String> tags = new ArrayList<>();
                    for (int l = 0; l < labelSize; l++) {
                        if (tagData.get(l).isChecked()) {
                            if (!TextUtils.isEmpty(tagData.get(l).getName())) {
                                tags.add(tagData.get(l).getName());
                            }
                        }
                    }
                    if (!tags.isEmpty()) {
                        resultMap.put("Tags", join(tags, ","));
                    }
                }
                //House属性
                if (propertyData != null) {
                    int propertySize = propertyData.size();
                    // This group is multi-select, and each checked label sets its own boolean key.
                    // For example, checking 钥匙 and 房勘 yields IsHousekey=true and
                    // IsHouseProspect=true. Unchecked flags are left out rather than set to false,
                    // and names matching no case are ignored.
                    for (int p = 0; p < propertySize; p++) {
                        if (propertyData.get(p).isChecked()) {
                            String name = propertyData.get(p).getName();
                            switch (name) {
                                case "钥匙":
                                    resultMap.put("IsHousekey", true);
                                    break;
                                case "独家":
                                    resultMap.put("IsExclusive", true);
                                    break;
                                case "房勘":
                                    resultMap.put("IsHouseProspect", true);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
                //装修
                if (decorationData != null) {
                    // The adapter is single-select, but the loop still scans every item and each
                    // put replaces the last. If more than one item were checked, the last one in
                    // list order would win; the same holds for the other single-value groups
                    // below.
                    int decorationSize = decorationData.size();
                    for (int d = 0; d < decorationSize; d++) {
                        if (decorationData.get(d).isChecked()) {
                            resultMap.put("Decoration", decorationData.get(d).getName());
                        }
                    }
                }

                //二手房status
                if (statusData != null) {
                    int statusSize = statusData.size();
                    for (int s = 0; s < statusSize; s++) {
                        if (statusData.get(s).isChecked()) {
                            // A checked 成交 is sent as 已成交, and 上架 or 下架 are sent as they stand.
                            if ("成交".equals(statusData.get(s).getName())) {
                                resultMap.put("Status", "已成交");
                            } else {
                                resultMap.put("Status", statusData.get(s).getName());
                            }
                        }
                    }
                }

                //二手房未举报
                if (statusNoReportData != null) {
                    // The list holds only 未举报, so checking it adds Report=true; leaving it
                    // unchecked adds no key rather than false.
                    int statusReportSize = statusNoReportData.size();
                    for (int r = 0; r < statusReportSize; r++) {
                        if (statusNoReportData.get(r).isChecked()) {
                            resultMap.put("Report", true);
                        }
                    }
                }

                //我发布的二手房status
                if (myHouseStatusData != null) {
                    int size = myHouseStatusData.size();
                    for (int i = 0; i < size; i++) {
                        if (myHouseStatusData.get(i).isChecked()) {
                            // This uses the same labels and the same 成交 to 已成交 mapping as the
                            // status group, but writes the HouseStatus key.
                            if ("成交".equals(myHouseStatusData.get(i).getName())) {
                                resultMap.put("HouseStatus", "已成交");
                            } else {
                                resultMap.put("HouseStatus", myHouseStatusData.get(i).getName());
                            }
                        }
                    }
                }
                //独家审核
                if (exclusiveStateData != null) {
                    int exclusiveStateSize = exclusiveStateData.size();
                    for (int e = 0; e < exclusiveStateSize; e++) {
                        if (exclusiveStateData.get(e).isChecked()) {
                            // The checked label itself (通过, 待审 or 否决) is sent as the value.
                            resultMap.put("ExclusiveState", exclusiveStateData.get(e).getName());
                        }
                    }
                }
                //房勘审核
                if (prospectStatusData != null) {
                    int prospectStatusSize = prospectStatusData.size();
                    for (int p = 0; p < prospectStatusSize; p++) {
                        if (prospectStatusData.get(p).isChecked()) {
                            // The value is the label text as for ExclusiveState, but under the
                            // ProspectStatus key.
                            resultMap.put("ProspectStatus", prospectStatusData.get(p).getName());
                        }
                    }
                }
                //进铺审核
                if (soShopStateData != null) {
                    int soShopStateSize = soShopStateData.size();
                    for (int m = 0; m < soShopStateSize; m++) {
                        if (soShopStateData.get(m).isChecked()) {
                            // The value is the label text as for ExclusiveState, but under the
                            // SoShopState key.
                            resultMap.put("SoShopState", soShopStateData.get(m).getName());
                        }
                    }
                }
                //入房时间
                if (timeSectionData != null) {
                    int timeSize = timeSectionData.size();
                    for (int t = 0; t < timeSize; t++) {
                        if (timeSectionData.get(t).isChecked()) {
                            // With type[0] == 5 the 成交 labels are matched; any other type, or no
                            // type, matches the 房源 labels. Each branch maps its three labels to
                            // Today, Weeks or Month under CreateDate, and a checked label that
                            // matches no case adds nothing.
                            if (null != type && type.length >= 1) {
                                if (type[0] == 5) {
                                    switch (timeSectionData.get(t).getName()) {
                                        case "今日成交":
                                            resultMap.put("CreateDate", "Today");
                                            break;
                                        case "本周成交":
                                            resultMap.put("CreateDate", "Weeks");
                                            break;
                                        case "本月成交":
                                            resultMap.put("CreateDate", "Month");
                                            break;
                                    }
                                } else {
                                    switch (timeSectionData.get(t).getName()) {
                                        case "今日房源":
                                            resultMap.put("CreateDate", "Today");
                                            break;
                                        case "本周房源":
                                            resultMap.put("CreateDate", "Weeks");
                                            break;
                                        case "本月房源":
                                            resultMap.put("CreateDate", "Month");
                                            break;
                                    }
                                }
                            } else {
                                switch (timeSectionData.get(t).getName()) {
                                    case "今日房源":
                                        resultMap.put("CreateDate", "Today");
                                        break;
                                    case "本周房源":
                                        resultMap.put("CreateDate", "Weeks");
                                        break;
                                    case "本月房源":
                                        resultMap.put("CreateDate", "Month");
                                        break;
                                }
                            }

                        }
                    }
                }

                //是否满五
                if (taxData != null) {
                    // 有数据 maps to 1, 无数据 to 2 and 不限 to 0. Because 不限 starts checked and clear
                    // re-checks it, this group normally contributes Tax=0.
                    int size = taxData.size();
                    for (int i = 0; i < size; i++) {
                        if (taxData.get(i).isChecked()) {
                            String name = taxData.get(i).getName();
                            switch (name) {
                                case "有数据":
                                    resultMap.put("Tax", 1);
                                    break;
                                case "无数据":
                                    resultMap.put("Tax", 2);
                                    break;
                                case "不限":
                                    resultMap.put("Tax", 0);
                                    break;
                            }
                        }
                    }
                }

                //梯户比
                if (stairsData != null) {
                    int stairsSize = stairsData.size();
                    for (int r = 0; r < stairsSize; r++) {
                        if (stairsData.get(r).isChecked()) {
                            // The checked label (步梯 or 电梯) is sent unchanged as Stair.
                            resultMap.put("Stair", stairsData.get(r).getName());
                        }
                    }
                }


                // An empty map is reported as null, so the listener gets null when no field is
                // filled and no option is checked. Once initTax has run, Tax=0 alone normally
                // makes the map non-empty, so null is then not reported.
                if (!resultMap.isEmpty()) {
                    onFilterResultListener.onResult(this, resultMap);
                } else {
                    onFilterResultListener.onResult(this, null);
                }
            }
            // close runs whether or not a listener is set. It does not run after a failed
            // validation, because that path returns earlier.
            close();
        });
    }

    /**
     * Looks up ll_clear at call time, so that view must already exist. Clearing happens only on
     * the click.
     */
    protected void clear() {
        mLayoutClear = (LinearLayout) findViewById(R.id.ll_clear);
        mLayoutClear.setOnClickListener((v) -> {
            // Starts from the content view, so fields inside hidden layouts are emptied too.
            clearAllEditText(super.getContentView());
            if (tagData != null) {
                int labelSize = tagData.size();
                for (int l = 0; l < labelSize; l++) {
                    tagData.get(l).setChecked(false);
                }
                // Each group's adapter is refreshed after its items change so the grid redraws the
                // new checked states. This works because every init method sets the adapter
                // together with the list.
                mAdapterTag.notifyDataSetChanged();
            }
            if (propertyData != null) {
                int propertySize = propertyData.size();
                for (int p = 0; p < propertySize; p++) {
                    propertyData.get(p).setChecked(false);
                }
                mAdapterProperty.notifyDataSetChanged();
            }
            if (decorationData != null) {
                int decorationSize = decorationData.size();
                for (int d = 0; d < decorationSize; d++) {
                    decorationData.get(d).setChecked(false);
                }
                mAdapterDecoration.notifyDataSetChanged();
            }
            if (statusData != null) {
                int statusSize = statusData.size();
                for (int s = 0; s < statusSize; s++) {
                    statusData.get(s).setChecked(false);
                }
                mAdapterStatus.notifyDataSetChanged();
            }
            if (statusNoReportData != null) {
                int statusReportSize = statusNoReportData.size();
                for (int r = 0; r < statusReportSize; r++) {
                    statusNoReportData.get(r).setChecked(false);

                }
                mAdapterStatusNoReport.notifyDataSetChanged();
            }

            if (myHouseStatusData != null) {
                int size = myHouseStatusData.size();
                for (int i = 0; i < size; i++) {
                    myHouseStatusData.get(i).setChecked(false);
                }
                mAdapterMyHouseStatus.notifyDataSetChanged();
            }
            if (exclusiveStateData != null) {
                int exclusiveStateSize = exclusiveStateData.size();
                for (int e = 0; e < exclusiveStateSize; e++) {
                    exclusiveStateData.get(e).setChecked(false);
                }
                mAdapterExclusiveState.notifyDataSetChanged();
            }
            if (prospectStatusData != null) {
                int prospectStatusSize = prospectStatusData.size();
                for (int p = 0; p < prospectStatusSize; p++) {
                    prospectStatusData.get(p).setChecked(false);

                }
                mAdapterProspectStatus.notifyDataSetChanged();
            }
            if (soShopStateData != null) {
                int soShopStateSize = soShopStateData.size();
                for (int m = 0; m < soShopStateSize; m++) {
                    soShopStateData.get(m).setChecked(false);

                }
                mAdapterSoShopState.notifyDataSetChanged();
            }

            if (timeSectionData != null) {
                int timeSize = timeSectionData.size();
                for (int t = 0; t < timeSize; t++) {
                    timeSectionData.get(t).setChecked(false);
                }
                mAdapterTimeSection.notifyDataSetChanged();
            }
            if (taxData != null) {
                int size = taxData.size();
                for (int i = 0; i < size; i++) {
                    // The tax group is not fully unchecked but reset to its initial state, with
                    // only 不限 checked as initTax leaves it. After a clear, confirm therefore still
                    // sends Tax=0.
                    if (taxData.get(i).getName().equals("不限")) {
                        taxData.get(i).setChecked(true);
                    } else {
                        taxData.get(i).setChecked(false);
                    }
                }
                mAdapterTax.notifyDataSetChanged();
            }
            if (stairsData != null) {
                int stairsSize = stairsData.size();
                for (int r = 0; r < stairsSize; r++) {
                    stairsData.get(r).setChecked(false);

                }
                mAdapterStairs.notifyDataSetChanged();
            }
        });
    }

    /**
     * Walks the tree depth first. A ViewGroup recurses into each child, an EditText gets empty
     * text, and null or other views are ignored. EditText is not a ViewGroup, so the order of the
     * instanceof checks skips no field.
     */
    @Override
    protected void clearAllEditText(View view) {
        if (view != null) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                int len = viewGroup.getChildCount();
                for (int i = 0; i < len; i++) {
                    View child = viewGroup.getChildAt(i);
                    clearAllEditText(child);
                }
            } else if (view instanceof EditText) {
                ((EditText) view).setText("");
            }
        }
    }


    /**
     * 初始化标签
     */
    protected void initTags() {
        // Every init method and showBottomView inflates a ViewStub, so each may run only once per
        // panel. After inflation the stub is no longer found by id, and a second call would have
        // no stub to inflate.
        ViewStub stub = (ViewStub) findViewById(R.id.viewStub_tag);
        stub.inflate();
        mGridViewTag = (NoScrollGridView) findViewById(R.id.gview_label);
        tagData = new ArrayList<>();
        UCache cache = UCache.get();
        // Names come from the cached dictionary when it is set and from the built-in list
        // otherwise. Ids are 1-based positions, so the third name gets id 3.
        if (cache.dictionary != null) {
            List<String> tag = cache.dictionary.getTags();
            int size = tag.size();
            for (int i = 0; i < size; i++) {
                tagData.add(new SimpleChecked(i + 1, tag.get(i), false));
            }
        } else {
            String[] tags = {"满五唯一", "学区房", "急售", "楼中楼", "满二唯一", "70年产权", "地铁房"};
            int size = tags.length;
            for (int i = 0; i < size; i++) {
                tagData.add(new SimpleChecked(i + 1, tags[i], false));
            }
        }

        mAdapterTag = new MoreFilterViewAdapter(getContext(), tagData);
        // Multi-select, which matches confirm joining every checked tag into one value.
        mAdapterTag.setMultiple(true);
        mGridViewTag.setAdapter(mAdapterTag);
    }

    /**
     * 初始化house属性
     */
    protected void initProperty() {
        ViewStub stub = (ViewStub) findViewById(R.id.viewStub_property);
        stub.inflate();
        mGridViewProperty = (NoScrollGridView) findViewById(R.id.gview_house_property);
        propertyData = new ArrayList<>();
        // These three labels must match the case strings in confirm exactly, since confirm picks
        // the key by switching on the name.
        String[] data = {"钥匙", "独家", "房勘"};
        for (int i = 0; i < data.length; i++) {
            propertyData.add(new SimpleChecked(i + 1, data[i], false));
        }
        mAdapterProperty = new MoreFilterViewAdapter(getContext(), propertyData);
        mAdapterProperty.setMultiple(true);
        mGridViewProperty.setAdapter(mAdapterProperty);
    }

    /**
     * 初始化装修信息
     */
    protected void initDecoration() {
        ViewStub stub = (ViewStub) findViewById(R.id.viewStub_renovation);
        stub.inflate();
        mGridViewDecoration = (NoScrollGridView) findViewById(R.id.gview_renovation);
        decorationData = new ArrayList<>();
        UCache cache = UCache.get();
        // As with tags, the dictionary list is used when present. The chosen name itself is later
        // sent as Decoration, so dictionary values become request values directly.
        if (cache.dictionary != null) {
            List<String> decoration = cache.dictionary.getDecoration();
            int size = decoration.size();
            for (int i = 0; i < size; i++) {
                decorationData.add(new SimpleChecked(i + 1, decoration.get(i), false));
            }
        } else {
            String[] data = {"毛坯", "简装", "普装", "精装", "豪装"};
            for (int i = 0; i < data.length; i++) {
                decorationData.add(new SimpleChecked(i + 1, data[i], false));
            }
        }
        mAdapterDecoration = new MoreFilterViewAdapter(getContext(), decorationData);
        // Single-select, so at most one Decoration value is expected.
        mAdapterDecoration.setMultiple(false);
        mGridViewDecoration.setAdapter(mAdapterDecoration);
    }


    /**
     * 初始化二手房status信息
     */
    protected void initStatus(boolean showReport) {
        // The main status grid always gets 上架, 下架 and 成交 with ids 1 to 3, in single-select mode.
        ViewStub stub = (ViewStub) findViewById(R.id.viewStub_house_status);
        stub.inflate();
        mGridViewStatus = (NoScrollGridView) findViewById(R.id.gview_house_status);
        statusData = new ArrayList<>();
        String[] data = {"上架", "下架", "成交"};

        for (int i = 0; i < data.length; i++) {
            statusData.add(new SimpleChecked(i + 1, data[i], false));
        }
        mAdapterStatus = new MoreFilterViewAdapter(getContext(), statusData);
        mAdapterStatus.setMultiple(false);
        mGridViewStatus.setAdapter(mAdapterStatus);


        // gview_house_status2 is shown and filled only when showReport is true. Otherwise it is
        // hidden and its list stays null, so confirm and clear skip it.
        if (showReport) {
            uq.id(R.id.gview_house_status2).visible();
            mGridViewStatusNoReport = (NoScrollGridView) findViewById(R.id.gview_house_status2);
            statusNoReportData = new ArrayList<>();
            String[] noReportData = {"未举报"};
            for (int i = 0; i < noReportData.length; i++) {
                statusNoReportData.add(new SimpleChecked(i + 1, noReportData[i], false));
            }
            mAdapterStatusNoReport = new MoreFilterViewAdapter(getContext(), statusNoReportData);
            mAdapterStatusNoReport.setMultiple(false);
            mGridViewStatusNoReport.setAdapter(mAdapterStatusNoReport);

        } else {
            uq.id(R.id.gview_house_status2).gone();
        }

    }

    /**
     * 初始化我二手房status信息
     */
    protected void initMyHouseStatus() {
        // Same labels and ids as the status group, but kept in its own list so it feeds the
        // separate HouseStatus key.
        ViewStub stub = (ViewStub) findViewById(R.id.viewStub_myhouse);
        stub.inflate();
        mGridViewMyHouseStatus = (NoScrollGridView) findViewById(R.id.gview_myhouse_status);
        myHouseStatusData = new ArrayList<>();
        String[] data = {"上架", "下架", "成交"};
        for (int i = 0; i < data.length; i++) {
            myHouseStatusData.add(new SimpleChecked(i + 1, data[i], false));
        }
        mAdapterMyHouseStatus = new MoreFilterViewAdapter(getContext(), myHouseStatusData);
        mAdapterMyHouseStatus.setMultiple(false);
        mGridViewMyHouseStatus.setAdapter(mAdapterMyHouseStatus);
    }

    /**
     * 初始化独家审核信息
     */
    protected void initExclusiveState() {
        // The three review labels are sent as their own text, so they must stay aligned with the
        // values the listener expects for ExclusiveState.
        ViewStub stub = (ViewStub) findViewById(R.id.viewStub_exclusive_state);
        stub.inflate();
        mGridViewExclusiveState = (NoScrollGridView) findViewById(R.id.gview_exclusive_state);
        exclusiveStateData = new ArrayList<>();
        String[] data = {"通过", "待审", "否决"};
        for (int i = 0; i < data.length; i++) {
            exclusiveStateData.add(new SimpleChecked(i + 1, data[i], false));
        }
        mAdapterExclusiveState = new MoreFilterViewAdapter(getContext(), exclusiveStateData);
        mAdapterExclusiveState.setMultiple(false);
        mGridViewExclusiveState.setAdapter(mAdapterExclusiveState);
    }

    /**
     * 初始化房勘审核信息
     */
    protected void initProspectStatus() {
        // Builds the same three review labels as initExclusiveState, in a separate list that feeds
        // ProspectStatus.
        ViewStub stub = (ViewStub) findViewById(R.id.viewStub_prospect_state);
        stub.inflate();
        mGridViewProspectStatus = (NoScrollGridView) findViewById(R.id.gview_prospect_state);
        prospectStatusData = new ArrayList<>();
        String[] data = {"通过", "待审", "否决"};
        for (int i = 0; i < data.length; i++) {
            prospectStatusData.add(new SimpleChecked(i + 1, data[i], false));
        }
        mAdapterProspectStatus = new MoreFilterViewAdapter(getContext(), prospectStatusData);
        mAdapterProspectStatus.setMultiple(false);
        mGridViewProspectStatus.setAdapter(mAdapterProspectStatus);
    }

    /**
     * 初始化进铺审核信息
     */
    protected void initSoShopState() {
        // Builds the same three review labels again, in a separate list that feeds SoShopState.
        ViewStub stub = (ViewStub) findViewById(R.id.viewStub_soshop_state);
        stub.inflate();
        mGridViewSoShopState = (NoScrollGridView) findViewById(R.id.gview_soshop_state);
        soShopStateData = new ArrayList<>();
        String[] data = {"通过", "待审", "否决"};
        for (int i = 0; i < data.length; i++) {
            soShopStateData.add(new SimpleChecked(i + 1, data[i], false));
        }
        mAdapterSoShopState = new MoreFilterViewAdapter(getContext(), soShopStateData);
        mAdapterSoShopState.setMultiple(false);
        mGridViewSoShopState.setAdapter(mAdapterSoShopState);
    }


    /**
     * 初始化入房时间信息
     */
    protected void initTimeSection(int... type) {
        ViewStub stub = (ViewStub) findViewById(R.id.viewStub_timeSection);
        stub.inflate();
        mGridViewTimeSection = (NoScrollGridView) findViewById(R.id.gview_time);
        timeSectionData = new ArrayList<>();
        String[] data = new String[]{"今日房源", "本周房源", "本月房源"};
        // The labels depend on type: with type[0] == 1 or 5 they are the "成交" set, and otherwise
        // they are the "房源" set. confirm must be given a type that matches the same label set, or
        // the choice will match no case there.
        if (null != type && type.length >= 1) {
            if (type[0] == 1 || type[0] == 5) {
                data = new String[]{"今日成交", "本周成交", "本月成交"};
            }
        }
        for (int i = 0; i < data.length; i++) {
            timeSectionData.add(new SimpleChecked(i + 1, data[i], false));
        }
        // Single-select, so at most one CreateDate period is chosen.
        mAdapterTimeSection = new MoreFilterViewAdapter(getContext(), timeSectionData);
        mAdapterTimeSection.setMultiple(false);
        mGridViewTimeSection.setAdapter(mAdapterTimeSection);
    }

    /**
     * 初始化是否满五信息
     */
    protected void initTax() {
        // 有数据 and 无数据 get ids 1 and 2 from the loop.
        ViewStub stub = (ViewStub) findViewById(R.id.viewStub_tax);
        stub.inflate();
        mGridViewTax = (NoScrollGridView) findViewById(R.id.gview_tax);
        taxData = new ArrayList<>();
        String[] data = {"有数据", "无数据"};
        for (int i = 0; i < data.length; i++) {
            taxData.add(new SimpleChecked(i + 1, data[i], false));
        }
        // 不限 is appended already checked with id 3, so it is the default choice, and clear
        // restores exactly this state.
        taxData.add(new SimpleChecked(3, "不限", true));

        mAdapterTax = new MoreFilterViewAdapter(getContext(), taxData);
        mAdapterTax.setMultiple(false);
        mGridViewTax.setAdapter(mAdapterTax);
    }

    /**
     * 初始化梯户比信息
     */
    protected void initStairs() {
        // 步梯 and 电梯 get ids 1 and 2 in a single-select grid, and the checked label is sent
        // unchanged.
        ViewStub stub = (ViewStub) findViewById(R.id.viewStub_stairway);
        stub.inflate();
        mGridViewStairs = (NoScrollGridView) findViewById(R.id.gview_stairway);
        stairsData = new ArrayList<>();
        String[] data = {"步梯", "电梯"};
        for (int i = 0; i < data.length; i++) {
            stairsData.add(new SimpleChecked(i + 1, data[i], false));
        }
        mAdapterStairs = new MoreFilterViewAdapter(getContext(), stairsData);
        mAdapterStairs.setMultiple(false);
        mGridViewStairs.setAdapter(mAdapterStairs);
    }

    /**
     * With 1, rent price and sign time are hidden. With 2, rent price is shown, and price, sell
     * price, down payments and sign time are hidden. With 3, sign time is shown, and add time,
     * rent price, price, down payments, host name, building, unit and house number are hidden.
     * getEditMap skips several of these layouts while they are hidden, so this choice also decides
     * which keys can be sent.
     */
    protected void initEdit() {
        switch (filterType) {
            case 1:
                uq.id(R.id.layout_rent_price).gone();
                uq.id(R.id.layout_sign_time).gone();
                break;
            case 2:
                uq.id(R.id.layout_rent_price).visible();
                uq.id(R.id.layout_price).gone();
                uq.id(R.id.layout_sell_price).gone();
                uq.id(R.id.layout_down_payments).gone();
                uq.id(R.id.layout_sign_time).gone();
                break;
            case 3:
                uq.id(R.id.layout_sign_time).visible();
                uq.id(R.id.layout_add_time).gone();
                uq.id(R.id.layout_rent_price).gone();
                uq.id(R.id.layout_price).gone();
                uq.id(R.id.layout_down_payments).gone();
                uq.id(R.id.layout_host_name).gone();
                uq.id(R.id.layout_building).gone();
                uq.id(R.id.layout_unit).gone();
                uq.id(R.id.layout_house_number).gone();
                break;
            default:
                break;
        }
    }

    /**
     * type[0] chooses the key pair for the create-time range. 1 to 4 each have their own pair; for
     * example, type 3 with both fields filled gives AddHouseKeyStartTime and AddHouseKeyEndTime.
     * Any other first value adds no create-time key at all.
     */
    protected Map<String, Object> getEditMap(int... type) {
        Map<String, Object> result = new HashMap<>();
        if (null != type && type.length >= 1) {
            switch (type[0]) {
                case 1://独家
                    // Emptiness is tested on the raw text while the stored value is trimmed, so
                    // input made only of spaces is stored as an empty string.
                    if (!TextUtils.isEmpty(uq.id(R.id.edt_create_start).text())) {
                        result.put("AddExclusiveStartTime", uq.id(R.id.edt_create_start).text().trim());
                    }
                    if (!TextUtils.isEmpty(uq.id(R.id.edt_create_end).text())) {
                        result.put("AddExclusiveEndTime", uq.id(R.id.edt_create_end).text().trim());
                    }
                    break;
                case 2://进铺
                    if (!TextUtils.isEmpty(uq.id(R.id.edt_create_start).text())) {
                        result.put("AddSoshopStartTime", uq.id(R.id.edt_create_start).text().trim());
                    }
                    if (!TextUtils.isEmpty(uq.id(R.id.edt_create_end).text())) {
                        result.put("AddSoshopEndTime", uq.id(R.id.edt_create_end).text().trim());
                    }
                    break;
                case 3://钥匙
                    if (!TextUtils.isEmpty(uq.id(R.id.edt_create_start).text())) {
                        result.put("AddHouseKeyStartTime", uq.id(R.id.edt_create_start).text().trim());
                    }
                    if (!TextUtils.isEmpty(uq.id(R.id.edt_create_end).text())) {
                        result.put("AddHouseKeyEndTime", uq.id(R.id.edt_create_end).text().trim());
                    }
                    break;
                case 4://房勘
                    if (!TextUtils.isEmpty(uq.id(R.id.edt_create_start).text())) {
                        result.put("AddHouseProspectStartTime", uq.id(R.id.edt_create_start).text().trim());
                    }
                    if (!TextUtils.isEmpty(uq.id(R.id.edt_create_end).text())) {
                        result.put("AddHouseProspectEndTime", uq.id(R.id.edt_create_end).text().trim());
                    }
                    break;
                default:
                    break;
            }
        } else {
            // Calling with no type passes an empty varargs array, which lands here and uses
            // StartCreateTime and EndCreateTime.
            if (!TextUtils.isEmpty(uq.id(R.id.edt_create_start).text())) {
                result.put("StartCreateTime", uq.id(R.id.edt_create_start).text().trim());
            }
            if (!TextUtils.isEmpty(uq.id(R.id.edt_create_end).text())) {
                result.put("EndCreateTime", uq.id(R.id.edt_create_end).text().trim());
            }
        }


        // Blocks gated by layout visibility read their fields only while the layout is visible, so
        // text left in a hidden layout is not sent. Area, floor, room, code, title, agent, road
        // and store are read without such a check.
        if (uq.id(R.id.layout_sign_time).isVisible()) {
            if (!TextUtils.isEmpty(uq.id(R.id.edt_sign_start).text())) {
                result.put("StartTime", uq.id(R.id.edt_sign_start).text().trim());
            }
            if (!TextUtils.isEmpty(uq.id(R.id.edt_sign_end).text())) {
                result.put("EndTime", uq.id(R.id.edt_sign_end).text().trim());
            }
        }

        if (!TextUtils.isEmpty(uq.id(R.id.edt_area_min).text())) {
            result.put("MinSize", uq.id(R.id.edt_area_min).text().trim());
        }
        if (!TextUtils.isEmpty(uq.id(R.id.edt_area_max).text())) {
            result.put("MaxSize", uq.id(R.id.edt_area_max).text().trim());
        }
        if (!TextUtils.isEmpty(uq.id(R.id.edt_floor_min).text())) {
            result.put("MinFloor", uq.id(R.id.edt_floor_min).text().trim());
        }

        //如果只填写了一个楼层 ，最大楼层跟最小楼层保持一致
        if (!TextUtils.isEmpty(uq.id(R.id.edt_floor_min).text())) {
            result.put("MinFloor", uq.id(R.id.edt_floor_min).text().trim());
            result.put("MaxFloor", uq.id(R.id.edt_floor_min).text().trim());
        }
        if (!TextUtils.isEmpty(uq.id(R.id.edt_floor_max).text())) {
            result.put("MaxFloor", uq.id(R.id.edt_floor_max).text().trim());
        }
        // Net result for floors: with only a minimum, both keys take that value; with only a
        // maximum, both take that value; with both filled, each keeps its own. For example, min 3
        // and no max gives MinFloor=3 and MaxFloor=3.
        if (!TextUtils.isEmpty(uq.id(R.id.edt_floor_max).text()) && TextUtils.isEmpty(uq.id(R.id.edt_floor_min).text())) {
            result.put("MaxFloor", uq.id(R.id.edt_floor_max).text().trim());
            result.put("MinFloor", uq.id(R.id.edt_floor_max).text().trim());
        }


        if (!TextUtils.isEmpty(uq.id(R.id.edt_room_min).text())) {
            result.put("MinRoom", uq.id(R.id.edt_room_min).text().trim());
        }
        if (!TextUtils.isEmpty(uq.id(R.id.edt_room_max).text())) {
            result.put("MaxRoom", uq.id(R.id.edt_room_max).text().trim());
        }
        // Rent price and sell price both write MinPrice and MaxPrice. If both layouts were
        // visible, the sell values, written later, would replace the rent values. initEdit with
        // filterType 2 shows rent and hides sell.
        if (uq.id(R.id.layout_rent_price).isVisible()) {
            if (!TextUtils.isEmpty(uq.id(R.id.edt_rent_price_min).text())) {
                result.put("MinPrice", uq.id(R.id.edt_rent_price_min).text().trim());
            }
            if (!TextUtils.isEmpty(uq.id(R.id.edt_rent_price_max).text())) {
                result.put("MaxPrice", uq.id(R.id.edt_rent_price_max).text().trim());
            }
        }

        if (uq.id(R.id.layout_price).isVisible()) {
            if (!TextUtils.isEmpty(uq.id(R.id.edt_price_min).text())) {
                result.put("MinSaleLowPrice", uq.id(R.id.edt_price_min).text().trim());
            }
            if (!TextUtils.isEmpty(uq.id(R.id.edt_price_max).text())) {
                result.put("MaxSaleLowPrice", uq.id(R.id.edt_price_max).text().trim());
            }
        }
        // Sell price goes to MinPrice and MaxPrice, while the layout_price fields above use the
        // separate MinSaleLowPrice and MaxSaleLowPrice keys.
        if (uq.id(R.id.layout_sell_price).isVisible()) {
            if (!TextUtils.isEmpty(uq.id(R.id.edt_sell_price_min).text())) {
                result.put("MinPrice", uq.id(R.id.edt_sell_price_min).text().trim());
            }
            if (!TextUtils.isEmpty(uq.id(R.id.edt_sell_price_max).text())) {
                result.put("MaxPrice", uq.id(R.id.edt_sell_price_max).text().trim());
            }
        }

        if (uq.id(R.id.layout_down_payments).isVisible()) {
            if (!TextUtils.isEmpty(uq.id(R.id.edt_down_payments_min).text())) {
                result.put("MinFirstPayment", uq.id(R.id.edt_down_payments_min).text().trim());
            }
            if (!TextUtils.isEmpty(uq.id(R.id.edt_down_payments_max).text())) {
                result.put("MaxFirstPayment", uq.id(R.id.edt_down_payments_max).text().trim());
            }
        }

        // House code, title and agent are sent whenever filled, whatever filterType hid.
        if (!TextUtils.isEmpty(uq.id(R.id.edt_house_code).text())) {
            result.put("Id", uq.id(R.id.edt_house_code).text().trim());
        }
        if (!TextUtils.isEmpty(uq.id(R.id.edt_house_title).text())) {
            result.put("Title", uq.id(R.id.edt_house_title).text().trim());
        }
        if (!TextUtils.isEmpty(uq.id(R.id.edt_agent).text())) {
            result.put("AgentKey", uq.id(R.id.edt_agent).text().trim());
        }

        // Host name, building, unit and house number are hidden by filterType 3, so for that type
        // these keys are never sent.
        if (uq.id(R.id.layout_host_name).isVisible()) {
            if (!TextUtils.isEmpty(uq.id(R.id.edt_host_name).text())) {
                result.put("OwnerKey", uq.id(R.id.edt_host_name).text().trim());
            }
        }

        if (uq.id(R.id.layout_building).isVisible()) {
            if (!TextUtils.isEmpty(uq.id(R.id.edt_building).text())) {
                result.put("Building", uq.id(R.id.edt_building).text().trim());
            }
        }

        if (uq.id(R.id.layout_unit).isVisible()) {
            if (!TextUtils.isEmpty(uq.id(R.id.edt_unit).text())) {
                result.put("Unit", uq.id(R.id.edt_unit).text().trim());
            }
        }

        if (uq.id(R.id.layout_house_number).isVisible()) {
            if (!TextUtils.isEmpty(uq.id(R.id.edt_house_number).text())) {
                result.put("RoomNum", uq.id(R.id.edt_house_number).text().trim());
            }
        }

        // edt_store is read even if showStoreSearch was never called to show its layout.
        if (!TextUtils.isEmpty(uq.id(R.id.edt_road).text())) {
            result.put("Address", uq.id(R.id.edt_road).text().trim());
        }
        if (!TextUtils.isEmpty(uq.id(R.id.edt_store).text())) {
            result.put("StoreKey", uq.id(R.id.edt_store).text().trim());
        }

        return result;
    }

    /**
     * Each min/max pair is checked only when both sides are filled, so a one-sided range passes.
     * The method stops at the first failing pair, shows a toast and returns false. Pairs are
     * checked even when their layouts are hidden, so leftover text there can still block confirm.
     */
    private boolean verifyEditText() {
        //新增时间 开始跟结束时间不能相反
        if (!(TextUtils.isEmpty(uq.id(R.id.edt_create_start).text())) && !(TextUtils.isEmpty(uq.id(R.id.edt_create_end).text()))) {
            String startTime = uq.id(R.id.edt_create_start).text();
            String endTime = uq.id(R.id.edt_create_end).text();
            // A true result from TimeUtils.compareTimes is treated as the start being later than
            // the end, so the panel rejects it.
            if (TimeUtils.compareTimes(startTime, endTime)) {
                Utils.showToast(getContext(), "新增时间不正确! 开始时间不能大于结束时间");
                return false;
            }
        }
        //签约时间 开始跟结束时间不能相反
        if (!(TextUtils.isEmpty(uq.id(R.id.edt_sign_start).text())) && !(TextUtils.isEmpty(uq.id(R.id.edt_sign_end).text()))) {
            String startTime = uq.id(R.id.edt_sign_start).text();
            String endTime = uq.id(R.id.edt_sign_end).text();
            if (TimeUtils.compareTimes(startTime, endTime)) {
                Utils.showToast(getContext(), "签约时间不正确! 开始时间不能大于结束时间");
                return false;
            }
        }
        //面积的最小面积不能大于最大面积
        if (!(TextUtils.isEmpty(uq.id(R.id.edt_area_min).text())) && !(TextUtils.isEmpty(uq.id(R.id.edt_area_max).text()))) {
            // The numeric pairs are parsed straight from the text, so these fields are expected to
            // hold numbers. Equal values pass; for example, min 80 and max 80 is accepted, while
            // min 90 and max 80 shows the area toast.
            float minSize = Float.parseFloat(uq.id(R.id.edt_area_min).text());
            float maxSize = Float.parseFloat(uq.id(R.id.edt_area_max).text());
            if (minSize > maxSize) {
                Utils.showToast(getContext(), "面积输入不正确! 最小面积不能大于最大面积");
                return false;
            }
        }
        //楼层最小楼层不能大于最大楼层
        if (!(TextUtils.isEmpty(uq.id(R.id.edt_floor_min).text())) && !(TextUtils.isEmpty(uq.id(R.id.edt_floor_max).text()))) {
            // Floors and rooms are compared as int rather than float. For example, min 5 and max 3
            // fails with the floor toast.
            int minFloor = Integer.parseInt(uq.id(R.id.edt_floor_min).text());
            int maxFloor = Integer.parseInt(uq.id(R.id.edt_floor_max).text());
            if (minFloor > maxFloor) {
                Utils.showToast(getContext(), "楼层输入不正确! 最小楼层不能大于最大楼层");
                return false;
            }
        }
        //户型最小户型不能大于最大户型
        if (!(TextUtils.isEmpty(uq.id(R.id.edt_room_min).text())) && !(TextUtils.isEmpty(uq.id(R.id.edt_room_max).text()))) {
            int minRoom = Integer.parseInt(uq.id(R.id.edt_room_min).text());
            int maxRoom = Integer.parseInt(uq.id(R.id.edt_room_max).text());
            if (minRoom > maxRoom) {
                Utils.showToast(getContext(), "户型输入不正确! 最小户型不能大于最大户型");
                return false;
            }
        }

        //底价最小底价不能大于最大底价
        if (!(TextUtils.isEmpty(uq.id(R.id.edt_price_min).text())) && !(TextUtils.isEmpty(uq.id(R.id.edt_price_max).text()))) {
            float minEdtPrice = Float.parseFloat(uq.id(R.id.edt_price_min).text());
            float maxEdtPrice = Float.parseFloat(uq.id(R.id.edt_price_max).text());
            if (minEdtPrice > maxEdtPrice) {
                Utils.showToast(getContext(), "底价输入不正确! 最小底价不能大于最大底价");
                return false;
            }
        }
        //售价最小售价不能大于最大售价
        if (!(TextUtils.isEmpty(uq.id(R.id.edt_sell_price_min).text())) && !(TextUtils.isEmpty(uq.id(R.id.edt_sell_price_max).text()))) {
            float minSellPrice = Float.parseFloat(uq.id(R.id.edt_sell_price_min).text());
            float maxSellPrice = Float.parseFloat(uq.id(R.id.edt_sell_price_max).text());
            if (minSellPrice > maxSellPrice) {
                Utils.showToast(getContext(), "售价输入不正确! 最小售价不能大于最大售价");
                return false;
            }
        }
        //首付最小首付不能大于最大首付
        if (!(TextUtils.isEmpty(uq.id(R.id.edt_down_payments_min).text())) && !(TextUtils.isEmpty(uq.id(R.id.edt_down_payments_max).text()))) {
            float minPayments = Float.parseFloat(uq.id(R.id.edt_down_payments_min).text());
            float maxPayments = Float.parseFloat(uq.id(R.id.edt_down_payments_max).text());
            if (minPayments > maxPayments) {
                Utils.showToast(getContext(), "首付输入不正确! 最小首付不能大于最大首付");
                return false;
            }
        }
        //租价最小租价不能大于最大租价
        if (!(TextUtils.isEmpty(uq.id(R.id.edt_rent_price_min).text())) && !(TextUtils.isEmpty(uq.id(R.id.edt_rent_price_max).text()))) {
            float minRentPrice = Float.parseFloat(uq.id(R.id.edt_rent_price_min).text());
            float maxRentPrice = Float.parseFloat(uq.id(R.id.edt_rent_price_max).text());
            if (minRentPrice > maxRentPrice) {
                Utils.showToast(getContext(), "租价输入不正确! 最小租价不能大于最大租价");
                return false;
            }
        }
        return true;
    }


    /**
     * Appends every element followed by the separator, then cuts the trailing separator off. An
     * empty list returns the empty string, although confirm calls this only with a non-empty list.
     */
    private String join(List<String> list, String seperator) {
        String s;
        if (list.isEmpty()) {
            s = "";
        } else {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < list.size(); i++) {
                sb.append(list.get(i)).append(seperator);
            }
            // For example, [a, b] with "," builds "a,b," here and returns "a,b".
            s = sb.substring(0, sb.length() - seperator.length());
        }
        return s;
    }

    /**
     * Inflates the bottom stub, which, like the group stubs, can be inflated only once.
     */
    protected void showBottomView() {
        ViewStub stub = (ViewStub) findViewById(R.id.viewStub_bottom);
        stub.inflate();
    }


    /**
     * 将时间显示在edittext内
     */
    public void setCreateTime(String starCreateTime, String endCreateTime) {
        uq.id(R.id.edt_create_start).text(starCreateTime);
        uq.id(R.id.edt_create_end).text(endCreateTime);
    }


    /**
     * 显示门店搜索栏
     */
    public void showStoreSearch() {
        uq.id(R.id.layout_store).visible();
    }
}

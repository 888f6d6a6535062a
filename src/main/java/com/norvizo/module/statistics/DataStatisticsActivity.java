/*
 * Shows the current agent's statistics for a date range. initWithData builds request parameters
 * from the user and paramsConfig and fetches a list of DataStatistic groups. The result is split
 * three ways: groups titled "业绩" or "回佣" become achievement cards, "收客渠道" fills the sale and rent
 * channel columns, and every group is drawn in a two-column grid ordered by the titles array. The
 * range starts at the first of the current month and ends today. The filter panel's result updates
 * paramsConfig and triggers a refetch, and tapping a grid row opens routes that receive the
 * current range.
 */
package com.norvizo.module.statistics;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ixmeren.common.util.TimeUtils;
import cn.ixmeren.common.widget.ActionSheet;
import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.data_service.DataStatisticDS;
import com.norvizo.models.AgentSales;
import com.norvizo.models.DataStatistic;
import com.norvizo.module.statistics.filter.DataStatisticsFilterContainer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered with ARouter under this path so it can be opened by URI; the route metadata carries
 * an extras value of 1.
 */
@Route(path = "/uagent/dataStatistics", extras = 1)
public class DataStatisticsActivity extends ToolbarActivity {

    /**
     * Date-range filter panel, shown or hidden from the options menu; its result listener drives
     * every refetch after the first.
     */
    private DataStatisticsFilterContainer filter;
    /**
     * Request parameters, replaced by a new map on each initWithData call.
     */
    private Map<String, Object> params;
    private TextView textTime;
    /**
     * Holds the active range as yyyy-MM-dd strings; it supplies StartTime and EndTime for requests
     * and the arguments passed on navigation.
     */
    private AgentSalesReportConfig paramsConfig;
    private final String timeFormat = "yyyy-MM-dd";
    private ILoadVew loadVew;
    private final String[] titles = {"收房", "收客", "预约", "带看", "房源跟进", "客源跟进", "独家", "优质房", "速销房", "钥匙", "房勘", "签单", "售房应收业绩", "租房应收业绩", "新房应收业绩", "贷款应收业绩"};
    private final int[] imageIds = {R.mipmap.icon_agent_sales_newhouse, R.mipmap.icon_agent_sales_customer, R.mipmap.icon_agent_sales_appointment,
            R.mipmap.icon_agent_sales_newsee, R.mipmap.icon_agent_sales_follow, R.mipmap.icon_agent_sales_follow, R.mipmap.icon_agent_sales_exclusive,
            R.mipmap.icon_agent_sales_qualityhouse, R.mipmap.icon_agent_sales_quickhouse, R.mipmap.icon_agent_sales_key, R.mipmap.icon_agent_sales_room,
            R.mipmap.icon_agent_sales_report, R.mipmap.icon_agent_sales_newhouse, R.mipmap.icon_agent_sales_newhouse, R.mipmap.icon_agent_sales_newhouse,

            R.mipmap.icon_agent_sales_newhouse};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUI(R.layout.act_data_statistics);
        setToolbarTitle("我的数据");

        // One Calendar serves both ends: it is formatted as today for endTime, then moved to day 1
        // for startTime, so on the 15th of a month the range runs from day 1 to day 15.
        Calendar calendar = Calendar.getInstance();
        paramsConfig = new AgentSalesReportConfig();

        // paramsConfig was just created, so both fields are null, and TextUtils.isEmpty treats
        // null as empty; the defaults are therefore always applied here.
        if (TextUtils.isEmpty(paramsConfig.endTime)) {
            paramsConfig.endTime = TimeUtils.calendarToString(calendar, timeFormat);
        }

        // Must follow the endTime formatting because set mutates the same calendar.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        if (TextUtils.isEmpty(paramsConfig.startTime)) {
            paramsConfig.startTime = TimeUtils.calendarToString(calendar, timeFormat);
        }

        textTime = uq.id(R.id.tvt_sales_date).getTextView();
        textTime.setText(paramsConfig.startTime + " 至 " + paramsConfig.endTime);

        filter = (DataStatisticsFilterContainer) findView(R.id.filter);
        {
            filter = (DataStatisticsFilterContainer) findView(R.id.filter);
            // Seeds the filter with the default range so it opens showing the range already
            // displayed.
            filter.setCreateTime(paramsConfig.startTime, paramsConfig.endTime);
            // A non-empty result must contain StartTime and EndTime, or get returns null and
            // toString throws. An empty result keeps the previous paramsConfig range, so the
            // refetch reuses the last range shown.
            filter.setOnFilterResultListener((containerView, result) -> {
                if (!result.isEmpty()) {
                    params.putAll(result);
                    paramsConfig.startTime = result.get("StartTime").toString().trim();
                    paramsConfig.endTime = result.get("EndTime").toString().trim();
                    textTime.setText(result.get("StartTime").toString().trim() + " 至 " + result.get("EndTime").toString().trim());
                } else {
                    params.clear();
                }

                initWithData();

                // Loading is shown again for the refetch; setSortDataView hides it once data has
                // been drawn.
                loadVew.showLoading();
            });
        }

        // Created before the first fetch; the filter listener above only fires on user action, by
        // which time loadVew is set.
        loadVew = new ULoadView(uq.id(R.id.body).getScrollView());
        loadVew.showLoading();

        initWithData();
    }

    /**
     * 初始化页面
     */
    private void initWithData() {
        // Any exception while building or sending the request is only printed, and the loading
        // view stays visible.
        try {

            params = new HashMap<>();

            // Identity of the logged-in user, sent with every request.
            params.put("AgentId", user.getId());
            params.put("AgentName", user.getName());
            params.put("AgentPhone", user.getPhone());

            // params was just recreated with three agent keys, so both range keys always come from
            // paramsConfig here.
            if (!params.containsKey("StartTime")) {
                params.put("StartTime", paramsConfig.startTime);
            }
            if (!params.containsKey("EndTime")) {
                params.put("EndTime", paramsConfig.endTime);
            }

            new DataStatisticDS(this).getData(params, new DataService.OnDataServiceListener<List<DataStatistic>>() {
                @Override
                public void onSuccess(List<DataStatistic> result) {
                    ((LinearLayout) findViewById(R.id.layout_achievement)).removeAllViews();
                    // unSortData starts as a full copy and loses each group that gets placed, so
                    // its leftovers can be appended after the known titles. "业绩" and "回佣" groups
                    // are not in titles and are not removed, so they also end up at the end of the
                    // grid.
                    List<DataStatistic> sortData = new ArrayList<>();
                    List<DataStatistic> unSortData = new ArrayList<>();
                    unSortData.addAll(result);

                    for (int i = 0; i < result.size(); i++) {
                        String title = result.get(i).getTitle();
                        if ("业绩".equals(title) || "回佣".equals(title)) {
                            setAchievementLayout(result.get(i));
                        } else if ("收客渠道".equals(title)) {
                            unSortData.remove(result.get(i));
                            setCustomerChannelData(result.get(i));
                        }
                    }

                    // The outer loop over titles fixes the order: if the server returns 带看 before
                    // 收房, 收房 is still added first. Each matching group picks up the icon at the
                    // same index.
                    for (int i = 0; i < titles.length; i++) {
                        for (DataStatistic dataStatistic : result) {
                            if (dataStatistic.getTitle().equals(titles[i])) {
                                dataStatistic.setIcon(imageIds[i]);
                                sortData.add(dataStatistic);
                                unSortData.remove(dataStatistic);
                            }
                        }
                    }

                    // Groups with titles not in the list keep their server order after the known
                    // ones.
                    sortData.addAll(unSortData);
                    setSortDataView(sortData);
                }

                @Override
                public void onFailure(String errorMsg) {
                    loadVew.hide();
                    showToast(errorMsg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 填充分类统计数据
     */
    private void setSortDataView(List<DataStatistic> sortData) {
        LayoutInflater inflater = LayoutInflater.from(this);
        LinearLayout lloContainer = (LinearLayout) findView(R.id.llo_normal_container);
        // Clears the previous grid so a refetch replaces the rows instead of appending to them.
        lloContainer.removeAllViews();

        for (int i = 0; i < sortData.size(); i++) {

            //获得类容
            DataStatistic itemData = sortData.get(i);
            ImageView imgIcon;
            TextView txvTitle;
            LinearLayout layoutChildItem;

            //左右结构
            if (i % 2 == 0) {
                //左边的结构
                View itemView = inflater.inflate(R.layout.cell_sort_data_statistics, null);
                imgIcon = (ImageView) itemView.findViewById(R.id.img_left);
                txvTitle = (TextView) itemView.findViewById(R.id.tv_title_left);
                layoutChildItem = (LinearLayout) itemView.findViewById(R.id.llo_data_left);
                lloContainer.addView(itemView);
            } else {
                //获得先前的对象
                View itemView = lloContainer.getChildAt(lloContainer.getChildCount() - 1);
                imgIcon = (ImageView) itemView.findViewById(R.id.img_right);
                txvTitle = (TextView) itemView.findViewById(R.id.tv_title_right);
                layoutChildItem = (LinearLayout) itemView.findViewById(R.id.llo_data_right);
            }

            //子项 获得
            List<DataStatistic.ItemsBean> itemsBean = itemData.getItems();
            //图像部分
            if (itemData.getIcon() != 0) {
                // An icon of 0 means the group's title matched no entry in titles, so the default
                // icon is used.
                imgIcon.setImageResource(itemData.getIcon());
            } else {
                imgIcon.setImageResource(R.mipmap.icon_agent_sales_newhouse);
            }

            txvTitle.setText(itemData.getTitle());

            //子项填充
            for (int j = 0; j < itemsBean.size(); j++) {
                DataStatistic.ItemsBean bean = itemsBean.get(j);

                //填充数据
                LinearLayout lloItemContainer = (LinearLayout) inflater.inflate(R.layout.cell_data_statistics_sort_item_common, null);
                // Only the final sub-row of a card gets the closing background; the others use the
                // variant without a bottom edge so the stacked rows join.
                if (j == itemsBean.size() - 1) {
                    lloItemContainer.setBackgroundResource(R.drawable.selector_data_statistics_item_all);
                } else {
                    lloItemContainer.setBackgroundResource(R.drawable.selector_data_statistics_item_nobottom);
                }
                TextView txvName = (TextView) lloItemContainer.findViewById(R.id.txv_name);
                TextView txvValue = (TextView) lloItemContainer.findViewById(R.id.txv_value);

                //替换单位
                String strValue = bean.getValue();
                // Only the unit text changes with the card title: under 带看 a value "3套" displays
                // as "3组", and under 钥匙 套 becomes 条.
                if ("钥匙".equals(itemData.getTitle())) {
                    strValue = strValue.replace("套", "条");
                } else if ("带看".equals(itemData.getTitle())) {
                    strValue = strValue.replace("套", "组");
                }

                txvName.setText(bean.getName());
                txvValue.setText(strValue);
                layoutChildItem.addView(lloItemContainer);

                // -- 每一项的点击事件
                lloItemContainer.setOnClickListener((v) -> {
                    skipPage(itemData.getTitle());
                });
            }
        }

        // Hidden after a successful render; onFailure hides the loading view as well.
        loadVew.hide();
    }

    /**
     * 转页
     */
    private void skipPage(String title) {
        //获取当前点击的title
        if (DataStatisticsHelper.agentSaleConfig.containsKey(title)) {
            final AgentSales agentSales = DataStatisticsHelper.agentSaleConfig.get(title);
            if (agentSales.getItems() != null && agentSales.getItems().size() > 0) {
                List<ActionSheet.ASItem> asItems = new ArrayList<>();

                for (AgentSales sales : agentSales.getItems()) {
                    // Each sheet entry carries its AgentSales as the tag, which the delegate reads
                    // back to get the route.
                    asItems.add(new ActionSheet.ASItem(0, sales.getName(), false, sales));
                }
                //下拉框
                ActionSheet actionSheet = new ActionSheet(this);
                actionSheet.setTitle(title);
                actionSheet.setItems(asItems);

                //下拉框点击事件
                actionSheet.delegate = (int position, ActionSheet.ASItem asItem) -> {
                    AgentSales sales = (AgentSales) asItem.getTag();
                    String path = sales.getRoutes();

                    //转页
                    Uri uri = Uri.parse(path);
                    ARouter.getInstance().build(uri)
                            .withString("startTime", paramsConfig.startTime)
                            .withString("endTime", paramsConfig.endTime)
                            .navigation();
                };

                actionSheet.show();
            }
        } else {
            showToast("该功能暂未开放");
        }
    }

    /**
     * Serializable holder for the active range; both fields are null until onCreate fills them.
     */
    public static final class AgentSalesReportConfig implements Serializable {
        public String startTime;
        public String endTime;
    }

    /**
     * 收客渠道
     */
    private void setCustomerChannelData(DataStatistic dataStatistic) {
        // Items named "售" fill the sale column and any other name fills the rent column. Each
        // value is split on "/" and every non-empty piece becomes one row, so "12/5" gives two
        // rows, "12" and "5", and an empty piece such as the middle of "a//b" is skipped.
        LayoutInflater inflater = LayoutInflater.from(this);

        List<DataStatistic.ItemsBean> itemsBeanList = dataStatistic.getItems();
        LinearLayout lloSale = (LinearLayout) findViewById(R.id.llo_customerchannel_sale);
        LinearLayout lloRent = (LinearLayout) findViewById(R.id.llo_customerchannel_rent);

        TextView textErrorSale = (TextView) findViewById(R.id.tv_customerchannel_sale_prompt);
        TextView textErrorRent = (TextView) findViewById(R.id.tv_customerchannel_rent_prompt);

        //每次更新View数据之前先删除之前填充的View
        lloSale.removeAllViews();
        lloRent.removeAllViews();

        // With no items, both columns are hidden and both prompts are shown.
        if (null == itemsBeanList || itemsBeanList.size() == 0) {
            textErrorSale.setVisibility(View.VISIBLE);
            textErrorRent.setVisibility(View.VISIBLE);
            lloSale.setVisibility(View.GONE);
            lloRent.setVisibility(View.GONE);
            return;
        }
        // INVISIBLE rather than GONE keeps the prompts' space in the layout while the columns are
        // shown.
        textErrorSale.setVisibility(View.INVISIBLE);
        textErrorRent.setVisibility(View.INVISIBLE);
        lloSale.setVisibility(View.VISIBLE);
        lloRent.setVisibility(View.VISIBLE);

        for (int i = 0; i < itemsBeanList.size(); i++) {
            final DataStatistic.ItemsBean itemsBean = itemsBeanList.get(i);
            String name = itemsBean.getName();
            String[] values = itemsBean.getValue().split("/");

            LinearLayout lloContainer;
            TextView textError;
            if ("售".equals(name)) {
                lloContainer = lloSale;
                textError = textErrorSale;
            } else {
                lloContainer = lloRent;
                textError = textErrorRent;
            }

            for (int j = 0; j < values.length; j++) {
                LinearLayout lloItemContainer = (LinearLayout) inflater.inflate(R.layout.view_data_statistics_item_channel, null);
                if (j == values.length - 1) {
                    lloItemContainer.setBackgroundResource(R.drawable.shape_data_statistics_all);
                } else {
                    lloItemContainer.setBackgroundResource(R.drawable.shape_data_statistics_nobottom);
                }
                TextView tvData = (TextView) lloItemContainer.findViewById(R.id.text);

                if (!TextUtils.isEmpty(values[j])) {
                    tvData.setText(values[j]);
                    lloContainer.addView(lloItemContainer);
                }
            }

            // A column that received no non-empty piece falls back to its prompt. This is checked
            // after each item, and several items for the same column add to the same container.
            if (lloContainer.getChildCount() == 0) {
                textError.setVisibility(View.VISIBLE);
                lloContainer.setVisibility(View.GONE);
            } else {
                textError.setVisibility(View.INVISIBLE);
                lloContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 业绩 回佣
     */
    private void setAchievementLayout(final DataStatistic dataStatistics) {
        // Builds one card per call and appends it to layout_achievement. The "业绩" group gets the
        // statistics icon, and any other title gets the dollar icon.
        LinearLayout layoutAchievement = (LinearLayout) findViewById(R.id.layout_achievement);
        View itemContainer = LayoutInflater.from(this).inflate(R.layout.cell_achievement_data_statistics, null);
        LinearLayout layoutItems = (LinearLayout) itemContainer.findViewById(R.id.layout_item);
        String title = dataStatistics.getTitle();
        List<DataStatistic.ItemsBean> array = dataStatistics.getItems();
        //设置图标 业绩图标为不同的图像
        ImageView imageView = (ImageView) itemContainer.findViewById(R.id.image);

        TextView txvTitle = (TextView) itemContainer.findViewById(R.id.title);
        txvTitle.setText(title);

        if ("业绩".equals(title)) {
            imageView.setImageResource(R.mipmap.icon_achievement_statistics);
        } else {
            imageView.setImageResource(R.mipmap.icon_achievement_dollar);
        }

        for (int i = 0; i < array.size(); i++) {
            final DataStatistic.ItemsBean itemsBean = array.get(i);
            View textContainer = LayoutInflater.from(this).inflate(R.layout.cell_achievement_item, null);
            // Only the last row gets the bottom-line background; earlier rows keep the background
            // set in the inflated layout.
            if (i == array.size() - 1) {
                textContainer.setBackgroundResource(R.drawable.shape_data_statistic_item_bottom_line);
            }
            TextView txvName = (TextView) textContainer.findViewById(R.id.txv_name);
            txvName.setText(itemsBean.getName());
            TextView textViewPrompt = (TextView) textContainer.findViewById(R.id.txv_value);
            textViewPrompt.setText(itemsBean.getValue());

            layoutItems.addView(textContainer);
        }
        layoutAchievement.addView(itemContainer);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Reuses the menu_my_customer menu; its R.id.menu item toggles the filter.
        getMenuInflater().inflate(R.menu.menu_my_customer, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Toggles the filter panel; other items fall through to the superclass handling below.
        switch (item.getItemId()) {
            case R.id.menu:
                if (filter.isShowing()) {
                    filter.close();
                } else {
                    filter.show();
                }
                break;

        }

        return super.onOptionsItemSelected(item);
    }
}

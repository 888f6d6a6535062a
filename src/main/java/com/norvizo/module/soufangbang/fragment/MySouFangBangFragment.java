/*
 * Shows the signed-in user's houses as a paged list, for sale or for lease depending on the
 * inherited tag, narrowed by a status chosen in the activity's filter. Pull-to-refresh, load-more,
 * filter results and retry buttons all set the inherited pageNum and call initWithData.
 * initWithData requests one page, and jsonParser either replaces or extends the shared list that
 * the adapter draws. Long-pressing a row asks for confirmation, sends a delete for that house and
 * then reloads from page 1. start must run first, because it creates the views, the adapter, the
 * filter reference and the filter listener that the other methods use.
 */
package com.norvizo.module.soufangbang.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.util.TimeUtils;
import cn.ixmeren.common.widget.filter.BaseFilterContainerView;
import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.norvizo.R;
import com.norvizo.base.BaseFilterFragment;
import com.norvizo.base.DataService;
import com.norvizo.cache.UCache;
import com.norvizo.data_service.SouFangBangDS;
import com.norvizo.models.SouFangBangListData;
import com.norvizo.module.soufangbang.adapter.SouFangBangAdapter;
import com.norvizo.module.soufangbang.filter.SouFangBangFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MySouFangBangFragment extends BaseFilterFragment {

    private RecyclerView recyclerView;

    SmartRefreshLayout smartRefreshLayout;

    ILoadVew loadVew;

    private SouFangBangFilter filter;

    private BaseFilterContainerView.OnFilterResultListener filterListener;

    private SouFangBangAdapter adapter;

    private JSONObject paramsMap;

    /**
     * This is the same list instance that the adapter holds, so jsonParser changes it in place and
     * then notifies the adapter instead of handing over a new list.
     */
    private List<SouFangBangListData> list = new ArrayList<>();

    /**
     * This status is sent with every list request. It starts as "1", a filter result replaces it,
     * and an empty filter result puts "1" back.
     */
    private String houseStatus = "1";

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_my_sou_fang_bang;
    }

    @Override
    protected void start(Bundle savedInstanceState) {
        /*设置列表*/
        recyclerView = (RecyclerView) findView(R.id.list_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Tells the RecyclerView that its own size does not depend on how many rows it holds, so
        // adding or removing rows does not force a relayout of the whole view.
        recyclerView.setHasFixedSize(true);
        adapter = new SouFangBangAdapter(getContext(), list);
        recyclerView.setAdapter(adapter);

        /*长按事件*/
        adapter.setListener(new CallBackListener() {
            @Override
            public void onLongClick(int position, String houseId, String houseStatus) {
                // Nothing is sent until the user confirms; the delete runs only inside the
                // dialog's click handler.
                messageBox.confirm("是否删除该房源？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            JSONObject paramsMap = new JSONObject();
                            // The request is built from the cached user's phone, the tab's house
                            // type and the pressed row's id.
                            paramsMap.put("Phone", UCache.get().getUser().getPhone());
                            // The tab whose tag is 二手房 works with Sale houses; every other tag
                            // works with Lease houses.
                            paramsMap.put("HouseType", "二手房".equals(tag) ? "Sale" : "Lease");
                            // The houseStatus here is the long-click parameter that the adapter
                            // passes for the pressed row, and it hides the field, so the delete
                            // carries the row's status rather than the filter's status.
                            paramsMap.put("houseStatus", houseStatus);
                            paramsMap.put("HousedataIds", houseId);
                            new SouFangBangDS(getContext()).deleteHouse(paramsMap, new DataService.OnDataServiceListener<JSONObject>() {
                                @Override
                                public void onSuccess(JSONObject result) {
                                    if (JSONHelper.getInt(result, "Code") == 1) {
                                        NSLog("SouFangBang:" + result.toString());
                                        messageBox.success("操作成功！");
                                        // Reloads from page 1, so after a delete the list is
                                        // rebuilt instead of appended to.
                                        pageNum = 1;
                                        initWithData();
                                    } else if (result.has("Message")) {
                                        messageBox.error(JSONHelper.getString(result, "Message"));
                                    } else {
                                        messageBox.error(JSONHelper.getString(result, "Description"));
                                    }
                                }

                                @Override
                                public void onFailure(String errorInfo) {
                                    messageBox.error(errorInfo);
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

        /*设置刷新事件*/
        smartRefreshLayout = (SmartRefreshLayout) findView(R.id.refreshLayout);
        // One listener drives both gestures: a refresh resets to page 1 and replaces the list,
        // while a load-more moves to the next page and appends to it.
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                initWithData();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageNum++;
                initWithData();
            }
        });

        /*空页面*/
        loadVew = new ULoadView(smartRefreshLayout);
        // The loading view is shown before the first request, and a later call to showEmpty, hide
        // or showError replaces it.
        loadVew.showLoading();

        initWithData();

        // The filter is looked up in the activity's views, not in the fragment's views, so it is
        // shared with anything else hosted by that activity.
        filter = (SouFangBangFilter) getActivity().findViewById(R.id.filter);

        /*设置监听*/
        filterListener = new BaseFilterContainerView.OnFilterResultListener() {
            @Override
            public void onResult(BaseFilterContainerView result, Map resultMap) {
                if (!resultMap.isEmpty()) {
                    // A non-empty result map is expected to contain a houseStatus entry, which
                    // becomes the status for the next request.
                    houseStatus = resultMap.get("houseStatus").toString();
                } else {
                    houseStatus = "1";
                }
                // A new filter always restarts at page 1, so jsonParser clears the old rows
                // instead of appending matches to them.
                pageNum = 1;
                initWithData();
                loadVew.showLoading();
            }
        };
    }

    /**
     * Builds the list query from the phone, the house type, houseStatus, pageNum and the inherited
     * pageSize, then fetches asynchronously. Any outcome ends up in jsonParser, an error view or a
     * toast.
     */
    final void initWithData() {
        try {
            paramsMap = new JSONObject();
            paramsMap.put("Phone", UCache.get().getUser().getPhone());
            paramsMap.put("HouseType", "二手房".equals(tag) ? "Sale" : "Lease");
            paramsMap.put("houseStatus", houseStatus);
            paramsMap.put("curpage", pageNum);
            paramsMap.put("pagesize", pageSize);
            new SouFangBangDS(getContext()).getHouseList(paramsMap, new DataService.OnDataServiceListener<JSONObject>() {
                @Override
                public void onSuccess(JSONObject result) {
                    // The same callback serves refresh, load-more and retries, so both indicators
                    // are stopped whichever one started the request.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadmore();

                    NSLog("SouFangBang:" + result.toString());

                    try {
                        // A Code of 1 marks success; any other code is treated as a server-side
                        // failure and replaces the list with an error view.
                        if (JSONHelper.getInt(result, "Code") == 1) {
                            jsonParser(result);
                        } else {
                            String error;
                            if (result.has("Message")) {
                                error = JSONHelper.getString(result, "Message");
                            } else {
                                error = JSONHelper.getString(result, "Description");
                            }
                            loadVew.showError(error, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A retry from the error view starts again at page 1.
                                    pageNum = 1;
                                    loadVew.showLoading();
                                    initWithData();
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String errorInfo) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadmore();
                    // A failure on a later page keeps the rows already shown and only shows a
                    // toast; a failure on page 1 has nothing to fall back on, so it shows the full
                    // error view.
                    if (pageNum > 1) {
                        // The failed page was not loaded, so the next load-more asks for it again.
                        pageNum--;
                        showToast(errorInfo);
                    } else {
                        loadVew.showError(errorInfo, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pageNum = 1;
                                loadVew.showLoading();
                                initWithData();
                            }
                        });
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the ReturnMsgs.List array into SouFangBangListData rows, then updates the adapter, the
     * empty/loaded state and the load-more switch.
     */
    final void jsonParser(JSONObject response) {
        try {
            // Page 1 replaces the rows; later pages are added after the rows already loaded.
            if (pageNum == 1) {
                list.clear();
            }
            JSONObject objectMsg = JSONHelper.getJSONObject(response, "ReturnMsgs");
            JSONArray array = JSONHelper.getJSONArray(objectMsg, "List");
            int len = array.length();
            for (int i = 0; i < len; i++) {
                JSONObject object = array.getJSONObject(i);
                SouFangBangListData objectDate = new SouFangBangListData();
                // Each field whose text reads "null" gets a default: "" for text such as Purpose,
                // Address, InsertTime and ProjName, "0" for numbers such as Room or Price, and "6"
                // for Status. For example, a Room of null is stored as "0".
                objectDate.setPurpose(JSONHelper.getString(object, "Purpose").equals("null") ? "" : JSONHelper.getString(object, "Purpose"));
                objectDate.setHouseId(JSONHelper.getString(object, "HouseId").equals("null") ? "0" : JSONHelper.getString(object, "HouseId"));
                objectDate.setAddress(JSONHelper.getString(object, "Address").equals("null") ? "" : JSONHelper.getString(object, "Address"));
                objectDate.setPrice(JSONHelper.getString(object, "Price").equals("null") ? "0" : JSONHelper.getString(object, "Price"));
                objectDate.setRoom(JSONHelper.getString(object, "Room").equals("null") ? "0" : JSONHelper.getString(object, "Room"));
                objectDate.setHall(JSONHelper.getString(object, "Hall").equals("null") ? "0" : JSONHelper.getString(object, "Hall"));
                objectDate.setToilet(JSONHelper.getString(object, "Toilet").equals("null") ? "0" : JSONHelper.getString(object, "Toilet"));
                objectDate.setBalcony(JSONHelper.getString(object, "Balcony").equals("null") ? "0" : JSONHelper.getString(object, "Balcony"));
                objectDate.setBuildingArea(JSONHelper.getString(object, "BuildingArea").equals("null") ? "0" : JSONHelper.getString(object, "BuildingArea"));
                objectDate.setTotalFloor(JSONHelper.getString(object, "TotalFloor").equals("null") ? "0" : JSONHelper.getString(object, "TotalFloor"));
                objectDate.setFloor(JSONHelper.getString(object, "Floor").equals("null") ? "0" : JSONHelper.getString(object, "Floor"));
                // The raw InsertTime text, or "" when it is null, goes through TimeUtils.getTime4
                // before it is stored.
                objectDate.setInsertTime(TimeUtils.getTime4(JSONHelper.getString(object, "InsertTime").equals("null") ? "" : JSONHelper.getString(object, "InsertTime")));
                objectDate.setStatus(JSONHelper.getString(object, "Status").equals("null") ? "6" : JSONHelper.getString(object, "Status"));
                objectDate.setProjName(JSONHelper.getString(object,"ProjName").equals("null") ? "" : JSONHelper.getString(object,"ProjName"));
                list.add(objectDate);
            }

            adapter.notifyDataSetChanged();

            // An empty list swaps the list for the empty view. Its retry reloads with the current
            // pageNum and houseStatus.
            if (list.isEmpty()) {
                loadVew.showEmpty(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadVew.showLoading();
                        initWithData();
                    }
                });
            } else {
                loadVew.hide();
            }
            // A page with fewer items than pageSize is treated as the last page. With a pageSize
            // of 10, a response of 4 items turns off auto load-more, and a "no more" toast appears
            // only when that short page is page 2 or later.
            if (len < pageSize) {
                smartRefreshLayout.setEnableAutoLoadmore(false);
                if (pageNum > 1) {
                    showToast(getString(R.string.load_more_no_more));
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSearch(String key) {

    }

    @Override
    public void openFilter() {
        // Opening an already visible filter does nothing, so the listener is installed again only
        // when the filter actually opens.
        if (!filter.isShowing()) {
            // both tabs share the activity's filter: the tab that opens it takes its result
            filter.setOnFilterResultListener(filterListener);
            filter.show();
        }
    }

    @Override
    public void closeFilter() {
        // Closing is skipped when the filter is not visible.
        if (filter.isShowing()) {
            filter.close();
        }
    }

    @Override
    public boolean filterIsShowing() {
        return filter.isShowing();
    }

    /**
     * 长按事件监听接口
     */
    public interface CallBackListener {
        /**
         * The adapter reports the pressed row's position together with its house id and status;
         * the delete request sends the id as HousedataIds.
         */
        void onLongClick(int position, String houseId, String houseStatus);
    }
}

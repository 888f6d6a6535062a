/*
 * Shows one status's messages as a paged list with pull-to-refresh and load-more. `start` builds
 * the recycler view, its adapter, the click handling, the refresh listener and the load view, and
 * only then asks for the first page; the callbacks in `initWithData` use those objects, so this
 * order matters. Each response either replaces `data` (page one) or is appended to it, and then
 * the adapter is told to redraw. Unread items are marked read on the server before their detail
 * opens, and are then dropped from the list.
 */
package com.norvizo.module.message.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.norvizo.R;
import com.norvizo.base.BaseFragment;
import com.norvizo.base.DataService;
import com.norvizo.data_service.MessageDS;
import com.norvizo.models.MessageData;
import com.norvizo.module.message.adapter.MessageAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的消息
 *
 */
public class MyMessageFragment extends BaseFragment {
    RecyclerView mRecyclerView;
    /**
     * The adapter holds this same list object, and the list is never reassigned, only cleared and
     * refilled in place. Every change therefore has to be followed by a notify call to reach the
     * screen.
     */
    List<MessageData> data = new ArrayList<>();
    MessageAdapter adapter;
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Created in `start` on top of the refresh layout; every success, empty and error path writes
     * its state through this view.
     */
    ILoadVew loadVew;

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_my_message;
    }

    @Override
    protected void start(Bundle savedInstanceState) {

        mRecyclerView = findView(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);
        // The adapter gets the very list the fragment mutates, plus the status tag that is also
        // sent with each request.
        adapter = new MessageAdapter(getContext(), data, tag);
        mRecyclerView.setAdapter(adapter);
        adapter.setClick(new BaseRecycleAdapter.OnItemClick() {
            @Override
            public void onItemClick(View v, int vId, int position, Object item) {
                // `"unread".equals(tag)` is false for a null tag, so any status other than exactly
                // "unread" opens the detail at once, with no server call.
                if ("unread".equals(tag)) {
                    // For unread messages, marking the message read on the server comes first,
                    // then navigation. If that call fails, the error is shown and the detail
                    // screen never opens.
                    final MessageData message = data.get(position);
                    new MessageDS(getContext()).setRead(message.getId(), new DataService.OnDataServiceListener<String>() {
                        @Override
                        public void onSuccess(String result) {
                            ARouter
                                    .getInstance()
                                    .build("/uagent/messageDetail")
                                    .withString("messageType", "message")
                                    .withString("id", message.getId())
                                    .navigation();
                            // Removal waits one second, so the item leaves the unread list after
                            // the detail screen is already showing. The item is the one
                            // captured at click time. If the list was refreshed meanwhile and no
                            // longer holds it, nothing is removed.
                            mRecyclerView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        if (data.size() != 0) {
                                            data.remove(message);
                                            adapter.notifyDataSetChanged();
                                        }
                                        // When the last unread item is removed, the empty view
                                        // appears with a retry that reloads from the first page.
                                        if (data.size() == 0) {
                                            // This retry resets to page one but does not call
                                            // `showLoading`, unlike the empty and error retries in
                                            // `initWithData`.
                                            loadVew.showEmpty(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    pageNum = 1;
                                                    initWithData();
                                                }
                                            });
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, 1000);
                        }

                        @Override
                        public void onFailure(String errorMsg) {
                            NSLog(errorMsg);
                            showToast(errorMsg);
                        }
                    });
                } else {
                    // The id comes from the item at the clicked position, read when the click
                    // happens.
                    ARouter
                            .getInstance()
                            .build("/uagent/messageDetail")
                            .withString("messageType", "message")
                            .withString("id", data.get(position).getId())
                            .navigation();
                }

            }
        });

        smartRefreshLayout = findView(R.id.refreshLayout);
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts at page one, and the response then replaces the whole
                // list.
                pageNum = 1;
                initWithData();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // `pageNum` goes up before the request and nothing lowers it on failure, so the
                // error retry asks for that same page again.
                pageNum++;
                initWithData();
            }
        });

        loadVew = new ULoadView(smartRefreshLayout);
        // The loading state shows before the first request; the success and failure callbacks
        // replace it.
        loadVew.showLoading();
        initWithData();
    }

    /**
     * Requests page `pageNum` of size `pageSize` for status `tag` and merges the result into
     * `data`; the refresh gestures, the empty and error retries, and `start` all call it.
     */
    final
    void initWithData() {

        Map<String, Object> params = new HashMap<>();
        params.put("Index", pageNum);
        params.put("Limit", pageSize);
        params.put("Status", tag);
        new MessageDS(getContext())
                .getMessageList(params, new DataService.OnDataServiceListener<List<MessageData>>() {
                    @Override
                    public void onSuccess(List<MessageData> result) {
                        // Both finish calls run whichever gesture started the load, so neither
                        // spinner is left running.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadmore();
                        // Page one replaces the content; any later page is appended after the
                        // items already shown.
                        if (pageNum == 1) {
                            data.clear();
                        }
                        data.addAll(result);
                        adapter.notifyDataSetChanged();
                        // The empty view is keyed on the whole list, so an empty later page keeps
                        // the earlier items visible.
                        if (data.isEmpty()) {
                            loadVew.showEmpty(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    loadVew.showLoading();
                                    initWithData();
                                }
                            });
                        } else {
                            loadVew.hide();
                        }
                        // A short page means no more data. With a page size of 10, a reply of 4
                        // turns auto load-more off, and a toast follows when this was page 2 or
                        // later. A reply of exactly 10 keeps auto load-more on, so the next page
                        // may come back empty.
                        if (result.size() < pageSize) {
                            smartRefreshLayout.setEnableAutoLoadmore(false);
                            if (pageNum > 1) {
                                showToast(getString(R.string.load_more_no_more));
                            }
                        } else {
                            smartRefreshLayout.setEnableAutoLoadmore(true);
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadmore();
                        // The retry re-runs the request with the current `pageNum`, after showing
                        // loading again.
                        loadVew.showError(errorMsg, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                loadVew.showLoading();
                                initWithData();
                            }
                        });
                    }
                });


    }
}

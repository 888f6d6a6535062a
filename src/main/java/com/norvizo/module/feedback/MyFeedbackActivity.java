/*
 * Shows a paged, pull-to-refresh list of Feedback items fetched through FeedBackDataService, and
 * lets the user post a reply to one item from a comment bar. initWithUI wires up the list, the
 * comment bar and the refresh callbacks. initWithData then loads page pageNum, replacing the list
 * on page 1 and appending to it otherwise. Tapping a row calls onCommentButtonClick with type 0,
 * which stores the row's id and position in mID and selectItemIndex and opens the bar. The send
 * button then calls sendMessage, which posts to that id and, on success, appends the reply locally
 * to that same item. Touching the list, a move gesture or the back key closes the bar.
 */
package com.norvizo.module.feedback;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.data_service.FeedBackDataService;
import com.norvizo.models.Feedback;
import com.norvizo.module.feedback.adapter.MyFeedbackAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/uagent/myFeedback",
        extras = 1)
public class MyFeedbackActivity extends ToolbarActivity implements MyFeedbackAdapter.OnCommentButtonClickListener {

    /**
     * The adapter gets this same list instance, so the list is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    List<Feedback> data = new ArrayList<>();
    MyFeedbackAdapter adapter;
    ILoadVew loadVew;
    SmartRefreshLayout smartRefreshLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUI(R.layout.act_my_feedback);
        setToolbarTitle("我的反馈");
        initWithUI();
        // Runs after initWithUI because its callbacks use smartRefreshLayout, loadVew and adapter,
        // which are created there.
        initWithData();
    }


    /**
     * 初始化UI
     */
    private void initWithUI() {
        mRecyclerView = (RecyclerView) findView(R.id.feedback_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);
        adapter = new MyFeedbackAdapter(this, data);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnCommentButtonClickListener(this);
        // A tap anywhere on a row goes through the same listener as the comment button with type
        // 0, so it opens the reply bar for that row's Feedback id.
        adapter.setClick((view, vId, position, item) -> {
            adapter.listener.onCommentButtonClick(position, 0, ((Feedback) item).getId());
        });
        layout_comment = (RelativeLayout) findView(R.id.layout_comment);
        // Returning false leaves the event to the list so it still scrolls; any touch on the list
        // just hides the reply bar.
        mRecyclerView.setOnTouchListener((view, motionEvent) -> {
            layout_comment.setVisibility(View.GONE);
            return false;
        });
        edt_comment = (EditText) findView(R.id.edt_comment);
        edt_comment.setHint("输入要回复的内容");
        uq.id(R.id.btn_comment).clicked(v -> {
            // Replies that are empty or only whitespace are rejected before anything is sent.
            if (TextUtils.isEmpty(edt_comment.getText().toString().trim())) {
                messageBox.error("回复不能为空");
            } else {
                // sendMessage copies the text into currentText before the field is cleared below,
                // so its success handler can still show what was sent.
                sendMessage();
                CloseKeyboard(edt_comment.getWindowToken());
                edt_comment.setText("");
                layout_comment.setVisibility(View.GONE);
            }

        });
        smartRefreshLayout = (SmartRefreshLayout) findView(R.id.refreshLayout);
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                initWithData();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // total holds the size of the last page received, so a page shorter than pageSize
                // means there is nothing more; with a pageSize of 10, a last page of 7 stops here
                // instead of requesting the next page.
                if (total < pageSize) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadmore();
                    smartRefreshLayout.setEnableAutoLoadmore(false);
                    showToast(getString(R.string.load_more_no_more));
                    return;
                }
                pageNum++;
                initWithData();
            }
        });
        // The loading view wraps the refresh layout and stays shown until the first response hides
        // it or replaces it with the empty or error view.
        loadVew = new ULoadView(smartRefreshLayout);
        loadVew.showLoading();
    }

    /**
     * Size of the most recently received page, not an overall count; read by onLoadmore.
     */
    int total = 0;

    /**
     * 初始化数据
     */
    void initWithData() {
        new FeedBackDataService(this).requestListData(pageNum, pageSize, new DataService.OnDataServiceListener<List<Feedback>>() {
            @Override
            public void onSuccess(List<Feedback> result) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadmore();
                // An empty later page steps pageNum back, marks the end (total 0, no auto
                // load-more) and keeps the list; an empty first page shows the empty view.
                if (result.isEmpty()) {
                    if (pageNum > 1) {
                        pageNum--;
                        total = 0;
                        smartRefreshLayout.setEnableAutoLoadmore(false);
                        showToast(getString(R.string.load_more_no_more));
                        return;
                    }
                    loadVew.showEmpty(view -> {
                        loadVew.showLoading();
                        initWithData();
                    });
                    return;
                }
                // Page 1 comes from the first load or a pull-to-refresh, so it replaces the list;
                // later pages are appended.
                if (pageNum == 1) {
                    data.clear();
                }
                total = result.size();
                data.addAll(result);
                adapter.notifyDataSetChanged();
                // A short page turns off automatic load-more, so reaching the end of the list
                // stops triggering requests.
                if (result.size() < pageSize) {
                    smartRefreshLayout.setEnableAutoLoadmore(false);
                }
                loadVew.hide();
            }

            @Override
            public void onFailure(String errorMsg) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadmore();
                // The error view's retry reloads the same pageNum.
                loadVew.showError(errorMsg, view -> {
                    loadVew.showLoading();
                    initWithData();
                });
            }
        });
    }

    /**
     * Id of the Feedback being replied to; set by onCommentButtonClick and sent as the target of
     * requestSendComment.
     */
    private String mID;

    private void sendMessage() {
        try {
            JSONObject obj = new JSONObject();

            currentText = edt_comment.getText().toString().trim();
            final Feedback target = selectItemIndex < data.size() ? data.get(selectItemIndex) : null;
            // The reply body is a JSON object with a single Contents field.
            obj.put("Contents", currentText);
            new FeedBackDataService(this).requestSendComment(mID, obj, new DataService.OnDataServiceListener<String>() {
                @Override
                public void onSuccess(String result) {
                    // The item was taken when the reply was sent. The check skips the local
                    // update if the list no longer holds it, so the reply is sent but not
                    // shown.
                    if (target != null && data.contains(target)) {
                        Feedback freedBackBean = target;
                        // Instead of reloading, a comment carrying the current user's name and the
                        // sent text is appended to the item so it appears at once.
                        Feedback.CommentsBean commentsBean = new Feedback.CommentsBean();
                        Feedback.CommentsBean.MemberBean memberBean = new Feedback.CommentsBean.MemberBean();
                        memberBean.setName(user.getName());
                        commentsBean.setMember(memberBean);
                        commentsBean.setContents(currentText);
                        freedBackBean.getComments().add(commentsBean);
                        adapter.notifyDataSetChanged();
                        currentText = "";
                        int vs = layout_comment.getVisibility();
                        if (vs == View.VISIBLE) {
                            InputMethodManager imm = (InputMethodManager) MyFeedbackActivity.this
                                    .getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(MyFeedbackActivity.this.getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                            layout_comment.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    messageBox.error(errorMsg);
                }
            });

        } catch (JSONException e) {
            // A JSONException is only logged, so nothing is sent and no error is shown.
            e.printStackTrace();
        }

    }

    /**
     * peekDecorView returns null until the window's view exists, so the keyboard is only hidden
     * once the window has been set up.
     */
    protected void CloseKeyboard(IBinder binder) {
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(binder, 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A drag that no view consumes closes the keyboard and the reply bar, but only when some
        // view holds focus and has a window token.
        if (android.view.MotionEvent.ACTION_MOVE == event.getAction()) {
            if (this.getCurrentFocus() != null) {
                if (this.getCurrentFocus().getWindowToken() != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    layout_comment.setVisibility(View.GONE);
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open reply bar and only leaves the screen when the bar is already
        // hidden.
        if (layout_comment.getVisibility() == View.VISIBLE) {
            layout_comment.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    private RelativeLayout layout_comment;
    private RecyclerView mRecyclerView;
    private EditText edt_comment;
    /**
     * Adapter position of the item being replied to; read in sendMessage's success handler.
     */
    private int selectItemIndex = 0;
    private String currentText = "";

    @Override
    public void onCommentButtonClick(int position, int type, String id) {
        // Type 0 opens the reply bar for the given item and type 1 closes it; other types are
        // ignored.
        switch (type) {
            case 0:
                mID = id;
                selectItemIndex = position;
                layout_comment.setVisibility(View.VISIBLE);
                // Clearing the field drops any unsent text meant for a previously selected item.
                edt_comment.setText("");
                edt_comment.setFocusable(true);
                edt_comment.setFocusableInTouchMode(true);
                edt_comment.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden first and then shown for edt_comment, which has just
                // taken focus.
                imm.hideSoftInputFromWindow(layout_comment.getWindowToken(), 0);
                imm.showSoftInput(edt_comment, 0);
                break;
            case 1:
                // The keyboard and bar are closed only if the bar is currently open.
                int vs = layout_comment.getVisibility();
                if (vs == View.VISIBLE) {
                    InputMethodManager imm1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm1.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    layout_comment.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }
}

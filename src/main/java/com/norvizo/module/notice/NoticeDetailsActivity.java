/*
 * Loads one notice by the id from the route and fills the title, author, creation time and content
 * views from the returned map, with the content parsed as HTML. A load view over the notice body
 * shows loading during each request. On failure it shows an error whose retry repeats the whole
 * load.
 */
package com.norvizo.module.notice;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;

import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.data_service.NoticeDataService;

import java.util.Map;

/**
 * 公告详情
 */
@Route(path = "/uagent/noticeDetails")
public class NoticeDetailsActivity extends ToolbarActivity {

    /**
     * Filled by ARouter.inject from the string extra "id" and sent unchanged to the details
     * request.
     */
    @Autowired
    String id;

    private ILoadVew loadVew;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_notice_details);
        setToolbarTitle("公告详情");
        loadVew = new ULoadView(findView(R.id.notice_body));
        loadData();
    }

    private void loadData() {
        // Loading is shown inside loadData itself, so the retry needs no extra step.
        loadVew.showLoading();
        new NoticeDataService(this).loadNoticeDetails(id, new DataService.OnDataServiceListener<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> result) {
                uq.id(R.id.notice_title).text(result.get("title"));
                uq.id(R.id.notice_author).text(result.get("author"));
                uq.id(R.id.notice_time).text(result.get("createTime"));
                // Html.fromHtml turns the content's markup into styled text, while the other three
                // fields are shown as plain strings.
                uq.id(R.id.notice_content).text(Html.fromHtml(result.get("content")));
                loadVew.hide();
            }

            @Override
            public void onFailure(String errorMsg) {
                loadVew.showError(errorMsg, v -> loadData());
            }
        });
    }
}

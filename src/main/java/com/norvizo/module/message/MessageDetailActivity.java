/*
 * Shows the detail of either a message or a complaint, depending on the routed messageType. When
 * it is "message", the data is loaded with MessageDS.getMessageDetail; any other value uses
 * getComplaintDetail. Both paths fill the same title, content and date views. On success they hide
 * the loading view; on failure they show an error whose retry runs the same request again. The
 * read button opens a house detail for non-message types. For messages it is shown only when the
 * response has a "Route" extra, which leads to a router link. extraBeanId carries an id from the
 * extras loop to that button's click handler.
 */
package com.norvizo.module.message;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import cn.ixmeren.common.util.TimeUtils;
import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.data_service.MessageDS;
import com.norvizo.models.ComplaintDetail;
import com.norvizo.models.MessageData;

import java.util.List;

@Route(path = "/uagent/messageDetail", extras = 1)
public class MessageDetailActivity extends ToolbarActivity {
    /**
     * ARouter fills these four fields from the intent extras with the same names; any extra that
     * is missing leaves its field null.
     */
    @Autowired
    String houseType;
    @Autowired
    String messageType;
    @Autowired
    String id;
    @Autowired
    String houseId;

    ILoadVew loadVew;
    /**
     * Holds the last "Id" or "houseId" extra with a non-empty value. It is read when the button is
     * clicked, so it reflects the whole loop even if the "Route" extra came first.
     */
    MessageData.ExtraBean extraBeanId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_message_detail);
        setToolbarTitle("消息详情");
        loadVew = new ULoadView(uq.id(R.id.layout_body).getLinearLayout());
        loadVew.showLoading();
        // A message starts with the button hidden, and it is shown only if the response has a
        // route. A complaint shows the button at once.
        if ("message".equals(messageType)) {
            uq.id(R.id.btn_read).gone();
        } else {
            uq.id(R.id.btn_read).visible();
        }
        uq.id(R.id.btn_read).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!"message".equals(messageType)) {
                    if (!TextUtils.isEmpty(houseType)) {
                        // The literal 二手房 selects the used-house detail route; any other non-empty
                        // houseType selects the rent-house route. Both routes receive houseId.
                        ARouter.getInstance()
                                .build("二手房".equals(houseType) ? "/uagent/usedHouseDetail" : "/uagent/rentHouseDetail")
                                .withString("id", houseId)
                                .navigation();
                    } else {
                        messageBox.error("暂无该房源详细信息");
                    }
                }

            }
        });
        // messageType decides the request, matching the button setup above.
        if ("message".equals(messageType)) {
            //获取消息详情
            initWithMessage();
        } else {
            initWithComplaint();
        }
    }

    /*消息*/
    final void initWithMessage() {
        new MessageDS(this).getMessageDetail(id, new DataService.OnDataServiceListener<MessageData>() {
            @Override
            public void onSuccess(MessageData result) {
                uq.id(R.id.txv_title).text(result.getTile());
                uq.id(R.id.txv_content).text(result.getContent());
                uq.id(R.id.txv_create_time).text(TimeUtils.getCurrentTime(result.getCreatedTime(), "yyyy-MM-dd"));
                loadVew.hide();
                List<MessageData.ExtraBean> extraBeans = result.getExtra();
                // When extras are null or empty, the button stays as it was set in onCreate, which
                // for messages means hidden.
                if (extraBeans != null && extraBeans.size() != 0) {
                    for (int i = 0; i < extraBeans.size(); i++) {
                        MessageData.ExtraBean extraBean = extraBeans.get(i);
                        if (extraBean != null) {
                            // Both "Id" and "houseId" write to the same field, so whichever
                            // non-empty one appears last in the list wins.
                            if ("Id".equals(extraBean.getName()) && !TextUtils.isEmpty(extraBean.getValue())) {
                                extraBeanId = extraBeans.get(i);
                            }
                            if ("houseId".equals(extraBean.getName()) && !TextUtils.isEmpty(extraBean.getValue())) {
                                extraBeanId = extraBeans.get(i);
                            }
                            if ("Route".equals(extraBean.getName()) && !TextUtils.isEmpty(extraBean.getValue())) {
                                // Each "Route" extra shows the button and replaces its listener,
                                // so only the last route is used.
                                uq.id(R.id.btn_read).visible().clicked(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (extraBeanId != null && !TextUtils.isEmpty(extraBeanId.getValue())) {
                                            // Checks whether the route text already contains the
                                            // id anywhere.
                                            String reg = String.format(".*%s.*", extraBeanId.getValue());
                                            if (!extraBean.getValue().matches(reg)) {
                                                // Every run of four or more digits is replaced by
                                                // the id. For example, route /a/detail?id=12345 with
                                                // id 678 becomes /a/detail?id=678. The change is
                                                // stored in the extra, so later clicks use the
                                                // rewritten route.
                                                extraBean.setValue(extraBean.getValue().replaceAll("\\d{4,}", extraBeanId.getValue()));
                                            }
                                        }
                                        // The route value is treated as a path and appended to a
                                        // fixed scheme and host before ARouter resolves it.
                                        Uri uri = Uri.parse("router://m.aliyun.com" + extraBean.getValue());
                                        ARouter.getInstance().build(uri).navigation();
                                    }
                                });
                            }
                        }

                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // Retry runs the request first and then shows loading; the new callback replaces
                // the view state again when it arrives.
                loadVew.showError(errorMsg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        initWithMessage();
                        loadVew.showLoading();
                    }
                });
            }
        });
    }

    /*投诉*/
    private void initWithComplaint() {
        new MessageDS(this).getComplaintDetail(id, new DataService.OnDataServiceListener<ComplaintDetail>() {
            @Override
            public void onSuccess(ComplaintDetail result) {
                try {
                    // "".endsWith(name) is true only when the approver name is empty. An empty
                    // name gives the 等待受理 title; otherwise the title is the name followed by
                    // 审核了您提交的信息. A null approver or name throws and is handled by the catch block.
                    uq.id(R.id.txv_title).text("".endsWith(result.getApprover().getName()) ? "等待受理" : result.getApprover().getName() + " 审核了您提交的信息");
                    // The square brackets are removed from the issue's string form, so a list
                    // printed as [A, B] becomes A, B. It is followed by ";" and a line break, then
                    // the complaint content.
                    uq.id(R.id.txv_content).text(result.getIssue().toString().trim().replace("[", "").replace("]", "") + ";\r\n" + result.getContent());
                    uq.id(R.id.txv_create_time).text(TimeUtils.getCurrentTime(result.getCreateTime(), "yyyy-MM-dd"));
                    loadVew.hide();

                } catch (Exception e) {
                    // The fallback keeps the same content and date and uses only the pending
                    // title.
                    uq.id(R.id.txv_title).text("等待受理");
                    uq.id(R.id.txv_content).text((result.getIssue() == null ? "" : result.getIssue().toString().trim().replace("[", "").replace("]", "") + ";\r\n") + result.getContent());
                    uq.id(R.id.txv_create_time).text(TimeUtils.getCurrentTime(result.getCreateTime(), "yyyy-MM-dd"));
                    loadVew.hide();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                loadVew.showError(errorMsg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        initWithComplaint();
                        loadVew.showLoading();
                    }
                });
            }
        });
    }
}

/*
 * Composes a message and sends it through MessageDS. The content field may be prefilled from the
 * routed body extra, and recipients come from the contacts picker, which receives the current list
 * and returns the new one under the same "manager" key. The receivers list is shared state:
 * onActivityResult replaces it and send reads it to build the Targets array. Sending checks title,
 * content and recipients in that order and stops at the first empty one.
 */
package com.norvizo.module.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.data_service.MessageDS;
import com.norvizo.models.MessageContacts;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发送消息：标题、内容（可由 body 带入），接收人从选择联系人页选出
 */
@Route(path = "/uagent/messageSend", extras = 1)
public class MessageSendActivity extends ToolbarActivity {

    /**
     * Tags the contacts picker's request so onActivityResult can recognise its result.
     */
    private static final int REQUEST_CONTACTS = 1;

    @Autowired
    String body;

    private ArrayList<MessageContacts> receivers = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the body check below, since body stays null until it runs.
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_message_send);
        setToolbarTitle("发送消息");
        if (!TextUtils.isEmpty(body)) {
            uq.id(R.id.message_content).text(body);
        }
        // Passing the current receivers lets the picker start from the earlier choice.
        uq.id(R.id.message_receivers).clicked(v -> ARouter.getInstance().build("/uagent/chooseContacts")
                .withParcelableArrayList("manager", receivers)
                .navigation(this, REQUEST_CONTACTS));
        uq.id(R.id.btn_send).clicked(v -> send());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CONTACTS && resultCode == RESULT_OK) {
            // The returned list replaces the old one rather than being added to it.
            receivers = data.getParcelableArrayListExtra("manager");
            StringBuilder names = new StringBuilder();
            for (MessageContacts receiver : receivers) {
                // No separator goes before the first name, so receivers A and B show as "A、B".
                names.append(names.length() == 0 ? "" : "、").append(receiver.getFullName());
            }
            uq.id(R.id.message_receivers).text(names.toString());
        }
    }

    private void send() {
        String title = uq.id(R.id.message_title).text().trim();
        String content = uq.id(R.id.message_content).text().trim();
        if (TextUtils.isEmpty(title)) {
            messageBox.error("请输入消息标题");
        } else if (TextUtils.isEmpty(content)) {
            messageBox.error("请输入消息内容");
        } else if (receivers.isEmpty()) {
            messageBox.error("请选择接收人");
        } else {
            // A JSONException only prints its trace, so nothing is sent and no message is shown.
            try {
                JSONArray targets = new JSONArray();
                for (MessageContacts receiver : receivers) {
                    targets.put(new JSONObject().put("Id", receiver.getId())
                            .put("Name", receiver.getFullName()).put("Phone", receiver.getPhone()));
                }
                JSONObject params = new JSONObject().put("Tile", title).put("Content", content).put("Targets", targets);
                new MessageDS(this).sendMessage(params, new DataService.OnDataServiceListener<String>() {
                    @Override
                    public void onSuccess(String message) {
                        // The success dialog's button closes the screen, while on failure the user
                        // stays on it with the typed text kept.
                        messageBox.success(message, (dialog, which) -> finish());
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        messageBox.error(errorMsg);
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}

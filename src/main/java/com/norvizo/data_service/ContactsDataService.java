/*
 * Fetches the contact list for either a manager or an agent account and hands it to a listener.
 * loadContacts picks one of two endpoints from the type string and issues a cached GET with the
 * caller's params. In the callback, inherited DataService helpers turn the JSON body into a list
 * of Contacts.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.network.UResponse;
import cn.ixmeren.common.network.callback.JSONObjectCallback;

import com.norvizo.base.DataService;
import com.norvizo.models.Contacts;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 通讯录
 */
public class ContactsDataService extends DataService<ContactsDataService> {

    public ContactsDataService(Context context) {
        super(context);
    }

    /**
     * 获取通讯录列表
     *
     * type 为 "manager" 时使用管理者接口, 否则使用经纪人接口
     */
    public void loadContacts(String type, Map<String, Object> params, final OnDataServiceListener<List<Contacts>> listener) {
        String api = "api/UAgent/AddressList";
        // Putting the literal on the left keeps a null type from throwing; any other value, null
        // included, uses the agent endpoint.
        if ("manager".equals(type)) {
            api = "api/AUser/AddressList";
        }
        ((HttpUtils) HttpUtils.with(context)
                .params(params)
                .api(api)
                .cache(true, true, 60000L))
                .get(new JSONObjectCallback() {
                    @Override
                    public void callback(UResponse response) {
                        // With no listener, the response is dropped before it is checked or
                        // parsed.
                        if (listener == null) {
                            return;
                        }
                        // A non-null message from getErrMsg marks the response as failed; only
                        // null lets parsing go on.
                        String errMsg = getErrMsg(response);
                        if (errMsg != null) {
                            listener.onFailure(errMsg);
                            return;
                        }

                        List<Contacts> result = getListWithYoujuJSONData(Contacts.class, (JSONObject) response.body());
                        listener.onSuccess(result);
                    }
                });
    }
}

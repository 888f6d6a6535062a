/*
 * Sends requests through SouFangBangDS and reacts to each JSON reply. A Code equal to
 * RESPONSE_SUCCESS moves forward, either by opening SouFangBangFormActivity or by finishing the
 * host Activity. Any other Code opens registration or shows an error taken from the reply. The
 * constructor reads the cached user and city once, and publish later needs that city to build its
 * URL. The string given to setData travels as the "data" extra on every screen this class opens.
 */
package com.norvizo.common.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.widget.MessageBox;

import com.norvizo.base.DataService;
import com.norvizo.cache.UCache;
import com.norvizo.data_service.SouFangBangDS;
import com.norvizo.models.City;
import com.norvizo.models.User;
import com.norvizo.module.soufangbang.SouFangBangFormActivity;
import com.norvizo.module.soufangbang.SouFangBangRegistActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜房帮
 */
public class SouFangHelper {
    /**
     * HOST must end with a slash, because publish joins paths such as api/House/InputHouse
     * directly after it with %s.
     */
    public static final String HOST = "https://share-api.example/";

    public static final int RESPONSE_SUCCESS = 1;

    /**
     * Used to build services and start screens. When it is an Activity, it is also finished after
     * some successes.
     */
    Context context;

    MessageBox messageBox;

    private HttpUtils httpClient;

    private User user;

    private City city;

    private String data;

    public SouFangHelper(Context context) {
        this.context = context;
        this.httpClient = new HttpUtils(context);
        // A failure here is only printed and leaves user null. The city read below has no such
        // guard.
        try {
            this.user = UCache.get().getUser();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.city = UCache.get().getCity();
        this.messageBox = new MessageBox(context);
    }

    public String getData() {
        return data;
    }

    /**
     * Returns this so the call can be chained before checkAccount, as ShareDialog does.
     */
    public SouFangHelper setData(String data) {
        this.data = data;
        return this;
    }

    /**
     * Any code other than success opens registration. The reset extra is true only for the -1
     * code, so the registration screen can act as a password reset for an existing account.
     * Network failures are shown as an error.
     */
    public void checkAccount(String userPhone) {
        try {
            // A JSONException from put is caught below and printed, and in that case no request is
            // sent.
            JSONObject params = new JSONObject();
            params.put("Phone", userPhone);

            new SouFangBangDS(context).checkAccount(params, new DataService.OnDataServiceListener<JSONObject>() {
                @Override public void onSuccess(JSONObject result) {
                    int code = JSONHelper.getInt(result, "Code");
                    if (SouFangHelper.RESPONSE_SUCCESS == code) {
                        Intent intent = new Intent(context, SouFangBangFormActivity.class);
                        intent.putExtra("data", data);
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, SouFangBangRegistActivity.class);
                        intent.putExtra("data", data);
                        // The flag is true only when the code is -1. For example, Code -13 opens
                        // registration with reset set to false.
                        intent.putExtra("reset", SouFangHelper.RespCode_Register.UserUpdatePwd.value == code);
                        context.startActivity(intent);
                    }
                }

                @Override public void onFailure(String errorMsg) {
                    messageBox.error(errorMsg);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the three values under the server's field names. On success it opens the form and
     * finishes the current Activity, so registration does not stay on the back stack; otherwise it
     * shows the reply's Description.
     */
    public void register(String Phone, String UserName, String PassWord) {
        try {
            JSONObject params = new JSONObject();
            params.put("Phone", Phone);
            params.put("UserName", UserName);
            params.put("PassWord", PassWord);

            new SouFangBangDS(context).register(params, new DataService.OnDataServiceListener<JSONObject>() {
                @Override public void onSuccess(JSONObject result) {
                    int code = JSONHelper.getInt(result, "Code");
                    if (SouFangHelper.RESPONSE_SUCCESS == code) {
                        Intent intent = new Intent(context, SouFangBangFormActivity.class);
                        intent.putExtra("data", data);
                        context.startActivity(intent);

                        if (context instanceof Activity) {
                            ((Activity) context).finish();
                        }
                    } else {
                        messageBox.error(JSONHelper.getString(result, "Description"));
                    }
                }

                @Override public void onFailure(String errorMsg) {
                    messageBox.error(errorMsg);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void publish(JSONObject params) {

        String url;

        // A HouseType of Sale goes to InputHouse, and any other HouseType is treated as a lease
        // refined by PurposeType. For example, HouseType Rent with PurposeType Shop gives HOST
        // plus api/House/InputShopLeaset, while an unrecognised PurposeType keeps
        // InputHouseLeaset.
        if ("Sale".equals(JSONHelper.getString(params, "HouseType"))) {
            url = String.format("%sapi/House/InputHouse", HOST);
        } else {
            url = String.format("%sapi/House/InputHouseLeaset", HOST);
            String PurposeType = JSONHelper.getString(params, "PurposeType");
            if ("Shop".equals(PurposeType)) {
                url = String.format("%sapi/House/InputShopLeaset", HOST);
            } else if ("Office".equals(PurposeType)) {
                url = String.format("%sapi/House/InputOfficeLeaset", HOST);
            }
        }

        // The city table from the constructor's cache read is appended as the only query
        // parameter.
        url += "?citytablename=" + city.getTable();

        new SouFangBangDS(context).publish(params, url, new DataService.OnDataServiceListener<JSONObject>() {
            @Override public void onSuccess(JSONObject result) {
                int code = JSONHelper.getInt(result, "Code");
                if (SouFangHelper.RESPONSE_SUCCESS == code) {
                    // The Activity is finished only when the success box is dismissed, so the user
                    // sees the message first.
                    messageBox.success("分享成功").setOnDismissListener(dialog -> {
                        if (context instanceof Activity) {
                            ((Activity) context).finish();
                        }
                    });
                } else {
                    // Shows Message when the reply has it and falls back to Description otherwise.
                    if (result.has("Message")) {
                        messageBox.error(JSONHelper.getString(result, "Message"));
                    } else {
                        messageBox.error(JSONHelper.getString(result, "Description"));
                    }
                }
            }

            @Override public void onFailure(String errorMsg) {
                messageBox.error(errorMsg);
            }
        });
    }

    public void getHouseList(JSONObject paramsMap) {

        new SouFangBangDS(context).getHouseList(paramsMap, new DataService.OnDataServiceListener<JSONObject>() {
            @Override public void onSuccess(JSONObject result) {

            }

            @Override public void onFailure(String errorMsg) {

            }
        });
    }

    public void deleteHouse(JSONObject paramsMap) {

        new SouFangBangDS(context).deleteHouse(paramsMap, new DataService.OnDataServiceListener<JSONObject>() {
            @Override public void onSuccess(JSONObject result) {

            }

            @Override public void onFailure(String errorMsg) {

            }
        });
    }

    /**
     * Names the Code values the server can return. checkAccount reads UserUpdatePwd (-1) to set
     * the reset extra, and Success has the same value as RESPONSE_SUCCESS.
     */
    private enum RespCode_Register {
        Success(1),

        UserNameIsEmpty(-11),

        PasswordIsEmpty(-12),

        PhoneIsEmpty(-13),

        PhoneFormatError(-15),

        UserUpdatePwd(-1)

        ;

        int value;

        RespCode_Register(int value) {
            this.value = value;
        }
    }
}

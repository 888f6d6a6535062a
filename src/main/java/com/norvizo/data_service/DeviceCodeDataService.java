/*
 * Sends the signed-in user's device-code requests to the backend: applying for a device-code
 * change, fetching the current device-code record, and binding a code together with device
 * details. Each method builds an API path or parameter object from the user cached in UCache,
 * issues an asynchronous HttpUtils call, and reports the outcome through the listener's onSuccess
 * or onFailure. Applying and binding count as successful only when the transport succeeds and the
 * body's code is 200 with result true. Checking instead treats any non-null getErrMsg on the whole
 * response as failure.
 */
package com.norvizo.data_service;

import android.content.Context;
import android.os.Build;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.util.Utils;

import com.norvizo.base.DataService;
import com.norvizo.cache.UCache;
import com.norvizo.common.DeviceVerify;
import com.norvizo.models.User;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceCodeDataService extends DataService<DeviceCodeDataService> {

    public DeviceCodeDataService(Context context) {
        super(context);
    }

    /**
     * 网络请求申请更换设备码
     */
    public void applyUpdateDeviceCode(JSONObject params, final OnDataServiceListener<String> onDataServiceListener) {
        // The user id is appended to the path, and the result of getUser() is dereferenced without
        // a check, so a user must be cached before this is called.
        final String api = "api/MachineCodeApply/" + UCache.get().getUser().getId();
        final HttpUtils httpUtils = HttpUtils.with(context).api(api).params(params)
                .progress("正在提交数据，请稍后...");
        httpUtils.post(response -> {
            // A transport failure is reported with the HTTP layer's message and returns early, so
            // the body is never read.
            if (!response.isSuccess()) {
                onDataServiceListener.onFailure(response.errorMessage());
                return;
            }

            int code = JSONHelper.getInt(response.body(),"code");
            boolean result = JSONHelper.getBoolean(response.body(),"result");

            // Both conditions must hold, so a body with code 200 but result false still goes to
            // onFailure with the text getErrMsg pulls from the body.
            if (code == 200 && result) {
                onDataServiceListener.onSuccess("申请提交成功,请等待管理员审核!");
            } else {
                onDataServiceListener.onFailure(getErrMsg(response.body()));
            }
        });
    }

    /**
     * 请求获取当前用户设备码信息
     */
    public void checkDeviceCode( final OnDataServiceListener<JSONObject> onDataServiceListener){

        final String api = "api/MachineCodeByAgentId/V2/" + UCache.get().getUser().getId();
        final HttpUtils httpUtils = HttpUtils.with(context).api(api);
        httpUtils.get(response -> {
         if(!response.isSuccess()){
             onDataServiceListener.onFailure(response.errorMessage());
         }else{
             //是否请求错误
             String errMsg = getErrMsg(response);
             if (errMsg != null) {
                 //返回错误信息
                 onDataServiceListener.onFailure(errMsg);
             }else{
                 // The "data" object is handed to the listener as JSONHelper returns it, with no
                 // further checks.
                 JSONObject data = JSONHelper.getJSONObject(response.body(),"data");
                 onDataServiceListener.onSuccess(data);
             }
         }
        });
    }

    /**
     * 设备码信息绑定
     * @param code 设备码
     * @param serialNumber 序列号，上传时为其MD5+_文件修改时间
     */
    public void bindDeviceCode(String code , String serialNumber, final OnDataServiceListener<Boolean> onDataServiceListener){

        // A JSONException while filling the object is only printed, so the request is still posted
        // with whatever fields were added before the exception.
        JSONObject params = new JSONObject();

        try {
            User user = UCache.get().getUser() ;

            params.put("Code",code) ;
            params.put("UserType",0) ;
            params.put("UserId",user.getId()) ;
            // BRAND and MODEL are joined by one space into a single UnitType string.
            params.put("UnitType", String.format("%s %s",
                    android.os.Build.BRAND,
                    android.os.Build.MODEL)) ;
            params.put("OSVersion", "Android " + android.os.Build.VERSION.RELEASE) ;
            // The caller's serialNumber is not sent as given: its MD5 is joined with an underscore
            // to the modified time of the file returned by DeviceVerify.createOnlyFile.
            params.put("SerialNumber", Utils.MD5(serialNumber) + "_" + Utils.getFileModifiedTime(DeviceVerify.createOnlyFile(context))) ;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final HttpUtils httpUtils = HttpUtils.with(context).api("api/PostMachineCode/V2").params(params);
        httpUtils.post(response -> {
            if(!response.isSuccess()){
                onDataServiceListener.onFailure(response.errorMessage());
            }else{

                JSONObject object = response.body();

                // The device code counts as bound only when the body's code is 200 and its
                // result is true.
                int status = JSONHelper.getInt(object,"code");
                boolean result = JSONHelper.getBoolean(object,"result");
                if (status == 200 && result) {
                    onDataServiceListener.onSuccess(true);
                } else {
                    onDataServiceListener.onFailure(getErrMsg(object));
                }
            }
        });
    }

}

/*
 * Ties the account to one device: a marker file on storage is hashed into a device code, and at
 * most once every twelve hours, after a confirmed match or a successful bind, the server is asked
 * whether that code is registered. A missing or unchecked record is bound to this device; a
 * different registered code opens DeviceCodeActivity. The shared Const.LastBindCheckedTime holds
 * when the last check succeeded, and reset() clears it.
 */
package com.norvizo.common;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.UCommon;
import cn.ixmeren.common.constant.Const;
import cn.ixmeren.common.util.Utils;

import com.norvizo.base.DataService;
import com.norvizo.cache.UCache;
import com.norvizo.data_service.DeviceCodeDataService;
import com.norvizo.models.User;
import com.norvizo.module.devicecode.DeviceCodeActivity;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

import org.json.JSONObject;

public class DeviceVerify {

    @Deprecated
    public static final String ONLY_FILE_NAME = ".UJUZ.log";
    public static final String ONLY_FILE_NAME_V2 = ".UJUZ.xml";
    public static final String TEST_ACCOUNT = "13000000000";
    /**
     * 1000 * 60 * 60 * 12 = 43,200,000 ms, which is twelve hours.
     */
    private static long timeSpan = 1000 * 60 * 60 * 12;

    public static void reset() {
        // Zero forces the next checkBind to contact the server whatever time has passed.
        Const.LastBindCheckedTime = 0;
    }

    public static void checkBind(final Context context) {

        try {
            User user = UCache.get().getUser();
            // The fixed test phone number skips device binding entirely.
            if (user != null && TEST_ACCOUNT.equals(user.getPhone()))
                return;
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            File file = createOnlyFile(context);
            if (file != null) {
                // The code depends only on the marker file's bytes, so it stays the same for as
                // long as that file is kept.
                String code = Utils.fileMD5(file);
                if (UCommon.get().isDebug()) {
                    System.out.println("OnlyId:" + code);
                }
                long thisTime = System.currentTimeMillis();
                // Example: after a successful check at time T, calls before T + 43,200,000 do
                // nothing; the first call at or after it checks again.
                if (Const.LastBindCheckedTime == 0 || (Const.LastBindCheckedTime + timeSpan) <= thisTime) {
                    checkDeviceCode(context, code);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public static void checkDeviceCode(final Context context, final String code) {
        new DeviceCodeDataService(context).checkDeviceCode(new DataService.OnDataServiceListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                String modelJSON = JSONHelper.getString(result, "Model");
                Boolean IsCheck = JSONHelper.getBoolean(result, "IsCheck");
                Boolean isExist = JSONHelper.getBoolean(result, "IsExist");
                String machine = JSONHelper.getString(result, "MachineCode");
                // Not checked, no record, or an empty machine code all lead to binding; a
                // different machine code opens the device-code screen with the server's phone,
                // status, remark and model; a match only records the time.
                if (!IsCheck) {
                    bindDeviceCode(context, code);
                } else if (!isExist) {
                    bindDeviceCode(context, code);
                } else if (TextUtils.isEmpty(machine)) {
                    bindDeviceCode(context, code);
                } else if (!machine.equals(code)) {
                    Intent intent = new Intent(context, DeviceCodeActivity.class);
                    intent.putExtra("machine", machine);
                    intent.putExtra("code", code);
                    intent.putExtra("phone", JSONHelper.getString(result, "PersonnelPhone"));
                    intent.putExtra("status", JSONHelper.getString(result, "Status"));
                    intent.putExtra("remark", JSONHelper.getString(result, "AuditRemark"));
                    intent.putExtra("modelJSON", modelJSON);
                    context.startActivity(intent);
                } else {
                    // Only a match or a successful bind records the time, so after a failure or a
                    // mismatch the next checkBind asks the server again.
                    Const.LastBindCheckedTime = System.currentTimeMillis();
                }
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    public static void bindDeviceCode(Context context, final String code){
        // The bind sends the file-based code together with the serial string built from Build
        // fields.
        new DeviceCodeDataService(context).bindDeviceCode(code, DeviceVerify.getSerialNumber(), new DataService.OnDataServiceListener<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                Const.LastBindCheckedTime = System.currentTimeMillis();
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    /**
     * Looks for the V2 name under "/UAgent" on external storage, or in internal files when there
     * is none; returns null if it is not there.
     */
    public static File getOnlyFileCompat(final Context context) {
        String rootPath;
        if (Utils.sdExist()) {
            rootPath = Utils.sdPath() + "/UAgent";
        } else {
            rootPath = context.getFilesDir().getAbsolutePath();
        }
        File file = new File(rootPath + "/" + ONLY_FILE_NAME_V2);
        if (!file.exists()) {
            file = null;
        }
        return file;
    }

    /**
     * Lookup order: legacy ".log" name, then the V2 name, both under "/UJUZ/uAgent" or internal
     * files; then the compat location; if none exists, a new V2 file is written in the first
     * directory.
     */
    public static File createOnlyFile(final Context context) {
        File file;
        try {
            String rootPath;
            if (Utils.sdExist()) {
                rootPath = Utils.sdPath() + "/UJUZ/uAgent";
            } else {
                rootPath = context.getFilesDir().getAbsolutePath();
            }

            file = new File(rootPath + "/" + ONLY_FILE_NAME);
            // The directory is created first so that writing a new file below cannot fail for a
            // missing parent.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }

            if (!file.exists()) {
                file = new File(rootPath + "/" + ONLY_FILE_NAME_V2);

                if (!file.exists()) {
                    File fileCompat = getOnlyFileCompat(context);

                    if (fileCompat != null) {
                        file = fileCompat;

                    } else {
                        // A new file holds the current time in milliseconds, which makes its hash
                        // differ between installs that create it.
                        String content = Long.toString(System.currentTimeMillis());

                        OutputStreamWriter streamWriter = new OutputStreamWriter
                                (new FileOutputStream(file));

                        try {
                            BufferedWriter writer = new BufferedWriter(streamWriter);
                            writer.write(content);
                            writer.flush();
                            writer.close();
                        } finally {
                            streamWriter.close();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any I/O failure yields null, which checkBind treats as "skip the check".
            file = null;
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 设备序列号
     *
     * @return
     */
    public static String getSerialNumber() {
        // The leading "" turns every + into string joining, so each of the twelve Build fields
        // adds one digit, its length mod 10, before the serial; for example, BRAND "HTC" adds "3"
        // and a 12-character MODEL adds "2".
        String onlyId = "" +
                Build.BOARD.length() % 10 +
                Build.BRAND.length() % 10 +
                Build.CPU_ABI.length() % 10 +
                Build.DEVICE.length() % 10 +
                Build.DISPLAY.length() % 10 +
                Build.ID.length() % 10 +
                Build.MANUFACTURER.length() % 10 +
                Build.MODEL.length() % 10 +
                Build.PRODUCT.length() % 10 +
                Build.TAGS.length() % 10 +
                Build.TYPE.length() % 10 +
                Build.USER.length() % 10 +
                Build.SERIAL;  //API>=9 使用serial号
        return onlyId;
    }

}

/*
 * Starts a QR scan as soon as the screen opens and turns the scanned text into a destination. Text
 * beginning with "http" opens through an ACTION_VIEW intent. Any other text is parsed as JSON,
 * where a "route" field or a "type" and "code" pair picks an in-app ARouter page. onCreate starts
 * the scan, and onActivityResult reads the text back and passes non-empty results to getResult.
 * getResult finishes the activity after navigating, or after a warning dialog is dismissed.
 */
package com.norvizo.module.scan;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.zxing.QRCodeHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.ToolbarActivity;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/uagent/scan")
public class ScanActivity extends ToolbarActivity {

    /**
     * Maps each scan kind to the tag carried in the JSON "type" field; getResult checks only
     * NewHouse, SellHouse and RentHouse.
     */
    public enum ScanType {
        SellHouse("SHouse"),
        RentHouse("RHouse"),
        NewHouse("NHouse"),
        Estate_SellHouse("Estate_SellHouse"),
        Estate_RentHouse("Estate_RentHouse"),
        Estate_NewHouse("Estate_NewHouse"),
        ;

        String value;
        ScanType(String value) {
            this.value = value;
        }
        /**
         * Compares the stored tag with a raw string rather than another enum, so
         * NewHouse.equals("NHouse") is true; a null argument gives false.
         */
        public boolean equals(String value) {
            return this.value.equals(value);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUI(R.layout.act_scan);

        setToolbarTitle("扫一扫");

        // The scanned text is read back in onActivityResult through QRCodeHelper.getScanResult.
        QRCodeHelper
                .scan(this);
    }

    private void getResult(String result) {
        try {
            // The prefix check is case-sensitive and also matches "https"; text that only contains
            // a URL further in falls through to JSON parsing.
            if (!TextUtils.isEmpty(result) && result.startsWith("http")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(result));
                startActivity(intent);
                finish();
            } else {
                // Plain text that is not JSON throws JSONException, and the catch below shows that
                // raw text in a warning.
                JSONObject jsonObject = new JSONObject(result);
                String type = JSONHelper.getString(jsonObject, "type");
                String code = JSONHelper.getString(jsonObject, "code");
                String route = JSONHelper.getString(jsonObject, "route");
                // A route wins over type, so JSON carrying both navigates only by route; the route
                // is appended directly to the fixed prefix, so "/uagent/setting" must include its
                // leading slash.
                if (!TextUtils.isEmpty(route)) {
                    // Navigation errors are only logged, and finish() still runs, so the screen
                    // closes either way.
                    try {
                        String s = "router://m.aliyun.com" + route;
                        Uri uri = Uri.parse(s);
                        ARouter.getInstance().build(uri).navigation();
                        println(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    finish();
                } else if (ScanType.NewHouse.equals(type)) {
                    ARouter.getInstance().build("/uagent/newHouseDetails")
                            .withString("id", code)
                            .navigation();
                    finish();
                } else if (ScanType.SellHouse.equals(type)) {
                    // Sale and rent details get the scanned code as id, with uiType 1 for sale and
                    // 2 for rent.
                    ARouter.getInstance().build("/uagent/usedHouseDetail")
                            .withString("id", code)
                            .withInt("uiType", 1)
                            .navigation();
                    finish();
                } else if (ScanType.RentHouse.equals(type)) {
                    ARouter.getInstance().build("/uagent/rentHouseDetail")
                            .withString("id", code)
                            .withInt("uiType", 2)
                            .navigation();
                    finish();
                } else {
                    // Unmatched types, including every Estate_ kind, keep the activity open until
                    // the warning is dismissed.
                    messageBox.warning(result)
                            .setOnDismissListener(dialog -> finish());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            messageBox.warning(result)
                    .setOnDismissListener(dialog -> finish());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode and resultCode are not checked; any empty result simply closes the screen.
        String result = QRCodeHelper.getScanResult(data);
        if (!TextUtils.isEmpty(result)) {
            getResult(result);
        } else {
            finish();
        }
    }
}

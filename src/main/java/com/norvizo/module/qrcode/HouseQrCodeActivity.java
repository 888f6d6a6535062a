/*
 * Shows a bottom-anchored dialog with a QR code for a house or a finance product. ARouter fills
 * id, type, title and content from the intent. initView then zero-pads id to eight characters,
 * groups it in fours for display, and fills the text views according to type. It builds a JSON
 * payload holding the type, a detail route and the code, and encodes that payload as a QR bitmap
 * on a background thread.
 */
package com.norvizo.module.qrcode;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.ixmeren.common.UQuery;
import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.zxing.QRCodeHelper;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.BaseActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * 二维码
 */

@Route(path = "/uagent/HouseQrCode")
public class HouseQrCodeActivity extends BaseActivity {

    /**
     * id must be non-null by the time initView runs, since its length is read without a check.
     */
    @Autowired
    public String id;
    /**
     * type 1 is a sale, 2 a rental, 3 a new house and 4 a finance product; any other value gets
     * the address text but no name line and no type in the JSON.
     */
    @Autowired
    public int type;

    @Autowired
    public String title;
    @Autowired
    public String content;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the fields from the intent and must run before initView, which reads them all.
        ARouter.getInstance().inject(this);

        // The window closes on a touch outside it, and FLAG_SECURE blocks screenshots and screen
        // recording of its contents.
        setFinishOnTouchOutside(true);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.act_house_qr_code);
        // The layout is stretched to full width, wrapped to its content height and anchored at the
        // bottom, so it shows as a sheet.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);

        initView();
    }

    private void initView() {
        String completeNum = "00000000";
        // Shorter ids get leading zeros: for id "123", substring(3, 8) leaves "00000", and id
        // becomes "00000123". Ids of eight or more characters stay unchanged.
        if (id.length() < 8) {
            completeNum = completeNum.substring(id.length(), completeNum.length());
            id = String.format("%s%s", completeNum, id);
        }
        // Spaces split the padded id into groups of four, so "00000123" is shown as "0000 0123".
        String id_format = formatNumberForRight(4, " ", id);
        switch (type){
            case 4:
                uq.id(R.id.see_floor).text(String.format("产品名称：%s", title));

                // A missing content, or the literal text "null", is shown as an empty description.
                if (TextUtils.isEmpty(content) || content.equals("null")) {
                    uq.id(R.id.see_report_date).text(String.format("产品简介：%s", ""));
                } else {
                    uq.id(R.id.see_report_date).text(String.format("产品简介：%s", content));
                }
                uq.id(R.id.tv_info).text("扫描下方二维码可获取产品代码");
                uq.id(R.id.see_code).text(Html.fromHtml("产品代码：<font color='#DD4041'>"+ id_format +"</font>"));
                break;
            default:
                if (TextUtils.isEmpty(content) || content.equals("null")) {
                    uq.id(R.id.see_report_date).text(String.format("房源地址：%s", ""));
                } else {
                    uq.id(R.id.see_report_date).text(String.format("房源地址：%s", content));
                }

                uq.id(R.id.tv_info).text("扫描下方二维码可获取房源代码");
                uq.id(R.id.see_code).text(Html.fromHtml("房源代码：<font color='#DD4041'>"+ id_format +"</font>"));

                // The sale, rent or new marker is appended after the house name.
                if(type == 1){
                    uq.id(R.id.see_floor).text(String.format("房源名称：%s  %s", title,"售"));
                }else if(type ==2){
                    uq.id(R.id.see_floor).text(String.format("房源名称：%s  %s", title,"租"));
                }else if(type == 3){
                    uq.id(R.id.see_floor).text(String.format("房源名称：%s  %s", title,"新"));
                }

                break;
        }



        // The payload always carries the padded id as code. Types 1 to 3 add a route string of the
        // form path?id=id; type 4 sets only the type.
        JSONObject json = new JSONObject();
        try {
            if(type == 1){
                json.put("type", "SHouse");
                json.put("route", String.format("%s?id=%s", "/uagent/usedHouseDetail", id));
            }else if(type == 2){
                json.put("type", "RHouse");
                json.put("route", String.format("%s?id=%s", "/uagent/rentHouseDetail", id));
            }else if(type == 3){
                json.put("type", "NHouse");
                json.put("route", String.format("%s?id=%s", "/uagent/newHouseDetails", id));
            }else if(type == 4){
                json.put("type", "Finance");
            }
            json.put("code", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        println(json.toString());
        createQrCode(json.toString());
    }


    private void createQrCode(String code) {
        // The QR image is a square 200 dp wide, converted to pixels.
        final int w = Utils.getDip2(HouseQrCodeActivity.this, 200f).intValue();
        final int h = w;
        // Encoding runs off the main thread. The bitmap is then posted back with runOnUiThread,
        // because views may only be touched on the UI thread.
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.execute(() -> {
            final Bitmap bitmap = QRCodeHelper.createQRCode(code, w, h);
            // If encoding yields null, the image view is left as it was.
            if (bitmap == null) return;
            runOnUiThread(() -> {
                UQuery img = uq.id(R.id.see_qr_code).image(bitmap);
            });
        });
        service.shutdown();
    }

    /**
     * Inserts formatStr after every num characters, but not after the last one. For example, num 4
     * on "123456789" gives "1234 5678 9". A null input or num 0 returns "", and a string no longer
     * than num is returned unchanged.
     */
    private String formatNumberForRight(int num, String formatStr, String numStr) {
        if (num == 0 || numStr == null) numStr = "";

        if (!"".equals(numStr) && numStr.length() > num) {
            StringBuffer data = new StringBuffer();
            char[] cs = numStr.toCharArray();
            for (int i = 0; i < cs.length; i++) {
                data.append(cs[i]);
                if ((i + 1) % num == 0 && (i + 1) != cs.length) {//每隔num位添加一个分割符
                    data.append(formatStr);
                }
            }
            numStr = data.toString();
            return numStr;
        } else {
            return numStr;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the dialog exit animation in place of the default close transition.
        overridePendingTransition(0, R.anim.anim_activity_dialog_exit);
    }
}

/*
 * Shows the user's avatar, name and phone under a toolbar titled 我的二维码, along with a QR code that
 * encodes the phone number. The user comes from the inherited user object, and the code is
 * generated off the main thread and then set on the image view.
 */
package com.norvizo.module.qrcode;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.ixmeren.common.UQuery;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.zxing.QRCodeHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;
import com.norvizo.base.ToolbarActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 我的二维码
 */

@Route(path = "/uagent/user/qrcode", extras = 1)
public class MyQRCodeActivity extends ToolbarActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUI(R.layout.act_my_qrcode);
        setToolbarTitle("我的二维码");

        initView();
    }

    private void initView() {
        SimpleDraweeView headerView = (SimpleDraweeView) findView(R.id.header_view);
        // The picture path is turned into a full image URL by HttpUtils before it is loaded into
        // the avatar view.
        headerView.setImageURI(HttpUtils.getImageUrl(user.getPicture()));

        uq.id(R.id.user_name).text(user.getName());
        uq.id(R.id.user_phone).text(user.getPhone());

        // The QR bitmap is a square 256 dp wide, converted to pixels.
        final int w = Utils.getDip2(this, 256f).intValue();
        final int h = w;
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.execute(() -> {
            // The phone number is the whole QR payload; a null result leaves the image view empty,
            // and otherwise the bitmap is set on the UI thread.
            final Bitmap bitmap = QRCodeHelper.createQRCode(user.getPhone(), w, h);
            if (bitmap == null) return;
            runOnUiThread(() -> {
                UQuery img = uq.id(R.id.qrcode_code).image(bitmap);
            });
        });
        service.shutdown();
    }
}

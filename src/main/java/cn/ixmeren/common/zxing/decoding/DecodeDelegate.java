/*
 * Declares what the decoding code needs from its host screen: the Activity, a Handler, the
 * CameraManager, the viewfinder view, and callbacks to redraw it and deliver each decoded Result.
 */
package cn.ixmeren.common.zxing.decoding;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;

import cn.ixmeren.common.zxing.camera.CameraManager;
import cn.ixmeren.common.zxing.view.ViewfinderView;

import com.google.zxing.Result;

public interface DecodeDelegate {

    /**
     * @return 返回当前的Activity
     */
    Activity getActivity();

    Handler getHandler();

    CameraManager getCameraManager();

    /**
     * 处理二维码扫描结果
     */
    void handleDecode(Result rawResult, Bitmap barcode);

    /**
     * 注释:重画视图
     */
    void drawViewfinder();

    /**
     * 注释:获得视图
     */
    ViewfinderView getViewfinderView();
}

/*
 * Wraps QR scanning and generation with ZXing: scan opens the capture screen for a result,
 * getScanResult reads the decoded text back out of the returned Intent, and createQRCode draws
 * text into a Bitmap.
 */
package cn.ixmeren.common.zxing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import cn.ixmeren.common.zxing.activity.CaptureActivity;
import cn.ixmeren.common.zxing.encoding.BarcodeEncoder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

public class QRCodeHelper {
    /**
     * The host Activity gets this value (0x15, i.e. 21) as requestCode in onActivityResult, so it
     * can tell scan results apart from other results.
     */
    private static final int REQ_CODE = 0x15;

    /**
     * 扫一扫
     */
    public static void scan(Activity activity) {
        Intent intent = new Intent(activity, CaptureActivity.class);
        activity.startActivityForResult(intent, REQ_CODE);
    }

    /**
     * 获取二维码扫描结果
     */
    public static String getScanResult(Intent data) {
        // Null data, such as when the capture screen returns without a result, yields null instead
        // of throwing; a missing "result" extra also yields null.
        return data == null ? null : data.getStringExtra("result");
    }

    /**
     * Returns null if encoding fails with WriterException or IllegalArgumentException, so callers
     * must null-check the Bitmap before using it.
     */
    public static Bitmap createQRCode(String content, int widthPix, int heightPix) {
        Bitmap bitmap = null;
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            // 生成二维码
            BitMatrix matrix = multiFormatWriter.encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            bitmap = barcodeEncoder.createBitmap(matrix);
        } catch (WriterException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
        }

        return bitmap;
    }




}

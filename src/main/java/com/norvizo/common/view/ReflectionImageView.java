/*
 * Builds a picture with a blurred, faded, upside-down copy of itself drawn under it, and shows the
 * result through the inherited setImageBitmap. doReflection drives the work: it fades the tail of
 * the original's pixel array with changeMask, flips and blurs a copy with rsBlur, fades the head
 * of that copy, and stacks both on one ARGB_8888 canvas, with an optional background strip.
 * setImageBitmap2 picks that path or a plain setImageBitmap from mReflectionMode, which init sets
 * to true.
 */
package com.norvizo.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.support.annotation.Nullable;
import android.support.v8.renderscript.Allocation;
import android.support.v8.renderscript.Element;
import android.support.v8.renderscript.RenderScript;
import android.support.v8.renderscript.ScriptIntrinsicBlur;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.ixmeren.common.util.Utils;

public class ReflectionImageView extends ImageView{


    Context mContext;
    int mAlphaUp ;
    int mAlphaDown ;
    boolean isDebug ;

    private boolean mReflectionMode = true;

    public ReflectionImageView(Context context) {
        super(context);
        init();
    }

    public ReflectionImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
        // Both specs are 0, which is MeasureSpec UNSPECIFIED with size 0, so this measure pass
        // puts no bound on the view.
        measure(0, 0);
    }

    public ReflectionImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mAlphaUp = 100;// 0---255
        mAlphaDown = 110;
        isDebug = false;	//调试模式

        mReflectionMode = true;

        mContext = getContext();
    }

    /**
     * 蒙版
     *
     * @param originalImage 原始图像
     * @param fromTop       true - 从上到下逐渐消失
     */
    private Bitmap changeMask(Bitmap originalImage, boolean fromTop) {
        int w = originalImage.getWidth();
        int h = originalImage.getHeight();

        int[] pixels = new int[w * h];
        originalImage.getPixels(pixels, 0, w, 0, 0, w, h);

        if (fromTop) {
            for (int i = 0; i < pixels.length; i++) {
                // col is i / h, which climbs from 0 to w - 1 across the array; when w equals h it
                // is the row index, so this branch fades the bottom quarter of a square image. For
                // example, w = 400 and col = 350 give 4 × 50/400 × 255 = 127.5, truncated to 127,
                // and alpha stays below 255 because col > 3w/4.
                int col = (int) (i / h);
                if (col > w * 3 / 4) {
                    int alpha = (int) (4.0 * ((double) (w - col) / (double) w) * 255) << 24;
                    pixels[i] = pixels[i] & 0x00FFFFFF;
                    pixels[i] = pixels[i] | alpha;
                }
            }
        } else {
            for (int i = pixels.length - 1; i >= 0; i--) {
                // This branch mirrors the one above: only col < w/4 is touched, and alpha rises
                // from 0 at the array's start, so w = 400 and col = 50 give 4 × 50/400 × 255 =
                // 127.
                int col = (int) (i / h);
                if (col < w * 1 / 4) {
                    int alpha = (int) (4.0 * ((double) col / (double) w) * 255) << 24;
                    pixels[i] = pixels[i] & 0x00FFFFFF;
                    pixels[i] = pixels[i] | alpha;
                }
            }
        }
        //重置背景(使用ARGB_8888的模式，否则图片元素不显示)
        Bitmap bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bm.setPixels(pixels, 0, w, 0, 0, w, h);
        return bm;

    }

    /**
     * Shows the bitmap with its reflection under it in reflection mode, else as it is.
     */
    public void setImageBitmap2(Bitmap bitmap) {
        if (mReflectionMode) {
            doReflection(bitmap, null);
        } else {
            setImageBitmap(bitmap);
        }
    }

    public void doReflection(Bitmap originalImage, Bitmap bgImage) throws OutOfMemoryError {
        //得到图像的宽度和高度
        int width = originalImage.getWidth();
        int height = originalImage.getHeight();

        Matrix matrix = new Matrix();
        matrix.preScale(1, -1);

        // 获得上半蒙板并重置
        Bitmap bm1 = changeMask(originalImage, true);

        // reset 并移位，最终显示这一层
        int top_withReflection = -Utils.getDip2(getContext(), 5).intValue();
        Bitmap bitmapWithReflection1 = Bitmap.createBitmap(width, (height + height + top_withReflection), Bitmap.Config.ARGB_8888);
        Canvas mCanvas1 = new Canvas(bitmapWithReflection1);
        mCanvas1.drawBitmap(bm1, 0, 0, null);
        bm1.recycle();

        //设置画笔
        Paint defaultPaint1 = new Paint();
        mCanvas1.drawRect(0, height, width, height + 0, defaultPaint1);


        //裁剪成镜像图，翻转
        Bitmap reflectionImage1 = Bitmap.createBitmap(originalImage, 0, 0, width, height, matrix, false);
        // rsBlur overwrites and returns the same bitmap, so the flipped copy is blurred in place.
        reflectionImage1 = rsBlur(getContext(), reflectionImage1, 25);

        Bitmap bm2 = changeMask(reflectionImage1, false);
        reflectionImage1.recycle();

        // Drawing 3 px above the seam makes the reflection overlap the original's last rows.
        mCanvas1.drawBitmap(bm2, 0, height - 3, null);
        bm2.recycle();

        if (bgImage != null) {
            mCanvas1.drawBitmap(bgImage, 0, height + 0 - 5, null);
        }


        Paint paint1 = new Paint();
        paint1.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        mCanvas1.drawRect(0, height, width, bitmapWithReflection1.getHeight() + 0, paint1);
        setImageBitmap(bitmapWithReflection1);

    }

    private static Bitmap rsBlur(Context context, Bitmap source, int radius) {
        // source is both input and output: the blurred pixels are copied back into it and it is
        // returned, so no new bitmap is made. ScriptIntrinsicBlur accepts radii up to 25, and 25
        // is the value doReflection passes.
        Bitmap inputBmp = source;
        RenderScript renderScript = RenderScript.create(context);

        // Allocate memory for Renderscript to work with
        Allocation input = Allocation.createFromBitmap(renderScript, inputBmp);
        Allocation output = Allocation.createTyped(renderScript, input.getType());
        // Load up an instance of the specific script that we want to use.
        ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        scriptIntrinsicBlur.setInput(input);
        // Set the blur radius
        scriptIntrinsicBlur.setRadius(radius);
        // Start the ScriptIntrinisicBlur
        scriptIntrinsicBlur.forEach(output);
        // Copy the output to the blurred bitmap
        output.copyTo(inputBmp);
        renderScript.destroy();

        return inputBmp;
    }
}

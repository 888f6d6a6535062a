package cn.ixmeren.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

public class CutPhoto extends View{

	// 默认的显示尺寸
	int cavas_width = 640;
	/**
	 * The cache bitmap in the constructor is created from these defaults. setSize later changes
	 * only the scale used by setThumbImage and does not resize cacheBitmap.
	 */
	int cavas_height =480;//分辨率是4：3的
	/**
	 * 初始化
	 * @param context
	 */
	public CutPhoto(Context context) {
		super(context);
		cacheBitmap = Bitmap.createBitmap(cavas_width, cavas_height,Bitmap.Config.ARGB_8888);		
		cutCanvas = new Canvas();
		cutCanvas.setBitmap(cacheBitmap); //创建一个画布，显示
	}
	/**
	 * onDraw方法
	 * @param canvas
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawBitmap(cacheBitmap, 0, 0, null);
	}
	/**
	 * 重新设置大小
	 * @param width
	 * @param height
	 */
	public void setSize(int width,int height){
		cavas_width = width;
		cavas_height = height;
	}
	int cut_width;//裁切出来的尺寸
	int cut_height;
	Matrix cut_matrix = new Matrix();
	int startx = 0;
	int starty = 0;//裁切出来的坐标
	Canvas cutCanvas = null;
	Bitmap cacheBitmap = null;
	Bitmap resultBitmap = null;
	/**
	 * 方法说明：从图片中间按4:3裁切，并缩放到显示尺寸
	 * @param bitmap 要显示的图片
	 * @return
	 */
	public Bitmap setThumbImage(Bitmap bitmap){
		// Landscape case, e.g. 1000x600: cut is 800x600 at startx 100, scaled by 640/800 = 0.8 and
		// 480/600 = 0.8 to 640x480. This branch is taken only when the width is at least 4/3 of
		// the height, so the cut stays inside the bitmap.
		if(bitmap.getWidth()*3 >= bitmap.getHeight()*4){
			cut_width = (bitmap.getHeight()*4)/3;
			cut_height = bitmap.getHeight();
			float xb = ((float)cavas_width)/((float)cut_width);
			float yb = ((float)cavas_height)/((float)cut_height);
			cut_matrix.setScale(xb, yb);
			startx = (bitmap.getWidth()-cut_width)/2;
			resultBitmap = 
		    		Bitmap.createBitmap(bitmap, startx, 0, cut_width,
		                    cut_height, cut_matrix,true);
		}else{
			cut_width = bitmap.getWidth();
			cut_height = (bitmap.getWidth()*3)/4;
			float xb = ((float)cavas_width)/((float)cut_width);
			float yb = ((float)cavas_height)/((float)cut_height);			
			cut_matrix.setScale(xb, yb);
			starty = (bitmap.getHeight()-cut_height)/2;
			resultBitmap = 
		    		Bitmap.createBitmap(bitmap,0,starty, cut_width,
		                    cut_height, cut_matrix,true);
		}		
		// Any other shape, including a square, is cut by its width in the second branch.
		return resultBitmap;
	}
}

/*
 * Launches a capture screen for one photo and reports the saved file back. takePhoto picks a
 * timestamped file under a chosen or default folder and starts UAlbumCameraActivity for a result.
 * The host Activity must forward its onActivityResult here; that method rescans the returned file
 * so galleries see it, then hands a bean with its path to the registered listener. Both calls work
 * from the same context and request-code tag, so the same instance should handle both.
 */
package com.ixmeren.ualbum.library.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.ixmeren.ualbum.library.activity.UAlbumCameraActivity;
import com.ixmeren.ualbum.library.i.OnTakePhotoListener;
import com.ixmeren.ualbum.library.model.UImageBean;

import java.io.File;

public final class UAlbumCamera {

    /**
     * Shared instance used only by getInstance; newInstance bypasses it.
     */
    private static UAlbumCamera uAlbumCamera;

    private Context context;

    /**
     * Offset added to REQUEST_CODE so several pickers in one Activity get distinct request codes;
     * 0 means the base code is used.
     */
    private int pickerTag=0;

    /**
     * 默认根目录
     */
    private static final String ROOT_PATH= Environment.getExternalStorageDirectory().getAbsoluteFile()+"/UAlbum/";

    /**
     * 文件名称
     */
    private String fileName;

    /**
     * 文件路径
     */
    private String path;

    /** 完整路径 */
    private String completePath;

    public UAlbumCamera(Activity context) {
        this.context=context;
    }

    /** RequestCode */
    public static final int REQUEST_CODE=0x37CC;

    /** 图片回调 */
    private OnTakePhotoListener onTakePhotoListener;
    /**
     * Reuses one static instance across Activities and only swaps its context on each call, so the
     * path, listener and tag set by an earlier caller carry over to the next one.
     */
    @Deprecated
    public static UAlbumCamera getInstance(Activity activity){
        if(uAlbumCamera==null){
            uAlbumCamera=new UAlbumCamera(activity);
        }else{
            uAlbumCamera.setContext(activity);
        }
        return uAlbumCamera;
    }

    public static UAlbumCamera newInstance(Activity activity){
        return new UAlbumCamera(activity);
    }

    final void setContext(Context context) {
        this.context = context;
    }

    /**
     * Sets the output folder. When it is left null, takePhoto falls back to a UAlbum folder on
     * external storage. Returns this for chaining.
     */
    public UAlbumCamera path(String path){
        this.path=path;
        return self();
    }

    /**
     * Builds names of the form UAlbum_, then the current time in milliseconds, then .jpg.
     */
    public String buildFileName(){
        return String.format("UAlbum_%s.jpg",String.valueOf(System.currentTimeMillis()));
    }

    private UAlbumCamera self(){
        return this;
    }

    /**
     * 拍照获取相片
     */
    public void takePhoto(){
        // Stops with a short toast when no SD card is reported, before any file name or folder is
        // made.
        if (!UAlbumUtils.hasSDCard())
        {
            Toast.makeText(context,"请插入SD卡",Toast.LENGTH_SHORT).show();
            return;
        }
        fileName=buildFileName();

        // 根据路径生成文件保存的目录
        File pathFile = new File(path != null ? path : ROOT_PATH);
        if (!pathFile.exists())
        {
            pathFile.mkdirs();
        }

        // Full target path passed to the capture screen under the path extra; the saved location
        // comes back under the finalPath extra.
        completePath=pathFile.getAbsolutePath()+ File.separator+fileName;
        Intent openCameraIntent= new Intent(context,UAlbumCameraActivity.class);

        openCameraIntent.putExtra("path",completePath);
        // The context is cast to Activity here, so the instance must be built from an Activity.
        // For example, tag 2 gives request code 0x37CC + 2 = 0x37CE.
        if(pickerTag!=0){
            ((Activity)context).startActivityForResult(openCameraIntent,REQUEST_CODE+pickerTag);
        }else{
            ((Activity)context).startActivityForResult(openCameraIntent,REQUEST_CODE);
        }
    }

    /**
     * Set this before takePhoto and keep it unchanged until onActivityResult, because both compute
     * the same request code from it.
     */
    public void setRequestCodeTag(int tag){
        this.pickerTag=tag;
    }

    /**
     * 图片回调
     * @param onTakePhotoListener
     */
    public void setOnTakePhotoListener(OnTakePhotoListener onTakePhotoListener){
        this.onTakePhotoListener=onTakePhotoListener;
    }

    /**
     * 在activity中调用
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with the matching request code is handled; cancellations and other codes
        // return without action. The saved file is both scanned through MediaScanner and announced
        // with a scan broadcast, and the listener gets a bean whose name is empty and whose path
        // is finalPath.
        if(resultCode== Activity.RESULT_OK){
            if(pickerTag!=0){
                if(requestCode==REQUEST_CODE+pickerTag){
                    MediaScanner mediaScanner=new MediaScanner(context);
                    mediaScanner.scanFile(data.getStringExtra("finalPath"),"image/jpeg");
                    notifyAlbum(context,new File(data.getStringExtra("finalPath")));
                    if(onTakePhotoListener!=null){
                        UImageBean uImageBean=new UImageBean();
                        uImageBean.setName("");
                        uImageBean.setPath(data.getStringExtra("finalPath"));
                        onTakePhotoListener.onTakePhotoSuccess(uImageBean);
                    }
                }
            }else {
                if(requestCode==REQUEST_CODE){
                    MediaScanner mediaScanner=new MediaScanner(context);
                    mediaScanner.scanFile(data.getStringExtra("finalPath"),"image/jpeg");
                    notifyAlbum(context,new File(data.getStringExtra("finalPath")));
                    if(onTakePhotoListener!=null){
                        UImageBean uImageBean=new UImageBean();
                        uImageBean.setName("");
                        uImageBean.setPath(data.getStringExtra("finalPath"));
                        onTakePhotoListener.onTakePhotoSuccess(uImageBean);
                    }
                }
            }
        }
    }

    /**
     * 刷新相册
     *
     * @param context
     * @param file
     */
    public void notifyAlbum(Context context, File file) {
        if (context != null && file != null) {
            Intent intent = new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri=Uri.fromFile(file);
            intent.setData(uri);
            context.sendBroadcast(intent);
        }
    }
}

/*
 * Scans the device's image store off the main thread and groups the results into folders keyed by
 * bucket id, plus an all-photos folder keyed by ALL_DATA. load runs resolver on a single
 * background thread, and each result is posted as a Message to a Handler. The Handler calls the
 * listener on the thread whose Looper the loader was built on. An optional filter map of already
 * chosen paths is consumed during the scan: matches are flagged selected and reported one by one
 * before the finish callback delivers the whole map.
 */
package com.ixmeren.ualbum.library.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.ixmeren.ualbum.library.i.OnAlbumLoaderListener;
import com.ixmeren.ualbum.library.model.UImageBean;
import com.ixmeren.ualbum.library.model.UImageFolderBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 *
 * Function
 * 相册加载
 *
 */
public class UAlbumLoader {

    /**
     * ALBUM_LOADDING is posted once per image, but the handler takes no action on it.
     */
    private static final int ALBUM_LOADDING=0x1;

    private static final int ALBUM_LOADED=0x2;

    private static final int ALBUM_FILT=0x3;

    private static final int ERROR=-1;

    private Context mContext;

    /**
     * Created in the constructor without an explicit Looper, so the loader must be built on a
     * thread that has one, usually the main thread; every listener call happens on that thread.
     */
    private Handler mHandler;

    /**
     * 数据源
     */
    private HashMap<Integer,UImageFolderBean> mAllData;

    private OnAlbumLoaderListener onAlbumLoaderListener;

    /**
     * filter意思是预览存在图片
     * 我们在选择图片时可能已经有了一部分图片（用户打开activity携带图片）
     * 这个时候我们除了扫描图片不要忘记过滤掉选择的图片
     */
    private Map<String,UImageBean>mFilter;

    public UAlbumLoader(Context context) {
        this.mContext=context;
        this.mHandler=new UAlbumHandler();
        this.mAllData=new HashMap<>();
    }

    public static UAlbumLoader newIntance(Context context){
        return new UAlbumLoader(context);
    }

    /**
     * The map is used directly, not copied. The scan removes matched entries and then clears it,
     * so the caller's map is empty after a load.
     */
    public void setFilter(Map<String,UImageBean>data){
        mFilter=data;
    }

    /**
     *
     * 加载图片
     *
     */
    public void load(){
        // A fresh single-thread executor is made on each call, and shutdown lets the queued scan
        // finish before freeing the thread. onAlbumLoadStart runs on the calling thread before the
        // scan begins.
        ExecutorService mExecutorService= Executors.newSingleThreadExecutor();
        if(onAlbumLoaderListener!=null){
            onAlbumLoaderListener.onAlbumLoadStart();
        }
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                // Any exception in the scan, such as a missing storage permission, becomes one
                // ERROR message with its text, and no finish message follows it.
                try {
                    resolver();
                }catch (Exception e){
                    e.printStackTrace();
                    sendMessage(ERROR,String.format("加载图片失败，请确认是否允许相册读取或SD卡读写权限，错误信息：%s",e.getMessage()));
                }
            }
        });
        mExecutorService.shutdown();
    }

    /**
     * synchronized keeps two loads on the same instance from scanning at once, since each load has
     * its own executor.
     */
    private synchronized void resolver(){
        String[]projection={
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.TITLE,
                MediaStore.Images.Media.DATE_TAKEN,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.ORIENTATION,
                MediaStore.Images.Media.DATA
        };

        Uri mImageUri= MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String selection= MediaStore.Images.Media.MIME_TYPE+"=? or "+MediaStore.Images.Media.MIME_TYPE+"=?";

        String[] selectionArgs={"image/jpeg","image/png"};

        // Rows are sorted by projection[5], the date-taken column, newest first, so the first
        // image seen for a folder, which becomes its cover, is its newest.
        Cursor cursor= MediaStore.Images.Media.query(mContext.getContentResolver(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI,projection,"",null,projection[5]+" DESC");

        // With a null cursor nothing is posted at all, so the listener gets neither finish nor
        // error.
        if(cursor!=null){
            int imageIdIndex=cursor.getColumnIndex(MediaStore.Images.Media._ID);
            int imagePathIndex=cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            int imageTitleIndex=cursor.getColumnIndex(MediaStore.Images.Media.TITLE);
            int imageTypeIndex=cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE);
            int folderNameIndex=cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            int folderIdIndex=cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
            ArrayList<UImageBean> allImages=new ArrayList<>();
            // Created selected and stored under ALL_DATA before any row is read, so it is present
            // even when the store returns no images.
            UImageFolderBean _All=new UImageFolderBean();
            _All.setId(UAlbumConst.ALL_DATA);
            _All.setSelected(true);
            _All.setName("全部照片");
            _All.setImages(allImages);
            mAllData.put(_All.getId(),_All);
            while(cursor.moveToNext()){
                int folderId=cursor.getInt(folderIdIndex);
                String folderName=cursor.getString(folderNameIndex);
                UImageBean imageBean=new UImageBean();
                imageBean.setId(cursor.getInt(imageIdIndex));
                imageBean.setSelected(false);
                imageBean.setPath(cursor.getString(imagePathIndex));
                imageBean.setType(cursor.getString(imageTypeIndex));

                // A folder is built only on the first row from its bucket. An empty bucket name
                // becomes 其它, and some known names, compared in lowercase, get display names.
                if(!mAllData.containsKey(folderId)){
                    if(TextUtils.isEmpty(folderName)){
                        folderName="其它";
                    }
                    UImageFolderBean folderBean=new UImageFolderBean();
                    folderBean.setId(folderId);
                    folderBean.setName(folderName);
                    if("camera".equals(folderName.toLowerCase())){
                        folderBean.setName("相机");
                    } else if("screenshots".equals(folderName.toLowerCase())){
                        folderBean.setName("手机截屏");
                    } else if("qq_images".equals(folderName.toLowerCase())){
                        folderBean.setName("QQ图片");
                    }else if("weixin".equals(folderName.toLowerCase())){
                        folderBean.setName("微信图片");
                    }else if("umanager".equals(folderName.toLowerCase())){
                        folderBean.setName("优居管理");
                    }else if("uagent".equals(folderName.toLowerCase())){
                        folderBean.setName("优居经纪人");
                    }else if("uhouse".equals(folderName.toLowerCase())){
                        folderBean.setName("优居客户端");
                    }else if(folderName.toLowerCase().contains("screenrcord")){
                        folderBean.setName("屏幕录制");
                    }else if("umark".equals(folderName.toLowerCase())){
                        // A bucket named umark is skipped together with its image. Its folder is
                        // never stored, so each later row from that bucket lands here again and
                        // none of its images reach any folder.
                        continue;
                    }else if("openscreen".equals(folderName.toLowerCase())){
                        folderBean.setName("豌豆荚");
                    }
                    folderBean.setCover(imageBean);
                    ArrayList<UImageBean> item=new ArrayList<>();
                    folderBean.setImages(item);
                    mAllData.put(folderId,folderBean);
                }

                // Each image goes into its own folder and into the all-photos folder, whose cover
                // is the first image of the scan and so the newest.
                UImageFolderBean folderBean=mAllData.get(folderId);
                folderBean.getImages().add(imageBean);

                _All.getImages().add(imageBean);
                if(_All.getCover()==null){
                    _All.setCover(imageBean);
                }
                /** 过滤掉那些已经存在的图片 */
                if(mFilter!=null){
                    // Example: with a filter holding paths A and B where only A is in the store, A
                    // is flagged selected, reported and removed here, leaving B for the loop after
                    // the scan.
                    if(mFilter.containsKey(imageBean.getPath())){
                        imageBean.setSelected(true);
                        /** 为上一个界面加载那些选择的图片 */
                        sendMessage(ALBUM_FILT,imageBean);
                        /** 取出之后这条记录就是多余的 */
                        mFilter.remove(imageBean.getPath());
                    }
                }

                /** 动态更新UI */
                sendMessage(ALBUM_LOADDING,imageBean);
            }

            // Leftover filter entries are paths the store did not return. They are flagged
            // selected, put at the front of allImages and reported, so each filter entry is
            // reported once.
            if(mFilter!=null&&!mFilter.isEmpty()){
                Iterator<Map.Entry<String, UImageBean>> entries = mFilter.entrySet().iterator();
                while (entries.hasNext()) {
                    Map.Entry<String, UImageBean> entry = entries.next();
                    String key=entry.getKey();
                    UImageBean image=mFilter.get(key);
                    image.setSelected(true);
                    allImages.add(0,image);
                    sendMessage(ALBUM_FILT,image);
                }
            }
            if(mFilter!=null){
                mFilter.clear();
            }
            // LOADED is posted last, so on the Handler's queue it follows every FILT message from
            // this scan.
            cursor.close();
            sendMessage(ALBUM_LOADED,null);
        }
    }

    /**
     * 异步回调
     *
     * @param what
     * @param message
     */
    private void sendMessage(int what,Object message){
        // The message type goes in arg1 rather than what, and the payload goes in obj; the handler
        // switches on arg1.
        Message mgs=new Message();
        mgs.arg1=what;
        mgs.obj=message;
        mHandler.sendMessage(mgs);
    }

    private final class UAlbumHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            switch (msg.arg1){
                /**
                 * 图片正在加载
                 */
                case ALBUM_LOADDING:
                    break;
                /**
                 * 图片加载完成
                 */
                case ALBUM_LOADED:
                    // Hands over the whole folder map, keyed by bucket id, with the all-photos
                    // folder under ALL_DATA.
                    if(onAlbumLoaderListener!=null){
                        onAlbumLoaderListener.onAlbumLoadFinish(mAllData);
                    }
                    break;
                /**
                 * 过滤系统相册图片，最终得到手机相册中除去远程图片的所有图片
                 * 筛选功能中使用
                 */
                case ALBUM_FILT:
                    // Only non-null UImageBean payloads are forwarded.
                    if(onAlbumLoaderListener!=null&&msg.obj!=null&&msg.obj instanceof UImageBean){
                        UImageBean data=(UImageBean)msg.obj;
                        onAlbumLoaderListener.onAlbumFilt(data);
                    }
                    break;
                /**
                 * 发生异常
                 */
                case ERROR:
                    if(onAlbumLoaderListener!=null){
                        // The error text arrives in obj, and String.valueOf turns a null payload
                        // into the text null.
                        onAlbumLoaderListener.onError(String.valueOf(msg.obj));
                    }
                    break;
                default:break;
            }
        }
    }

    /**
     * Set this before load, since onAlbumLoadStart is called synchronously inside it.
     */
    public void setOnAlbumLoaderListener(OnAlbumLoaderListener onAlbumLoaderListener) {
        this.onAlbumLoaderListener = onAlbumLoaderListener;
    }
}

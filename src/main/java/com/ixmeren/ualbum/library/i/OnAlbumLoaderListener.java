package com.ixmeren.ualbum.library.i;

import com.ixmeren.ualbum.library.model.UImageBean;
import com.ixmeren.ualbum.library.model.UImageFolderBean;

import java.util.HashMap;

/**
 *
 * Function
 * 系统相册加载监听
 *
 */
public interface OnAlbumLoaderListener {
    /**
     * 开始加载
      */
    void onAlbumLoadStart();

    /**
     * 加载到已选中的图片
     * @param data
     */
    void onAlbumFilt(UImageBean data);

    /**
     * 数据加载完成
     * @param data
     */
    void onAlbumLoadFinish(HashMap<Integer,UImageFolderBean> data);

    /**
     * 加载错误
     * @param msg
     */
    void onError(String msg);
}

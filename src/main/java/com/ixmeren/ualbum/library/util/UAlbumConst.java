/*
 * Shared intent keys, request code and image type tags for the album library. ALL_DATA is the map
 * key under which UAlbumLoader stores its all-photos folder, next to MediaStore bucket ids.
 */
package com.ixmeren.ualbum.library.util;

public class UAlbumConst {

    /** 向相册添加本地图片 */
    public static final String UALBUM_FILTER="UALBUM_FILTER";

    /** 相册添加远程图片 */
    public static final String UALBUM_PREVIEW_DATA="UALBUM_PREVIEW_DATA";

    /** REQUEST_CODE */
    public static final int UALBUM_REQUEST_CODE=0x3FF6;

    /** 图片结果 */
    public static final String UALBUM_RESULT="UALBUM_RESULT";

    /** 图片预览位置 */
    public static final String UALBUM_PREVIEW_POSITION="UALBUM_PREVIEW_POSITION";

    /** 相册最大照片数 */
    public static final String UALBUM_MAX_SIZE="UALBUM_MAX_SIZE";

    /**
     * 文件夹所有数据
     */
    public static final int ALL_DATA=100000;

    /**
     * 相册图片类型
     */
    public static final String PICTURE_TYPE_CAMERA="camera";

    /**
     * Type tag for images that come from the network.
     */
    public static final String PICTURE_TYPE_HTTP="http";
}

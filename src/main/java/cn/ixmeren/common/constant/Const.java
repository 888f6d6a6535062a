/*
 * Shared app constants: service credentials, the default city, and relative folder paths built
 * from APP_FOLDER with File.separator. It also holds public static mutable fields that act as
 * process-wide state, with no synchronization.
 */
package cn.ixmeren.common.constant;

import java.io.File;

/**
 * description:通用常量类
 */
public class Const {

  /**
   * These are compile-time String constants, so javac inlines them into each class that reads
   * them, and changing one needs those classes recompiled.
   */
  public static final String WX_APP_ID = "YOUR_WX_APP_ID";

  public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

  public static final String UMENG_APPKEY = "YOUR_UMENG_APPKEY";

  public static final String DEFAULT_CITY_NAME = "南宁";

  //小米推送AppId
  public static final String MIIPUSH_APP_ID = "YOUR_MIPUSH_APP_ID";
  //小米推送AppKey
  public static final String MIPUSH_APP_KEY = "YOUR_MIPUSH_APP_KEY";

  //app地址
  public final static String APP_FOLDER = "UJUZ/uAgent";
  //旧地址
  public final static String APP_FOLDER_OLD = "UAgent";
  //Cache缓存文件夹
  public final static String APP_FOLDER_CACHE = APP_FOLDER + File.separator + "Cache";
  //Im文件夹
  public final static String APP_FOLDER_IM = APP_FOLDER + File.separator + "IM";
  //Photo文件夹
  public final static String APP_FOLDER_PHOTO = APP_FOLDER + File.separator + "Photo";
  //Log文件
  public final static String APP_FOLDER_LOG = APP_FOLDER + File.separator + "Log";
  //UMark文件夹
  public final static String APP_FOLDER_MARK = APP_FOLDER + File.separator + "UMark";

  //刷新标志
  public static boolean isRefresh = false;

  //抢单时间
  public static long robOrderTime;

  //预定抢单时间
  public static int orderTime;

  //绑定检查时间
  public static long LastBindCheckedTime = 0;

}

/*
 * Keeps string data on disk under the app cache directory, one subfolder per DataType, each backed
 * by an OkHttp DiskLruCache. The caches live in a static synchronized map keyed by folder name, so
 * every UDataCache instance shares them, and checkDir opens a folder's cache on first use. put
 * stores the content with a write timestamp as JSON, on a background thread. get reads on the
 * calling thread and deletes entries older than the allowed age. Keys are hashed before reaching
 * DiskLruCache.
 */
package cn.ixmeren.common.cache;

import android.content.Context;
import android.text.TextUtils;

import cn.ixmeren.common.UCommon;
import cn.ixmeren.common.util.Utils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.internal.cache.DiskLruCache;
import okhttp3.internal.io.FileSystem;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

import org.json.JSONObject;

/**
 * 数据缓存类，用于json、String数据的本地缓存，根据id获取数据，写入时进行了磁盘操作，因此用异步
 */
public class UDataCache {

  //缓存存活方式
  public static final long CACHE_TIME_PERMANENT = -1;//永久有效,除非手动清理

  /**
   * 10 * 3 * 1024 * 1024 = 31,457,280 bytes, the size limit given to each DataType's DiskLruCache.
   */
  private static final long MAX_CACHE_SIZE = 10 * 3 * 1024 * 1024;

  private static final String ROOT_FOLDER = "UDataCache";

  /**
   * 10 * 60 * 1000 = 600,000 ms, the default age limit that get(DataType, String) uses until
   * setMaxCacheTime changes it.
   */
  private static final long MAX_CACHE_TIME = 10 * 60 * 1000;//最大缓存默认10分钟

  private String rootDir = "";
  private Context context;
  /**
   * Created lazily by getInstance. It keeps the Context from the first call.
   */
  private static UDataCache cache;

  private long maxCacheTime = MAX_CACHE_TIME;

  // 目录名 --> DiskLruCache
  private static Map<String, DiskLruCache> checkDirCache =
      Collections.synchronizedMap(new HashMap<String, DiskLruCache>());

  /**
   * 数据类型
   */
  public enum DataType {
    /**
     * Each constant's dir is both the subfolder name under rootDir and the key into checkDirCache,
     * so two constants sharing a dir would share one cache.
     */
    BASE("Cache_Base"), HTTP("Cache_Http"), USED_HOUSE_LIST("Cache_UsedHouse"), RENT_HOUSE_LIST(
        "Cache_RentHouse"), NEW_HOUSE_LIST("Cache_NewHouse");

    String dir;

    DataType(String dir) {
      this.dir = dir;
    }

  }

  /**
   * Creates the root folder eagerly. The per-type folders and caches are made later by checkDir.
   */
  public UDataCache(Context context) {
    this.context = context;
    File folderFile = new File(context.getCacheDir(), ROOT_FOLDER);
    if (!folderFile.exists()) {
      folderFile.mkdirs();
    }

    rootDir = folderFile.getAbsolutePath();
  }

  /**
   * 新生成管理器
   *
   * @param context 上下文
   * @return 管理器
   */
  public static UDataCache newInstance(Context context) {
    // Returns a separate object, but it still uses the same static checkDirCache, so entries are
    // shared with the getInstance object.
    return new UDataCache(context);
  }

  /**
   * 获取共享的管理器
   * 
   * @param context 上下文
   * @return 管理器
   */
  public static UDataCache getInstance(Context context) {
    // Unsynchronized check-then-create, so calls racing on first use may each build an object.
    if (null == cache) {
      cache = new UDataCache(context);
    }
    return cache;
  }

  /**
   * 根据id将数据放入本地
   * 
   * @param dataType 文件夹(类型)
   * @param key 文件名(id)
   * @param content 数据
   */
  public void put(final DataType dataType, final String key, final String content) {
    // Runs on the caller's thread so the map entry exists before the task reads it.
    checkDir(dataType);

    // Each put gets its own single-thread executor. shutdown lets the queued task finish and then
    // ends the thread. Two puts therefore run on different threads, with no order between them.
    ExecutorService cachedThreadPool = Executors.newSingleThreadExecutor();
    cachedThreadPool.execute(new Runnable() {

      @Override
      public void run() {
        DiskLruCache.Editor mEditor = null;
        try {
          String realKey = hashKeyForDisk(key);
          DiskLruCache mDiskLruCache = checkDirCache.get(dataType.dir);
          // Returns null while another edit of the same key is open, and then nothing is written
          // for this call.
          mEditor = mDiskLruCache.edit(realKey);
          if (mEditor != null) {
            // Index 0 is the only value slot, because checkDir opens the cache with valueCount 1.
            Sink sink = mEditor.newSink(0);
            JSONObject jo = new JSONObject();
            jo.put("timeStamp", System.currentTimeMillis());
            jo.put("content", content);
            BufferedSink mBufferedSink = Okio.buffer(sink);
            if (!TextUtils.isEmpty(content)) {
              mBufferedSink.writeString(jo.toString(), Charset.forName("UTF-8"));
            } else {
              // Empty or null content is stored as an empty file, not as JSON, so get finds no
              // timestamp for it.
              mBufferedSink.writeString("", Charset.forName("UTF-8"));
            }
            mBufferedSink.close();
            sink.close();
            mEditor.commit();
          }
          // Runs even when no editor was obtained.
          mDiskLruCache.flush();
        } catch (Exception e) {
          e.printStackTrace();
          if (mEditor != null) {
            try {
              mEditor.abort();
            } catch (Exception ignored) {
            }
          }
        }
      }
    });
    cachedThreadPool.shutdown();

  }

  /**
   * 根据dir和key获取
   * 
   * @param dataType 文件夹(类型)
   * @param key 文件名(id)
   * @return 返回对应的数据
   */
  public String get(DataType dataType, String key) {
    return get(dataType, key, maxCacheTime);
  }

  /**
   * 设置最大缓存时间
   * 
   * @param maxCacheTime 最大缓存时间
   */
  public void setMaxCacheTime(long maxCacheTime) {
    this.maxCacheTime = maxCacheTime;
  }

  /**
   * 根据dir和key获取
   * 
   * @param key 文件名(id)
   * @param dataType 文件夹(类型)
   * @param _maxCacheTime 最大缓存时间
   * @return 返回对应的数据
   */
  public String get(DataType dataType, String key, long _maxCacheTime) {

    checkDir(dataType);
    String content = null;
    String realKey = hashKeyForDisk(key);
    BufferedSource buffer = null;
    try {
      DiskLruCache mDiskLruCache = checkDirCache.get(dataType.dir);
      DiskLruCache.Snapshot mSnapShot = mDiskLruCache.get(realKey);
      if (mSnapShot != null) {
        Source fileSource = mSnapShot.getSource(0);
        buffer = Okio.buffer(fileSource);
        content = buffer.readUtf8Line();
        JSONObject jo = new JSONObject(content);
        long oldTime = jo.getLong("timeStamp");
        long currTime = System.currentTimeMillis();

        // Expires when age >= limit: stored at t, read at t + 600,000 with the default limit,
        // gives 600,000 >= 600,000, so it is expired. CACHE_TIME_PERMANENT is -1, and any
        // non-negative age is >= -1, so the second test is what keeps permanent entries.
        if ((currTime - oldTime >= _maxCacheTime) && _maxCacheTime != CACHE_TIME_PERMANENT) {// 缓存失效
          content = null;
          // Removes by the caller's key, which remove hashes again to reach the same entry.
          remove(dataType, key);
        } else {
          // 使用该缓存
          if (UCommon.get().isDebug()) {
            // Prints the whole stored JSON line, timestamp included.
            System.out.println("content:" + content);
          }
          content = jo.getString("content");
        }
        // These closes are skipped when parsing throws; the finally block below then closes the
        // buffer.
        buffer.close();
        fileSource.close();
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (buffer != null) {
        try {
          buffer.close();
        } catch (IOException ignored) {
        }
      }
    }
    return content;
  }

  /**
   * 删除所有缓存
   */
  public void removeAll() {
    // Closes the cached instances in checkDirCache before deleting the files under them.
    // checkDir reopens them on next use.
    synchronized (checkDirCache) {
      for (DiskLruCache c : checkDirCache.values()) {
        try {
          c.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
      checkDirCache.clear();
    }
    // Deletes the files only after the caches are closed and dropped from the map.
    Utils.deleteFile(new File(rootDir), false);
  }

  /**
   * 根据类型删除一类文件
   */
  public void remove(DataType dataType) {
    checkDir(dataType);
    // Deletes the folder's files but leaves its DiskLruCache in checkDirCache.
    Utils.deleteFile(new File(rootDir, dataType.dir), false);
  }

  /**
   * 删除对应的某个缓存
   * 
   * @param dataType 文件夹(类型)
   * @param key id
   */
  public void remove(DataType dataType, String key) {
    checkDir(dataType);
    DiskLruCache mDiskLruCache = checkDirCache.get(dataType.dir);
    if (null != mDiskLruCache) {
      try {
        mDiskLruCache.remove(hashKeyForDisk(key));
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  // 初始化类型目录
  private void checkDir(DataType dataType) {
    if (null == dataType) {
      throw new NullPointerException("DataType can't null!");
    }

    if (!checkDirCache.containsKey(dataType.dir)) {
      File directory = new File(rootDir, dataType.dir);
      if (!directory.exists()) {
        directory.mkdirs();
      }

      // DiskLruCache stores this as its app version, and a different value than the one in the
      // journal makes it discard the existing entries. An app update therefore clears the cache.
      int appVer = Utils.getVersonCode(context);
      try {
        DiskLruCache mDiskLruCache = DiskLruCache.create(FileSystem.SYSTEM, directory, appVer, 1, MAX_CACHE_SIZE);
        // If create throws, nothing is stored, and a later checkDir call tries again.
        checkDirCache.put(dataType.dir, mDiskLruCache);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

  }

  /**
   * 根据url的到对应的hash值串
   * 
   * @param key url串
   * @return 字符串
   */
  private String hashKeyForDisk(String key) {
    // The MD5 digest is 16 bytes, giving 32 lowercase hex characters, which fits DiskLruCache's
    // key rules. The fallback is a decimal hashCode, which can start with '-'. getBytes uses the
    // platform default charset.
    String cacheKey;
    try {
      final MessageDigest mDigest = MessageDigest.getInstance("MD5");
      mDigest.update(key.getBytes());
      cacheKey = bytesToHexString(mDigest.digest());
    } catch (NoSuchAlgorithmException e) {
      cacheKey = String.valueOf(key.hashCode());
    }
    return cacheKey;
  }

  /**
   * 将字节数组转为16进制字符串
   * 
   * @param bytes 字节数组
   * @return 16进制字符串
   */
  private String bytesToHexString(byte[] bytes) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < bytes.length; i++) {
      // Masking with 0xFF removes sign extension: byte -1 becomes 255 and then "ff", and byte 10
      // becomes "a", which is padded to "0a".
      String hex = Integer.toHexString(0xFF & bytes[i]);
      if (hex.length() == 1) {
        sb.append('0');
      }
      sb.append(hex);
    }
    return sb.toString();
  }

}

/*
 * Stores one house or one datum entry in a named SharedPreferences file and reopens the matching
 * detail screen from it. A house entry holds an id, a title and a type; the static startActivity
 * method reads the "houseCache" file first and falls back to the "datumCache" file, routing
 * through ARouter with AGAIN_TAG set.
 */
package com.norvizo.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

public class OwnerCache {
	private SharedPreferences sp;
	private SharedPreferences.Editor edit;
	/**
	 * Reassigned on every getInstance call, so each call returns a new instance rather than a
	 * shared one.
	 */
	private static OwnerCache ownerCache;
	
	public static final String houseCacheKey = "houseCache";
	public static final String datumCacheKey = "datumCache";
	private static final String HOUSE_ID = "houseId";
	private static final String HOUSE_TYPE = "houseType";
	private static final String HOUSE_TITLE = "houseTitle";
	
	public static OwnerCache getInstance(Context context, String spKey){
		// Returns null for a null context or an empty key, so callers must check before use.
		if (context == null || TextUtils.isEmpty(spKey)) return null;
		ownerCache = new OwnerCache(context, spKey);
		return ownerCache;
	}

	private OwnerCache(Context context, String spKey) {
		sp = context.getSharedPreferences(spKey, Context.MODE_PRIVATE);
		// This editor backs commit() and clear(); cache() builds its own editor, so its writes are
		// saved only when the caller commits the returned editor.
		edit = sp.edit();
	}

	public boolean commit(){return edit.commit();}

	public boolean clear(){return edit.clear().commit();}


	public SharedPreferences.Editor cache(String houseID, int houseType, String houseTitle){
		SharedPreferences.Editor edit = this.sp.edit();
		edit.putString(HOUSE_ID, houseID);
		edit.putInt(HOUSE_TYPE, houseType);
		edit.putString(HOUSE_TITLE, houseTitle);
		return edit;
	}

    public boolean hasCache(){
		String houseIdCache = sp.getString(HOUSE_ID, "");
		int houseTypeCache = sp.getInt(HOUSE_TYPE, -1);

        // True when both id and type keys exist, or the id is non-empty, or the type is not -1;
        // for example, a file holding only houseType 2 still counts as cached.
        return sp.contains(HOUSE_ID) && sp.contains(HOUSE_TYPE)
				|| !TextUtils.isEmpty(houseIdCache)
				|| houseTypeCache != -1;
    }

	/**
	 * 如果有缓存就进入，没有缓存就什么都不做
	 * @param context
	 */
	public static void startActivity(Context context){
		/*houseCache*/
		SharedPreferences houseSP = context.getSharedPreferences(houseCacheKey, Context.MODE_PRIVATE);
		String houseIdCache = houseSP.getString(HOUSE_ID, "");
		String houseTitleCache = houseSP.getString(HOUSE_TITLE, "");
		int houseTypeCache = houseSP.getInt(HOUSE_TYPE, -1);

		// The house entry takes precedence; type 1 opens the used-house detail, type 2 the rent
		// detail, and any other type opens nothing without checking the datum file.
		if (!TextUtils.isEmpty(houseIdCache) && houseTypeCache != -1){
			if (houseTypeCache == 1){
                /*二手房详情*/
				ARouter.getInstance().build("/uagent/usedHouseDetail")
						.withString("id", houseIdCache)
						.withString("title", houseTitleCache)
						.withBoolean("AGAIN_TAG", true).navigation();
			}else if (houseTypeCache == 2){
                /*出租房详情*/
				ARouter.getInstance().build("/uagent/rentHouseDetail")
						.withString("id", houseIdCache)
						.withString("title", houseTitleCache)
						.withBoolean("AGAIN_TAG", true).navigation();
			}
		} else {
		/*datumCache*/
			SharedPreferences datumSP = context.getSharedPreferences(datumCacheKey, Context.MODE_PRIVATE);
			// The datum entry reuses the house id and title keys, but in the separate "datumCache"
			// file.
			String datumID = datumSP.getString(HOUSE_ID, "");
			String datumTitle = datumSP.getString(HOUSE_TITLE, "");
			if (!TextUtils.isEmpty(datumID)){
			/*跳转详情页面*/
				ARouter.getInstance().build("/uagent/datumDetail")
						.withString("datumID", datumID)
						.withString("title", datumTitle)
						.withBoolean("AGAIN_TAG", true).navigation();
			}
		}
    }
}

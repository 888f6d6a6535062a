/*
 * Process-wide key-value store on SharedPreferences. Putters return the Editor so callers
 * finish with commit(). Serializable objects are kept as Java-serialized files under
 * files/KVCache, one file per key.
 */
package cn.ixmeren.common.cache;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class KVCache {

    private static final String NAME = "KVCache";
    private static SharedPreferences preferences;
    private static File dir;

    public static void init(Context context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        dir = new File(context.getFilesDir(), NAME);
        dir.mkdirs();
    }

    public static String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public static SharedPreferences.Editor putString(String key, String value) {
        return preferences.edit().putString(key, value);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public static SharedPreferences.Editor putBoolean(String key, boolean value) {
        return preferences.edit().putBoolean(key, value);
    }

    public static long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public static SharedPreferences.Editor putLong(String key, long value) {
        return preferences.edit().putLong(key, value);
    }

    public static SharedPreferences.Editor remove(String key) {
        return preferences.edit().remove(key);
    }

    /**
     * Writes the object at once; returns false if it could not be written.
     */
    public static boolean putSerializable(String key, Serializable value) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeObject(value);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The stored object, or null if there is none or it cannot be read back.
     */
    public static Object getSerializable(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean removeSerializable(String key) {
        return file(key).delete();
    }

    private static File file(String key) {
        return new File(dir, key);
    }
}

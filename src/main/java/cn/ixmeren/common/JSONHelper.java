/*
 * Reads typed values from org.json objects and arrays without letting missing or malformed fields
 * crash the caller. Each getter has a two-argument form that supplies a fixed default (0, false,
 * "", or an empty object, array or list) and a three-argument form taking the default. A single
 * static DEBUG flag, shared across the process and off until debugEnable(true), changes how
 * failures surface. With it on, null arguments throw a NullPointerException through
 * checkNullException, and a missing key is read once more with the throwing org.json getter so a
 * stack trace is printed. The list builders and the map and array converters turn JSON arrays and
 * objects into Java collections and back.
 */
package cn.ixmeren.common;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于解析处理JSON数据，防止当返回的JSON数据结构与预想的有偏差时，而使得程序出现异常。<br>
 **/
public class JSONHelper {

    /**
     * Static and process-wide, so enabling debug in one place changes the behaviour of every
     * JSONHelper call.
     */
    private static boolean DEBUG = false;

    /**
     * 启用或者禁用debug
     */
    public static void debugEnable(boolean enable) {
        DEBUG = enable;
    }

    /**
     * 是否为debug，需要显示debug设置后才可以
     */
    public static boolean isDebug() {
        return DEBUG;
    }

    /**
     * 是否为release，需要显示debug设置后才可以
     */
    public static boolean isRelease() {
        return !DEBUG;
    }

    /**
     * 如果参数为空，且debug已启用，则抛出异常
     */
    public static void checkNullException(Object... args) {
        // Does nothing when debug is off, so callers must still handle null json or key
        // themselves; the getters below do, returning their default.
        if (isDebug()) {
            for (Object object : args) {
                if (object == null) {
                    throw new NullPointerException("您传入的json对象或key值为空");
                }
            }
        }
    }

    /**
     * Uses 0 as the default.
     */
    public static Integer getInt(JSONObject json, String key) {
        return getInt(json, key, 0);
    }

    /**
     * 获得int型，当debug启用时，将会调用json原生方法，如果字段不存在将打印异常
     */
    public static Integer getInt(JSONObject json, String key, Integer defaultValue) {
        checkNullException(json, key);
        Integer result = defaultValue;
        if (json != null && !TextUtils.isEmpty(key)) {
            // A present key that is not numeric falls back to defaultValue, or to 0 when
            // defaultValue is null: for {"a":"x"}, getInt(json, "a", 5) returns 5.
            if (json.has(key)) {
                result = json.optInt(key, defaultValue != null ? defaultValue : 0);
            } else {
                // The missing-key branch calls getInt only so org.json throws and the stack trace
                // names the key; its return value is discarded and result stays defaultValue.
                if (isDebug()) {
                    try {
                        json.getInt(key);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return result;
    }

    public static Boolean getBoolean(JSONObject json, String key) {
        return getBoolean(json, key, false);
    }

    /**
     * 获得bool型，当debug启用时，将会调用json原生方法，如果字段不存在将打印异常
     */
    public static Boolean getBoolean(JSONObject json, String key, Boolean defaultValue) {
        checkNullException(json, key);
        Boolean result = defaultValue;
        if (json != null && !TextUtils.isEmpty(key)) {
            if (json.has(key)) {
                // A present value that is not a boolean or "true"/"false" text yields
                // defaultValue, or false when defaultValue is null.
                result = json.optBoolean(key, defaultValue != null ? defaultValue : false);
            } else {
                if (isDebug()) {
                    try {
                        json.getBoolean(key);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return result;
    }

    public static Double getDouble(JSONObject json, String key) {
        return getDouble(json, key, 0.0);
    }

    /**
     * 获得double型，当debug启用时，将会调用json原生方法，如果字段不存在将打印异常
     */
    public static Double getDouble(JSONObject json, String key, Double defaultValue) {
        checkNullException(json, key);
        Double result = defaultValue;
        if (json != null && !TextUtils.isEmpty(key)) {
            if (json.has(key)) {
                // A present value that cannot be read as a number yields defaultValue, or NaN
                // when defaultValue is null.
                result = json.optDouble(key, defaultValue != null ? defaultValue : Double.NaN);
            } else {
                if (isDebug()) {
                    try {
                        json.getDouble(key);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return result;
    }

    public static Long getLong(JSONObject json, String key) {
        return getLong(json, key, 0L);
    }

    /**
     * 获得long型，当debug启用时，将会调用json原生方法，如果字段不存在将打印异常
     */
    public static Long getLong(JSONObject json, String key, Long defaultValue) {
        checkNullException(json, key);
        Long result = defaultValue;
        if (json != null && !TextUtils.isEmpty(key)) {
            if (json.has(key)) {
                // A present value that is not numeric yields defaultValue, or 0 when defaultValue
                // is null.
                result = json.optLong(key, defaultValue != null ? defaultValue : 0L);
            } else {
                if (isDebug()) {
                    try {
                        json.getLong(key);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return result;
    }

    public static String getString(JSONObject json, String key) {
        return getString(json, key, "");
    }

    /**
     * 获得String型，当debug启用时，将会调用json原生方法，如果字段不存在将打印异常
     */
    public static String getString(JSONObject json, String key, String defaultValue) {
        checkNullException(json, key);
        String result = defaultValue;
        if (json != null && !TextUtils.isEmpty(key)) {
            if (json.has(key)) {
                // A present non-null key gives its string form, so a number 12 comes back as "12";
                // a JSON null keeps defaultValue.
                result = json.isNull(key) ? defaultValue : json.optString(key);
            } else {
                if (isDebug()) {
                    try {
                        json.getString(key);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return result;
    }

    /**
     * Each call makes a new empty JSONObject as the default, so changes to the result are not
     * shared between calls.
     */
    public static JSONObject getJSONObject(JSONObject json, String key) {
        return getJSONObject(json, key, new JSONObject());
    }

    /**
     * 获得嵌套JSON型，当debug启用时，将会调用json原生方法，如果字段不存在将打印异常
     */
    public static JSONObject getJSONObject(JSONObject json, String key, JSONObject defaultValue) {
        checkNullException(json, key);
        JSONObject result = defaultValue;
        if (json != null && !TextUtils.isEmpty(key)) {
            // The test is on the value's string form, so an absent key and an empty-string value
            // both take the else branch. A present non-object value, such as a number, passes the
            // test, but optJSONObject returns null and the default is kept.
            if (!TextUtils.isEmpty(json.optString(key))) {
                JSONObject jsonObj = json.optJSONObject(key);
                if (jsonObj != null) {
                    result = jsonObj;
                }
            } else {
                if (isDebug()) {
                    try {
                        json.getJSONObject(key);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return result;
    }

    /**
     * 获得数组中指定位置的JSON对象，失败时返回空JSON对象
     */
    public static JSONObject getJSONObject(JSONArray jsonArray, int index) {
        return getJSONObject(jsonArray, index, new JSONObject());
    }

    /**
     * 获得数组中指定位置的JSON对象，失败时打印异常并返回默认值
     */
    public static JSONObject getJSONObject(JSONArray jsonArray, int index, JSONObject defualtValue) {
        // Only JSONException is caught: an index out of range or an element that is not an object
        // prints a trace and returns defualtValue.
        JSONObject result = defualtValue;
        try {
            result = jsonArray.getJSONObject(index);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static JSONArray getJSONArray(JSONObject json, String key) {
        return getJSONArray(json, key, new JSONArray());
    }

    /**
     * 获得嵌套JSON数组，当debug启用时，将会调用json原生方法，如果字段不存在将打印异常
     */
    public static JSONArray getJSONArray(JSONObject json, String key, JSONArray defaultValue) {
        checkNullException(json, key);
        JSONArray result = defaultValue;
        if (json != null && !TextUtils.isEmpty(key)) {
            // Works like the object version: an empty-string or missing value goes to the else
            // branch, and a non-array value leaves the default in place.
            if (!TextUtils.isEmpty(json.optString(key))) {
                JSONArray jsonArr = json.optJSONArray(key);
                if (jsonArr != null) {
                    result = jsonArr;
                }
            } else {
                if (isDebug()) {
                    try {
                        json.getJSONArray(key);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return result;
    }

    public static List<String> getStringList(JSONObject json, String key) {
        List<String> defaultValue = new ArrayList<>();
        return getStringList(json, key, defaultValue);
    }

    /**
     * 获得字符串列表，当debug启用时，将会调用json原生方法，如果字段不存在将打印异常
     */
    public static List<String> getStringList(JSONObject json, String key, List<String> defaultValue) {
        checkNullException(json, key);
        List<String> result = defaultValue;
        if (json != null && !TextUtils.isEmpty(key)) {
            // Like getJSONArray, a present value that is not an array keeps defaultValue.
            if (!TextUtils.isEmpty(json.optString(key))) {
                JSONArray jsonArr = json.optJSONArray(key);
                result = jsonArr != null ? createStringList(jsonArr) : defaultValue;
            } else {
                if (isDebug()) {
                    try {
                        json.getJSONArray(key);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return result;
    }

    public static List<Integer> getIntList(JSONObject json, String key) {
        List<Integer> defaultValue = new ArrayList<>();
        return getIntList(json, key, defaultValue);
    }

    /**
     * 获得整型列表，当debug启用时，将会调用json原生方法，如果字段不存在将打印异常
     */
    public static List<Integer> getIntList(JSONObject json, String key, List<Integer> defaultValue) {
        checkNullException(json, key);
        List<Integer> result = defaultValue;
        if (json != null && !TextUtils.isEmpty(key)) {
            if (!TextUtils.isEmpty(json.optString(key))) {
                JSONArray jsonArr = json.optJSONArray(key);
                // A present value that is not an array keeps defaultValue.
                result = jsonArr != null ? createIntList(jsonArr) : defaultValue;
            } else {
                if (isDebug()) {
                    try {
                        json.getJSONArray(key);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return result;
    }

    public static List<Double> getDoubleList(JSONObject json, String key) {
        List<Double> defaultValue = new ArrayList<>();
        return getDoubleList(json, key, defaultValue);
    }

    /**
     * 获得浮点数列表，当debug启用时，将会调用json原生方法，如果字段不存在将打印异常
     */
    public static List<Double> getDoubleList(JSONObject json, String key, List<Double> defaultValue) {
        checkNullException(json, key);
        List<Double> result = defaultValue;
        if (json != null && !TextUtils.isEmpty(key)) {
            if (!TextUtils.isEmpty(json.optString(key))) {
                JSONArray jsonArr = json.optJSONArray(key);
                // A present value that is not an array keeps defaultValue.
                result = jsonArr != null ? createDoubleList(jsonArr) : defaultValue;
            } else {
                if (isDebug()) {
                    try {
                        json.getJSONArray(key);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return result;
    }

    /**
     * 将JSON数组转换为字符串列表，当debug启用且数组为空时抛出异常
     */
    public static List<String> createStringList(JSONArray json) {
        // Only a null array trips the debug check; an empty array simply gives an empty list. With
        // debug off, null also gives an empty list.
        checkNullException(json);
        List<String> result = new ArrayList<>();
        if (json != null) {
            int len = json.length();
            for (int i = 0; i < len; i++) {
                // Each element is converted with optString, so [1, "a"] becomes ["1", "a"].
                result.add(json.optString(i));
            }
        }
        return result;
    }

    /**
     * 将JSON数组转换为整型列表，当debug启用且数组为空时抛出异常
     */
    public static List<Integer> createIntList(JSONArray json) {
        checkNullException(json);
        List<Integer> result = new ArrayList<>();
        if (json != null) {
            int len = json.length();
            for (int i = 0; i < len; i++) {
                // Elements that are not numeric become 0 through optInt, so ["x", 3] becomes [0,
                // 3].
                result.add(json.optInt(i));
            }
        }
        return result;
    }

    /**
     * 将JSON数组转换为浮点数列表，当debug启用且数组为空时抛出异常
     */
    public static List<Double> createDoubleList(JSONArray json) {
        checkNullException(json);
        List<Double> result = new ArrayList<>();
        if (json != null) {
            int len = json.length();
            for (int i = 0; i < len; i++) {
                // Elements that are not numeric become NaN through optDouble.
                result.add(json.optDouble(i));
            }
        }
        return result;
    }

    /**
     * 从Json获得map转换
     *
     * @param json 传入json
     * @return 返回字段Map集合
     */
    public static <V> Map<String, V> createMapFromJSONObject(JSONObject json) {
        Map<String, V> map = new HashMap<>();
        // Iteration follows the key order org.json provides; the map is a HashMap, so that order
        // is not kept.
        Iterator<String> it = json.keys();
        try {
            while (it.hasNext()) {
                String key = it.next();
                // The cast is unchecked: nested JSONObjects, JSONArrays and JSON null sentinels go
                // in as they are, and a V that does not match only fails where the caller reads
                // the value.
                V value = (V) json.get(key);
                map.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * 从字符串列表转换成Json
     *
     * @param data 字符串列表
     * @return 返回Json Array
     */
    public static JSONArray createJSONArrayFromStringList(List<String> data) {
        JSONArray json = new JSONArray();
        // Order is kept: ["a","b"] becomes a JSON array with "a" at index 0.
        for (String s : data) {
            json.put(s);
        }
        return json;
    }


}

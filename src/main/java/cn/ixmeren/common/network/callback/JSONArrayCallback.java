package cn.ixmeren.common.network.callback;

import org.json.JSONArray;

/**
 * JSONArray回调
 */
public interface JSONArrayCallback extends AbsCallback<JSONArray> {
}

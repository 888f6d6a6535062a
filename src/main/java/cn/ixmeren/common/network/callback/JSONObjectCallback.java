package cn.ixmeren.common.network.callback;

import org.json.JSONObject;

/**
 * JSONObject回调
 */
public interface JSONObjectCallback extends AbsCallback<JSONObject>{
}

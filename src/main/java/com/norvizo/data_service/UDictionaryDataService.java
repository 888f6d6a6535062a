/*
 * Keeps the dictionary in three layers: the in-memory UCache.dictionary, a serialized disk copy
 * under the key UDictionary, and the dictionary.js resource fetched over HTTP. A call first puts
 * the disk copy in memory, flagged local, and then asks the network for a fresh one. When the
 * fresh one parses, it replaces both cached copies. Once memory holds a network copy, plain calls
 * do nothing until an update is requested.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.cache.KVCache;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.network.UResponse;

import com.alibaba.fastjson.JSON;
import com.norvizo.base.DataService;
import com.norvizo.cache.UCache;
import com.norvizo.models.UDictionary;

import org.json.JSONObject;

public class UDictionaryDataService extends DataService<UDictionaryDataService> {
    public UDictionaryDataService(Context context) {
        super(context);
    }

    public void getDictionary(String message) {
        getDictionary(message, false);
    }

    public void getDictionary(String message, boolean update) {
        String fileName = "UDictionary";
        if (update) {
            UCache.get().dictionary = null;
            // Both copies are cleared before the fetch, so the dictionary stays null until the
            // fetch succeeds.
            KVCache.removeSerializable(fileName);
            upadte(message);
        } else if (UCache.get().dictionary == null || UCache.get().dictionary.isLocal()) {
            final UDictionary UDictionary = (UDictionary) KVCache.getSerializable(fileName);
            if (UDictionary != null) {
                UDictionary.setLocal(true);
                UCache.get().dictionary = UDictionary;
            }

            upadte(message);
        }
    }

    private void upadte(String message) {
        HttpUtils.with(context)
                .progress(message)
                .api("dictionary.js")
                .autoCancelRequest(false)
                .get((UResponse<JSONObject> response) -> {
                    if (response.isSuccess()) {
                        try {
                            UDictionary UDictionary = JSON.parseObject(response.body().toString(), UDictionary.class);
                            UDictionary.setLocal(false);
                            UCache.get().dictionary = UDictionary;
                            KVCache.putSerializable("UDictionary", UDictionary);
                        } catch (Exception e) {
                            // A parse error, like a failed response, leaves whatever dictionary
                            // was already cached.
                            e.printStackTrace();
                        }
                    }
                });
    }
}

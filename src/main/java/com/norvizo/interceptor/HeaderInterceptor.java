/*
 * Adds fixed client and device headers to each OkHttp request before passing it on down the chain.
 * When they are known, it also adds the cached user's token and id and the app's version.
 */
package com.norvizo.interceptor;

import android.os.Build;
import android.text.TextUtils;

import cn.ixmeren.common.util.Utils;

import com.norvizo.cache.UCache;
import com.norvizo.models.User;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder requestBuilder = originalRequest.newBuilder();
        setDefaultHeader(requestBuilder);
        Request request = requestBuilder.build();
        return chain.proceed(request);
    }

    /**
     * addHeader appends rather than replaces, so a header already on the original request is sent
     * twice. The method is protected, so a subclass can override it to add or change headers.
     */
    protected void setDefaultHeader(Request.Builder requestBuilder) {
        requestBuilder.addHeader("YJ-Role", "UAgent");
        requestBuilder.addHeader("YJ-Source", "android");
        requestBuilder.addHeader("YJ-MobileBrand", Build.BRAND);
        requestBuilder.addHeader("YJ-MobileModel", Build.MODEL);
        requestBuilder.addHeader("YJ-OSVersion", Build.VERSION.RELEASE);
        UCache cache = UCache.get();
        User user = cache.getUser();
        if (user != null) {
            // The token is sent only when non-empty and the id only when positive, so a user with
            // id 0 sends no YJ-UId header.
            if (!TextUtils.isEmpty(user.getAccessToken()))
                requestBuilder.addHeader("YJ-Token", user.getAccessToken());
            if (user.getId() > 0)
                requestBuilder.addHeader("YJ-UId", String.valueOf(user.getId()));
        }
        // The version headers need the application context; when the cache has none, they are left
        // off.
        if (cache.application != null) {
            requestBuilder.addHeader("YJ-Version", Utils.getVersionName(cache.application));
            requestBuilder.addHeader("YJ-VerCode", "" + Utils.getVersonCode(cache.application));
        }
    }
}

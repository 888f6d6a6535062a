/*
 * Gates ARouter navigation on login. A route whose postcard extra is 1 passes only when
 * LoginHelper reports a login. Otherwise the user is sent to the login route carrying the original
 * URI, and the first navigation is stopped. The context saved by init is the one process later
 * hands to LoginHelper.
 */
package com.norvizo.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.application.UApplicationLike;
import com.norvizo.cache.UCache;
import com.norvizo.common.others.LoginHelper;

@Interceptor(name = "登录验证拦截器", priority = 8)
public class AuthInterceptor implements IInterceptor {

    private Context mContext;

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // An extra of 1 means the route needs a login; any other value goes straight on.
        if (1 == postcard.getExtra()) {
            if (LoginHelper.isLogin(mContext)) {
                UApplicationLike app = UCache.get().applicationLike;
                // LoginHelper and the application object can disagree. When the app says it is not
                // logged in, the stored user is logged in again before continuing.
                if (app != null && !app.isLogin()) {
                    LoginHelper.login(LoginHelper.getUser());
                }
                callback.onContinue(postcard);
            } else {
                String uri = "";
                if (postcard.getUri() != null) {
                    uri = postcard.getUri().toString();
                }
                // greenChannel sends this navigation past the interceptors, so the login route is
                // not checked again here.
                ARouter.getInstance().build("/uagent/login")
                        .withString("uri", uri)
                        .greenChannel()
                        .navigation();
                // Each branch calls exactly one of onContinue or onInterrupt, which ARouter waits
                // for.
                callback.onInterrupt(null);
            }
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {
        mContext = context;
    }
}

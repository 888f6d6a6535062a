/*
 * Builds OkHttp requests for GET, POST, PUT, DELETE and file download on top of AbsHttpUtils, and
 * passes each Call with the caller's callback to the inherited reqString, reqJSONObject,
 * reqJSONArray or reqFile helpers. The callback's interface type decides which helper is used.
 * Each request method stores its Call in the inherited call field before passing it on. Instances
 * made from an Activity are registered with one static HttpUtilsMaintainer, so that Call can be
 * cancelled when the Activity is destroyed. Static setters install listeners and interceptors
 * shared by all instances.
 */
package cn.ixmeren.common.network;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.ixmeren.common.network.callback.AbsCallback;
import cn.ixmeren.common.network.callback.FileCallback;
import cn.ixmeren.common.network.callback.JSONArrayCallback;
import cn.ixmeren.common.network.callback.JSONObjectCallback;
import cn.ixmeren.common.network.callback.StringCallback;

import java.io.File;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class HttpUtils extends AbsHttpUtils<HttpUtils> {
    /**
     * Shared by all instances. It is created once, by the first instance whose context is an
     * Activity, and registered with that Activity's Application, so from then on it gets lifecycle
     * events for the app's Activities.
     */
    private static HttpUtilsMaintainer maintainer;
    public HttpUtils(Context context) {
        super(context);
        // A context that is not an Activity neither creates the maintainer nor gets tracked, so
        // its requests are never cancelled by it.
        if (maintainer == null) {
            if (context != null && context instanceof Activity) {
                maintainer = new HttpUtilsMaintainer();
                Activity act = (Activity) context;
                act.getApplication().registerActivityLifecycleCallbacks(maintainer);
            }
        }
        if (maintainer != null) {
            if (context != null && context instanceof Activity) {
                // The maintainer only records this instance if it already has a list for this
                // Activity, and that list is made in onActivityCreated; an Activity created before
                // the maintainer was registered has no list.
                maintainer.add(context, this);
            }
        }
    }
    public static HttpUtils with(Context context) {
        return new HttpUtils(context);
    }

    public static void setOnHttpUtilsListener(OnHttpUtilsListener onHttpUtilsListener) {
        HttpUtils.onHttpUtilsListener = onHttpUtilsListener;
    }

    public static void setOnHttpLogListener(OnHttpLogListener onHttpLogListener) {
        HttpUtils.onHttpLogListener = onHttpLogListener;
    }

    public static void setOnHttpResponseListener(OnHttpResponseListener onHttpResponseListener) {
        HttpUtils.onHttpResponseListener = onHttpResponseListener;
    }

    /**
     * Edits the interceptor list shared by every instance, since it is reached from a static
     * method.
     */
    public static void addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
    }

    public static void removeInterceptor(Interceptor interceptor) {
        interceptors.remove(interceptor);
    }

    /**
     * A path already starting with "http" (which also covers "https") is returned unchanged, and
     * null or empty gives "". Anything else goes under the uploads folder, so "a/b.png" becomes
     * BASE_RESOURCE_URL + "uploads/a/b.png".
     */
    public static String getImageUrl(String path) {
        if(TextUtils.isEmpty(path)) {
            path = "";
        } else if (!path.startsWith("http")) {
            path = BASE_RESOURCE_URL + "uploads/" + path;
        }
        return path;
    }

    /**
     * A set response listener fully replaces the base decision; the base intercept is only used
     * when no listener is set.
     */
    @Override
    protected boolean intercept(UResponse<?> response) {
        return onHttpResponseListener != null ? onHttpResponseListener.intercept(response) : super.intercept(response);
    }

    /**
     * A lambda passed where AbsCallback<?> is asked for is none of the three callback types and
     * would send nothing; these forms make a lambda a JSONObjectCallback.
     */
    public HttpUtils get(JSONObjectCallback callback) {
        // The cast selects the AbsCallback overload; without it this call would resolve back to
        // this same method and recurse.
        return get((AbsCallback<?>) callback);
    }

    public HttpUtils post(JSONObjectCallback callback) {
        return post((AbsCallback<?>) callback);
    }

    public HttpUtils put(JSONObjectCallback callback) {
        return put((AbsCallback<?>) callback);
    }

    public HttpUtils delete(JSONObjectCallback callback) {
        return delete((AbsCallback<?>) callback);
    }

    /**
     * The first matching interface wins, in the order String, JSONObject, JSONArray. A null
     * callback or any other type, FileCallback included, builds no Call and sends nothing.
     * Exceptions are printed and swallowed, and self() is returned for chaining either way.
     */
    @Override
    public HttpUtils get(AbsCallback<?> callback) {
        try {
            if (callback != null && callback instanceof StringCallback) {
                reqString(get(), (StringCallback) callback);
            } else if (callback != null && callback instanceof JSONObjectCallback) {
                reqJSONObject(get(), (JSONObjectCallback) callback);
            } else if (callback != null && callback instanceof JSONArrayCallback) {
                reqJSONArray(get(), (JSONArrayCallback) callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return self();
    }

    /**
     * Dispatches the same way as get(AbsCallback), with the body chosen by post().
     */
    @Override
    public HttpUtils post(AbsCallback<?> callback) {
        try {
            if (callback != null && callback instanceof StringCallback) {
                reqString(post(), (StringCallback) callback);
            } else if (callback != null && callback instanceof JSONObjectCallback) {
                reqJSONObject(post(), (JSONObjectCallback) callback);
            } else if (callback != null && callback instanceof JSONArrayCallback) {
                reqJSONArray(post(), (JSONArrayCallback) callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return self();
    }


    @Override
    public HttpUtils put(AbsCallback<?> callback) {
        try {
            if (callback != null && callback instanceof StringCallback) {
                reqString(put(), (StringCallback) callback);
            } else if (callback != null && callback instanceof JSONObjectCallback) {
                reqJSONObject(put(), (JSONObjectCallback) callback);
            } else if (callback != null && callback instanceof JSONArrayCallback) {
                reqJSONArray(put(), (JSONArrayCallback) callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return self();
    }

    @Override
    public HttpUtils delete(AbsCallback<?> callback) {
        try {
            if (callback != null && callback instanceof StringCallback) {
                reqString(delete(), (StringCallback) callback);
            } else if (callback != null && callback instanceof JSONObjectCallback) {
                reqJSONObject(delete(), (JSONObjectCallback) callback);
            } else if (callback != null && callback instanceof JSONArrayCallback) {
                reqJSONArray(delete(), (JSONArrayCallback) callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return self();
    }

    /**
     * 发起get请求
     */
    private Call get() {
        // The URL comes from buildRequestUrl(). Storing the Call in call lets the maintainer
        // cancel it, and each new request replaces the previous one there.
        Request req = new Request.Builder().url(buildRequestUrl()).get().build();
        call = httpClient.newCall(req);
        return call;
    }

    /**
     * 发起POST请求
     */
    private Call post() {
        // Only a JSONObject or a RequestBody is sent. With any other params type (a Map goes into
        // the query) the body is empty, as OkHttp's post rejects a null body.
        RequestBody requestBody = RequestBody.create(null, new byte[0]);
        if (params != null) {
            if (params instanceof JSONObject) {
                // The JSONObject is turned into text here, so later edits to it do not change this
                // request.
                requestBody = RequestBody.create(JSON,((JSONObject) params).toString());
            } else if (params instanceof RequestBody) {
                // A caller-built RequestBody is sent as is and keeps its own content type.
                requestBody = (RequestBody) params;
            }
        }
        Request req = new Request.Builder().url(buildRequestUrl()).post(requestBody).build();
        call = httpClient.newCall(req);
        return call;
    }

    /**
     * 发起PUT请求
     */
    private Call put() {
        // PUT sends JSONObject or RequestBody params; null params, or any other params type, send
        // an empty body, as OkHttp's put rejects a null one.
        RequestBody requestBody = RequestBody.create(null, new byte[0]);
        if (params != null) {
            if (params instanceof JSONObject) {
                requestBody = RequestBody.create(JSON,((JSONObject) params).toString());
            } else if (params instanceof RequestBody) {
                requestBody = (RequestBody) params;
            }
        }
        Request req = new Request.Builder().url(buildRequestUrl()).put(requestBody).build();
        call = httpClient.newCall(req);
        return call;
    }

    /**
     * 发起DELETE请求
     */
    private Call delete() {
        // Only a JSONObject is sent as a DELETE body. A RequestBody in params, like any other type
        // or null, gives a DELETE with no body.
        Request req;
        if (params != null) {
            if (params instanceof JSONObject) {
                RequestBody requestBody = RequestBody.create(JSON,((JSONObject) params).toString());
                req = new Request.Builder().url(buildRequestUrl()).delete(requestBody).build();
            } else {
                req = new Request.Builder().url(buildRequestUrl()).delete().build();
            }
        } else {
            req = new Request.Builder().url(buildRequestUrl()).delete().build();
        }
        call = httpClient.newCall(req);
        return call;
    }


    @Override
    public HttpUtils download(File file, FileCallback callback) {
        try {
            // Uses the url field as set rather than buildRequestUrl(), so whatever that method
            // adds is not applied to downloads.
            Request req = new Request.Builder().get().url(url).build();
            call = httpClient.newCall(req);
            reqFile(call, file, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return self();
    }
}

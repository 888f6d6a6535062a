/*
 * Abstract base for fluent OkHttp requests. The constructor builds a client with 30-second
 * timeouts and the shared static interceptors. Setters store url, api, params, dialog and cache
 * flags and return self(), while subclasses implement the HTTP verbs. The req* helpers run a
 * prepared Call on an RxJava IO thread, parse the response and deliver it to the callback on the
 * main thread, showing and closing the progress dialog around it, and network failures become
 * client-error responses. getCache and putCache read the call field and key entries by url, so
 * call must be assigned and buildRequestUrl run before any req* helper.
 */
package cn.ixmeren.common.network;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.ixmeren.common.UCommon;
import cn.ixmeren.common.cache.UDataCache;
import cn.ixmeren.common.network.callback.AbsCallback;
import cn.ixmeren.common.network.callback.FileCallback;
import cn.ixmeren.common.network.callback.JSONArrayCallback;
import cn.ixmeren.common.network.callback.JSONObjectCallback;
import cn.ixmeren.common.network.callback.StringCallback;
import cn.ixmeren.common.network.parser.FileParser;
import cn.ixmeren.common.network.parser.JSONArrayParser;
import cn.ixmeren.common.network.parser.JSONObjectParser;
import cn.ixmeren.common.network.parser.StringParser;

import java.io.File;
import java.net.Proxy;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * T is meant to be the concrete subclass: self() casts this to T unchecked, so a mismatched T only
 * fails with a ClassCastException where the returned value is used.
 */
public abstract class AbsHttpUtils<T> implements Constants {
    /**
     * Applied to both the connect and the read timeout of every client built here.
     */
    public static final long TIMEOUT_SECONDS = 30;
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * api拦截器
     */
    protected static List<Interceptor> interceptors = new ArrayList<>();
    /**
     * 服务器地址
     */
    public static String BASE_URL = "";
    /**
     * 服务器资源地址
     */
    public static String BASE_RESOURCE_URL = "";
    /**
     * 服务器上传地址
     */
    public static String BASE_UPLOAD_URL = "";

    /**
     * 回调
     */
    protected static OnHttpUtilsListener onHttpUtilsListener;
    /**
     * 日志回调
     */
    protected static OnHttpLogListener onHttpLogListener;
    /**
     * 全局结果回调
     */
    protected static OnHttpResponseListener onHttpResponseListener;

    /**
     * 客户端对象
     */
    public OkHttpClient httpClient;
    /**
     * call
     */
    public Call call;
    /**
     * api地址
     */
    protected String api = "";
    /**
     * 请求URL
     */
    protected String url;
    /**
     * context
     */
    protected Context context;
    /**
     * 请求参数
     */
    protected Object params;
    /**
     * 对话框
     */
    protected Dialog progress;
    /**
     * 对象ID
     */
    public Object tag;

    /**
     * 是否缓存
     */
    private boolean isGetCache, isPutCache, isClearCache;
    /**
     * Stays null when the instance is built with a null context; then cache(boolean, boolean,
     * long) changes nothing and getCache/putCache never touch storage.
     */
    private UDataCache dataCache;

    /**
     * onInit runs first, while httpClient, url and dataCache are still null, so a listener reading
     * them sees nulls; interceptors it adds to the static list are still applied because the loop
     * runs afterwards.
     */
    public AbsHttpUtils(Context context) {
        this.context = context;
        if (onHttpUtilsListener != null) {
            onHttpUtilsListener.onInit(this);
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);

        // Added in list order as application interceptors; adding to the static list later does
        // not change clients already built.
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        // In debug builds the client follows the system proxy settings; otherwise Proxy.NO_PROXY
        // makes every connection direct.
        if (UCommon.get().isDebug()) {
            httpClient = builder.build();
        } else {
            httpClient = builder.proxy(Proxy.NO_PROXY).build();
        }

        // Snapshot of BASE_URL at construction time; a later initServerUrl call does not change
        // this instance, only ones created afterwards.
        url = BASE_URL;
        if (context != null) {
            dataCache = UDataCache.getInstance(context);
        }
        // Defaults to true unless autoCancelRequest(boolean) changes it.
        autoCancelRequest = true;
    }

    /**
     * 设置请求地址
     *
     * @param baseUrl         接口地址
     * @param baseResourceUrl 资源地址
     * @param baseUploadUrl   上传地址
     */
    public static void initServerUrl(String baseUrl, String baseResourceUrl, String
            baseUploadUrl) {
        // Static, so the new base URL reaches only instances constructed after this call, because
        // the constructor copies BASE_URL into url.
        BASE_URL = baseUrl;
        BASE_RESOURCE_URL = baseResourceUrl;
        BASE_UPLOAD_URL = baseUploadUrl;
    }

    /**
     * 返回Okhttp需要的cache
     *
     * @return cache
     */
    private Cache provideCache() {
        // Falls back to the application object from UCommon when this request has no context.
        Context applicationContext = context;
        if (applicationContext == null) {
            applicationContext = UCommon.get().getApplication();
        }
        if (applicationContext != null) {
            // 100 * 1024 * 1024 = 104,857,600 bytes of HTTP cache in the app's cache directory.
            Cache cache = new Cache(applicationContext.getCacheDir(), 100 * 1024 * 1024);
            return cache;
        }
        // With no context at all, null is returned, and the client built with it has no HTTP
        // cache.
        return null;
    }

    /**
     * 设置缓存路径
     *
     * @return this
     */
    @Deprecated
    public T cache() {
        // Rebuilds httpClient, so this must run before the subclass creates its Call from the
        // client.
        httpClient = httpClient.newBuilder().cache(provideCache()).build();
        return self();
    }

    /**
     * 设置缓存路径
     *
     * @param directory 缓存路径
     * @param maxSize   磁盘最大空间
     * @return this
     */
    @Deprecated
    public T cache(File directory, long maxSize) {
        httpClient = httpClient.newBuilder().cache(new Cache(directory, maxSize)).build();
        return self();
    }

    /**
     * @param isPutCache   是否缓存数据
     * @param isGetCache   是否读取数据缓存
     * @param maxCacheTime 缓存存活时间
     */
    public T cache(boolean isPutCache, boolean isGetCache, long maxCacheTime) {
        // Without a dataCache both flags stay false and the max time is ignored; the max time is
        // set on the UDataCache object rather than kept per request.
        if (dataCache != null) {
            this.isPutCache = isPutCache;
            this.isGetCache = isGetCache;
            dataCache.setMaxCacheTime(maxCacheTime);
        }
        return self();
    }

    /**
     * 是否清除缓存
     */
    public T clearCache(boolean isClearCache) {
        // When true, getCache deletes the entry for the current url instead of reading it, while
        // putCache may still store the fresh result, giving a forced refresh.
        this.isClearCache = isClearCache;
        return self();
    }

    /**
     * 是否自动取消请求
     */
    public boolean autoCancelRequest;

    public T autoCancelRequest(boolean autoCancelRequest) {
        this.autoCancelRequest = autoCancelRequest;
        return self();
    }

    /**
     * 对象ID用于标识事件
     */
    public T tag(Object tag) {
        this.tag = tag;
        return self();
    }

    /**
     * 返回this对象
     *
     * @return this
     */
    public T self() {
        // Unchecked cast relied on by every fluent setter.
        return (T) this;
    }


    /**
     * 设置资源uri
     *
     * @param url 地址
     * @return this
     */
    public T url(String url) {
        // Replaces the BASE_URL prefix for this request; buildRequestUrl appends api to it unless
        // api is already absolute.
        this.url = url;

        return self();
    }


    /**
     * 设置api
     *
     * @param api api
     * @return this
     */
    public T api(String api) {
        // An api starting with "http" (also "https") is used as the whole address; otherwise it is
        // appended to url.
        this.api = api;

        return self();
    }

    /**
     * 设置参数
     *
     * @param params params
     * @return this
     */
    public T params(Object params) {
        // Any object is accepted, but buildRequestUrl only reads it when it is a Map.
        this.params = params;
        return self();
    }

    /**
     * 设置对话框样式
     *
     * @param progress 对话框
     * @return this
     */
    public T progress(Dialog progress) {
        this.progress = progress;
        return self();
    }

    /**
     * 设置对话框样式
     *
     * @param msg message
     * @return this
     */
    public T progress(String msg) {
        // A null or empty message leaves any previously set dialog in place.
        if (TextUtils.isEmpty(msg)) {
            return self();
        }
        // The dialog can be dismissed neither by touch nor by back, so only closeProgress removes
        // it.
        ProgressDialog pDialog = new ProgressDialog(context);
        pDialog.setMessage(msg);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setCancelable(false);
        this.progress = pDialog;

        return self();
    }

    /**
     * 关闭对话框
     */
    private void closeProgress() {
        // dismiss can throw when the dialog's window is already gone, so errors are printed and
        // swallowed.
        try {
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared in every case, so the dialog serves one request; a reused instance shows none
        // until progress is set again.
        progress = null;
    }

    /**
     * 显示对话框
     */
    private void showProgress() {
        // Shown only when context is an Activity that is not finishing, and the dialog is not
        // already showing; otherwise the request runs without a dialog.
        if (context instanceof Activity && progress != null && !progress.isShowing()) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing()) {
                progress.show();
            }
        }
    }

    /*-----------------------------------------------------------------------------------------*/
    /*------------------------------------Abstract Method--------------------------------------*/
    /*-----------------------------------------------------------------------------------------*/

    /**
     * get
     *
     * @param callback callback
     * @return this
     */
    public abstract T get(AbsCallback<?> callback);

    /**
     * post
     *
     * @param callback callback
     * @return this
     */
    public abstract T post(AbsCallback<?> callback);

    /**
     * delete
     *
     * @param callback callback
     * @return this
     */
    public abstract T delete(AbsCallback<?> callback);

    /**
     * put
     *
     * @param callback callback
     * @return this
     */
    public abstract T put(AbsCallback<?> callback);

    /**
     * 文件下载
     *
     * @param callback callback
     * @return this
     */
    public abstract T download(File outFile, FileCallback callback);

    /*-----------------------------------------------------------------------------------------*/
    /*-----------------------------------------Handle-----------------------------------------*/
    /*-----------------------------------------------------------------------------------------*/

    /**
     * 构建完整的URL
     *
     * @return url
     */
    public String buildRequestUrl() {
        String tempUrl = api.startsWith("http") ? api : url + api;
        String result;
        StringBuilder sb = new StringBuilder(tempUrl);
        // Only Map params go into the query; keys and values are URL-encoded, and other param types
        // add nothing here.
        if (params != null) {
            if (params instanceof Map) {
                // Unchecked cast: keys must be Strings, or the loop fails with a
                // ClassCastException.
                Map<String, Object> mapParams = (Map<String, Object>) params;
                // Appended whenever params is a Map, so an empty map leaves the URL ending in "?",
                // since only a trailing "&" is trimmed.
                sb.append("?");
                for (String key : mapParams.keySet()) {
                    // A null value becomes the text "null". Example: {id=1, q="a b"} gives
                    // "?id=1&q=a%20b&" before trimming; entry order follows the map's iteration
                    // order.
                    String val = String.valueOf(mapParams.get(key));
                    sb.append(Uri.encode(key)).append("=").append(Uri.encode(val)).append("&");
                }
            }
        }
        result = sb.toString();
        if (result.endsWith("&")) {
            result = result.substring(0, result.length() - 1);
        }
        // The log listener gets the URL without the query and the full URL with it.
        if (onHttpLogListener != null) {
            HttpLog log = new HttpLog();
            log.setReqUrl(tempUrl);
            log.setReqUrlParams(result);
            onHttpLogListener.onLogResult(log);
        }
        // url is overwritten with the full URL, which is also the cache key; a second call would
        // append api and params again, so this should run once per request.
        url = result;
        return url;
    }

    /**
     * 关闭body
     *
     * @param body 关闭输入流
     */
    private void closeResponseBody(ResponseBody body) {
        // Closing the body releases the underlying connection.
        if (body != null) {
            body.close();
        }
    }

    /**
     * 获取缓存
     */
    private <R extends UResponse> R getCache(Class<?> clazz) {
        // Returning null means "go to the network"; the clear path deletes the entry and never
        // reads the cache.
        if (isClearCache && dataCache != null) {
            dataCache.remove(UDataCache.DataType.HTTP, url);
        } else {
            // Reads the call field, not a parameter, so call must already be set; only GET
            // requests use the cache.
            boolean isGetMethod = call.request().method().toLowerCase().equals("get");
            if (isGetMethod && isGetCache && dataCache != null) {
                try {
                    String reqData = dataCache.get(UDataCache.DataType.HTTP, url);
                    // Cached text is rebuilt by type: a String as is, JSONObject or JSONArray by
                    // parsing; any other class, or unparsable JSON (caught below), falls through
                    // to null and a network request.
                    if (!TextUtils.isEmpty(reqData)) {
                        if ("String".equals(clazz.getSimpleName())) {
                            // Cached results carry SUCCESS and a null okResponse, so callers see
                            // no headers or raw response for them.
                            return (R) new UResponse.Bulider()
                                    .code(SUCCESS)
                                    .body(reqData)
                                    .okResponse(null)
                                    .message("请求成功")
                                    .success(true)
                                    .error(null)
                                    .create();
                        } else if ("JSONObject".equals(clazz.getSimpleName())) {
                            return (R) new UResponse.Bulider()
                                    .code(SUCCESS)
                                    .body(new JSONObject(reqData))
                                    .okResponse(null)
                                    .message("请求成功")
                                    .success(true)
                                    .error(null)
                                    .create();
                        } else if ("JSONArray".equals(clazz.getSimpleName())) {
                            return (R) new UResponse.Bulider()
                                    .code(SUCCESS)
                                    .body(new JSONArray(reqData))
                                    .okResponse(null)
                                    .message("请求成功")
                                    .success(true)
                                    .error(null)
                                    .create();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * 缓存数据
     *
     * @param resp 数据
     */
    private void putCache(UResponse<?> resp) {
        // Stores only successful GET results and only when isPutCache is set; the stored text is
        // String.valueOf(body), which getCache parses back.
        boolean isGetMethod = call.request().method().toLowerCase().equals("get");
        if (isGetMethod && isPutCache && dataCache != null && resp.isSuccess()) {
            try {
                dataCache.put(UDataCache.DataType.HTTP, url, String.valueOf(resp.body()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 解析字符串格式数据
     *
     * @param call     call object
     * @param callback callback
     */
    protected void reqString(final Call call, final StringCallback callback) {
        // A cache hit calls back synchronously on the calling thread, with no dialog and no
        // intercept() check.
        UResponse<String> resp = getCache(String.class);
        if (resp != null) {
            callback.callback(resp);
            return;
        }
        Observable.create(new Observable.OnSubscribe<UResponse<String>>() {
            @Override
            public void call(Subscriber<? super UResponse<String>> subscriber) {
                try {
                    subscriber.onStart();
                    // Blocking execute, which runs on the IO scheduler because of subscribeOn
                    // below.
                    Response resp = call.execute();
                    subscriber.onNext(new StringParser().parser(resp));
                    subscriber.onCompleted();
                    // The parsed result is emitted before the body is closed; observeOn may run
                    // the main-thread handlers after this close, so the parsed value must not
                    // depend on the open body.
                    closeResponseBody(resp.body());
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UResponse<String>>() {
                    @Override
                    public void onStart() {
                        // RxJava 1 calls onStart when subscribe() runs, before the IO work begins.
                        showProgress();
                    }

                    @Override
                    public void onCompleted() {
                        closeProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        closeProgress();
                        // The exception is turned into an ERROR_CLIENT response for the callback.
                        errorHandle(callback, e);
                    }

                    @Override
                    public void onNext(UResponse<String> stringUResponse) {
                        // When intercept returns true the response is neither cached nor
                        // delivered; onCompleted still closes the dialog.
                        if (callback != null && !intercept(stringUResponse)) {
                            putCache(stringUResponse);
                            callback.callback(stringUResponse);
                        }
                    }
                });
    }

    /**
     * 解析JSONArray格式数据
     *
     * @param call     call object
     * @param callback callback
     */
    protected void reqJSONArray(final Call call, final JSONArrayCallback callback) {
        // Same flow as reqString, with the cache read and the response parsed as a JSONArray.
        UResponse<JSONArray> resp = getCache(JSONArray.class);
        if (resp != null) {
            callback.callback(resp);
            return;
        }
        Observable.create(new Observable.OnSubscribe<UResponse<JSONArray>>() {
            @Override
            public void call(Subscriber<? super UResponse<JSONArray>> subscriber) {
                try {
                    subscriber.onStart();
                    Response resp = call.execute();
                    subscriber.onNext(new JSONArrayParser().parser(resp));
                    subscriber.onCompleted();
                    closeResponseBody(resp.body());
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UResponse<JSONArray>>() {
                    @Override
                    public void onStart() {
                        showProgress();
                    }

                    @Override
                    public void onCompleted() {
                        closeProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        closeProgress();
                        errorHandle(callback, e);
                    }

                    @Override
                    public void onNext(UResponse<JSONArray> jsonArrayUResponse) {
                        if (callback != null && !intercept(jsonArrayUResponse)) {
                            putCache(jsonArrayUResponse);
                            callback.callback(jsonArrayUResponse);
                        }
                    }
                });
    }

    /**
     * 解析JSONObject格式数据
     *
     * @param call     call object
     * @param callback callback
     */
    protected void reqJSONObject(final Call call, final JSONObjectCallback callback) {
        // Same flow as reqString, with the cache read and the response parsed as a JSONObject.
        UResponse<JSONObject> resp = getCache(JSONObject.class);
        if (resp != null) {
            callback.callback(resp);
            return;
        }
        Observable.create(new Observable.OnSubscribe<UResponse<JSONObject>>() {
            @Override
            public void call(Subscriber<? super UResponse<JSONObject>> subscriber) {
                try {
                    subscriber.onStart();
                    Response resp = call.execute();
                    subscriber.onNext(new JSONObjectParser().parser(resp));
                    subscriber.onCompleted();
                    closeResponseBody(resp.body());
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UResponse<JSONObject>>() {
                    @Override
                    public void onStart() {
                        showProgress();
                    }

                    @Override
                    public void onCompleted() {
                        closeProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        closeProgress();
                        errorHandle(callback, e);
                    }

                    @Override
                    public void onNext(UResponse<JSONObject> jsonObjectUResponse) {
                        if (callback != null && !intercept(jsonObjectUResponse)) {
                            putCache(jsonObjectUResponse);
                            callback.callback(jsonObjectUResponse);
                        }
                    }
                });
    }

    /**
     * 文件下载
     *
     * @param call     call object
     * @param file     文件对象
     * @param callback callback
     */
    protected void reqFile(final Call call, final File file, final FileCallback callback) {
        // A no-argument Handler binds to the Looper of the thread calling reqFile, so this needs a
        // thread with a Looper, usually the main thread; progress updates are delivered there.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (callback != null) {
                    UResponse<File> resp = (UResponse<File>) msg.obj;
                    callback.callback(resp);
                }
            }
        };
        Observable.create(new Observable.OnSubscribe<UResponse<File>>() {
            @Override
            public void call(Subscriber<? super UResponse<File>> subscriber) {
                try {
                    subscriber.onStart();
                    Response resp = call.execute();
                    // Each intermediate result from FileParser.progress is posted through the
                    // handler, and the final one comes via onNext, so the callback receives both
                    // through the same callback method.
                    UResponse<File> uResp = new FileParser(file) {
                        @Override
                        public void progress(UResponse<File> resp) {
                            Message message = handler.obtainMessage();
                            message.obj = resp;
                            handler.sendMessage(message);
                        }
                    }.parser(resp);
                    subscriber.onNext(uResp);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UResponse<File>>() {
                    @Override
                    public void onStart() {
                        showProgress();
                    }

                    @Override
                    public void onCompleted() {
                        closeProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        closeProgress();
                        errorHandle(callback, e);
                    }

                    @Override
                    public void onNext(UResponse<File> fileUResponse) {
                        // Unlike the other helpers, file downloads skip the cache and the
                        // intercept() check.
                        if (callback != null) {
                            callback.callback(fileUResponse);
                        }
                    }
                });
    }

    /**
     * Maps failures to messages by exception type: unknown host, socket timeout, other socket
     * errors (for example a refused connection), and anything else, such as a parse error, with
     * its own message appended; all get ERROR_CLIENT.
     */
    private void errorHandle(AbsCallback<?> callback, Throwable e) {
        if (callback != null) {
            if (e instanceof UnknownHostException) {
                callback.callback(getResponse("网络连接异常或服务器出错"));
            } else if (e instanceof SocketTimeoutException) {
                callback.callback(getResponse("连接服务器超时"));
            } else if (e instanceof SocketException) {
                callback.callback(getResponse("网络异常"));
            } else {
                callback.callback(getResponse("客户端数据解析异常:" + e.getMessage()));
            }
        }
        printError(e);
    }

    /**
     * Hook, false by default; a subclass returns true to consume a network response itself. Cached
     * and file responses never pass through it.
     */
    protected boolean intercept(UResponse<?> response) {
        return false;
    }

    /**
     * 打印错误信息
     *
     * @param e e
     */
    private void printError(Throwable e) {
        if (e != null) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the generic network-error message.
     */
    private <T> UResponse<T> getResponse() {
        return getResponse("网络异常");
    }


    /**
     * 获取数据返回对象
     *
     * @param message 消息
     * @return response
     */
    private <T> UResponse<T> getResponse(String message) {
        // Failure response: ERROR_CLIENT (-2), null body and okResponse, success false.
        return new UResponse.Bulider()
                .code(ERROR_CLIENT)
                .body(null)
                .okResponse(null)
                .message(message)
                .success(false)
                .error(null)
                .create();
    }
}

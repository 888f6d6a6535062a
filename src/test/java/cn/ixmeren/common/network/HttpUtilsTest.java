/*
 * Runs the library's HTTP client against a local JDK HttpServer, set up the way the app sets it
 * up. The server records each request's method, path, query, body and YJ-Source header. It answers
 * fixed replies by path: success JSON, echoes, error statuses, broken JSON and a 20 000-byte file.
 * Each test starts a request, then waits with await. That helper sleeps in short steps and idles
 * the main looper, so callbacks posted from the client's io thread can run. Tests that need to
 * hold a request back replace the Rx io scheduler with a TestScheduler. tearDown resets it, stops
 * the server and clears the log listener.
 */
package cn.ixmeren.common.network;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import cn.ixmeren.common.cache.UDataCache;
import cn.ixmeren.common.network.callback.JSONArrayCallback;
import cn.ixmeren.common.network.callback.JSONObjectCallback;
import cn.ixmeren.common.network.callback.StringCallback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The library's HTTP client (L1–L3, L5) as the app sets it up (base address, the app's header
 * interceptor and response listener), against a JDK HttpServer on a loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {

    private HttpServer server;
    private String base;
    private Application app;
    /** Each request the server saw: "METHOD path?query body". */
    private final List<String> seen = new CopyOnWriteArrayList<>();
    /**
     * Holds the YJ-Source header of each request in the same order as seen, or null when a request
     * lacks it.
     */
    private final List<String> headers = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Port 0 lets the system pick a free loopback port. base is built from the port actually
        // bound, with a trailing slash so API paths like "api/House" can be appended.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A pooled executor lets the server answer requests in parallel instead of queuing them on
        // one thread.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::serve);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // the test host sends every request to the stand-in; these tests talk to their own server
        AbsHttpUtils.interceptors.removeIf(i -> i.getClass().getName().startsWith("com.norvizo.host."));
        // All three server addresses point at the local server, so whichever base the client picks
        // reaches it.
        HttpUtils.initServerUrl(base, base, base);
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Undoes any TestScheduler installed as the io scheduler, which would otherwise hold back
        // requests in later tests.
        RxJavaHooks.reset();
        HttpUtils.setOnHttpLogListener(null);
    }

    /**
     * The server handler may throw only IOException, so the JSONException that quote declares is
     * wrapped.
     */
    private void serve(HttpExchange ex) throws IOException {
        try {
            answer(ex);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /**
     * The request is recorded before the reply is chosen, so even unknown paths appear in seen.
     */
    private void answer(HttpExchange ex) throws IOException, JSONException {
        String path = ex.getRequestURI().getPath();
        String query = ex.getRequestURI().getRawQuery();
        byte[] in = read(ex.getRequestBody());
        seen.add(ex.getRequestMethod() + " " + path + (query == null ? "" : "?" + query) + " "
                + new String(in, StandardCharsets.UTF_8));
        headers.add(ex.getRequestHeaders().getFirst("YJ-Source"));
        switch (path) {
            case "/api/House":
                reply(ex, 200, "{\"data\":{\"total\":2,\"list\":[{\"Id\":7}]}}");
                break;
            case "/api/Echo":
                // Echo returns the method and the raw body as JSON strings, which lets the tests
                // see what the client actually sent.
                reply(ex, 200, "{\"method\":" + JSONObject.quote(ex.getRequestMethod()) + ",\"body\":"
                        + JSONObject.quote(new String(in, StandardCharsets.UTF_8)) + "}");
                break;
            case "/api/Missing":
                reply(ex, 500, "{\"Message\":\"房源不存在\"}");
                break;
            case "/api/Html":
                reply(ex, 404, "<html>not found</html>");
                break;
            case "/api/Stale":
                reply(ex, 401, "{\"Message\":\"您的登录票据已过期，请重新登录\"}");
                break;
            case "/api/Broken":
                // This is a cut-off JSON document, used to provoke a parse error.
                reply(ex, 200, "{\"data\":");
                break;
            case "/uploads/a.jpg":
                reply(ex, 200, photo());
                break;
            default:
                reply(ex, 404, "");
        }
    }

    private static void reply(HttpExchange ex, int status, String body) throws IOException {
        reply(ex, status, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange ex, int status, byte[] bytes) throws IOException {
        // For the JDK server, a length of 0 means chunked transfer and -1 means no body, so an
        // empty reply must use -1.
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Reads the stream to its end. An empty request body gives an empty array.
     */
    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** 20 000 bytes, more than one read buffer of the download. */
    private static byte[] photo() {
        // The content is generated the same way on each call, so a second call can serve as the
        // expected bytes.
        byte[] data = new byte[20000];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (i * 31);
        }
        return data;
    }

    /** Lets the client's io thread and the main looper run until the condition holds. */
    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("callback ran", done.getAsBoolean());
    }

    private <T> UResponse<T> awaitResponse(AtomicReference<UResponse<T>> ref) {
        await(() -> ref.get() != null);
        return ref.get();
    }

    @Test
    public void getSendsMapParamsAsQueryWithAppHeadersLogsItAndParsesTheObject() {
        // A LinkedHashMap keeps insertion order, so the query string is predictable as Index,
        // Limit, Key.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("Index", 1);
        params.put("Limit", 10);
        // The expected encoding turns # into %23, & into %26, and 楼 into its three UTF-8 bytes,
        // each percent-encoded.
        params.put("Key", "3#楼&1");
        List<HttpLog> logs = new ArrayList<>();
        HttpUtils.setOnHttpLogListener(logs::add);
        AtomicReference<UResponse<JSONObject>> got = new AtomicReference<>();
        HttpUtils.with(app).api("api/House").params(params).get((JSONObjectCallback) got::set);

        UResponse<JSONObject> resp = awaitResponse(got);
        // The log records the URL both without and with the encoded query.
        assertEquals(base + "api/House", logs.get(0).getReqUrl());
        assertEquals(base + "api/House?Index=1&Limit=10&Key=3%23%E6%A5%BC%261", logs.get(0).getReqUrlParams());
        assertTrue(resp.isSuccess());
        assertEquals(2, resp.body().optJSONObject("data").optInt("total"));
        // A GET has an empty body, which leaves the trailing space in the recorded line.
        assertEquals("GET /api/House?Index=1&Limit=10&Key=3%23%E6%A5%BC%261 ", seen.get(0));
        assertEquals("android", headers.get(0));
    }

    @Test
    public void postPutDeleteSendTheJsonParamsAndMapParamsInTheQueryWithAnEmptyBody() throws Exception {
        JSONObject params = new JSONObject().put("Name", "张三");
        List<String> echoed = new CopyOnWriteArrayList<>();
        // Each echo is reduced to "METHOD body" as the server saw it. The awaits below run the
        // calls one after another, so the list order matches the call order.
        JSONObjectCallback callback = r -> echoed.add(r.body().optString("method") + " " + r.body().optString("body"));
        HttpUtils.with(app).api("api/Echo").params(params).post(callback);
        await(() -> echoed.size() == 1);
        HttpUtils.with(app).api("api/Echo").params(params).put(callback);
        await(() -> echoed.size() == 2);
        HttpUtils.with(app).api("api/Echo").params(params).delete(callback);
        await(() -> echoed.size() == 3);

        assertEquals("POST {\"Name\":\"张三\"}", echoed.get(0));
        assertEquals("PUT {\"Name\":\"张三\"}", echoed.get(1));
        assertEquals("DELETE {\"Name\":\"张三\"}", echoed.get(2));

        Map<String, Object> query = new LinkedHashMap<>();
        query.put("Id", 7);
        HttpUtils.with(app).api("api/Echo").params(query).post(callback);
        await(() -> echoed.size() == 4);
        HttpUtils.with(app).api("api/Echo").params(query).put(callback);
        await(() -> echoed.size() == 5);
        // Map params on POST and PUT go into the query and leave the body empty.
        assertEquals("POST ", echoed.get(3));
        assertEquals("PUT ", echoed.get(4));
        // seen[4] is the fifth request, the PUT with the map, which shows that Id=7 travelled in
        // the query.
        assertEquals("PUT /api/Echo?Id=7 ", seen.get(4));
    }

    @Test
    public void uploadPostsTheMultipartFile() {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "a.jpg", RequestBody.create(MediaType.parse("image/jpeg"), "JPEGDATA"))
                .build();
        AtomicReference<UResponse<String>> got = new AtomicReference<>();
        // A ready-made RequestBody given as params is posted as it stands.
        HttpUtils.with(app).api("api/Echo").params(body).post((StringCallback) got::set);

        assertTrue(awaitResponse(got).isSuccess());
        String request = seen.get(0);
        assertTrue(request, request.startsWith("POST /api/Echo "));
        // The multipart part's filename and content appear in the raw request body the server
        // received.
        assertTrue(request, request.contains("filename=\"a.jpg\"") && request.contains("JPEGDATA"));
    }

    @Test
    public void downloadSavesTheFileReportingProgressAndFailsOnAMissingFile() throws Exception {
        // The test does not create the photos folder first, so the download must be able to write
        // into it.
        File file = new File(app.getCacheDir(), "photos/a.jpg");
        List<UResponse<File>> calls = new ArrayList<>();
        List<Float> progress = new ArrayList<>();
        HttpUtils.with(app).url(base + "uploads/a.jpg").download(file, r -> {
            // Progress updates, with downloadding true, are kept apart from the completion calls.
            if (r.downloadding()) {
                progress.add(r.progress());
            } else {
                calls.add(r);
            }
        });
        await(() -> calls.size() == 1);
        assertTrue(calls.get(0).isSuccess());
        assertEquals(file, calls.get(0).body());
        assertArrayEquals(photo(), Files.readAllBytes(file.toPath()));
        // 20 000 bytes take more than one read, so there are at least two progress reports, and
        // the last is 100.
        assertTrue(progress.size() > 1);
        assertEquals(100f, progress.get(progress.size() - 1), 0.01f);

        // This lambda records every call it gets. The missing file therefore has to produce
        // exactly one call, a failure with code 404 and no file.
        HttpUtils.with(app).url(base + "uploads/none.jpg").download(new File(app.getCacheDir(), "b.jpg"), r -> calls.add(r));
        await(() -> calls.size() == 2);
        assertFalse(calls.get(1).isSuccess());
        assertEquals(404, calls.get(1).code());
        assertNull(calls.get(1).body());
    }

    @Test
    public void errorStatusGivesTheServersMessageOrAGeneralOne() {
        AtomicReference<UResponse<JSONObject>> missing = new AtomicReference<>();
        // A 500 reply with a JSON Message gives that message as the error text.
        HttpUtils.with(app).api("api/Missing").get((JSONObjectCallback) missing::set);
        UResponse<JSONObject> resp = awaitResponse(missing);
        assertFalse(resp.isSuccess());
        assertEquals(500, resp.code());
        assertEquals("房源不存在", resp.errorMessage());

        AtomicReference<UResponse<String>> html = new AtomicReference<>();
        // A 404 HTML reply has no JSON message, so the generic text is used.
        HttpUtils.with(app).api("api/Html").get((StringCallback) html::set);
        assertFalse(awaitResponse(html).isSuccess());
        assertEquals("网络异常", html.get().errorMessage());
    }

    @Test
    public void aResponseTheListenerTakesNeverReachesTheCallback() {
        List<Integer> intercepted = new ArrayList<>();
        // The listener sees every response. Returning true, which here happens for the
        // login-overdue code, keeps that response from the request's own callback.
        HttpUtils.setOnHttpResponseListener(r -> {
            intercepted.add(r.code());
            return r.code() == Constants.LOGIN_OVERDUE;
        });
        AtomicReference<UResponse<JSONObject>> got = new AtomicReference<>();
        HttpUtils.with(app).api("api/Stale").get((JSONObjectCallback) got::set);
        // A second, normal request lets the test wait for two responses at the listener before
        // checking that the stale one was held back.
        HttpUtils.with(app).api("api/House").get((JSONObjectCallback) r -> { });
        await(() -> intercepted.size() == 2);
        // One more idle runs anything still posted, so a callback for the 401 would have arrived
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(intercepted.contains(401));
        assertNull("the 401 is not passed on", got.get());
    }

    @Test
    public void badJsonIsAParseError() {
        AtomicReference<UResponse<JSONObject>> object = new AtomicReference<>();
        HttpUtils.with(app).api("api/Broken").get((JSONObjectCallback) object::set);
        // Broken JSON on a 200 reply is reported with the ERROR_NETWORK code, an error text
        // starting with the parse-error message, and no body.
        assertEquals(Constants.ERROR_NETWORK, awaitResponse(object).code());
        assertTrue(object.get().errorMessage(), object.get().errorMessage().startsWith("数据解析异常"));
        assertNull(object.get().body());

        AtomicReference<UResponse<JSONArray>> array = new AtomicReference<>();
        HttpUtils.with(app).api("api/Broken").get((JSONArrayCallback) array::set);
        assertFalse(awaitResponse(array).isSuccess());
        assertEquals("数据解析异常", array.get().errorMessage());
    }

    @Test
    public void anUnreachableServerIsANetworkError() {
        // Stopping the server first makes the connection fail, which gives ERROR_CLIENT, not an
        // HTTP status.
        server.stop(0);
        AtomicReference<UResponse<JSONObject>> got = new AtomicReference<>();
        HttpUtils.with(app).api("api/House").get((JSONObjectCallback) got::set);
        UResponse<JSONObject> resp = awaitResponse(got);
        assertFalse(resp.isSuccess());
        assertEquals(Constants.ERROR_CLIENT, resp.code());
        assertEquals("网络异常", resp.errorMessage());
    }

    @Test
    public void cachedGetIsAnsweredFromTheCacheUntilCleared() {
        AtomicInteger answers = new AtomicInteger();
        JSONObjectCallback callback = r -> {
            assertEquals(2, r.body().optJSONObject("data").optInt("total"));
            answers.incrementAndGet();
        };
        // The first cached GET goes to the server. The cache entry is keyed by the full URL under
        // the HTTP type.
        HttpUtils.with(app).api("api/House").cache(true, true, 60_000).get(callback);
        await(() -> answers.get() == 1);
        // the cache is written on its own thread
        await(() -> UDataCache.getInstance(app).get(UDataCache.DataType.HTTP, base + "api/House") != null);

        // No await is needed here: the cached answer arrives during the call, so the count is 2
        // and the server still saw only one request.
        HttpUtils.with(app).api("api/House").cache(true, true, 60_000).get(callback);
        assertEquals(2, answers.get());
        assertEquals(1, seen.size());

        // clearCache(true) makes the request go to the server again, which is the second request
        // seen.
        HttpUtils.with(app).api("api/House").cache(true, true, 60_000).clearCache(true).get(callback);
        await(() -> answers.get() == 3);
        assertEquals(2, seen.size());
    }

    @Test
    public void progressDialogShowsUntilTheAnswerArrives() {
        TestScheduler io = new TestScheduler();
        // Every io-scheduled task now waits on this TestScheduler, so the request cannot run until
        // triggerActions.
        RxJavaHooks.setOnIOScheduler(s -> io);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<UResponse<JSONObject>> got = new AtomicReference<>();
        HttpUtils.with(activity).api("api/House").progress("加载中...").get((JSONObjectCallback) got::set);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The progress dialog is shown as soon as the request is started, before any network work.
        assertTrue(dialog instanceof ProgressDialog && dialog.isShowing());

        // Running the held io work sends the request. Once the answer is delivered, the dialog
        // must be dismissed.
        io.triggerActions();
        awaitResponse(got);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void destroyingTheActivityCancelsItsRequestNotYetSent() throws Exception {
        TestScheduler io = new TestScheduler();
        RxJavaHooks.setOnIOScheduler(s -> io);
        // the first client made with an activity starts watching the activities created after it
        HttpUtils.with(Robolectric.buildActivity(Activity.class).setup().get());

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        List<String> kept = new ArrayList<>();
        // autoCancelRequest(false) exempts this request from cancellation when its activity is
        // destroyed.
        HttpUtils kept1 = HttpUtils.with(controller.get()).api("api/House").autoCancelRequest(false)
                .get((JSONObjectCallback) r -> kept.add(r.errorMessage()));
        HttpUtils cancelled = HttpUtils.with(controller.get()).api("api/House")
                .get((JSONObjectCallback) r -> { });
        // The activity is destroyed while both requests still wait on the held io scheduler, so
        // neither has been sent yet.
        controller.pause().stop().destroy();
        io.triggerActions();
        await(() -> kept.size() == 1);

        assertTrue(cancelled.call.isCanceled());
        assertFalse(kept1.call.isCanceled());
        // Only the exempt request reached the server. The cancelled one was never sent.
        assertEquals("only the request that opted out was sent", 1, seen.size());
    }
}

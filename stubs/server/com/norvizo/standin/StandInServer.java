/*
 * Stand-in for the app's backend (test side; the real backend cannot be had here). A JDK HttpServer on a
 * loopback port that answers every host the app names, routing by the path after the host
 * (case-insensitively, typos kept): accounts and tokens (api.md §7.1), static files (§3), uploads (§4),
 * the order socket (§8.4), and the generic collection routes of Routes (§10), all computed from the
 * JSON store seeded from stubs/server/seed.json (system property standin.seed).
 */
package com.norvizo.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class StandInServer {
    public static final String EXPIRED = "您的登录票据已过期，请重新登录";

    public interface Handler {
        Reply handle(Req r) throws Exception;
    }

    /** One request as the app sends it: query and form fields in {@link #query}, a JSON body in {@link #json}. */
    public static final class Req {
        public String method, path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> vars = new HashMap<>();
        public final List<Part> parts = new ArrayList<>();
        public JSONObject json;
        public Headers headers;
        public JSONObject user;

        public JSONObject body() {
            return json != null ? json : new JSONObject();
        }

        public int uid() {
            return user == null ? 0 : user.getIntValue("Id");
        }
    }

    public static final class Part {
        public String name, filename, type;
        public byte[] data;
    }

    public static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        public Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private static final class Route {
        String method;
        String[] segs;
        boolean open;
        Handler handler;
    }

    private final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    private final Map<Integer, String> passwords = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Random random = new Random();
    private HttpServer server;
    private OrderSocket orders;
    private String baseUrl;

    /** The seed file (setting standin.seed); the files the stand-in serves lie beside it. */
    static Path seedPath() {
        return Paths.get(System.getProperty("standin.seed", "stubs/server/seed.json"));
    }

    public static StandInServer start(int port) throws IOException {
        StandInServer s = new StandInServer();
        s.store.load(new String(Files.readAllBytes(seedPath()),
                StandardCharsets.UTF_8));
        for (JSONObject u : s.store.all("users")) {
            Object pw = u.remove("PassWord");
            if (pw != null) s.passwords.put(u.getIntValue("Id"), pw.toString());
        }
        s.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.baseUrl = "http://127.0.0.1:" + s.server.getAddress().getPort() + "/";
        s.orders = new OrderSocket(s);
        s.installAccounts();
        s.installFiles();
        Routes.install(s);
        s.server.createContext("/", s::serve);
        s.server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        }));
        s.server.start();
        return s;
    }

    public static void main(String[] args) throws Exception {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
        orders.close();
    }

    /** The JSON store: read what the app stored with store().all("followUps") etc. */
    public Store store() {
        return store;
    }

    /** The last validate code issued for a phone by api/Account/ValidateCode (register) or ResetPasswordValidateCode. */
    public String validateCode(String phone) {
        return codes.get(phone);
    }

    /** Makes every issued token stale: the app's next call that needs a login gets HTTP 401. */
    public void expireTokens() {
        tokens.clear();
    }

    public OrderSocket orders() {
        return orders;
    }

    /** Adds a route; the pattern is a path with {name} segments, matched case-insensitively. */
    public StandInServer route(String method, String pattern, boolean open, Handler h) {
        Route r = new Route();
        r.method = method.toUpperCase();
        r.segs = pattern.replaceAll("^/+", "").split("/");
        r.open = open;
        r.handler = h;
        routes.add(r);
        return this;
    }

    // ---- replies ----

    public static JSONObject ok(Object data, String message) {
        JSONObject o = new JSONObject(true);
        o.put("result", true);
        o.put("code", 200);
        o.put("message", message);
        o.put("data", data);
        return o;
    }

    public static JSONObject fail(String message) {
        JSONObject o = new JSONObject(true);
        o.put("result", false);
        o.put("code", 400);
        o.put("message", message);
        o.put("Message", message);
        return o;
    }

    /** JSON text with "{base}" placeholders replaced by this server's base URL. */
    public Reply json(int status, Object o) {
        String text = JSON.toJSONString(o, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect)
                .replace("{base}", baseUrl);
        return new Reply(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    public Reply json(Object o) {
        return json(200, o);
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    }

    /** The caller as other records carry it (Member, Agent). */
    public static JSONObject brief(JSONObject user) {
        JSONObject o = new JSONObject(true);
        if (user == null) return o;
        for (String k : new String[]{"Id", "Name", "Phone", "IsMan", "Picture"}) o.put(k, user.get(k));
        o.put("Type", "UAgent");
        return o;
    }

    // ---- serving ----

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req r = parse(ex);
            Route best = null;
            int bestScore = -1;
            for (Route rt : routes) {
                int score = match(rt, r);
                if (score >= bestScore && score >= 0) {
                    best = rt;
                    bestScore = score;
                }
            }
            r.user = caller(ex.getRequestHeaders());
            if (best == null) {
                reply = page(r);
            } else if (!best.open && r.user == null) {
                JSONObject o = fail(EXPIRED);
                o.put("code", 401);
                reply = json(401, o);
            } else {
                match(best, r);
                reply = best.handler.handle(r);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = json(500, fail("服务器错误：" + e));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(reply.body);
        }
    }

    /** Number of literal segments matched (more wins), or -1; binds {vars} into r.vars. */
    private static int match(Route rt, Req r) {
        if (!rt.method.equals(r.method)) return -1;
        String[] segs = r.path.split("/");
        if (segs.length != rt.segs.length) return -1;
        int score = 0;
        Map<String, String> vars = new HashMap<>();
        for (int i = 0; i < segs.length; i++) {
            String p = rt.segs[i];
            if (p.startsWith("{")) vars.put(p.substring(1, p.length() - 1), segs[i]);
            else if (p.equalsIgnoreCase(segs[i])) score++;
            else return -1;
        }
        r.vars.clear();
        r.vars.putAll(vars);
        return score;
    }

    private JSONObject caller(Headers h) {
        String token = h.getFirst("YJ-Token");
        Integer uid = token == null ? null : tokens.get(token);
        String claimed = h.getFirst("YJ-UId");
        if (uid == null || (claimed != null && !claimed.equals(String.valueOf(uid)))) return null;
        return store.get("users", uid);
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase();
        r.path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        r.headers = ex.getRequestHeaders();
        form(ex.getRequestURI().getRawQuery(), r.query);
        byte[] body = readAll(ex.getRequestBody());
        String rawType = String.valueOf(r.headers.getFirst("Content-Type")), type = rawType.toLowerCase();
        if (body.length > 0) {
            if (type.contains("multipart")) multipart(body, rawType, r.parts);
            else if (type.contains("x-www-form-urlencoded")) form(new String(body, StandardCharsets.UTF_8), r.query);
            else {
                Object o = JSON.parse(new String(body, StandardCharsets.UTF_8), Feature.OrderedField);
                if (o instanceof JSONObject) r.json = (JSONObject) o;
            }
        }
        return r;
    }

    /** Form-style decoding of the query or body the app URL-encodes. */
    private static void form(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void multipart(byte[] body, String type, List<Part> parts) {
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 2 > body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, headEnd);
            if (headEnd < 0 || next < 0) break;
            Part p = new Part();
            for (String line : new String(body, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-type:")) p.type = line.substring(13).trim();
                if (lower.startsWith("content-disposition:")) {
                    p.name = attr(line, "name");
                    p.filename = attr(line, "filename");
                }
            }
            int dataEnd = next - 2; // the CRLF before the delimiter
            p.data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, dataEnd));
            parts.add(p);
            pos = next;
        }
    }

    private static String attr(String header, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(header);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Web pages the app opens in a web view (rankings, share pages, the web modules): a page naming what was asked. */
    private Reply page(Req r) {
        if (!r.path.endsWith(".html") && !r.path.endsWith(".php")) return json(404, fail("没有这个接口：" + r.method + " " + r.path));
        String html = "<html><head><meta charset=\"utf-8\"><title>" + r.path + "</title></head><body><h3>" + r.path
                + "</h3><p>" + r.query + "</p></body></html>";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---- accounts (api.md §7.1, §7.2 entries 8 and 9) ----

    private static boolean passwordMatches(String stored, String input) {
        if (stored == null || input == null) return false;
        Base64.Encoder b64 = Base64.getEncoder();
        return stored.equals(input) || b64.encodeToString(stored.getBytes(StandardCharsets.UTF_8)).equals(input)
                || stored.equals(b64.encodeToString(input.getBytes(StandardCharsets.UTF_8)));
    }

    /** Login/register reply: the user's fields at the top level beside result/message, with AccessToken. */
    private Reply signedIn(JSONObject user, String message) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.getIntValue("Id"));
        JSONObject o = ok(null, message);
        o.remove("data");
        o.putAll(user);
        o.put("AccessToken", token);
        return json(o);
    }

    private static String pick(JSONObject body, String... parts) {
        for (Map.Entry<String, Object> e : body.entrySet()) {
            String k = e.getKey().toLowerCase();
            boolean all = true;
            for (String p : parts) all &= p.startsWith("!") ? !k.contains(p.substring(1)) : k.contains(p);
            if (all && e.getValue() != null) return e.getValue().toString();
        }
        return null;
    }

    private JSONObject userByPhone(String phone) {
        JSONObject q = new JSONObject();
        q.put("Phone", phone);
        return phone == null ? null : store.find("users", q);
    }

    private String issueCode(Req r, String kind) {
        String phone = r.query.containsKey("") ? r.query.get("") : r.body().getString("Phone");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        codes.put(kind + ":" + phone, code);
        return phone;
    }

    private void installAccounts() {
        Handler login = r -> {
            JSONObject b = r.body();
            JSONObject u = userByPhone(b.getString("Account"));
            if (u == null || !passwordMatches(passwords.get(u.getIntValue("Id")), b.getString("PassWordInput"))) {
                return json(fail("账号或密码错误"));
            }
            if (!u.getBooleanValue("Enable")) return json(fail("您的账号状态异常！"));
            u.put("DeviceCode", b.getString("DeviceCode"));
            u.put("LastLoginTime", now());
            return signedIn(u, "登录成功");
        };
        route("POST", "api/Account", true, login);
        route("POST", "api/TestingAccount", true, login);
        route("POST", "api/Account/Logout", true, r -> {
            String token = r.headers.getFirst("YJ-Token");
            if (token != null) tokens.remove(token);
            return json(ok(null, "已退出登录"));
        });
        route("POST", "api/Account/ValidateCode", true, r -> json(ok(null, "验证码已发送至" + issueCode(r, "register"))));
        route("POST", "api/Account/ResetPasswordValidateCode", true, r -> {
            String phone = issueCode(r, "reset");
            return json(userByPhone(phone) == null ? fail("该手机号未注册") : ok(null, "验证码已发送至" + phone));
        });
        route("POST", "api/Register", true, r -> {
            JSONObject b = r.body();
            String phone = b.getString("Phone");
            if (phone == null || phone.isEmpty()) return json(fail("请输入手机号"));
            if (b.getString("ValidateCode") == null || !b.getString("ValidateCode").equals(codes.get("register:" + phone))) {
                return json(fail("验证码错误"));
            }
            if (userByPhone(phone) != null) return json(fail("该手机号已注册"));
            JSONObject u = new JSONObject(true);
            u.put("Name", b.getString("Name"));
            u.put("Phone", phone);
            u.put("IsMan", b.getBooleanValue("IsMan"));
            u.put("Picture", "");
            u.put("Enable", true);
            u.put("IdCardStatus", "");
            u.put("StoreBindedStatus", "未绑定");
            u.put("Parent", new JSONObject());
            u.put("DeviceCode", b.getString("DeviceCode"));
            u.put("CreateTime", now());
            store.insert("users", u);
            passwords.put(u.getIntValue("Id"), b.getString("PassWordInput"));
            codes.remove("register:" + phone);
            return signedIn(u, "注册成功");
        });
        route("POST", "api/Account/RecoverPassword", true, r -> {
            JSONObject b = r.body();
            String phone = pick(b, "phone");
            if (phone == null) phone = pick(b, "account");
            String code = pick(b, "code"), pwd = pick(b, "pass", "!old", "!confirm");
            JSONObject u = userByPhone(phone);
            if (u == null) return json(fail("该手机号未注册"));
            if (code == null || !code.equals(codes.get("reset:" + phone))) return json(fail("验证码错误"));
            if (pwd == null || pwd.isEmpty()) return json(fail("请输入新密码"));
            passwords.put(u.getIntValue("Id"), pwd);
            codes.remove("reset:" + phone);
            return json(ok(null, "密码已重置，请重新登录"));
        });
        route("POST", "api/Account/ChangePasswordV2", false, r -> {
            JSONObject b = r.body();
            String old = pick(b, "old"), pwd = pick(b, "new", "!confirm");
            if (pwd == null) pwd = pick(b, "pass", "!old", "!confirm");
            if (old != null && !passwordMatches(passwords.get(r.uid()), old)) return json(fail("原密码错误"));
            if (pwd == null || pwd.isEmpty()) return json(fail("请输入新密码"));
            passwords.put(r.uid(), pwd);
            return json(ok(null, "密码修改成功"));
        });
        route("GET", "api/UAgent/{id}", false, r -> {
            JSONObject u = store.get("users", r.vars.get("id"));
            return json(u == null ? fail("用户不存在") : ok(u, "获取成功"));
        });
        route("PUT", "api/UAgent/Modify/{id}", false, r -> {
            JSONObject u = store.get("users", r.vars.get("id"));
            if (u == null) return json(fail("用户不存在"));
            JSONObject b = r.body();
            b.remove("Id");
            b.remove("Phone");
            u.putAll(b);
            return json("修改成功"); // the app shows the answer's text as its message
        });
    }

    // ---- static files (§3), uploads (§4), order socket address (§7.13 161) ----

    private void installFiles() {
        route("GET", "cityv2.js", true, r -> json(store.document("cities")));
        route("GET", "region.js", true, r -> json(store.document("region")));
        route("GET", "dictionary.js", true, r -> json(store.document("dictionary")));
        route("GET", "Rank/RankCategory.js", true, r -> json(store.document("rankCategory")));
        route("GET", "UAgent/version.xml", true, r -> {
            JSONObject v = (JSONObject) store.document("version");
            StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<root>");
            for (String k : v.keySet()) {
                xml.append('<').append(k).append('>').append(v.getString(k).replace("{base}", baseUrl)
                        .replace("&", "&amp;").replace("<", "&lt;")).append("</").append(k).append('>');
            }
            return new Reply(200, "text/xml; charset=utf-8", xml.append("</root>").toString().getBytes(StandardCharsets.UTF_8));
        });
        // the package the version file names: a stand-in file made from that version
        route("GET", "UAgent/{file}", true, r -> {
            JSONObject v = (JSONObject) store.document("version");
            if (!v.getString("url").endsWith("/" + r.vars.get("file"))) return json(404, fail("文件不存在"));
            return new Reply(200, "application/vnd.android.package-archive",
                    ("UAgent " + v.getString("version")).getBytes(StandardCharsets.UTF_8));
        });
        // the upload watermark (MarkHelper.MARK_URL): the picture stubs/server/UGWatermark.png beside the seed
        route("GET", "UGWatermark.png", true, r -> new Reply(200, "image/png",
                Files.readAllBytes(seedPath().resolveSibling("UGWatermark.png"))));
        // the survey rules the rules page downloads (HouseSurveyPromptActivity): placeholder files beside the seed
        for (String[] f : new String[][]{{"jpg", "image/jpeg"},
                {"docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"}}) {
            route("GET", "ShiKan/ShiKanGuanLiZhiDu." + f[0], true, r -> new Reply(200, f[1],
                    Files.readAllBytes(seedPath().resolveSibling("ShiKanGuanLiZhiDu." + f[0]))));
        }
        route("POST", "api/FileUpload", false, r -> {
            JSONArray paths = new JSONArray();
            List<Part> files = new ArrayList<>(r.parts);
            files.removeIf(p -> p.filename == null);
            files.sort((a, b) -> Store.toInt(a.name.replaceAll("\\D", ""), 0) - Store.toInt(b.name.replaceAll("\\D", ""), 0));
            if (files.isEmpty()) return json(fail("没有上传文件"));
            for (Part p : files) {
                JSONObject rec = new JSONObject(true);
                rec.put("Field", p.name);
                rec.put("FileName", p.filename);
                rec.put("ContentType", p.type);
                rec.put("Size", p.data.length);
                rec.put("AgentId", r.uid());
                store.insert("uploads", rec);
                String path = rec.get("Id") + "_" + p.filename;
                rec.put("Path", path);
                uploads.put(path, p.data);
                paths.add(path);
            }
            return json(ok(paths, "上传成功"));
        });
        route("GET", "uploads/{path}", true, r -> {
            String path = r.vars.get("path");
            byte[] data = uploads.get(path);
            if (data == null) return json(404, fail("文件不存在"));
            String type = path.matches("(?i).*\\.png") ? "image/png" : "image/jpeg";
            return new Reply(200, type, data);
        });
        route("GET", "api/GetServerIp", false, r -> json("127.0.0.1:" + orders.port()));
    }

    public byte[] uploaded(String path) {
        return uploads.get(path);
    }
}

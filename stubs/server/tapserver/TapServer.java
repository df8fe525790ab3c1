/*
 * Stand-in: the small working replacement of the app's backend server (which cannot be had),
 * written from the app's callers (NetApi, the call sites and ../shared/notes/api.md).
 * It keeps its state in memory, loaded from stubs/server/seed.json, and also plays the OSS object store
 * the app uploads to (path style: PUT/GET /<bucket>/<objectKey>) and serves the data-center web page.
 */
package tapserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * 启动: TapServer.start(0) (0 = 任一空闲端口), 或 main (端口取系统属性 tap.server.port, 默认 8080).
 * 每个回答都是信封 {code, message, data, time} (HTTP 200), code 0 为成功.
 */
public class TapServer {
    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final Map<String, Area.Handler> routes = new LinkedHashMap<>();
    private final Map<String, Area.Handler> byPath = new LinkedHashMap<>();
    /** 为真时每次调用在控制台打一行 (main 里打开). */
    public volatile boolean log;
    /** 已答的请求数 (宿主据此等到应用的请求都答完). */
    public final AtomicInteger served = new AtomicInteger();

    private TapServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        this.executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "tap-server");
            t.setDaemon(true);
            return t;
        });
    }

    /** 在 127.0.0.1:port 上启动 (0 = 空闲端口), 种子取系统属性 tap.server.seed (默认 stubs/server/seed.json). */
    public static TapServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        Store store = Store.load(System.getProperty("tap.server.seed", "stubs/server/seed.json"));
        TapServer s = new TapServer(http, store);
        store.baseUrl = s.baseUrl();
        store.bucket = System.getProperty("tap.oss.bucket", "tap-oss");
        for (Area a : new Area[]{new AccountArea(), new SystemArea(), new ConsultArea(), new MailArea(),
                new ReportArea(), new MineArea(), new NoticeArea()}) {
            a.attach(s);
        }
        http.createContext("/", s::handle);
        http.setExecutor(s.executor);
        http.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        TapServer s = start(Integer.getInteger("tap.server.port", 8080));
        s.log = true;
        System.out.println("TapServer listening on " + s.baseUrl() + " (OSS bucket " + s.store.bucket + ", seed "
                + System.getProperty("tap.server.seed", "stubs/server/seed.json") + ")");
        System.out.println("Seeded login: 13800000000 / Tap12345; codes are printed here as [code] target -> code");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** 挂一个接口 (路径不带开头的 "/"). 方法不符时仍按路径找到它. */
    public void route(String method, String path, Area.Handler h) {
        routes.put(method + " " + path, h);
        byPath.put(path, h);
    }

    /** 测试或其他区可另加一个区. */
    public void addArea(Area area) {
        area.attach(this);
    }

    // ---- 分发 ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String bucketPrefix = "/" + store.bucket + "/";
            if (path.startsWith(bucketPrefix)) {
                oss(ex, path.substring(bucketPrefix.length()));
            } else if ("/web/record.html".equals(path)) {
                send(ex, 200, "text/html; charset=utf-8", WebPages.RECORD.getBytes(StandardCharsets.UTF_8));
            } else {
                api(ex, path.substring(1));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", new byte[0]);
        } finally {
            ex.close();
            served.incrementAndGet();
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        JsonObject body = null;
        String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            try {
                body = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException ignored) {
                // 不是 JSON: 当作没有请求体
            }
        }
        String method = ex.getRequestMethod();
        Area.Handler h = routes.get(method + " " + path);
        if (h == null) h = byPath.get(path);
        int code = 0;
        String message = "成功";
        JsonElement data = null;
        if (h == null) {
            code = 40400;
            message = "接口不存在";
        } else {
            Request r = new Request(method, path, query, body, token(ex, query), store);
            try {
                Object result;
                synchronized (store) {
                    result = h.handle(r);
                }
                data = result == null ? null : J.GSON.toJsonTree(result);
            } catch (ApiError e) {
                code = e.code;
                message = e.getMessage();
            } catch (Exception e) {
                e.printStackTrace();
                code = 50000;
                message = "服务器开小差了，请稍后再试";
            }
        }
        if (log) System.out.println("[api] " + method + " " + path + " -> " + code + (code == 0 ? "" : " " + message));
        JsonObject env = new JsonObject();
        env.addProperty("code", code);
        env.addProperty("message", message);
        env.add("data", data);
        env.addProperty("time", System.currentTimeMillis());
        send(ex, 200, "application/json; charset=utf-8", env.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** 令牌: header token, 其次 Authorization (可带 Bearer), X-Token, 查询参数 token (api.md §4). */
    private static String token(HttpExchange ex, Map<String, String> query) {
        Headers h = ex.getRequestHeaders();
        String t = h.getFirst("token");
        if (J.blank(t)) {
            t = h.getFirst("Authorization");
            if (t != null && t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7);
        }
        if (J.blank(t)) t = h.getFirst("X-Token");
        if (J.blank(t)) t = query.get("token");
        return J.blank(t) ? null : t.trim();
    }

    // ---- OSS 对象存储 (路径风格) ----

    private void oss(HttpExchange ex, String key) throws IOException {
        String method = ex.getRequestMethod();
        // POST is stored just like PUT, with the raw request body taken as the object. In real
        // OSS, a POST upload (PostObject) is a multipart form sent to the bucket, with the key
        // carried in a form field.
        if ("PUT".equals(method) || "POST".equals(method)) {
            byte[] bytes = readAll(ex.getRequestBody());
            String denied = ossDenied(ex.getRequestHeaders());
            if (denied != null) {
                send(ex, 403, "application/xml", ossError(denied, key));
                return;
            }
            synchronized (store) {
                store.objects.put(key, bytes);
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                store.objectTypes.put(key, J.blank(type) ? contentType(key) : type);
            }
            Headers out = ex.getResponseHeaders();
            out.set("ETag", "\"" + md5Hex(bytes).toUpperCase(Locale.ROOT) + "\"");
            out.set("x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
            out.set("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(bytes)));
            if (log) System.out.println("[oss] stored " + key + " (" + bytes.length + " bytes)");
            ex.sendResponseHeaders(200, -1);
        } else if ("GET".equals(method) || "HEAD".equals(method)) {
            byte[] bytes;
            String type;
            synchronized (store) {
                bytes = store.objects.get(key);
                type = store.objectTypes.get(key);
            }
            // Real OSS answers any key that was never uploaded with 404 NoSuchKey. Here, keys
            // under seed/ or prod/ instead get a generated 16x16 single-color PNG.
            if (bytes == null && (key.startsWith("seed/") || key.startsWith("prod/"))) {
                bytes = placeholderPng(key);   // 种子里引用的图片: 生成一张纯色小图
                type = "image/png";
            }
            if (bytes == null) {
                send(ex, 404, "application/xml", ossError("NoSuchKey", key));
                return;
            }
            ex.getResponseHeaders().set("Content-Type", type == null ? contentType(key) : type);
            if ("HEAD".equals(method)) {
                ex.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
                ex.sendResponseHeaders(200, -1);
            } else {
                ex.sendResponseHeaders(200, bytes.length);
                ex.getResponseBody().write(bytes);
            }
        } else if ("DELETE".equals(method)) {
            synchronized (store) {
                store.objects.remove(key);
            }
            ex.sendResponseHeaders(204, -1);
        } else {
            send(ex, 405, "application/xml", ossError("MethodNotAllowed", key));
        }
    }

    /** 上传须带本服务签发、未过期的临时凭证 (Authorization "OSS ak:sig" 与 x-oss-security-token). */
    private String ossDenied(Headers h) {
        String auth = h.getFirst("Authorization");
        String ak;
        // Only the access key id is read from the Authorization header, and the signature after it
        // is never recomputed or compared. Real OSS rejects a wrong signature with
        // SignatureDoesNotMatch. Here, any signature passes as long as the key id is known,
        // unexpired, and sent with its matching x-oss-security-token.
        if (auth != null && auth.startsWith("OSS ") && auth.indexOf(':') > 0) {
            ak = auth.substring(4, auth.indexOf(':')).trim();                  // V1 签名
        } else if (auth != null && auth.startsWith("OSS4-HMAC-SHA256") && auth.contains("Credential=")) {
            ak = auth.substring(auth.indexOf("Credential=") + 11).split("/")[0].trim();   // V4 签名
        } else {
            return "AccessDenied";
        }
        synchronized (store) {
            JsonObject c = store.credentials.get(ak);
            if (c == null) return "InvalidAccessKeyId";
            if (c.get("expiresAt").getAsLong() < System.currentTimeMillis()) return "SecurityTokenExpired";
            if (!J.str(c, "securityToken").equals(h.getFirst("x-oss-security-token"))) return "InvalidSecurityToken";
        }
        return null;
    }

    private static byte[] ossError(String code, String key) {
        // The Message element only repeats the code, and no HostId element is written. Real OSS
        // error bodies carry a readable message and the host.
        return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + code
                + "</Message><Key>" + key + "</Key><RequestId>" + UUID.randomUUID().toString().replace("-", "")
                + "</RequestId></Error>").getBytes(StandardCharsets.UTF_8);
    }

    private static String contentType(String key) {
        String k = key.toLowerCase(Locale.ROOT);
        if (k.endsWith(".png")) return "image/png";
        if (k.endsWith(".jpg") || k.endsWith(".jpeg")) return "image/jpeg";
        if (k.endsWith(".gif")) return "image/gif";
        if (k.endsWith(".webp")) return "image/webp";
        return "application/octet-stream";
    }

    // ---- 小工具 ----

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    /** 小写 32 位 MD5 十六进制. */
    public static String md5Hex(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** OSS 用的 CRC-64/ECMA-182 (反射式, 初值与结果取反). */
    static long crc64(byte[] bytes) {
        long crc = ~0L;
        for (byte b : bytes) {
            crc ^= (b & 0xff);
            for (int k = 0; k < 8; k++) crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xC96C5795D7870F42L : crc >>> 1;
        }
        return ~crc;
    }

    /** 16x16 纯色 PNG, 颜色由 key 决定. */
    static byte[] placeholderPng(String key) {
        try {
            int size = 16;
            int rgb = key.hashCode() | 0x808080;
            byte[] raw = new byte[size * (1 + size * 3)];
            for (int y = 0, p = 0; y < size; y++) {
                raw[p++] = 0;
                for (int x = 0; x < size; x++) {
                    raw[p++] = (byte) (rgb >> 16);
                    raw[p++] = (byte) (rgb >> 8);
                    raw[p++] = (byte) rgb;
                }
            }
            Deflater d = new Deflater();
            d.setInput(raw);
            d.finish();
            byte[] buf = new byte[raw.length + 64];
            byte[] z = java.util.Arrays.copyOf(buf, d.deflate(buf));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2)
                    .put((byte) 0).put((byte) 0).put((byte) 0).array());
            chunk(out, "IDAT", z);
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}

/*
 * Stand-in: part of the small working replacement of the app's backend server (which cannot be had),
 * written from the app's callers (NetApi and ../shared/notes/api.md).
 */
package tapserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 内存里的全部状态: 种子文件的各张表 (JsonObject 记录的列表), 会话、验证码、上传的对象.
 * 测试可直接读写 (例如 store().lastCode("13800000000"), store().version).
 */
public class Store {
    public static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    public static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    public static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");

    /** 种子里的表: counselors, shops, memberships, schedules, users, appointments, reports, ... */
    public final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    /** 当前 App 版本 (getNewVersion); 测试可改 versionNum / type. */
    public JsonObject version = new JsonObject();
    /** 登录令牌 → counselorId. */
    public final Map<String, String> sessions = new LinkedHashMap<>();
    /** 验证码: 手机号或邮箱 → 最近一次发出的码. */
    public final Map<String, Code> codes = new LinkedHashMap<>();
    /** 校验通过后发的一次性 key. */
    public final Map<String, Code> keys = new LinkedHashMap<>();
    /** 签发的临时上传凭证: accessKeyId → {accessKeySecret, securityToken, expiration(ms)}. */
    public final Map<String, JsonObject> credentials = new LinkedHashMap<>();
    /** 上传的对象: objectKey → 内容. */
    public final Map<String, byte[]> objects = new LinkedHashMap<>();
    public final Map<String, String> objectTypes = new LinkedHashMap<>();

    /** 服务自己的地址 ("http://127.0.0.1:P/") 和桶名, 用来把对象 key 变成可显示的 URL. */
    public String baseUrl = "http://127.0.0.1:8080/";
    public String bucket = "tap-oss";

    private final AtomicLong ids = new AtomicLong(90000);

    /** 验证码或 key: 目标 (手机/邮箱), 值, 过期时间, 是否已用. */
    public static class Code {
        public final String target;
        public final String value;
        public final long expiresAt;
        public boolean used;

        Code(String target, String value, long expiresAt) {
            this.target = target;
            this.value = value;
            this.expiresAt = expiresAt;
        }
    }

    // ---- 载入种子 ----

    /** 读种子: 文件路径优先, 否则找类路径资源 /seed.json 或 /tapserver/seed.json; 都没有则为空表. */
    public static Store load(String path) {
        Store s = new Store();
        try {
            Path p = Paths.get(path);
            if (Files.exists(p)) {
                try (Reader r = Files.newBufferedReader(p, StandardCharsets.UTF_8)) {
                    s.read(r);
                }
                return s;
            }
            InputStream in = Store.class.getResourceAsStream("/tapserver/seed.json");
            if (in == null) in = Store.class.getResourceAsStream("/seed.json");
            if (in != null) {
                try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    s.read(r);
                }
            } else {
                System.out.println("[seed] not found: " + path + " (starting empty)");
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read seed " + path, e);
        }
        return s;
    }

    void read(Reader r) {
        JsonObject seed = JsonParser.parseReader(r).getAsJsonObject();
        resolveDates(seed);
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if ("version".equals(e.getKey())) {
                version = e.getValue().getAsJsonObject();
            } else if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = table(e.getKey());
                for (JsonElement x : e.getValue().getAsJsonArray()) rows.add(x.getAsJsonObject());
            }
        }
    }

    // "@n+5" 现在±分钟; "@+2 15:00:00" 今天±天 (+ 其后的文本); "@m-1/12 09:00:00" 上月 12 日.
    private static final Pattern REL = Pattern.compile("@(n|m)?([+-]?\\d+)(?:/(\\d+))?(.*)", Pattern.DOTALL);

    static void resolveDates(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                JsonElement v = x.getValue();
                if (isRel(v)) x.setValue(new JsonPrimitive(rel(v.getAsString()))); else resolveDates(v);
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                if (isRel(a.get(i))) a.set(i, new JsonPrimitive(rel(a.get(i).getAsString()))); else resolveDates(a.get(i));
            }
        }
    }

    private static boolean isRel(JsonElement v) {
        return v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && REL.matcher(v.getAsString()).matches();
    }

    static String rel(String s) {
        Matcher m = REL.matcher(s);
        if (!m.matches()) return s;
        int n = Integer.parseInt(m.group(2).replace("+", ""));
        String rest = m.group(4);
        if ("n".equals(m.group(1))) {
            return LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES).plusMinutes(n).format(DATE_TIME);
        }
        LocalDate d;
        if ("m".equals(m.group(1))) {
            YearMonth ym = YearMonth.now().plusMonths(n);
            int day = m.group(3) == null ? 1 : Integer.parseInt(m.group(3));
            d = ym.atDay(Math.min(day, ym.lengthOfMonth()));
        } else {
            d = LocalDate.now().plusDays(n);
        }
        return d.format(DATE) + rest;
    }

    // ---- 表 ----

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public JsonObject find(String table, String field, String value) {
        if (value == null) return null;
        for (JsonObject o : table(table)) if (value.equals(J.str(o, field))) return o;
        return null;
    }

    /** 找不到时抛 "记录不存在". */
    public JsonObject get(String table, String field, String value) {
        JsonObject o = find(table, field, value);
        if (o == null) throw ApiError.notFound();
        return o;
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(table)) if (p.test(o)) out.add(o);
        return out;
    }

    public JsonObject insert(String table, JsonObject row) {
        table(table).add(row);
        return row;
    }

    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    // ---- 验证码 ----

    /** 最近发给这个手机号/邮箱的验证码 (测试用), 没有则 null. */
    public String lastCode(String target) {
        Code c = codes.get(target);
        return c == null ? null : c.value;
    }

    Code putCode(String target, String value, long ttlMs) {
        Code c = new Code(target, value, System.currentTimeMillis() + ttlMs);
        codes.put(target, c);
        return c;
    }

    Code putKey(String target, String value, long ttlMs) {
        Code c = new Code(target, value, System.currentTimeMillis() + ttlMs);
        keys.put(value, c);
        return c;
    }

    // ---- 登录 ----

    public JsonObject counselorByToken(String token) {
        if (J.blank(token)) return null;
        String id = sessions.get(token);
        return id == null ? null : find("counselors", "counselorId", id);
    }

    // ---- 地址和时间 ----

    /** 对象 key → 可显示的地址; 已是 http 地址原样返回, 空为 "". */
    public String url(String key) {
        if (J.blank(key)) return "";
        if (key.startsWith("http://") || key.startsWith("https://")) return key;
        return baseUrl + bucket + "/" + (key.startsWith("/") ? key.substring(1) : key);
    }

    /** 拼接的 key 串 → 拼接的地址串. */
    public String urls(String keys) {
        List<String> out = new ArrayList<>();
        for (String k : J.split(keys)) out.add(url(k));
        return J.join(out);
    }

    public static String now() {
        return LocalDateTime.now().format(DATE_TIME);
    }

    public static LocalDateTime time(String s) {
        if (J.blank(s)) return null;
        try {
            return LocalDateTime.parse(s.trim(), DATE_TIME);
        } catch (RuntimeException e) {
            try {
                return LocalDate.parse(s.trim().substring(0, 10), DATE).atStartOfDay();
            } catch (RuntimeException e2) {
                return null;
            }
        }
    }

    public static LocalDate date(String s) {
        LocalDateTime t = time(s);
        return t == null ? null : t.toLocalDate();
    }

    /** 由 yyyy-MM-dd 生日算周岁, 无生日为 0. */
    public static int age(String birthday) {
        LocalDate b = date(birthday);
        return b == null ? 0 : (int) ChronoUnit.YEARS.between(b, LocalDate.now());
    }
}

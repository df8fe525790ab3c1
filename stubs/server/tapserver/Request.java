/*
 * Stand-in: part of the small working replacement of the app's backend server (which cannot be had),
 * written from the app's callers (NetApi and ../shared/notes/api.md).
 */
package tapserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * 一次接口调用: 查询参数、JSON 请求体、令牌和登录的咨询师.
 * 取参数时先看查询串再看请求体 (App 的 POST 有的只用 @QueryMap).
 */
public class Request {
    public final String method;
    public final String path;
    public final Map<String, String> query;
    /** 请求体 (JSON 对象); 没有时为空对象. */
    public final JsonObject body;
    /** 请求带的令牌 (header token / Authorization / X-Token / 查询参数 token), 没有为 null. */
    public final String token;
    /** 令牌对应的咨询师记录, 未登录为 null. */
    public final JsonObject counselor;
    public final Store store;

    public Request(String method, String path, Map<String, String> query, JsonObject body, String token, Store store) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.body = body == null ? new JsonObject() : body;
        this.token = token;
        this.store = store;
        this.counselor = store.counselorByToken(token);
    }

    /** 登录的咨询师; 未登录抛 40101 "请先登录". */
    public JsonObject me() {
        if (counselor == null) throw new ApiError(ApiError.NO_LOGIN, "请先登录");
        return counselor;
    }

    public String cid() {
        return J.str(me(), "counselorId");
    }

    /** 参数值 (查询串优先, 其次请求体), 没有为 null. */
    public String str(String key) {
        if (query.containsKey(key)) return query.get(key);
        if (!J.has(body, key)) return null;
        JsonElement e = body.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** 必填参数, 空白则 "缺少参数key". */
    public String need(String key) {
        String v = str(key);
        if (J.blank(v)) throw ApiError.missing(key);
        return v.trim();
    }

    public int num(String key, int def) {
        String v = str(key);
        if (J.blank(v)) return def;
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw ApiError.invalid("参数" + key + "格式不正确");
        }
    }

    public Boolean bool(String key) {
        String v = str(key);
        if (J.blank(v)) return null;
        return "true".equalsIgnoreCase(v.trim()) || "1".equals(v.trim());
    }

    /** 分页请求体里的 data: 对象时返回它, 否则空对象. */
    public JsonObject data() {
        JsonObject d = J.child(body, "data");
        return d == null ? new JsonObject() : d;
    }

    /** 分页请求体里的 data 作为文本 (它是字符串时), 否则 null. */
    public String dataText() {
        if (!J.has(body, "data")) return null;
        JsonElement e = body.get("data");
        return e.isJsonPrimitive() ? e.getAsString() : null;
    }
}

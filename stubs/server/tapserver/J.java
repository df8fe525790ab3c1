/*
 * Stand-in: part of the small working replacement of the app's backend server (which cannot be had),
 * written from the app's callers (NetApi and ../shared/notes/api.md).
 */
package tapserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** 记录 (Gson JsonObject) 的小工具: 取值时 null / 缺失 / JsonNull 一样看待. */
public final class J {
    public static final Gson GSON = new Gson();

    private J() {
    }

    public static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    /** 字符串值, 缺失时 "" (数字、布尔也转成文本). */
    public static String str(JsonObject o, String k) {
        if (!has(o, k)) return "";
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static int num(JsonObject o, String k) {
        if (!has(o, k)) return 0;
        try {
            return o.get(k).getAsInt();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static boolean bool(JsonObject o, String k) {
        if (!has(o, k)) return false;
        JsonElement e = o.get(k);
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean();
        String s = e.getAsString();
        return "true".equalsIgnoreCase(s) || "1".equals(s);
    }

    public static JsonObject child(JsonObject o, String k) {
        return has(o, k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : null;
    }

    public static List<JsonObject> list(JsonObject o, String k) {
        List<JsonObject> out = new ArrayList<>();
        if (has(o, k) && o.get(k).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(k)) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** o("a", 1, "b", "x") 建一个对象; 值为 null 的键不写. */
    public static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    public static void put(JsonObject o, String k, Object v) {
        if (v == null) {
            o.remove(k);
        } else if (v instanceof JsonElement) {
            o.add(k, (JsonElement) v);
        } else if (v instanceof String) {
            o.addProperty(k, (String) v);
        } else if (v instanceof Number) {
            o.addProperty(k, (Number) v);
        } else if (v instanceof Boolean) {
            o.addProperty(k, (Boolean) v);
        } else {
            o.add(k, GSON.toJsonTree(v));
        }
    }

    /** 从 src 复制这些键 (有值的) 到 dst. */
    public static JsonObject copy(JsonObject dst, JsonObject src, String... keys) {
        for (String k : keys) if (has(src, k)) dst.add(k, src.get(k).deepCopy());
        return dst;
    }

    public static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object v : items) a.add(v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        return a;
    }

    public static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** 拼接串 (",", ";") 拆成列表, 去空. */
    public static List<String> split(String s) {
        List<String> out = new ArrayList<>();
        if (s == null) return out;
        for (String p : s.split("[,;，；]")) if (!p.trim().isEmpty()) out.add(p.trim());
        return out;
    }

    public static String join(Collection<String> parts) {
        return String.join(",", parts);
    }
}

/*
 * Stand-in: part of the small working replacement of the app's backend server (which cannot be had),
 * written from the app's callers (NetApi and ../shared/notes/api.md).
 */
package tapserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个业务区的接口 (每区一个文件): register() 里用 get/post 把 (方法, 路径) 挂到处理函数上.
 * 处理函数返回 data (JsonObject、列表、String、Boolean、数字或 null), 出错时抛 ApiError.
 */
public abstract class Area {
    /** 处理一次调用, 返回信封里的 data. */
    public interface Handler {
        Object handle(Request r) throws Exception;
    }

    protected TapServer server;
    protected Store store;

    void attach(TapServer server) {
        this.server = server;
        this.store = server.store();
        register();
    }

    protected abstract void register();

    protected void get(String path, Handler h) {
        server.route("GET", path, h);
    }

    protected void post(String path, Handler h) {
        server.route("POST", path, h);
    }

    // ---- 共用的小工具 ----

    /** 分页 (api.md §0.3): 请求体 number (从 1 起) 和 pageSize; 总是 {list:[], isLastPage}. */
    protected static JsonObject page(List<JsonObject> all, Request r) {
        int number = Math.max(1, r.num("number", 1));
        int size = r.num("pageSize", 20);
        if (size <= 0) size = 20;
        long from = (long) (number - 1) * size;
        List<JsonObject> part = new ArrayList<>();
        for (long i = from; i < all.size() && i < from + size; i++) part.add(all.get((int) i));
        return J.o("list", J.arr(part), "isLastPage", from + size >= all.size(), "total", all.size(),
                "pageNum", number, "pageSize", size);
    }

    /** 把用户 (userId) 的展示字段写进 out: name, headPic(地址), gender, age, birthday, userType, fullClassName, isPhone. */
    protected JsonObject userFields(JsonObject out, String userId) {
        JsonObject u = store.find("users", "userId", userId);
        out.addProperty("userId", userId);
        if (u == null) return out;
        J.copy(out, u, "name", "gender", "birthday", "userType", "fullClassName", "schoolName");
        out.addProperty("headPic", store.url(J.str(u, "headPic")));
        out.addProperty("age", Store.age(J.str(u, "birthday")));
        out.addProperty("isPhone", !J.blank(J.str(u, "phone")));
        return out;
    }

    /** 本咨询师的预约 (真实预约, 不含自定义日程), 否则 "记录不存在". */
    protected JsonObject myAppointment(Request r, String appointmentId) {
        JsonObject a = store.get("appointments", "appointmentId", appointmentId);
        if (!r.cid().equals(J.str(a, "counselorId"))) throw ApiError.notFound();
        return a;
    }

    protected static String need(JsonObject o, String key) {
        String v = J.str(o, key);
        if (J.blank(v)) throw ApiError.missing(key);
        return v.trim();
    }
}

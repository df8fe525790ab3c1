/*
 * Stand-in: part of the small working replacement of the app's backend server (which cannot be had),
 * written from the app's callers (NetApi and ../shared/notes/api.md §1 #57–#64, #81–#88, §2.4).
 */
package tapserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 咨询报告 (每个完成的预约一份, 7 天后锁定) 和学生数据中心 (须先获准查看该用户的测评平台数据).
 * 报告四个必填部分: 数据状态、个案记录、咨询反馈、用户状态, 各占 25%; 基本信息可选.
 */
public class ReportArea extends Area {
    static final DateTimeFormatter DOTS = DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm:ss");

    @Override
    protected void register() {
        String ra = "shop-service/reportApp/";
        get(ra + "applyTapPlatformData", this::applyAccess);          // #57
        get(ra + "getTapPlatformData", this::access);                  // #58
        post(ra + "getReportList", this::list);                        // #62
        get(ra + "getReportDetail", this::detail);                     // #63
        post(ra + "updateReport", this::update);                       // #64
        get("user-service/userStudent/studentDataInfo", this::student);                 // #81
        get("user-service/manageData/history/state", this::stateHistory);              // #82
        post("user-service/manageData/history/psychology", r -> surveys(r, "psychology")); // #83
        post("user-service/manageData/history/virtual", r -> surveys(r, "virtual"));       // #84
        post("user-service/manageData/history/auxiliary", r -> surveys(r, "auxiliary"));   // #85
        get("user-service/manageData/detail/state", this::state);                      // #87
        get("user-service/manageData/detail/warn", this::warn);                        // #88
    }

    // ---- 供其他区用 ----

    /** 为完成的预约建报告 (已有则不动), 7 天后锁定. */
    static void createFor(Store store, JsonObject a) {
        if (store.find("reports", "appointmentId", J.str(a, "appointmentId")) != null) return;
        store.insert("reports", J.o("appointmentId", J.str(a, "appointmentId"), "counselorId", J.str(a, "counselorId"),
                "userId", J.str(a, "userId"), "dataStatus", 0, "createTime", Store.now(),
                "lockTime", Store.DATE_TIME.format(LocalDateTime.now().plusDays(7))));
    }

    static boolean locked(JsonObject rep) {
        LocalDateTime t = Store.time(J.str(rep, "lockTime"));
        return J.bool(rep, "locked") || (t != null && t.isBefore(LocalDateTime.now()));
    }

    static int total(JsonObject rep) {
        int n = 0;
        if (J.num(rep, "dataStatus") > 0) n++;
        if (!J.blank(J.str(rep, "caseRecord"))) n++;
        if (!J.blank(J.str(rep, "feedback"))) n++;
        if (filled(rep, "userStatus")) n++;
        return n * 25;
    }

    private static boolean filled(JsonObject rep, String section) {
        JsonObject o = J.child(rep, section);
        return o != null && o.size() > 0;
    }

    /** 未完成的报告 (首页角标 reportNum 与报告页): 未锁定且未填完, 先锁的在前. */
    static List<JsonObject> unfinished(Store store, String cid) {
        List<JsonObject> out = store.where("reports", p -> cid.equals(J.str(p, "counselorId")) && !locked(p) && total(p) < 100);
        out.sort(Comparator.comparing(p -> J.str(p, "lockTime")));
        return out;
    }

    static String accessState(Store store, String cid, String userId) {
        for (JsonObject x : store.table("access")) {
            if (cid.equals(J.str(x, "counselorId")) && userId.equals(J.str(x, "userId"))) return J.str(x, "state");
        }
        return "";
    }

    static void requireGranted(Store store, String cid, String userId) {
        if (!"granted".equals(accessState(store, cid, userId))) throw ApiError.forbidden("暂无权限查看该用户数据");
    }

    /** 一条测评结果 UserPsychologyVirtualEntity. */
    static JsonObject survey(JsonObject s) {
        return J.copy(new JsonObject(), s, "id", "userId", "title", "startTime", "endTime", "type", "bullying", "suicide", "conclusionVo");
    }

    // ---- 报告 ----

    private JsonObject myReport(Request r, String appointmentId) {
        JsonObject rep = store.get("reports", "appointmentId", appointmentId);
        if (!r.cid().equals(J.str(rep, "counselorId"))) throw ApiError.notFound();
        return rep;
    }

    private JsonObject row(JsonObject rep) {
        JsonObject a = store.find("appointments", "appointmentId", J.str(rep, "appointmentId"));
        JsonObject v = userFields(new JsonObject(), J.str(rep, "userId"));
        v.addProperty("appointmentId", J.str(rep, "appointmentId"));
        if (a != null) {
            J.copy(v, a, "online", "mealId");
            v.addProperty("scheduleTime", ConsultArea.span(a));
            v.addProperty("scheduledTimeFormat", ConsultArea.span(a));
        }
        LocalDateTime lock = Store.time(J.str(rep, "lockTime"));
        v.addProperty("lockTime", lock == null ? "" : lock.format(DOTS));
        v.addProperty("totalProcess", total(rep));
        v.addProperty("lockStatus", locked(rep));
        return v;
    }

    /** isAll false: 我未完成的报告; isAll true + userId: 该用户的全部报告. */
    private Object list(Request r) {
        String cid = r.cid();
        List<JsonObject> reps;
        if (Boolean.TRUE.equals(r.bool("isAll"))) {
            String userId = r.need("userId");
            reps = store.where("reports", p -> cid.equals(J.str(p, "counselorId")) && userId.equals(J.str(p, "userId")));
            reps.sort(Comparator.comparing((JsonObject p) -> startOf(p)).reversed());
        } else {
            reps = unfinished(store, cid);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : reps) out.add(row(p));
        return out;
    }

    private String startOf(JsonObject rep) {
        JsonObject a = store.find("appointments", "appointmentId", J.str(rep, "appointmentId"));
        return a == null ? "" : J.str(a, "startTime");
    }

    private Object detail(Request r) {
        JsonObject rep = myReport(r, r.need("appointmentId"));
        JsonObject v = row(rep);
        v.addProperty("lockTime", J.str(rep, "lockTime"));
        J.copy(v, rep, "dataStatus", "caseRecord", "feedback", "userStatus", "base", "counselorId");
        if (!J.has(v, "dataStatus")) v.addProperty("dataStatus", 0);
        // 未填的部分给空对象: 编辑视图直接往这个对象里写
        for (String k : new String[]{"userStatus", "base"}) if (J.child(v, k) == null) v.add(k, new JsonObject());
        v.addProperty("counselorName", J.str(r.me(), "name"));
        v.addProperty("caseProcess", J.blank(J.str(rep, "caseRecord")) ? 0 : 1);
        v.addProperty("feedbackProcess", J.blank(J.str(rep, "feedback")) ? 0 : 1);
        v.addProperty("userStatusProcess", filled(rep, "userStatus") ? 1 : 0);
        return v;
    }

    /** 合并一个部分; 已锁定的报告不能改. */
    private Object update(Request r) {
        JsonObject rep = myReport(r, r.need("appointmentId"));
        if (locked(rep)) throw ApiError.forbidden("档案已锁定，无法修改");
        boolean any = false;
        if (r.str("dataStatus") != null) {
            int ds = r.num("dataStatus", 0);
            if (ds < 1 || ds > 4) throw ApiError.invalid("数据状态不正确");
            rep.addProperty("dataStatus", ds);
            any = true;
        }
        for (String k : new String[]{"caseRecord", "feedback"}) {
            if (r.str(k) == null) continue;
            if (r.str(k).trim().length() < 30) throw ApiError.invalid("请输入最少30个字");
            rep.addProperty(k, r.str(k));
            any = true;
        }
        JsonObject us = J.child(r.body, "userStatus");
        if (us != null) {
            if (J.num(us, "danger") == 2 && (J.blank(J.str(us, "dangerLevel")) || J.blank(J.str(us, "dangerRemark")))) {
                throw ApiError.invalid("请输入危险等级或描述");
            }
            rep.add("userStatus", us);
            any = true;
        }
        JsonObject base = J.child(r.body, "base");
        if (base != null) {
            rep.add("base", base);
            any = true;
        }
        if (!any) throw ApiError.missing("报告内容");
        rep.addProperty("updateTime", Store.now());
        return null;
    }

    // ---- 测评平台数据的查看权限 ----

    /** 已获准 → true; 审核中 → code 401; 没有或被拒 → false. */
    private Object access(Request r) {
        String state = accessState(store, r.cid(), r.need("userId"));
        if ("pending".equals(state)) throw new ApiError(401, "申请审核中，请耐心等待");
        return "granted".equals(state);
    }

    private Object applyAccess(Request r) {
        String cid = r.cid();
        String userId = r.need("userId");
        store.get("users", "userId", userId);
        String state = accessState(store, cid, userId);
        if ("granted".equals(state) || "pending".equals(state)) return null;
        store.table("access").removeIf(x -> cid.equals(J.str(x, "counselorId")) && userId.equals(J.str(x, "userId")));
        store.insert("access", J.o("counselorId", cid, "userId", userId, "state", "pending", "createTime", Store.now()));
        System.out.println("[access] counselor " + cid + " asks for user " + userId + "'s platform data (pending)");
        return null;
    }

    // ---- 学生数据中心 ----

    private Object student(Request r) {
        String userId = r.need("studentId");
        requireGranted(store, r.cid(), userId);
        store.get("users", "userId", userId);
        JsonObject v = userFields(new JsonObject(), userId);
        JsonObject s = store.find("students", "userId", userId);
        if (s != null) {
            for (java.util.Map.Entry<String, JsonElement> e : s.entrySet()) v.add(e.getKey(), e.getValue().deepCopy());
        }
        JsonObject school = latestState(userId, false);
        JsonObject home = latestState(userId, true);
        if (school != null) v.add("schoolState", stateView(school));
        if (home != null) v.add("homeState", stateView(home));
        return v;
    }

    private JsonObject latestState(String userId, boolean home) {
        JsonObject best = null;
        for (JsonObject s : states(userId, home)) best = s;
        return best;
    }

    private List<JsonObject> states(String userId, boolean home) {
        List<JsonObject> out = store.where("states", s -> userId.equals(J.str(s, "userId")) && J.bool(s, "type") == home);
        out.sort(Comparator.comparing(s -> J.str(s, "createTime")));
        return out;
    }

    private static JsonObject stateView(JsonObject s) {
        JsonObject v = J.copy(new JsonObject(), s, "stateId", "createTime", "content", "entryList", "evaluateUserName", "readStatus");
        String t = J.str(s, "createTime");
        v.addProperty("createTimeFormat", t.length() >= 16 ? t.substring(0, 16) : t);
        return v;
    }

    private Object stateHistory(Request r) {
        String userId = r.need("userId");
        requireGranted(store, r.cid(), userId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : states(userId, Boolean.TRUE.equals(r.bool("type")))) out.add(0, stateView(s));
        return out;
    }

    private Object state(Request r) {
        JsonObject s = store.get("states", "stateId", r.need("stateId"));
        requireGranted(store, r.cid(), J.str(s, "userId"));
        return stateView(s);
    }

    private Object warn(Request r) {
        JsonObject w = store.get("warns", "warnId", r.need("warnId"));
        requireGranted(store, r.cid(), J.str(w, "userId"));
        return w.deepCopy();
    }

    private Object surveys(Request r, String kind) {
        String userId = J.str(r.data(), "userId");
        if (J.blank(userId)) throw ApiError.missing("userId");
        requireGranted(store, r.cid(), userId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : store.table("surveys")) {
            if (kind.equals(J.str(s, "kind")) && userId.equals(J.str(s, "userId"))) out.add(0, survey(s));
        }
        return page(out, r);
    }
}

/*
 * Stand-in: part of the small working replacement of the app's backend server (which cannot be had),
 * written from the app's callers (NetApi and ../shared/notes/api.md §1, §2.1, §2.2).
 */
package tapserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.UUID;

/**
 * 咨询 (预约): #17 #19 #20 #24–#32 #34 #44 #59–#61 #86 #90–#95.
 * 预约记录: status 0–4 为进行中的预约 (§2.1); 结束后写 recordStatus (2 已核销, 5 已取消, 6/7 违约金, §2.2).
 */
public class ConsultArea extends Area {
    private static final Random RANDOM = new Random();

    @Override
    protected void register() {
        String ca = "shop-service/counselorAppointment/";
        post(ca + "useAppointmentCode", this::useCode);              // #17
        post(ca + "auditAppointment", this::audit);                  // #19
        post(ca + "explain", this::explain);                         // #20
        get(ca + "getUserBuyMealList", this::buyMeals);              // #24
        post(ca + "getAppointmentList", this::list);                 // #25
        get(ca + "getAppointmentUserInfo", this::userInfo);          // #26
        get(ca + "getNum", r -> quota(store, r.cid(), r.str("userId")));    // #27
        get(ca + "getNewAppointment", this::next);                   // #28
        post(ca + "applyCancelAppointment", this::applyCancel);      // #29
        post(ca + "cancelApply", this::withdraw);                    // #30
        post(ca + "changeAppointment", this::change);                // #31
        post(ca + "getAppointmentRecord", this::records);            // #32
        post("shop-service/appCounselor/getWorkTimeForDay", this::workTimeForDay);  // #34
        post("user-service/counselor/getCounselorMeals", r -> mealView(store.get("meals", "mealId", r.need("mealId"))));  // #44
        get("shop-service/reportApp/getUnderstand", this::understand);             // #59
        get("shop-service/reportApp/getRemarkDetail", r -> J.str(myAppointment(r, r.need("appointmentId")), "remark"));  // #60
        post("shop-service/reportApp/updateRemark", this::updateRemark);           // #61
        post("user-service/userStudent/bindVirtualPhone", this::bindPhone);        // #86
        post("user-service/yunxin/pause", this::pause);                            // #90
        get("user-service/yunxin/pause/get", this::pauseGet);                      // #91
        get("user-service/yunxin/token", this::rtcToken);                          // #92
        post("user-service/yunxin/channel/query", this::channelQuery);             // #93
        post("user-service/yunxin/channel/leave", this::channelLeave);             // #94
        post("user-service/yunxin/channel/notOnline", this::notOnline);            // #95
    }

    // ---- 供其他区用的查询 ----

    static boolean active(JsonObject a) {
        return !J.has(a, "recordStatus");
    }

    /** 待咨询 (首页角标 appointNum 与 "待咨询" 筛选): 进行中、status 0–2. */
    static List<JsonObject> awaiting(Store store, String cid) {
        return store.where("appointments", a -> cid.equals(J.str(a, "counselorId")) && active(a) && J.num(a, "status") <= 2);
    }

    /** "yyyy-MM-dd HH:mm-HH:mm". */
    static String span(JsonObject a) {
        LocalDateTime s = Store.time(J.str(a, "startTime"));
        LocalDateTime e = Store.time(J.str(a, "endTime"));
        if (s == null) return "";
        return s.format(Store.DATE) + " " + s.format(Store.HM) + (e == null ? "" : "-" + e.format(Store.HM));
    }

    /** 预约完成 (核销): 转入历史 (recordStatus 2) 并建它的报告. */
    static void complete(Store store, JsonObject a) {
        a.addProperty("recordStatus", 2);
        a.addProperty("verifiedTime", Store.now());
        ReportArea.createFor(store, a);
    }

    /** 咨询列表项 ConsultDataEntity. */
    JsonObject view(JsonObject a) {
        JsonObject v = userFields(new JsonObject(), J.str(a, "userId"));
        J.copy(v, a, "appointmentId", "shopId", "status", "changeApply", "oldChangeApply", "online", "startTime", "endTime",
                "newTime", "oldTime", "cancelReason", "refuseReason");
        v.addProperty("scheduledTime", J.str(a, "startTime").length() >= 10 ? J.str(a, "startTime").substring(0, 10) : "");
        v.addProperty("startTimeFormat", span(a));
        return v;
    }

    static JsonObject mealView(JsonObject m) {
        JsonObject v = J.copy(new JsonObject(), m, "mealId", "title", "introduce", "originalPrice", "discountPrice", "maxBuy", "type");
        v.addProperty("maxBuyStatus", J.num(m, "maxBuy") != -1);
        v.addProperty("typeStatus", J.num(m, "type") != 0);
        return v;
    }

    private List<JsonObject> mine(String cid, boolean activeOnly) {
        List<JsonObject> out = store.where("appointments", a -> cid.equals(J.str(a, "counselorId")) && (!activeOnly || active(a)));
        out.sort(Comparator.comparing(a -> J.str(a, "startTime")));
        return out;
    }

    private boolean hasAppointments(String cid, String userId) {
        for (JsonObject a : mine(cid, false)) if (J.str(a, "userId").equals(userId)) return true;
        return false;
    }

    // ---- 列表 ----

    private Object list(Request r) {
        String cid = r.cid();
        JsonObject d = r.data();
        String userId = J.str(d, "userId");
        int type = J.num(d, "type");
        int days = J.num(d, "days");
        LocalDate today = LocalDate.now();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : mine(cid, true)) {
            if (!userId.isEmpty() && !userId.equals(J.str(a, "userId"))) continue;
            if (type == 1 && J.num(a, "status") > 2) continue;
            LocalDate day = Store.date(J.str(a, "startTime"));
            if (days > 0 && (day == null || day.isBefore(today) || !day.isBefore(today.plusDays(days)))) continue;
            rows.add(view(a));
        }
        return page(rows, r);
    }

    private Object next(Request r) {
        LocalDateTime now = LocalDateTime.now();
        for (JsonObject a : mine(r.cid(), true)) {
            LocalDateTime s = Store.time(J.str(a, "startTime"));
            if (J.num(a, "status") <= 1 && s != null && s.isAfter(now)) {
                JsonObject v = view(a);
                v.addProperty("startTime", s.format(Store.HM));   // 调用方拼成 scheduledTime + " " + startTime + ":00"
                return v;
            }
        }
        return null;
    }

    private Object records(Request r) {
        JsonObject d = r.data();
        LocalDate from = Store.date(J.str(d, "startTime"));
        LocalDate to = Store.date(J.str(d, "endTime"));
        int status = J.num(d, "status");
        String name = J.str(d, "name").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : mine(r.cid(), false)) {
            if (active(a)) continue;
            int rs = J.num(a, "recordStatus");
            if (status == 6 ? rs != 6 && rs != 7 : status != 0 && rs != status) continue;
            LocalDate day = Store.date(J.str(a, "startTime"));
            if (from != null && (day == null || day.isBefore(from))) continue;
            if (to != null && (day == null || day.isAfter(to))) continue;
            JsonObject v = view(a);
            if (!name.isEmpty() && !J.str(v, "name").contains(name)) continue;
            v.addProperty("status", rs);
            v.addProperty("explainResult", explainResult(a));
            rows.add(0, v);   // 新的在前
        }
        return page(rows, r);
    }

    private String explainResult(JsonObject a) {
        if (!J.blank(J.str(a, "explainResult"))) return J.str(a, "explainResult");
        JsonObject appeal = store.find("appeals", "appointmentId", J.str(a, "appointmentId"));
        if (appeal == null) return "";
        return J.blank(J.str(appeal, "result")) ? "申诉审核中" : J.str(appeal, "result");
    }

    // ---- 用户 ----

    private Object userInfo(Request r) {
        String cid = r.cid();
        String userId = r.need("userId");
        if (store.find("users", "userId", userId) == null || !hasAppointments(cid, userId)) throw ApiError.notFound();
        JsonObject v = userFields(new JsonObject(), userId);
        J.copy(v, store.find("users", "userId", userId), "content");
        v.addProperty("resNum", quota(store, cid, userId));
        return v;
    }

    /** 剩余可预约额度: 该用户在本咨询师处未退款的套餐剩余次数. */
    static int quota(Store store, String cid, String userId) {
        if (J.blank(userId)) return 0;
        int n = 0;
        for (JsonObject p : store.table("purchases")) {
            int st = J.num(p, "status");
            if (userId.equals(J.str(p, "userId")) && cid.equals(J.str(p, "counselorId")) && st != 3 && st != 4) {
                n += Math.max(0, J.num(p, "sumNum") - J.num(p, "usedNum"));
            }
        }
        return n;
    }

    private Object buyMeals(Request r) {
        String cid = r.cid();
        String userId = r.need("userId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.table("purchases")) {
            if (!userId.equals(J.str(p, "userId")) || !cid.equals(J.str(p, "counselorId"))) continue;
            JsonObject m = store.find("meals", "mealId", J.str(p, "mealId"));
            JsonObject v = J.copy(new JsonObject(), p, "mealId", "payAmount", "usedNum", "sumNum", "share", "status");
            if (m != null) J.copy(v, m, "title", "type");
            v.addProperty("resNum", Math.max(0, J.num(p, "sumNum") - J.num(p, "usedNum")));
            v.addProperty("buyNum", 1);
            out.add(v);
        }
        return out;
    }

    private Object understand(Request r) {
        String userId = r.need("userId");
        JsonObject u = store.find("understands", "userId", userId);
        JsonObject v = J.o("userId", userId, "qa", "", "qb", "", "qc", "", "qburls", "");
        if (u != null) {
            J.copy(v, u, "id", "counselorId", "qa", "qb", "qc", "createTime");
            v.addProperty("qburls", store.urls(J.str(u, "qburls")));
        }
        return v;
    }

    private Object bindPhone(Request r) {
        String cid = r.cid();
        String phoneA = r.need("phoneA");
        String userId = r.need("userId");
        JsonObject u = store.get("users", "userId", userId);
        if (!hasAppointments(cid, userId)) throw ApiError.notFound();
        if (J.blank(J.str(u, "phone"))) throw ApiError.forbidden("该用户未绑定手机号");
        String relay = "170" + String.format("%08d", RANDOM.nextInt(100000000));
        store.insert("relays", J.o("phoneA", phoneA, "userId", userId, "phoneB", J.str(u, "phone"), "relayNumber", relay,
                "type", r.num("type", 2), "expireTime", Store.DATE_TIME.format(LocalDateTime.now().plusMinutes(30))));
        System.out.println("[relay] " + phoneA + " <-> " + J.str(u, "phone") + " via " + relay);
        return relay;
    }

    // ---- 核销、申诉、备注 ----

    private Object useCode(Request r) {
        JsonObject a = myAppointment(r, r.need("appointmentId"));
        String code = r.need("code");
        if (!active(a)) throw ApiError.forbidden("该预约已结束");
        if (J.bool(a, "online")) throw ApiError.forbidden("线上咨询无需核销");
        if (!code.equals(J.str(a, "code"))) throw new ApiError(ApiError.BAD_CODE, "核销码错误");
        complete(store, a);
        return null;
    }

    private Object explain(Request r) {
        JsonObject a = myAppointment(r, r.need("appointmentId"));
        String content = r.need("content");
        if (content.length() > 300) throw ApiError.invalid("最多可输入300个字");
        if (J.split(r.str("photoUrls")).size() > 9) throw ApiError.invalid("最多上传9张图片");
        if (store.find("appeals", "appointmentId", J.str(a, "appointmentId")) != null) throw ApiError.forbidden("已提交过申诉");
        store.insert("appeals", J.o("appealId", store.newId(), "appointmentId", J.str(a, "appointmentId"), "content", content,
                "photoUrls", J.join(J.split(r.str("photoUrls"))), "num", r.num("num", 1), "createTime", Store.now()));
        return null;
    }

    private Object updateRemark(Request r) {
        JsonObject a = myAppointment(r, r.need("appointmentId"));
        a.addProperty("remark", r.need("remark"));
        return null;
    }

    // ---- 改期与取消的协商 (§2.1) ----

    /** 咨询师申请取消: status 4, changeApply 2, 记下原状态. */
    private Object applyCancel(Request r) {
        JsonObject a = myAppointment(r, r.need("appointmentId"));
        String reason = r.need("cancelReason");
        int st = J.num(a, "status");
        if (!active(a) || st == 2 || st == 4) throw ApiError.forbidden("当前状态不能申请取消");
        remember(a);
        a.addProperty("status", 4);
        a.addProperty("changeApply", 2);
        a.addProperty("cancelReason", reason);
        a.remove("newTime");
        return null;
    }

    /** 撤回自己的改期/取消申请: 恢复原状态. */
    private Object withdraw(Request r) {
        JsonObject a = myAppointment(r, r.need("appointmentId"));
        if (!active(a) || J.num(a, "changeApply") != 2) throw ApiError.forbidden("没有可撤回的申请");
        restore(a);
        return null;
    }

    /** 咨询师提出改期: 新时段须可预约; status 3, changeApply 2. */
    private Object change(Request r) {
        JsonObject a = myAppointment(r, r.need("appointmentId"));
        String newTime = r.need("newTime");
        if (!active(a) || J.num(a, "status") == 2) throw ApiError.forbidden("当前状态不能改期");
        LocalDateTime[] slot = parseSlot(newTime);
        if (slot == null) throw ApiError.invalid("改期时间格式不正确");
        boolean ok = false;
        for (JsonObject s : slots(r.cid(), J.str(a, "shopId"), slot[0].toLocalDate(), J.str(a, "appointmentId"))) {
            ok |= J.num(s, "type") == 1 && J.str(s, "time").equals(slot[0].format(Store.HM));
        }
        if (!ok) throw ApiError.forbidden("该时段不可预约");
        remember(a);
        a.addProperty("status", 3);
        a.addProperty("changeApply", 2);
        a.addProperty("newTime", newTime);
        a.remove("cancelReason");
        return null;
    }

    /** 审核用户的改期/取消申请 (changeApply 1). */
    private Object audit(Request r) {
        JsonObject a = myAppointment(r, r.need("appointmentId"));
        Boolean agree = r.bool("audit");
        if (agree == null) throw ApiError.missing("audit");
        int st = J.num(a, "status");
        if (!active(a) || J.num(a, "changeApply") != 1 || (st != 3 && st != 4)) throw ApiError.forbidden("没有待审核的申请");
        if (!agree) {
            String reason = r.need("refuseReason");
            restore(a);
            a.addProperty("refuseReason", reason);
        } else if (st == 3) {
            LocalDateTime[] slot = parseSlot(J.str(a, "newTime"));
            if (slot == null) throw ApiError.invalid("改期时间格式不正确");
            a.addProperty("oldTime", span(a));
            a.addProperty("startTime", slot[0].format(Store.DATE_TIME));
            a.addProperty("endTime", slot[1].format(Store.DATE_TIME));
            a.addProperty("status", J.has(a, "prevStatus") ? J.num(a, "prevStatus") : 1);
            a.remove("newTime");
            a.remove("prevStatus");
            // changeApply 保持 1 (§2.1: 已改期的脚注按批准时的 changeApply 显示)
        } else {
            a.addProperty("recordStatus", 5);
            for (JsonObject p : store.table("purchases")) {
                if (J.str(p, "purchaseId").equals(J.str(a, "purchaseId")) && J.num(p, "usedNum") > 0) {
                    p.addProperty("usedNum", J.num(p, "usedNum") - 1);   // 退回额度
                }
            }
        }
        return null;
    }

    private static void remember(JsonObject a) {
        int st = J.num(a, "status");
        if (st != 3 && st != 4) a.addProperty("prevStatus", st);
        a.addProperty("oldChangeApply", J.num(a, "changeApply"));
    }

    private static void restore(JsonObject a) {
        a.addProperty("status", J.has(a, "prevStatus") ? J.num(a, "prevStatus") : 1);
        a.addProperty("changeApply", 0);
        a.remove("prevStatus");
        a.remove("newTime");
        a.remove("cancelReason");
    }

    /** "yyyy-MM-dd HH:mm-HH:mm" (也认 "yyyy-MM-dd HH:mm" 和 "yyyy-MM-dd HH:mm:ss", 一小时) → {开始, 结束}. */
    static LocalDateTime[] parseSlot(String s) {
        try {
            s = s.trim();
            LocalDate day = LocalDate.parse(s.substring(0, 10), Store.DATE);
            String[] hm = s.substring(10).trim().split("-");
            LocalTime st = LocalTime.parse(hm[0].trim().length() > 5 ? hm[0].trim().substring(0, 5) : hm[0].trim(), Store.HM);
            LocalDateTime start = day.atTime(st);
            LocalDateTime end = start.plusHours(1);
            if (hm.length > 1) {
                LocalTime et = LocalTime.parse(hm[1].trim(), Store.HM);
                end = et.isAfter(st) ? day.atTime(et) : day.plusDays(1).atTime(et);
            }
            return new LocalDateTime[]{start, end};
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---- 某天的可约时段 (#34) ----

    private Object workTimeForDay(Request r) {
        String shopId = r.need("shopId");
        LocalDate day = Store.date(r.need("time"));
        if (day == null) throw ApiError.invalid("日期格式不正确");
        return slots(r.cid(), shopId, day, null);
    }

    /** 按周排班切成整点时段: type 1 可预约, 2 已约, 3 休息中, 4 不可预约 (已过去). 非工作日为空. */
    List<JsonObject> slots(String cid, String shopId, LocalDate day, String exceptAppointmentId) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject s = null;
        for (JsonObject x : store.table("schedules")) {
            if (cid.equals(J.str(x, "counselorId")) && shopId.equals(J.str(x, "shopId"))
                    && day.getDayOfWeek().name().equals(J.str(x, "dayOfWeek"))) s = x;
        }
        if (s == null) return out;
        int open = hour(J.str(s, "openingTime"), 0);
        int close = hour(J.str(s, "closingTime"), 24);
        int bs = hour(J.str(s, "breakStartTime"), -1);
        int be = hour(J.str(s, "breakEndTime"), -1);
        LocalDateTime now = LocalDateTime.now();
        for (int h = open; h < close; h++) {
            LocalDateTime from = day.atTime(h, 0);
            LocalDateTime to = from.plusHours(1);
            int type = 1;
            if (bs >= 0 && be > bs && h >= bs && h < be) {
                type = 3;
            } else {
                for (JsonObject a : mine(cid, true)) {
                    if (J.str(a, "appointmentId").equals(exceptAppointmentId)) continue;
                    LocalDateTime as = Store.time(J.str(a, "startTime"));
                    LocalDateTime ae = Store.time(J.str(a, "endTime"));
                    if (as != null && as.isBefore(to) && (ae == null ? as.plusHours(1) : ae).isAfter(from)) type = 2;
                }
                if (type == 1 && from.isBefore(now)) type = 4;
            }
            String hh = String.format("%02d:00", h);
            out.add(J.o("type", type, "time", hh, "timeVe", hh + "-" + String.format("%02d:00", (h + 1) % 24)));
        }
        return out;
    }

    static int hour(String hhmm, int def) {
        if (J.blank(hhmm)) return def;
        try {
            return Integer.parseInt(hhmm.trim().split(":")[0]);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    // ---- 视频咨询 (云信频道) ----

    /** 建或取该预约的频道; 预约置为进行中 (status 2). 对方 (用户端) 由本服务模拟: 进房即确认. */
    private Object rtcToken(Request r) {
        JsonObject a = myAppointment(r, r.need("appointmentId"));
        if (!J.bool(a, "online")) throw ApiError.forbidden("门店咨询请使用核销码");
        if (!active(a) || J.num(a, "status") > 2) throw ApiError.forbidden("当前状态不能开始咨询");
        String name = "tap_" + J.str(a, "appointmentId");
        JsonObject ch = store.find("channels", "channelName", name);
        if (ch == null) {
            ch = store.insert("channels", J.o("channelName", name, "appointmentId", J.str(a, "appointmentId"),
                    "counselorId", r.cid(), "uid", 100000L + RANDOM.nextInt(900000), "userUid", 200000L + RANDOM.nextInt(800000),
                    "startTime", System.currentTimeMillis(), "counselorPause", false, "userPause", false,
                    "counselorConfirm", false, "userConfirm", true, "logs", new JsonArray()));
        }
        ch.addProperty("status", 1);
        ch.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        a.addProperty("status", 2);
        return J.o("token", J.str(ch, "token"), "channelName", name, "uid", ch.get("uid").getAsLong(),
                "startTime", ch.get("startTime").getAsLong(), "status", 1);
    }

    private JsonObject channel(Request r) {
        JsonObject ch = store.get("channels", "channelName", r.need("channelName"));
        if (!r.cid().equals(J.str(ch, "counselorId"))) throw ApiError.notFound();
        return ch;
    }

    private Object pauseGet(Request r) {
        JsonObject ch = channel(r);
        JsonObject a = store.find("appointments", "appointmentId", J.str(ch, "appointmentId"));
        LocalDateTime end = a == null ? null : Store.time(J.str(a, "endTime"));
        boolean over = end != null && LocalDateTime.now().isAfter(end.plusMinutes(10));
        if (over) ch.addProperty("status", 0);
        return J.o("channelName", J.str(ch, "channelName"), "uid", ch.get("uid").getAsLong(),
                "startTime", ch.get("startTime").getAsLong(), "status", J.num(ch, "status"),
                "selfState", J.bool(ch, "counselorPause"), "otherState", J.bool(ch, "userPause"),
                "selfQueryState", J.bool(ch, "counselorConfirm"), "otherQueryState", J.bool(ch, "userConfirm"));
    }

    private Object pause(Request r) {
        JsonObject ch = channel(r);
        String uid = r.need("uid");
        String field = uid.equals(J.str(ch, "uid")) ? "counselorPause" : uid.equals(J.str(ch, "userUid")) ? "userPause" : null;
        if (field == null) throw ApiError.invalid("uid不正确");
        ch.addProperty(field, !J.bool(ch, field));
        return null;
    }

    /** type 1 确认咨询已开始 (双方都确认即核销完成); type 2 不继续, 频道结束. */
    private Object channelQuery(Request r) {
        JsonObject ch = channel(r);
        int type = r.num("type", 0);
        JsonObject a = store.get("appointments", "appointmentId", J.str(ch, "appointmentId"));
        if (type == 1) {
            ch.addProperty("counselorConfirm", true);
            if (J.bool(ch, "userConfirm") && active(a)) complete(store, a);
        } else if (type == 2) {
            ch.addProperty("counselorConfirm", false);
            ch.addProperty("status", 0);
            if (active(a)) a.addProperty("status", 1);
        } else {
            throw ApiError.invalid("type不正确");
        }
        return null;
    }

    /** 离开房间: 记一条日志, 累计咨询时长 (秒). */
    private Object channelLeave(Request r) {
        JsonObject ch = channel(r);
        long seconds = Math.max(0, r.num("commonDuration", 0));
        ch.getAsJsonArray("logs").add(J.o("joinTime", r.str("joinTime"), "leaveTime", r.str("leaveTime"), "commonDuration", seconds));
        JsonObject a = store.find("appointments", "appointmentId", J.str(ch, "appointmentId"));
        if (a != null) a.addProperty("durationSeconds", J.num(a, "durationSeconds") + seconds);
        return null;
    }

    /** 用户未到: 频道结束; type 2 记为爽约 (历史 status 7 扣除违约金). */
    private Object notOnline(Request r) {
        JsonObject ch = channel(r);
        int type = r.num("type", 0);
        ch.getAsJsonArray("logs").add(J.o("notOnline", type, "time", Store.now()));
        ch.addProperty("status", 0);
        JsonObject a = store.find("appointments", "appointmentId", J.str(ch, "appointmentId"));
        if (type == 2 && a != null && active(a)) {
            a.addProperty("noShow", true);
            a.addProperty("recordStatus", 7);
        } else if (a != null && active(a)) {
            a.addProperty("status", 1);
        }
        return null;
    }
}

/*
 * Stand-in: part of the small working replacement of the app's backend server (which cannot be had),
 * written from the app's callers (NetApi and ../shared/notes/api.md §1 #14–#16, #33–#46, #65–#72, #80, §2.3).
 */
package tapserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 我的: 概览、资料、资质与标签、套餐、评价、门店与排班、日程 (预约 + 自定义日程 customs)、统计、反馈.
 * 门店关系 memberships.state: active 在职, leaving 已申请离职, invited 待接受邀请, declined 已拒绝.
 */
public class MineArea extends Area {
    static final List<String> DAYS = Arrays.asList("MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY");

    @Override
    protected void register() {
        String ac = "shop-service/appCounselor/";
        String sc = "shop-service/shopCounselor/";
        get(ac + "getMyData", this::myData);                           // #14
        get(ac + "getTagsList", this::tags);                           // #15
        post("shop-service/tags/createTagsFeedback", this::tagFeedback);  // #16
        post(sc + "setWorkTimeApp", this::setWorkTime);                // #33
        get(sc + "getAptitude", this::aptitude);                       // #35
        post(sc + "uploadAptitude", this::uploadAptitude);             // #36
        get(sc + "getCounselorWorkTimeFroApp", this::workTimes);       // #37
        post(sc + "updateCounselor", this::updateCounselor);           // #38
        get(ac + "getMyUserList", this::users);                        // #39
        get(sc + "selectCounselor", this::counselor);                  // #40
        post(sc + "getCounselorReviewList", this::reviews);            // #41
        get(sc + "getReviewTagList", this::reviewTags);                // #42
        get(ac + "getMyMealList", this::meals);                        // #43
        post(sc + "counselorSendLeave", this::leave);                  // #45
        post("shop-service/shopContactUs/contactUs", this::contactUs); // #46
        post(ac + "getMyScheduleList", this::daySchedule);             // #65
        post(ac + "getMyDayScheduleList", this::monthDots);            // #66
        post(ac + "getMyMothScheduleList", this::yearCounts);          // #67
        post(ac + "addCustomSchedule", this::addCustom);               // #68
        post(ac + "deleteCustomSchedule", this::deleteCustom);         // #69
        post(ac + "getTodayCustomScheduleList", this::todayCustoms);   // #70
        post(ac + "completeTodayCustomSchedule", this::completeCustoms);  // #71
        get(ac + "getLastMonth", this::lastMonth);                     // #72
        post(ac + "getMyShopList", this::shops);                       // #80
    }

    // ---- 概览与资料 ----

    private List<JsonObject> myAppointments(String cid) {
        return store.where("appointments", a -> cid.equals(J.str(a, "counselorId")));
    }

    /** 一场完成的咨询的时长 (小时): 视频累计时长, 否则按预约起止. */
    private static double hours(JsonObject a) {
        if (J.num(a, "durationSeconds") > 0) return J.num(a, "durationSeconds") / 3600.0;
        LocalDateTime s = Store.time(J.str(a, "startTime"));
        LocalDateTime e = Store.time(J.str(a, "endTime"));
        return s == null || e == null ? 0 : java.time.Duration.between(s, e).toMinutes() / 60.0;
    }

    private static String fmtHours(double h) {
        return h == Math.floor(h) ? String.valueOf((long) h) : String.format("%.1f", h);
    }

    private String rankName(JsonObject c) {
        JsonObject ap = store.find("aptitudes", "counselorId", J.str(c, "counselorId"));
        return ap != null && !J.blank(J.str(ap, "rankName")) ? J.str(ap, "rankName") : J.str(c, "rankName");
    }

    private Object myData(Request r) {
        JsonObject c = r.me();
        String cid = J.str(c, "counselorId");
        Set<String> users = new LinkedHashSet<>();
        int done = 0;
        double h = 0;
        for (JsonObject a : myAppointments(cid)) {
            users.add(J.str(a, "userId"));
            if (J.num(a, "recordStatus") == 2) {
                done++;
                h += hours(a);
            }
        }
        JsonObject v = J.copy(new JsonObject(), c, "counselorId", "name", "gender", "birthday");
        v.addProperty("headPic", store.url(J.str(c, "headPic")));
        v.addProperty("age", Store.age(J.str(c, "birthday")));
        v.addProperty("rankName", rankName(c));
        v.addProperty("appointmentNum", done);
        v.addProperty("userNum", users.size());
        v.addProperty("duration", fmtHours(h));
        v.addProperty("noticeUnreadCount", NoticeArea.unreadCount(store, cid));
        return v;
    }

    private Object counselor(Request r) {
        r.me();
        JsonObject c = store.get("counselors", "counselorId", r.need("counselorId"));
        JsonObject v = J.copy(new JsonObject(), c, "counselorId", "name", "gender", "birthday", "oneIntroduce", "introduce",
                "phone", "email", "online");
        v.addProperty("headPic", store.url(J.str(c, "headPic")));
        v.addProperty("originalHeadPic", J.str(c, "headPic"));
        v.addProperty("age", Store.age(J.str(c, "birthday")));
        v.addProperty("rankName", rankName(c));
        JsonArray shops = new JsonArray();
        for (JsonObject m : memberships(J.str(c, "counselorId"), "active", "leaving")) shops.add(shopRow(m));
        v.add("shopList", shops);
        return v;
    }

    /** 姓名只在为空时可填; 头像为新上传的对象 key (非 http) 时替换. */
    private Object updateCounselor(Request r) {
        JsonObject c = r.me();
        String name = r.need("name");
        if (!J.blank(J.str(c, "name")) && !J.str(c, "name").equals(name)) throw ApiError.forbidden("姓名不可修改");
        String birthday = r.need("birthday");
        if (Store.date(birthday) == null) throw ApiError.invalid("生日格式不正确");
        c.addProperty("name", name);
        c.addProperty("birthday", birthday);
        if (r.bool("gender") != null) c.addProperty("gender", r.bool("gender"));
        String pic = r.str("headPic");
        if (!J.blank(pic) && !pic.startsWith("http")) c.addProperty("headPic", pic.trim());
        c.addProperty("oneIntroduce", r.need("oneIntroduce"));
        if (r.str("introduce") != null) c.addProperty("introduce", r.str("introduce"));
        return null;
    }

    // ---- 资质与标签 ----

    private Object tags(Request r) {
        String q = r.str("search") == null ? "" : r.str("search").trim();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : store.table("tags")) if (J.str(t, "name").contains(q)) out.add(t.deepCopy());
        return out;
    }

    private Object tagFeedback(Request r) {
        store.insert("tagFeedback", J.o("name", r.need("name"), "counselorId", r.cid(), "createTime", Store.now()));
        return null;
    }

    private Object aptitude(Request r) {
        r.me();
        String cid = r.need("counselorId");
        JsonObject ap = store.find("aptitudes", "counselorId", cid);
        JsonObject v = J.o("counselorId", cid, "rankName", "", "tagNames", "", "certificateUrls", "",
                "originalCertificateUrls", "", "bookingInstructions", "", "tagsIds", new JsonArray());
        if (ap == null) return v;
        J.copy(v, ap, "rankName", "bookingInstructions", "audit");
        List<String> names = new ArrayList<>();
        JsonArray ids = new JsonArray();
        if (J.has(ap, "tagsIds")) {
            for (JsonElement e : ap.getAsJsonArray("tagsIds")) {
                JsonObject t = store.find("tags", "tagId", e.getAsString());
                if (t != null) {
                    names.add(J.str(t, "name"));
                    ids.add(e.getAsString());
                }
            }
        }
        v.addProperty("tagNames", J.join(names));
        v.add("tagsIds", ids);
        String keys = J.join(J.split(J.str(ap, "certificateUrls")));
        v.addProperty("originalCertificateUrls", keys);
        v.addProperty("certificateUrls", store.urls(keys));
        return v;
    }

    private Object uploadAptitude(Request r) {
        String cid = r.cid();
        String rank = r.need("rankName");
        String booking = r.need("bookingInstructions");
        List<String> certs = J.split(r.need("certificateUrls"));
        if (certs.size() > 9) throw ApiError.invalid("最多上传9张证书");
        JsonArray ids = new JsonArray();
        if (r.body.has("tagsIds") && r.body.get("tagsIds").isJsonArray()) {
            for (JsonElement e : r.body.getAsJsonArray("tagsIds")) {
                store.get("tags", "tagId", e.getAsString());
                ids.add(e.getAsString());
            }
        } else {
            for (String id : J.split(r.str("tagsIds"))) {
                store.get("tags", "tagId", id);
                ids.add(id);
            }
        }
        if (ids.size() == 0) throw ApiError.invalid("请选择咨询方向");
        if (ids.size() > 5) throw ApiError.invalid("最多添加5个标签");
        store.table("aptitudes").removeIf(a -> cid.equals(J.str(a, "counselorId")));
        store.insert("aptitudes", J.o("counselorId", cid, "rankName", rank, "bookingInstructions", booking,
                "certificateUrls", J.join(certs), "tagsIds", ids, "audit", 0, "updateTime", Store.now()));
        return null;
    }

    // ---- 评价 ----

    private List<JsonObject> myReviews(String cid) {
        List<JsonObject> out = store.where("reviews", x -> cid.equals(J.str(x, "counselorId")));
        out.sort(Comparator.comparing((JsonObject x) -> J.str(x, "createTime")).reversed());
        return out;
    }

    private static List<String> labels(JsonObject review) {
        List<String> out = new ArrayList<>();
        for (String k : new String[]{"communication", "profession", "consulting"}) out.addAll(J.split(J.str(review, k)));
        return out;
    }

    private Object reviews(Request r) {
        String tag = r.dataText() == null ? "" : r.dataText().trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : myReviews(r.cid())) {
            if (!tag.isEmpty() && !labels(x).contains(tag)) continue;
            JsonObject v = J.copy(new JsonObject(), x, "reviewId", "score", "content", "userId", "communication", "profession",
                    "consulting", "createTime", "counselorId", "appointmentId");
            JsonObject u = store.find("users", "userId", J.str(x, "userId"));
            v.addProperty("name", J.has(x, "name") ? J.str(x, "name") : J.str(u, "name"));
            v.addProperty("headPic", store.url(J.str(u, "headPic")));
            v.addProperty("photoUrls", store.urls(J.str(x, "photoUrls")));
            rows.add(v);
        }
        return page(rows, r);
    }

    private Object reviewTags(Request r) {
        r.me();
        String cid = J.blank(r.str("counselorId")) ? r.cid() : r.str("counselorId");
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject x : myReviews(cid)) for (String l : labels(x)) counts.merge(l, 1, Integer::sum);
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : counts.entrySet()) out.add(J.o("tagName", e.getKey(), "num", e.getValue()));
        out.sort(Comparator.comparing((JsonObject o) -> J.num(o, "num")).reversed());
        return out;
    }

    // ---- 门店、套餐、排班 ----

    private List<JsonObject> memberships(String cid, String... states) {
        List<String> ok = Arrays.asList(states);
        return store.where("memberships", m -> cid.equals(J.str(m, "counselorId")) && ok.contains(J.str(m, "state")));
    }

    private JsonObject shopRow(JsonObject m) {
        JsonObject s = store.find("shops", "shopId", J.str(m, "shopId"));
        return J.o("shopId", J.str(m, "shopId"), "shopName", J.str(s, "shopName"), "type", J.bool(m, "type"));
    }

    private Object shops(Request r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : memberships(r.cid(), "active", "leaving")) out.add(shopRow(m));
        return out;
    }

    private Object meals(Request r) {
        String cid = r.cid();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : memberships(cid, "active", "leaving")) {
            JsonObject row = shopRow(m);
            JsonArray bos = new JsonArray();
            for (JsonObject meal : store.table("meals")) {
                boolean offered = false;
                if (J.has(meal, "counselors")) for (JsonElement e : meal.getAsJsonArray("counselors")) offered |= cid.equals(e.getAsString());
                if (offered && J.str(meal, "shopId").equals(J.str(m, "shopId"))) bos.add(ConsultArea.mealView(meal));
            }
            row.add("mealBos", bos);
            out.add(row);
        }
        return out;
    }

    private Object workTimes(Request r) {
        String cid = r.cid();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : memberships(cid, "active", "leaving")) {
            JsonObject row = shopRow(m);
            JsonObject shop = store.find("shops", "shopId", J.str(m, "shopId"));
            row.addProperty("online", J.bool(shop, "online"));
            row.addProperty("leaving", "leaving".equals(J.str(m, "state")));
            JsonArray list = new JsonArray();
            for (JsonObject s : schedules(cid, J.str(m, "shopId"))) {
                JsonObject x = J.copy(new JsonObject(), s, "scheduleId", "shopId", "counselorId", "dayOfWeek", "openingTime",
                        "closingTime", "breakStartTime", "breakEndTime");
                x.addProperty("isSelect", true);
                list.add(x);
            }
            row.add("scheduleList", list);
            out.add(row);
        }
        return out;
    }

    private List<JsonObject> schedules(String cid, String shopId) {
        List<JsonObject> out = store.where("schedules", s -> cid.equals(J.str(s, "counselorId")) && shopId.equals(J.str(s, "shopId")));
        out.sort(Comparator.comparing(s -> DAYS.indexOf(J.str(s, "dayOfWeek"))));
        return out;
    }

    /** 替换某门店的周排班 (未传的日子删掉), 并设 "接受线上咨询". */
    private Object setWorkTime(Request r) {
        String cid = r.cid();
        List<JsonObject> items = J.list(r.body, "scheduleList");
        if (items.isEmpty()) throw ApiError.invalid("请选择咨询时间");
        String shopId = need(items.get(0), "shopId");
        if (memberships(cid, "active", "leaving").stream().noneMatch(m -> shopId.equals(J.str(m, "shopId")))) throw ApiError.notFound();
        List<JsonObject> fresh = new ArrayList<>();
        Set<String> days = new LinkedHashSet<>();
        for (JsonObject it : items) {
            String day = need(it, "dayOfWeek").toUpperCase();
            if (!DAYS.contains(day) || !days.add(day)) throw ApiError.invalid("星期不正确");
            if (!shopId.equals(J.str(it, "shopId"))) throw ApiError.invalid("一次只能设置一个门店");
            int open = ConsultArea.hour(need(it, "openingTime"), -1);
            int close = ConsultArea.hour(need(it, "closingTime"), -1);
            if (open < 0 || close > 24 || open >= close) throw ApiError.invalid("上下班时间不合理");
            String bs = J.str(it, "breakStartTime");
            String be = J.str(it, "breakEndTime");
            if (!J.blank(bs) && !J.blank(be)) {
                int b1 = ConsultArea.hour(bs, -1);
                int b2 = ConsultArea.hour(be, -1);
                if (b1 < open || b2 > close || b2 <= b1) throw ApiError.invalid("休息时间不合理");
            } else {
                bs = "";
                be = "";
            }
            fresh.add(J.o("scheduleId", store.newId(), "counselorId", cid, "shopId", shopId, "dayOfWeek", day,
                    "openingTime", J.str(it, "openingTime"), "closingTime", J.str(it, "closingTime"),
                    "breakStartTime", bs, "breakEndTime", be));
        }
        store.table("schedules").removeIf(s -> cid.equals(J.str(s, "counselorId")) && shopId.equals(J.str(s, "shopId")));
        store.table("schedules").addAll(fresh);
        JsonObject shop = store.find("shops", "shopId", shopId);
        r.me().addProperty("online", Boolean.TRUE.equals(r.bool("online")) && J.bool(shop, "online"));
        return null;
    }

    private Object leave(Request r) {
        String shopId = r.need("shopId");
        for (JsonObject m : memberships(r.cid(), "active", "leaving")) {
            if (!shopId.equals(J.str(m, "shopId"))) continue;
            if ("leaving".equals(J.str(m, "state"))) throw ApiError.forbidden("已提交离职申请，等待门店确认");
            m.addProperty("state", "leaving");
            m.addProperty("leaveTime", Store.now());
            System.out.println("[sms] to manager of shop " + shopId + ": counselor " + r.cid() + " asks to leave");
            return null;
        }
        throw ApiError.notFound();
    }

    private Object contactUs(Request r) {
        String content = r.need("content");
        if (content.length() > 300) throw ApiError.invalid("最多可输入300个字");
        List<String> photos = J.split(r.str("photo"));
        if (photos.size() > 9) throw ApiError.invalid("最多上传9张图片");
        store.insert("feedbacks", J.o("counselorId", r.cid(), "content", content, "photo", J.join(photos), "createTime", Store.now()));
        return null;
    }

    // ---- 我的用户 ----

    private Object users(Request r) {
        String cid = r.cid();
        String q = r.str("name") == null ? "" : r.str("name").trim();
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject a : myAppointments(cid)) {
            String uid = J.str(a, "userId");
            JsonObject u = store.find("users", "userId", uid);
            if (u == null || out.containsKey(uid) || !J.str(u, "name").contains(q)) continue;
            JsonObject v = userFields(new JsonObject(), uid);
            J.copy(v, u, "content");
            v.addProperty("resNum", ConsultArea.quota(store, cid, uid));
            out.put(uid, v);
        }
        return new ArrayList<>(out.values());
    }

    // ---- 日程 ----

    private JsonObject shopOf(Request r) {
        String shopId = r.str("shopId");
        return J.blank(shopId) ? null : store.get("shops", "shopId", shopId.trim());
    }

    /** 某天的日程项 (真实预约按门店过滤, 取消的不算; 自定义日程总在内), 按开始时间. */
    private List<JsonObject> entries(String cid, JsonObject shop, LocalDate day) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : myAppointments(cid)) {
            if (J.num(a, "recordStatus") == 5) continue;
            if (shop != null && !J.str(shop, "shopId").equals(J.str(a, "shopId"))) continue;
            LocalDateTime s = Store.time(J.str(a, "startTime"));
            if (s == null || !s.toLocalDate().equals(day)) continue;
            JsonObject v = userFields(new JsonObject(), J.str(a, "userId"));
            J.copy(v, a, "appointmentId", "online", "remark", "counselorId");
            JsonObject u = store.find("users", "userId", J.str(a, "userId"));
            v.addProperty("phone", J.str(u, "phone"));
            v.addProperty("type", false);
            v.addProperty("shopName", J.str(store.find("shops", "shopId", J.str(a, "shopId")), "shopName"));
            v.addProperty("scheduledTime", s.format(Store.DATE));
            v.addProperty("startTime", s.format(Store.HM));
            LocalDateTime e = Store.time(J.str(a, "endTime"));
            v.addProperty("endTime", e == null ? "" : e.format(Store.HM));
            int st = J.num(a, "status");
            v.addProperty("status", st);
            v.addProperty("statusVe", !ConsultArea.active(a) ? 3 : st == 2 ? 2 : 1);
            out.add(v);
        }
        for (JsonObject c : store.table("customs")) {
            if (!cid.equals(J.str(c, "counselorId")) || !day.equals(Store.date(J.str(c, "scheduledTime")))) continue;
            out.add(customView(c));
        }
        out.sort(Comparator.comparing(v -> J.str(v, "startTime")));
        return out;
    }

    private static JsonObject customView(JsonObject c) {
        JsonObject v = J.copy(new JsonObject(), c, "appointmentId", "counselorId", "name", "phone", "shopName", "remark", "online",
                "scheduledTime", "startTime", "endTime");
        v.addProperty("type", true);
        v.addProperty("statusVe", J.bool(c, "completed") ? 5 : 4);
        return v;
    }

    /** 一天 24 行中的工作时段行 (该店排班的钟点, 除去休息) 加上有日程的钟点行. */
    private Object daySchedule(Request r) {
        String cid = r.cid();
        JsonObject shop = shopOf(r);
        LocalDate day = Store.date(r.need("date"));
        if (day == null) throw ApiError.invalid("日期格式不正确");
        Map<Integer, JsonArray> rows = new TreeMap<>();
        for (JsonObject s : store.table("schedules")) {
            if (!cid.equals(J.str(s, "counselorId")) || !day.getDayOfWeek().name().equals(J.str(s, "dayOfWeek"))) continue;
            if (shop != null && !J.str(shop, "shopId").equals(J.str(s, "shopId"))) continue;
            int bs = ConsultArea.hour(J.str(s, "breakStartTime"), -1);
            int be = ConsultArea.hour(J.str(s, "breakEndTime"), -1);
            for (int h = ConsultArea.hour(J.str(s, "openingTime"), 0); h < ConsultArea.hour(J.str(s, "closingTime"), 24); h++) {
                if (h < bs || h >= be) rows.computeIfAbsent(h, k -> new JsonArray());   // 休息时段不算工作时间
            }
        }
        for (JsonObject e : entries(cid, shop, day)) {
            rows.computeIfAbsent(ConsultArea.hour(J.str(e, "startTime"), 0), k -> new JsonArray()).add(e);
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<Integer, JsonArray> e : rows.entrySet()) {
            out.add(J.o("time", String.format("%02d:00", e.getKey()), "isWorkingTime", true, "scheduleBoList", e.getValue()));
        }
        return out;
    }

    private Object monthDots(Request r) {
        String cid = r.cid();
        JsonObject shop = shopOf(r);
        YearMonth ym;
        try {
            ym = YearMonth.parse(r.need("time").substring(0, 7));
        } catch (RuntimeException e) {
            throw ApiError.invalid("月份格式不正确");
        }
        List<JsonObject> out = new ArrayList<>();
        for (int d = 1; d <= ym.lengthOfMonth(); d++) {
            int n = entries(cid, shop, ym.atDay(d)).size();
            if (n > 0) out.add(J.o("time", d, "count", n));
        }
        return out;
    }

    /** 一年 12 个月 (一月在前) 各有几场. */
    private Object yearCounts(Request r) {
        String cid = r.cid();
        JsonObject shop = shopOf(r);
        int year = r.num("year", LocalDate.now().getYear());
        List<JsonObject> out = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            YearMonth ym = YearMonth.of(year, m);
            int n = 0;
            for (int d = 1; d <= ym.lengthOfMonth(); d++) n += entries(cid, shop, ym.atDay(d)).size();
            out.add(J.o("time", ym.toString(), "count", n));
        }
        return out;
    }

    private JsonObject myCustom(Request r, String id) {
        JsonObject c = store.find("customs", "appointmentId", id);
        if (c == null || !r.cid().equals(J.str(c, "counselorId"))) {
            if (store.find("appointments", "appointmentId", id) != null) throw ApiError.forbidden("只能修改自定义日程");
            throw ApiError.notFound();
        }
        return c;
    }

    private Object addCustom(Request r) {
        String cid = r.cid();
        String name = r.need("name");
        String day = r.need("scheduledTime");
        if (Store.date(day) == null) throw ApiError.invalid("请选择日期时间");
        String start = r.need("startTime");
        String end = r.need("endTime");
        if (!start.matches("\\d{2}:\\d{2}") || !end.matches("\\d{2}:\\d{2}")) throw ApiError.invalid("请选择日期时间");
        JsonObject c = J.blank(r.str("appointmentId")) ? null : myCustom(r, r.str("appointmentId").trim());
        if (c == null) {
            c = store.insert("customs", J.o("appointmentId", store.newId(), "counselorId", cid, "completed", false));
        }
        J.put(c, "name", name);
        J.put(c, "scheduledTime", Store.date(day).format(Store.DATE));
        J.put(c, "startTime", start);
        J.put(c, "endTime", end);
        J.put(c, "phone", r.str("phone") == null ? "" : r.str("phone"));
        J.put(c, "shopName", r.str("shopName") == null ? "" : r.str("shopName"));
        J.put(c, "remark", r.str("remark") == null ? "" : r.str("remark"));
        J.put(c, "online", Boolean.TRUE.equals(r.bool("online")));
        return null;
    }

    private Object deleteCustom(Request r) {
        JsonObject c = myCustom(r, r.need("appointmentId"));
        store.table("customs").remove(c);
        return null;
    }

    private Object todayCustoms(Request r) {
        String cid = r.cid();
        LocalDate today = LocalDate.now();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.table("customs")) {
            if (cid.equals(J.str(c, "counselorId")) && today.equals(Store.date(J.str(c, "scheduledTime"))) && !J.bool(c, "completed")) {
                out.add(customView(c));
            }
        }
        return out;
    }

    private Object completeCustoms(Request r) {
        List<JsonObject> picked = new ArrayList<>();
        for (String id : J.split(r.str("appointmentIds"))) picked.add(myCustom(r, id));
        for (JsonObject c : picked) c.addProperty("completed", true);
        return null;
    }

    // ---- 上月统计 ----

    private Object lastMonth(Request r) {
        String cid = r.cid();
        YearMonth last = YearMonth.now().minusMonths(1);
        Set<String> users = new LinkedHashSet<>();
        int morning = 0, afternoon = 0, evening = 0, under11 = 0, under18 = 0, other = 0, middle = 0, college = 0, pt = 0;
        double h = 0;
        for (JsonObject a : myAppointments(cid)) {
            LocalDateTime s = Store.time(J.str(a, "startTime"));
            if (J.num(a, "recordStatus") != 2 || s == null || !YearMonth.from(s).equals(last)) continue;
            h += hours(a);
            int hour = s.getHour();
            if (hour < 12) morning++; else if (hour < 18) afternoon++; else evening++;
            if (!users.add(J.str(a, "userId"))) continue;
            JsonObject u = store.find("users", "userId", J.str(a, "userId"));
            int age = Store.age(J.str(u, "birthday"));
            if (age <= 11) under11++; else if (age <= 18) under18++; else other++;   // 11岁及以下, 12-18岁, 19岁及以上
            int type = J.num(u, "userType");
            if (type == 1 && age <= 18) middle++; else if (type == 1) college++; else if (type == 2 || type == 3) pt++;
        }
        int mail = 0, mailUnder18 = 0, mailOther = 0;
        for (JsonObject b : MailArea.boxes(store, cid)) {
            JsonObject u = store.find("users", "userId", J.str(b, "fromUserId"));
            for (JsonObject l : MailArea.letters(store, J.str(b, "mailboxId"))) {
                LocalDateTime t = Store.time(J.str(l, "createTime"));
                if (J.bool(l, "type") || t == null || !YearMonth.from(t).equals(last)) continue;
                mail++;
                if (Store.age(J.str(u, "birthday")) < 18) mailUnder18++; else mailOther++;
            }
        }
        return J.o("month", String.valueOf(last.getMonthValue()), "duration", fmtHours(h), "userNum", str(users.size()),
                "morning", str(morning), "afternoon", str(afternoon), "evening", str(evening),
                "ageUnder11", str(under11), "ageUnder18", str(under18), "ageOther", str(other),
                "middle", str(middle), "college", str(college), "parentAndTeacher", str(pt),
                "mail", str(mail), "mailUnder18", str(mailUnder18), "mailOther", str(mailOther));
    }

    private static String str(int n) {
        return String.valueOf(n);
    }
}

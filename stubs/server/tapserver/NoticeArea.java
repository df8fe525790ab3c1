/*
 * Stand-in: part of the small working replacement of the app's backend server (which cannot be had),
 * written from the app's callers (NetApi and ../shared/notes/api.md §1 #73–#79, §2.5).
 */
package tapserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 通知: notices 表, counselorId 为空的是系统公告. jump 决定点开去哪 (§2.5), jump 3 为门店邀请 (paramId = shopId),
 * 邀请本身是 memberships 里 state "invited" 的一行.
 */
public class NoticeArea extends Area {
    @Override
    protected void register() {
        String n = "shop-service/shopCounselorNotice/";
        post(n + "getMyInviteList", this::invites);         // #73
        post(n + "handleInviteShop", this::handleInvite);   // #74
        post(n + "getSysNoticeList", r -> system());        // #75
        post(n + "getNweNoticeList", r -> {                 // #76 最新一条系统公告
            List<JsonObject> all = system();
            return all.isEmpty() ? null : all.get(0);
        });
        post(n + "getMyNoticeList", this::mine);            // #77
        post(n + "readNotice", this::read);                 // #78
        post(n + "deleteNotice", this::delete);             // #79
    }

    /** 本咨询师未删除的通知, 新的在前. */
    static List<JsonObject> mine(Store store, String cid) {
        List<JsonObject> out = store.where("notices", x -> cid.equals(J.str(x, "counselorId")) && !J.bool(x, "delFlag"));
        out.sort(Comparator.comparing((JsonObject x) -> J.str(x, "createTime")).reversed());
        return out;
    }

    /** 未读通知数 (首页角标 messageNum, 我的页 noticeUnreadCount). */
    static int unreadCount(Store store, String cid) {
        int n = 0;
        for (JsonObject x : mine(store, cid)) if (!J.bool(x, "status")) n++;
        return n;
    }

    private List<JsonObject> system() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : store.table("notices")) if (!J.has(x, "counselorId") && !J.bool(x, "delFlag")) out.add(x.deepCopy());
        out.sort(Comparator.comparing((JsonObject x) -> J.str(x, "createTime")).reversed());
        return out;
    }

    private Object mine(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : mine(store, r.cid())) rows.add(x.deepCopy());
        return page(rows, r);
    }

    private JsonObject myNotice(Request r) {
        JsonObject x = store.get("notices", "noticeId", r.need("noticeId"));
        if (!r.cid().equals(J.str(x, "counselorId")) || J.bool(x, "delFlag")) throw ApiError.notFound();
        return x;
    }

    private Object read(Request r) {
        myNotice(r).addProperty("status", true);
        return null;
    }

    private Object delete(Request r) {
        myNotice(r).addProperty("delFlag", true);
        return null;
    }

    /** 未处理的门店邀请, 每个一条 (content 为邀请文字, paramId 为 shopId). */
    private Object invites(Request r) {
        String cid = r.cid();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : store.table("memberships")) {
            if (!cid.equals(J.str(m, "counselorId")) || !"invited".equals(J.str(m, "state"))) continue;
            String shopId = J.str(m, "shopId");
            JsonObject notice = inviteNotice(cid, shopId);
            if (notice != null) {
                out.add(notice.deepCopy());
            } else {
                JsonObject shop = store.find("shops", "shopId", shopId);
                out.add(J.o("noticeId", "", "title", "门店邀请", "jump", 3, "paramId", shopId, "counselorId", cid,
                        "content", J.str(shop, "shopName") + "邀请您成为该门店的咨询师", "createTime", J.str(m, "createTime")));
            }
        }
        return out;
    }

    private JsonObject inviteNotice(String cid, String shopId) {
        for (JsonObject x : store.table("notices")) {
            if (cid.equals(J.str(x, "counselorId")) && J.num(x, "jump") == 3 && shopId.equals(J.str(x, "paramId"))) return x;
        }
        return null;
    }

    /** status 3 接受 (成为在职门店), 2 拒绝. */
    private Object handleInvite(Request r) {
        String cid = r.cid();
        String shopId = r.need("shopId");
        int status = r.num("status", 0);
        if (status != 2 && status != 3) throw ApiError.invalid("status不正确");
        for (JsonObject m : store.table("memberships")) {
            if (!cid.equals(J.str(m, "counselorId")) || !shopId.equals(J.str(m, "shopId")) || !"invited".equals(J.str(m, "state"))) continue;
            m.addProperty("state", status == 3 ? "active" : "declined");
            m.addProperty("handleTime", Store.now());
            JsonObject notice = inviteNotice(cid, shopId);
            if (notice != null) notice.addProperty("status", true);
            return null;
        }
        throw ApiError.forbidden("邀请不存在或已处理");
    }
}

/*
 * Stand-in: part of the small working replacement of the app's backend server (which cannot be had),
 * written from the app's callers (NetApi and ../shared/notes/api.md §1 #22, #47–#56).
 */
package tapserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 信件: 每个来信人一个信箱 (mailboxes), 信件 (letters) 的 type 为真表示咨询师写的.
 * 回信链: 来信的 nextId 指向回信, 回信的 parentId 指向来信. 祝好 (thank) 后不能再回信, 方可删除信箱.
 */
public class MailArea extends Area {
    @Override
    protected void register() {
        String mb = "shop-service/mailbox/";
        post(mb + "getContactMailList", this::history);        // #22
        get(mb + "getMailData", this::mailData);                // #47
        post(mb + "getMailboxList", this::boxes);               // #48
        post(mb + "getConsultantInfo", this::shareInfo);        // #49
        post(mb + "changeMailReadStatus", this::read);          // #50
        post("user-service/appMailbox/getMails", r -> view(myLetter(r, r.need("mailId"))));  // #51
        post(mb + "receiveMail", r -> reply(r, false));         // #52
        post(mb + "receiveMailFirst", r -> reply(r, true));     // #53
        post(mb + "luckYou", this::thank);                      // #54
        post(mb + "warnMail", this::warn);                      // #55
        post(mb + "deleteMail", this::delete);                  // #56
    }

    /** 本咨询师未删除的信箱. */
    static List<JsonObject> boxes(Store store, String cid) {
        return store.where("mailboxes", b -> cid.equals(J.str(b, "counselorId")) && !J.bool(b, "deleted"));
    }

    /** 未读来信数 (首页角标 mailNum, #47 unReadNum). */
    static int unreadCount(Store store, String cid) {
        int n = 0;
        for (JsonObject b : boxes(store, cid)) {
            for (JsonObject l : letters(store, J.str(b, "mailboxId"))) if (!J.bool(l, "type") && !J.bool(l, "readStatus")) n++;
        }
        return n;
    }

    /** 信箱里的信, 按时间从早到晚. */
    static List<JsonObject> letters(Store store, String mailboxId) {
        List<JsonObject> out = store.where("letters", l -> mailboxId.equals(J.str(l, "mailboxId")));
        out.sort(Comparator.comparing(l -> J.str(l, "createTime")));
        return out;
    }

    private JsonObject myBox(Request r, String mailboxId) {
        JsonObject b = store.get("mailboxes", "mailboxId", mailboxId);
        if (!r.cid().equals(J.str(b, "counselorId")) || J.bool(b, "deleted")) throw ApiError.notFound();
        return b;
    }

    private JsonObject myLetter(Request r, String mailId) {
        JsonObject l = store.get("letters", "mailId", mailId);
        myBox(r, J.str(l, "mailboxId"));
        return l;
    }

    /** 一封信 MailHistoryDataEntity (含信箱的署名、祝好、资料分享状态). */
    private JsonObject view(JsonObject l) {
        JsonObject b = store.find("mailboxes", "mailboxId", J.str(l, "mailboxId"));
        List<JsonObject> all = letters(store, J.str(l, "mailboxId"));
        JsonObject v = J.copy(new JsonObject(), l, "mailId", "mailboxId", "type", "content", "readStatus", "createTime",
                "shieldFlag", "warnFlag");
        J.copy(v, b, "fromNickName", "counselorName", "counselorId", "counselorInfo", "thank");
        v.addProperty("fromAvatar", store.url(J.str(b, "fromAvatar")));
        v.addProperty("counselorAvatar", store.url(J.str(b, "counselorAvatar")));
        v.addProperty("receiveTime", J.str(l, "createTime"));
        v.addProperty("num", all.size());
        v.addProperty("parentId", J.blank(J.str(l, "parentId")) ? "0" : J.str(l, "parentId"));
        v.addProperty("nextId", J.str(l, "nextId"));
        v.addProperty("luck", J.bool(b, "thank"));
        // 祝好只对未回复的来信、且信箱尚未祝好时可用
        v.addProperty("isThank", !J.bool(l, "type") && J.blank(J.str(l, "nextId")) && !J.bool(b, "thank"));
        JsonObject parent = store.find("letters", "mailId", J.str(l, "parentId"));
        if (parent != null) {
            v.addProperty("lastContent", J.str(parent, "content"));
            v.addProperty("lastShieldFlag", J.bool(parent, "shieldFlag"));
        }
        return v;
    }

    private Object mailData(Request r) {
        String cid = r.cid();
        return J.o("unReadNum", unreadCount(store, cid), "contactNum", boxes(store, cid).size());
    }

    /** 信箱列表: 每行取最后一封信, 最近往来的在前; data 为搜索词 (昵称或信件内容). */
    private Object boxes(Request r) {
        String q = r.dataText() == null ? "" : r.dataText().trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : boxes(store, r.cid())) {
            List<JsonObject> ls = letters(store, J.str(b, "mailboxId"));
            boolean hit = q.isEmpty() || J.str(b, "fromNickName").contains(q);
            int unread = 0;
            for (JsonObject l : ls) {
                hit |= J.str(l, "content").contains(q);
                if (!J.bool(l, "type") && !J.bool(l, "readStatus")) unread++;
            }
            if (!hit) continue;
            JsonObject last = ls.isEmpty() ? new JsonObject() : ls.get(ls.size() - 1);
            JsonObject v = J.copy(new JsonObject(), b, "mailboxId", "fromNickName", "fromUserId", "thank");
            v.addProperty("fromAvatar", store.url(J.str(b, "fromAvatar")));
            v.addProperty("num", ls.size());
            v.addProperty("unReadNum", unread);
            v.addProperty("readStatus", unread == 0);
            v.addProperty("content", J.bool(last, "shieldFlag") ? "该信件已被屏蔽" : J.str(last, "content"));
            v.addProperty("createTime", J.str(last, "createTime"));
            rows.add(v);
        }
        rows.sort(Comparator.comparing((JsonObject v) -> J.str(v, "createTime")).reversed());
        return page(rows, r);
    }

    /** 一个信箱的全部信, 新的在前; data.content 为搜索词. */
    private Object history(Request r) {
        JsonObject d = r.data();
        JsonObject b = myBox(r, need(d, "mailboxId"));
        String q = J.str(d, "content").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : letters(store, J.str(b, "mailboxId"))) {
            if (q.isEmpty() || J.str(l, "content").contains(q)) rows.add(0, view(l));
        }
        return page(rows, r);
    }

    private Object read(Request r) {
        myLetter(r, r.need("mailId")).addProperty("readStatus", true);
        return null;
    }

    /** 回信 (#52) 或首次回信并定下笔名和头像 (#53). */
    private Object reply(Request r, boolean first) {
        JsonObject parent = myLetter(r, r.need("mailId"));
        String content = r.need("content");
        JsonObject b = store.find("mailboxes", "mailboxId", J.str(parent, "mailboxId"));
        if (J.bool(parent, "type")) throw ApiError.forbidden("只能回复来信");
        if (J.bool(b, "thank")) throw ApiError.forbidden("该信件已祝好，无法回复！");
        if (!J.blank(J.str(parent, "nextId"))) throw ApiError.forbidden("该信件已回复");
        if (first) {
            if (content.length() < 30) throw ApiError.invalid("内容太少啦，再多写点吧");
            String nick = r.need("receiveNickName");
            if (nick.length() > 6) throw ApiError.invalid("笔名最多6个字");
            b.addProperty("counselorName", nick);
            b.addProperty("counselorAvatar", r.need("receiveAvatar"));
        } else if (J.blank(J.str(b, "counselorName"))) {
            throw ApiError.forbidden("请先完成首次回信");
        }
        String id = store.newId();
        store.insert("letters", J.o("mailId", id, "mailboxId", J.str(b, "mailboxId"), "parentId", J.str(parent, "mailId"),
                "type", true, "content", content, "createTime", Store.now(), "readStatus", true));
        parent.addProperty("nextId", id);
        parent.addProperty("readStatus", true);
        return null;
    }

    /** 分享咨询师资料: 收到第 3 封来信后可用. */
    private Object shareInfo(Request r) {
        JsonObject b = myBox(r, r.need("mailboxId"));
        int received = 0;
        for (JsonObject l : letters(store, J.str(b, "mailboxId"))) if (!J.bool(l, "type")) received++;
        if (received < 3) throw ApiError.forbidden("收到第3封来信后才能分享资料");
        b.addProperty("counselorInfo", true);
        return null;
    }

    private Object thank(Request r) {
        JsonObject l = myLetter(r, r.need("mailId"));
        JsonObject b = store.find("mailboxes", "mailboxId", J.str(l, "mailboxId"));
        if (J.bool(b, "thank")) throw ApiError.forbidden("已祝好");
        if (J.bool(l, "type")) throw ApiError.forbidden("只能对来信祝好");
        b.addProperty("thank", true);
        l.addProperty("thank", true);
        l.addProperty("readStatus", true);
        return null;
    }

    private Object warn(Request r) {
        JsonObject l = myLetter(r, r.need("mailId"));
        l.addProperty("warnFlag", true);
        store.insert("mailWarnings", J.o("mailId", J.str(l, "mailId"), "counselorId", r.cid(), "createTime", Store.now()));
        return null;
    }

    private Object delete(Request r) {
        JsonObject b = myBox(r, r.need("mailboxId"));
        if (!J.bool(b, "thank")) throw ApiError.forbidden("请先发送祝好，才能删除信件");
        b.addProperty("deleted", true);
        return null;
    }
}

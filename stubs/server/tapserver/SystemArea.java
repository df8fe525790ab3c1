/*
 * Stand-in: part of the small working replacement of the app's backend server (which cannot be had),
 * written from the app's callers (NetApi and ../shared/notes/api.md).
 */
package tapserver;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.UUID;

/** 系统: 上传凭证 #3, 对象地址 #4, 版本 #5, 首页角标 #23, 协议 #89, 数据中心网页的数据. */
public class SystemArea extends Area {
    static final long STS_TTL = 60 * 60 * 1000L;

    @Override
    protected void register() {
        get("system-service/signature/get", this::signature);                              // #3
        post("system-service/signature/accOssUrl", r -> store.url(r.need("fileName")));     // #4
        get("system-service/appVersion/getNewVersion", this::newVersion);                   // #5
        post("shop-service/counselorAppointment/getHomeNum", this::homeNum);                // #23
        get("system-service/sysAgreement/selectAgreementsForApp", this::agreement);        // #89
        get("system-service/web/surveyResult", this::surveyResult);                        // web/record.html
    }

    /** 自己签发的临时凭证; OSS 上传 (PUT /<bucket>/<key>) 时核对. 注册页上传头像时尚未登录, 故不要求登录. */
    private Object signature(Request r) {
        // The key id, secret and security token are random strings made here, not credentials
        // issued by Alibaba Cloud STS. Only this server's own upload check accepts them, by
        // looking them up in store.credentials.
        String ak = "STS." + rnd(16);
        String secret = rnd(30);
        String token = rnd(48);
        long expiresAt = System.currentTimeMillis() + STS_TTL;
        store.credentials.put(ak, J.o("accessKeySecret", secret, "securityToken", token, "expiresAt", expiresAt));
        String expiration = Instant.ofEpochMilli(expiresAt).truncatedTo(ChronoUnit.SECONDS).toString();
        return J.o("requestId", UUID.randomUUID().toString().toUpperCase(),
                "assumedRoleUser", J.o("assumedRoleId", "3" + rnd(17) + ":tap-app",
                        "arn", "acs:ram::tap:assumed-role/oss-upload/tap-app"),
                "credentials", J.o("accessKeyId", ak, "accessKeySecret", secret, "securityToken", token,
                        "expiration", expiration));
    }

    /** 当前版本 (store.version); 请求的 appType/platform 与之不符时为 null. */
    private Object newVersion(Request r) {
        JsonObject v = store.version;
        if (v == null || J.blank(J.str(v, "versionNum"))) return null;
        if (J.has(v, "appType") && r.str("appType") != null && r.num("appType", 0) != J.num(v, "appType")) return null;
        if (J.has(v, "platform") && r.str("platform") != null && r.num("platform", 0) != J.num(v, "platform")) return null;
        return v.deepCopy();
    }

    /** 首页角标: 待咨询、未完成报告、未读来信、未读通知 (各区的计数). */
    private Object homeNum(Request r) {
        String cid = r.cid();
        return J.o("appointNum", ConsultArea.awaiting(store, cid).size(),
                "reportNum", ReportArea.unfinished(store, cid).size(),
                "mailNum", MailArea.unreadCount(store, cid),
                "messageNum", NoticeArea.unreadCount(store, cid));
    }

    private Object agreement(Request r) {
        int type = r.num("type", 1);
        int appType = r.num("appType", 2);
        for (JsonObject a : store.table("agreements")) {
            if (J.num(a, "type") == type && (!J.has(a, "appType") || J.num(a, "appType") == appType)) return a.deepCopy();
        }
        return null;
    }

    /** 数据中心网页显示的一条测评结果 (须已获准查看该用户数据). */
    private Object surveyResult(Request r) {
        JsonObject s = store.get("surveys", "id", r.need("id"));
        ReportArea.requireGranted(store, r.cid(), J.str(s, "userId"));
        return ReportArea.survey(s);
    }

    private static String rnd(int n) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < n) sb.append(UUID.randomUUID().toString().replace("-", ""));
        return sb.substring(0, n);
    }
}

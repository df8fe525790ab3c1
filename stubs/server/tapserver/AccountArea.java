/*
 * Stand-in: part of the small working replacement of the app's backend server (which cannot be had),
 * written from the app's callers (NetApi and ../shared/notes/api.md §6 "Verification codes").
 */
package tapserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

/** 账号与验证码: api.md #1 #2 #6–#13 #18 #21. */
public class AccountArea extends Area {
    static final long CODE_TTL = 10 * 60 * 1000L;
    static final long KEY_TTL = 15 * 60 * 1000L;
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    protected void register() {
        // 种子里的明文密码换成摘要
        for (JsonObject c : store.table("counselors")) {
            if (J.has(c, "password")) {
                c.addProperty("passwordHash", hash(J.str(c, "password")));
                c.remove("password");
            }
        }
        get("user-service/userLogin/passwordLoginByCounselor", this::passwordLogin);   // #1
        get("user-service/userLogin/codeLoginByCounselor", this::codeLogin);           // #2
        post("user-service/sms/sendAPPByShop", r -> sendCode(r, r.need("phone"), false)); // #6
        post("user-service/sms/check", this::check);                                   // #7
        post("user-service/sms/sendEmailShop", r -> sendCode(r, r.need("email"), true));  // #8
        get("shop-service/appCounselor/checkAccount", this::checkAccount);             // #9
        post("shop-service/appCounselor/setPhone", this::setPhone);                    // #10
        post("shop-service/appCounselor/setEmail", this::setEmail);                    // #11
        post("shop-service/appCounselor/register", this::registerAccount);             // #12
        post("user-service/userSetting/deleteCounselorAccount", this::deleteAccount);  // #13
        post("shop-service/appCounselor/changePassword", this::changePassword);        // #18
        post("shop-service/appCounselor/resetPassword", this::resetPassword);          // #21
    }

    // ---- 登录 ----

    private Object passwordLogin(Request r) {
        String account = r.need("phone");
        String password = r.need("password");
        JsonObject c = byAccount(account);
        if (c == null || !hash(password).equals(J.str(c, "passwordHash"))) {
            throw new ApiError(ApiError.BAD_PASSWORD, "账号或密码错误");
        }
        return login(c, r.str("device"));
    }

    private Object codeLogin(Request r) {
        String phone = r.need("phone");
        String code = r.need("code");
        JsonObject c = byAccount(phone);
        if (c == null) throw new ApiError(ApiError.NOT_FOUND, "该手机号未注册");
        useCode(phone, code);
        return login(c, r.str("device"));
    }

    /** 发新令牌, 返回 LoginDataEntity {token, userLoginInfo}. 再次登录撤销注销申请. */
    private JsonObject login(JsonObject c, String device) {
        String token = UUID.randomUUID().toString().replace("-", "");
        store.sessions.put(token, J.str(c, "counselorId"));
        J.put(c, "lastDevice", device);
        c.remove("deleteAfter");
        JsonObject info = J.copy(new JsonObject(), c, "counselorId", "userId", "account", "name", "birthday",
                "phone", "email", "gender", "online", "userType");
        info.addProperty("headPic", store.url(J.str(c, "headPic")));
        return J.o("token", token, "userLoginInfo", info);
    }

    // ---- 验证码 ----

    private Object sendCode(Request r, String target, boolean email) {
        if (email && !target.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw ApiError.invalid("邮箱格式不正确");
        if (!email && !target.matches("\\d{11}")) throw ApiError.invalid("请输入正确的手机号");
        String sign = r.need("sign");
        String secret = System.getProperty("tap.sign.secret", "tap-counselor-sign");
        if (!TapServer.md5Hex((secret + target).getBytes(StandardCharsets.UTF_8)).equalsIgnoreCase(sign)) {
            throw ApiError.invalid("签名错误");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        store.putCode(target, code, CODE_TTL);
        System.out.println("[code] " + target + " -> " + code);
        return null;
    }

    private Object check(Request r) {
        String target = r.need("mobile");
        useCode(target, r.need("code"));
        String key = UUID.randomUUID().toString().replace("-", "");
        store.putKey(target, key, KEY_TTL);
        return key;
    }

    /** 核对并用掉发给 target 的验证码. */
    private void useCode(String target, String code) {
        Store.Code c = store.codes.get(target);
        if (c == null || !c.value.equals(code.trim())) throw new ApiError(ApiError.BAD_CODE, "验证码错误");
        if (c.used) throw new ApiError(ApiError.USED_CODE, "验证码已使用");
        if (c.expiresAt < System.currentTimeMillis()) throw new ApiError(ApiError.EXPIRED, "验证码已过期");
        c.used = true;
    }

    /** 用掉 #7 发的 key; 它须是为这些目标之一 (手机/邮箱) 签发的. */
    private String useKey(String key, String... targets) {
        if (J.blank(key)) throw ApiError.missing("key");
        Store.Code k = store.keys.get(key);
        boolean match = false;
        if (k != null) for (String t : targets) match |= !J.blank(t) && t.equals(k.target);
        if (!match) throw new ApiError(ApiError.BAD_CODE, "验证已失效，请重新获取验证码");
        if (k.used) throw new ApiError(ApiError.USED_CODE, "验证码已使用");
        if (k.expiresAt < System.currentTimeMillis()) throw new ApiError(ApiError.EXPIRED, "验证码已过期");
        k.used = true;
        return k.target;
    }

    // ---- 账号 ----

    private Object checkAccount(Request r) {
        String phone = r.need("phone");
        if (!phone.matches("\\d{11}")) throw ApiError.invalid("请输入11位手机号");
        if (byAccount(phone) != null) throw new ApiError(ApiError.CONFLICT, "该手机号已注册");
        return null;
    }

    private Object registerAccount(Request r) {
        String phone = r.need("phone");
        if (!phone.matches("\\d{11}")) throw ApiError.invalid("请输入11位手机号");
        String name = r.need("name");
        String password = password(r.need("password"));
        String birthday = r.need("birthday");
        if (Store.date(birthday) == null) throw ApiError.invalid("生日格式不正确");
        if (byAccount(phone) != null) throw new ApiError(ApiError.CONFLICT, "该手机号已注册");
        useKey(r.str("key"), phone);
        String id = store.newId();
        store.insert("counselors", J.o("counselorId", id, "userId", store.newId(), "account", phone, "phone", phone,
                "email", "", "passwordHash", hash(password), "name", name, "gender", Boolean.TRUE.equals(r.bool("gender")),
                "birthday", birthday, "headPic", J.blank(r.str("headPic")) ? "" : r.str("headPic").trim(),
                "rankName", "", "oneIntroduce", "", "introduce", "", "online", false, "createTime", Store.now()));
        System.out.println("[account] registered " + phone + " as counselor " + id);
        return null;
    }

    private Object resetPassword(Request r) {
        String target = r.need("phoneOrEmail");
        String password = password(r.need("password"));
        JsonObject c = byAccount(target);
        if (c == null) throw new ApiError(ApiError.NOT_FOUND, "该账号未注册");
        useKey(r.str("key"), target);
        c.addProperty("passwordHash", hash(password));
        revoke(J.str(c, "counselorId"), null);
        return null;
    }

    private Object changePassword(Request r) {
        JsonObject c = r.me();
        String password = password(r.need("newPassword"));
        useKey(r.str("key"), J.str(c, "phone"), J.str(c, "email"));
        c.addProperty("passwordHash", hash(password));
        revoke(J.str(c, "counselorId"), r.token);
        return null;
    }

    private Object setPhone(Request r) {
        JsonObject c = r.me();
        String phone = r.need("phone");
        if (!phone.matches("\\d{11}")) throw ApiError.invalid("请输入11位手机号");
        JsonObject other = byAccount(phone);
        if (other != null && other != c) throw new ApiError(ApiError.CONFLICT, "该手机号已被其他账号绑定");
        useKey(r.str("key"), phone);
        if (J.str(c, "account").equals(J.str(c, "phone"))) c.addProperty("account", phone);
        c.addProperty("phone", phone);
        return null;
    }

    private Object setEmail(Request r) {
        JsonObject c = r.me();
        String email = r.need("email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw ApiError.invalid("邮箱格式不正确");
        JsonObject other = byAccount(email);
        if (other != null && other != c) throw new ApiError(ApiError.CONFLICT, "该邮箱已被其他账号绑定");
        useKey(r.str("key"), email);
        c.addProperty("email", email);
        return null;
    }

    /** 注销: 进入 7 天冷静期 (期内再登录即撤销), 并让所有登录失效. */
    private Object deleteAccount(Request r) {
        JsonObject c = r.me();
        useKey(r.str("key"), J.str(c, "phone"), J.str(c, "email"));
        c.addProperty("deleteAfter", Store.DATE_TIME.format(java.time.LocalDateTime.now().plusDays(7)));
        revoke(J.str(c, "counselorId"), null);
        return null;
    }

    // ---- 小工具 ----

    /** 按手机号、账号或邮箱找账号 (冷静期已过的注销账号视为不存在). */
    JsonObject byAccount(String account) {
        for (JsonObject c : store.table("counselors")) {
            if (!account.equals(J.str(c, "phone")) && !account.equals(J.str(c, "account"))
                    && !account.equals(J.str(c, "email"))) continue;
            java.time.LocalDateTime after = Store.time(J.str(c, "deleteAfter"));
            if (after != null && after.isBefore(java.time.LocalDateTime.now())) continue;
            return c;
        }
        return null;
    }

    private static String password(String p) {
        if (p.length() < 8 || p.length() > 16) throw ApiError.invalid("请输入8-16位密码");
        return p;
    }

    /** 撤销这个咨询师的登录 (keep 除外). */
    private void revoke(String counselorId, String keep) {
        Iterator<Map.Entry<String, String>> it = store.sessions.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> e = it.next();
            if (e.getValue().equals(counselorId) && !e.getKey().equals(keep)) it.remove();
        }
    }

    static String hash(String password) {
        try {
            StringBuilder sb = new StringBuilder();
            byte[] d = MessageDigest.getInstance("SHA-256").digest(("tap:" + password).getBytes(StandardCharsets.UTF_8));
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

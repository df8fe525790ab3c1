/*
 * Stand-in: part of the small working replacement of the app's backend server (which cannot be had),
 * written from the app's callers (NetApi and ../shared/notes/api.md).
 */
package tapserver;

/** 业务错误: 信封里的非 0 code 和给用户看的中文 message. */
public class ApiError extends RuntimeException {
    public static final int MISSING = 40001;      // 缺少参数
    public static final int INVALID = 40002;      // 参数不合法
    public static final int NO_LOGIN = 40101;     // 请先登录
    public static final int BAD_PASSWORD = 40102; // 账号或密码错误
    public static final int FORBIDDEN = 40301;    // 状态不允许
    public static final int NOT_FOUND = 40401;    // 记录不存在
    public static final int CONFLICT = 40901;     // 已存在
    public static final int BAD_CODE = 41001;     // 验证码错误
    public static final int USED_CODE = 41002;    // 验证码已使用
    public static final int EXPIRED = 41003;      // 验证码/凭证已过期

    public final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    public static ApiError missing(String key) {
        return new ApiError(MISSING, "缺少参数" + key);
    }

    public static ApiError invalid(String message) {
        return new ApiError(INVALID, message);
    }

    public static ApiError notFound() {
        return new ApiError(NOT_FOUND, "记录不存在");
    }

    public static ApiError forbidden(String message) {
        return new ApiError(FORBIDDEN, message);
    }
}

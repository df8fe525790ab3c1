/*
 * Wraps one private SharedPreferences file with static getters and putters for strings, longs,
 * booleans, ints, floats and string sets. initialize must run before any other call, because every
 * method goes through sSp, which stays null until then. Writes use apply, so the in-memory values
 * change at once and the disk write finishes asynchronously. The key constants name the values
 * that are stored, and clearAll resets only the four login-related ones.
 */
package com.torsavik.base.sqlite;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * 持久化本地数据
 */
public class DiskCacheManager {

    private static Context sContext;
    private static SharedPreferences sSp;

    private static final String DEFAULT_NAME_SP = "sp_disk_cache";
    public static final String LOGIN_STATUS = "login_status";
    public static final String LOGIN_INFO = "loginInfo";
    public static final String USER_INFO = "userInfo";
    public static final String TOKEN = "token";

    public static final String SYSTEM_NOTIFICATION_HISTORY = "system_notification_history_";              //系统消息历史记录
    public static final String SCHEDULE_7_DAYS_NO_REMIND_TIME = "schedule_7_days_no_remind_time";   //日程未填写，提示词七天不再提示
    public static final String LAST_BATCH_CHECK_SCHEDULE_TIME = "last_batch_check_schedule_time"; //批量请假锁定时间
    public static final String LAST_REPORT_CHECK_DATE_TIME = "last_report_check_date_time";         //上一次检测结果时间
    public static final String SEARCH_HISTORY = "search_history";

/******************初始化*SharedPreferences****************************************************/

    /**
     * 初始化 SharedPreferences
     */
    public static void initialize(Context context) {
        // Holding the application context instead of the passed context keeps an activity from
        // being retained by this static field.
        sContext = context.getApplicationContext();
        sSp = sContext.getSharedPreferences(DEFAULT_NAME_SP, Context.MODE_PRIVATE);
    }

    public static boolean contains(String key) {
        return sSp.contains(key);
    }

/******************字符串****************************************************/

    public static void putString(String key, String value) {
        sSp.edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        // Returns null when the key is absent.
        return sSp.getString(key, null);
    }

    public static String getString(String key, String defValue) {
        return sSp.getString(key, defValue);
    }

/******************长整型****************************************************/

    public static void putLong(String key, long value) {
        sSp.edit().putLong(key, value).apply();
    }

    /**
     * A missing key reads as 0, which looks the same as a stored zero.
     */
    public static long getLong(String key) {
        return sSp.getLong(key, 0L);
    }

    public static long getLong(String key, long defValue) {
        return sSp.getLong(key, defValue);
    }

/******************布尔值****************************************************/

    public static void putBoolean(String key, boolean value) {
        sSp.edit().putBoolean(key, value).apply();
    }

    public static Boolean getBoolean(String key) {
        return sSp.getBoolean(key, false);
    }

    public static Boolean getBoolean(String key, Boolean defValue) {
        // defValue is unboxed for the platform call, so passing null throws NullPointerException.
        return sSp.getBoolean(key, defValue);
    }

/******************整型****************************************************/

    public static void putInt(String key, int value) {
        sSp.edit().putInt(key, value).apply();
    }

    public static int getInt(String key) {
        return sSp.getInt(key, 0);
    }

    public static int getInt(String key, int defValue) {
        return sSp.getInt(key, defValue);
    }

    /**
     * True only for a stored int above zero, and a missing key gives false. Like the other
     * getters, this throws ClassCastException if the key holds a value of another type.
     */
    public static boolean enable(String key) {
        return sSp.getInt(key, 0) > 0;
    }

/******************浮点型****************************************************/

    public static void putFloat(String key, float value) {
        sSp.edit().putFloat(key, value).apply();
    }

    public static float getFloat(String key) {
        return sSp.getFloat(key, 0);
    }

    public static float getFloat(String key, float defValue) {
        return sSp.getFloat(key, defValue);
    }


/******************set集合****************************************************/

    public static void putStringSet(String key, Set<String> value) {
        sSp.edit().putStringSet(key, value).apply();
    }

    public static Set<String> getStringSet(String key) {
        return sSp.getStringSet(key, null);
    }

    public static Set<String> getStringSet(String key, Set<String> defValue) {
        return sSp.getStringSet(key, defValue);
    }

/******************全部清空****************************************************/

    public static void clearAll() {
        // These keys are overwritten rather than removed, so contains still reports them and TOKEN
        // reads back as an empty string, not null. Other keys, such as the search history, are
        // left unchanged.
        putString(TOKEN, "");
        putString(LOGIN_INFO, "");
        putString(USER_INFO, "");
        putBoolean(LOGIN_STATUS, false);
    }

}

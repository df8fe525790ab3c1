/*
 * Reads the app's version name, Android ID and screen width, and compares dotted version names
 * number by number, one segment at a time.
 */
package com.example.tap_pc.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

/**
 * 设备信息
 */
public class DeviceUtil {

    /**
     * 应用版本名，取不到返回空串
     */
    public static String getAppVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A null versionName becomes an empty string, as on a failed lookup below.
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 按"."分段比较两个版本名，每段取开头的数字（1.10 新于 1.9），a 新于 b 时返回正数
     */
    public static int compareVersion(String a, String b) {
        // split takes a regex, hence the escaped dot; trailing empty segments are dropped.
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        // Missing segments count as 0, so "1.0" equals "1"; "1.10" against "1.9" compares 10 with
        // 9 and returns 1.
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            long na = i < pa.length ? versionPart(pa[i]) : 0;
            long nb = i < pb.length ? versionPart(pb[i]) : 0;
            if (na != nb) {
                return na > nb ? 1 : -1;
            }
        }
        return 0;
    }

    /**
     * Only the leading digits after trimming count: "2rc" gives 2 and "beta" gives 0.
     */
    private static long versionPart(String s) {
        String t = s.trim();
        long n = 0;
        for (int i = 0; i < t.length() && Character.isDigit(t.charAt(i)); i++) {
            n = n * 10 + (t.charAt(i) - '0');
        }
        return n;
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

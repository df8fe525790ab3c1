/*
 * Static helpers that start activities through Intents: forward navigation with optional extras
 * and closing the caller, clearing the task stack, recording login status before opening
 * MainActivity, and opening a market or download link.
 */
package com.example.tap_pc.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.example.tap_pc.ui.MainActivity;
import com.torsavik.base.sqlite.DiskCacheManager;

/**
 * 页面跳转
 */
public class ActivityUtil {

    public static void goForward(Activity activity, Class<?> cls, boolean finishCurrent) {
        goForward(activity, cls, null, finishCurrent);
    }

    /**
     * 打开 cls，bundle 作为 extras；finishCurrent 为 true 时关闭当前页
     */
    public static void goForward(Activity activity, Class<?> cls, Bundle bundle, boolean finishCurrent) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The caller is finished only after the new activity has been started.
        activity.startActivity(intent);
        if (finishCurrent) {
            activity.finish();
        }
    }

    /**
     * 清空任务栈后打开 cls（如退出登录回到登录页）
     */
    public static void finishAll(Activity activity, Class<?> cls) {
        Intent intent = new Intent(activity, cls);
        // NEW_TASK together with CLEAR_TASK removes every existing activity in the task before cls
        // starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * 登录成功：记下登录状态（启动页据此直接进首页），打开首页并关闭当前页
     */
    public static void startMain(Activity activity) {
        // The flag is stored before navigating, so it is already set when MainActivity starts.
        DiskCacheManager.putBoolean(DiskCacheManager.LOGIN_STATUS, true);
        goForward(activity, MainActivity.class, true);
    }

    /**
     * 应用市场里本应用的详情页
     */
    public static void jumpToAppStoreDetail(Activity activity) {
        jumpToAppStoreDetail(activity, "market://details?id=" + activity.getPackageName());
    }

    /**
     * 打开下载地址（为空时打开应用市场详情页）
     */
    public static void jumpToAppStoreDetail(Activity activity, String url) {
        // A blank url falls back to this app's market details link.
        if (StringUtils.isBlank(url)) {
            url = "market://details?id=" + activity.getPackageName();
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}

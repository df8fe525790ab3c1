/*
 * One global 500 ms throttle, synchronized and shared by every caller.
 */
package com.example.tap_pc.utils;

import android.os.SystemClock;

/**
 * 防止快速重复点击
 */
public class DoubleClickUtils {
    private static final long INTERVAL = 500;
    private static long sLastClickTime;
    private static boolean sClicked;

    /**
     * 距上一次点击不到 500ms 返回 true（本次点击应忽略）
     */
    public static synchronized boolean isFastDoubleClick() {
        // elapsedRealtime does not change when the wall clock is changed.
        long time = SystemClock.elapsedRealtime();
        if (sClicked && time - sLastClickTime < INTERVAL) {
            return true;
        }
        sClicked = true;
        // Only accepted clicks move the window, so ignored clicks don't extend it.
        sLastClickTime = time;
        return false;
    }
}

/*
 * Shows a short toast and skips a null context or empty message; the application context is used,
 * so no activity is referenced by the toast.
 */
package com.torsavik.base.apputils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 吐司提示
 */
public class ToastUtils {

    /**
     * 空的 context 或空的信息不提示
     */
    public static void show(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}

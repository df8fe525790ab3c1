/*
 * Inflates a layout into a dialog with no title and sizes its window to a given width, content
 * height and gravity. A callback binds the views before the dialog is returned unshown. The bottom
 * variant uses the same builder.
 */
package com.torsavik.base.appdialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

import com.torsavik.base.R;

/**
 * 居中弹窗：用布局建一个 Dialog，把布局的 View 交给回调绑定；由调用方 show()。
 */
public class CenterDialogManager {

    public static Dialog buildCenterDialog(Activity activity, @LayoutRes int layoutId, OnBindViewCallback callback) {
        // 宽度为屏幕的 85%，高度随内容
        int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.85f);
        // Example: on a 1080 px wide screen the width is 918 px.
        return build(activity, R.style.InputEditDialog, layoutId, width, Gravity.CENTER, callback);
    }

    /**
     * 用布局建一个无标题 Dialog，按给定的宽度和位置摆放，高度随内容
     */
    static Dialog build(Activity activity, @StyleRes int theme, @LayoutRes int layoutId, int width, int gravity, OnBindViewCallback callback) {
        Dialog dialog = new Dialog(activity, theme);
        // This must come before setContentView, since Android rejects window features requested
        // after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflating with no parent drops the layout root's own size, so the window params below
        // decide the size.
        View view = LayoutInflater.from(activity).inflate(layoutId, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = gravity;
            window.setAttributes(params);
        }
        if (callback != null) {
            // Runs before show, so bound listeners and text are in place when the dialog appears.
            callback.onBindView(view, dialog);
        }
        return dialog;
    }

    public interface OnBindViewCallback {
        void onBindView(View view, Dialog dialog);
    }
}

package com.torsavik.base.appdialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;

import com.torsavik.base.R;

/**
 * 居中弹窗：用布局建一个 Dialog，把布局的 View 交给回调绑定；由调用方 show()。
 */
public class CenterDialogManager {

    public static Dialog buildCenterDialog(Activity activity, @LayoutRes int layoutId, OnBindViewCallback callback) {
        Dialog dialog = new Dialog(activity, R.style.InputEditDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(activity).inflate(layoutId, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // 宽度为屏幕的 85%，高度随内容
            params.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.85f);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
        if (callback != null) {
            callback.onBindView(view, dialog);
        }
        return dialog;
    }

    public interface OnBindViewCallback {
        void onBindView(View view, Dialog dialog);
    }
}

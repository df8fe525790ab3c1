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
 * 底部弹窗：用布局建一个贴底、满宽的 Dialog，把布局的 View 交给回调绑定；由调用方 show()。
 */
public class BottomDialogManager {

    public static Dialog buildBottomSheetDialog(Activity activity, @LayoutRes int layoutId, OnBindViewCallback callback) {
        Dialog dialog = new Dialog(activity, R.style.dialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(activity).inflate(layoutId, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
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

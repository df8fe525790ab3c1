/*
 * Builds a full-width dialog anchored to the bottom through CenterDialogManager.build with the
 * dialogTheme style.
 */
package com.torsavik.base.appdialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;

import com.torsavik.base.R;

/**
 * 底部弹窗：用布局建一个贴底、满宽的 Dialog，把布局的 View 交给回调绑定；由调用方 show()。
 */
public class BottomDialogManager {

    public static Dialog buildBottomSheetDialog(Activity activity, @LayoutRes int layoutId, OnBindViewCallback callback) {
        return CenterDialogManager.build(activity, R.style.dialogTheme, layoutId, WindowManager.LayoutParams.MATCH_PARENT, Gravity.BOTTOM, callback);
    }

    /**
     * Extends the center callback so it can be passed straight to build.
     */
    public interface OnBindViewCallback extends CenterDialogManager.OnBindViewCallback {
    }
}

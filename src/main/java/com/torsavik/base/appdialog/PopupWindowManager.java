/*
 * Builds a white card with rounded corners in code, holding a bold title and a smaller grey body.
 * It shows the card as a popup near the top of the activity's window, and the caller keeps the
 * returned popup so it can close it.
 */
package com.torsavik.base.appdialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 弹出窗口
 */
public class PopupWindowManager {

    /**
     * 申请权限时在页面顶部显示用途说明，返回时已在显示；由调用方关闭。
     */
    public static PopupWindow showPermissionApply(Activity activity, String title, String content) {
        // The 16 dp padding also serves as the side margin used to size the popup.
        int padding = dp(activity, 16);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(activity, 10));
        layout.setBackground(background);

        TextView titleTv = new TextView(activity);
        titleTv.setText(title);
        titleTv.setTextColor(Color.parseColor("#333333"));
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleTv.setTypeface(Typeface.DEFAULT_BOLD);
        layout.addView(titleTv);

        TextView contentTv = new TextView(activity);
        contentTv.setText(content);
        contentTv.setTextColor(Color.parseColor("#666666"));
        contentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        contentTv.setPadding(0, dp(activity, 8), 0, 0);
        layout.addView(contentTv);

        // Example: a 1080 px screen at density 3 gives padding 48 and width 984.
        int width = activity.getResources().getDisplayMetrics().widthPixels - 2 * padding;
        PopupWindow popupWindow = new PopupWindow(layout, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(false);
        // The popup neither takes focus nor closes on outside touches, so it stays up until the
        // caller dismisses it.
        popupWindow.setFocusable(false);
        View parent = activity.getWindow().getDecorView();
        // The decor view must already be attached to a window or showAtLocation fails; the card
        // sits 40 dp below the top.
        popupWindow.showAtLocation(parent, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, dp(activity, 40));
        return popupWindow;
    }

    private static int dp(Activity activity, float value) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel.
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }
}

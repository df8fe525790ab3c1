/*
 * Shows centered modal dialogs for prompts, confirmations and plain notices. Each public method
 * builds its dialog through CenterDialogManager from its own layout, binds the given text into
 * tips_content_tv inside onBindView, wires the buttons there, and shows the dialog at once. Cancel
 * buttons only dismiss. Confirm buttons dismiss and then report back through
 * OnTipsCallback.onSure. showTips has a single button and takes no callback, so nothing is
 * reported to the caller.
 */
package com.example.tap_pc.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.torsavik.base.appdialog.CenterDialogManager;
import com.example.tap_pc.R;

public class TipsDialogManager {

    /**
     * Both buttons close the dialog; confirm then calls onSure only if a callback was passed, so a
     * null callback gives a plain two-button acknowledgement.
     */
    public static void showTipsDialog(Activity activity, String content, OnTipsCallback callback) {
        CenterDialogManager.buildCenterDialog(activity, R.layout.dialog_tips_layout, new CenterDialogManager.OnBindViewCallback() {
            @Override
            public void onBindView(View view, Dialog dialog) {
                TextView tipsContentTv = view.findViewById(R.id.tips_content_tv);
                tipsContentTv.setText(content);
                view.findViewById(R.id.tips_cancel_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                view.findViewById(R.id.tips_sure_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Dismissing before onSure means the callback runs with this dialog
                        // already closing, so it can open another dialog or finish the activity
                        // without this one staying on top.
                        dialog.dismiss();
                        if (callback != null) {
                            callback.onSure();
                        }
                    }
                });
            }
        }).show();
    }

    /**
     * Wired like showTipsDialog but on the delete-account layout, and here both the dismiss and
     * the onSure call sit inside the callback null check.
     */
    public static void showDeleteAccountTipsDialog(Activity activity, String content, OnTipsCallback callback) {
        CenterDialogManager.buildCenterDialog(activity, R.layout.dialog_delete_account_tips_layout, new CenterDialogManager.OnBindViewCallback() {
            @Override
            public void onBindView(View view, Dialog dialog) {
                TextView tipsContentTv = view.findViewById(R.id.tips_content_tv);
                tipsContentTv.setText(content);
                view.findViewById(R.id.tips_cancel_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                view.findViewById(R.id.tips_sure_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (callback != null) {
                            dialog.dismiss();
                            callback.onSure();
                        }
                    }
                });
            }
        }).show();
    }

    /**
     * Same structure as showDeleteAccountTipsDialog, using the log-out layout; only the layout
     * differs, and the content text still goes into tips_content_tv.
     */
    public static void showOutLoginDialog(Activity activity, String content, OnTipsCallback callback) {
        CenterDialogManager.buildCenterDialog(activity, R.layout.dialog_out_account_tips_layout, new CenterDialogManager.OnBindViewCallback() {
            @Override
            public void onBindView(View view, Dialog dialog) {
                TextView tipsContentTv = view.findViewById(R.id.tips_content_tv);
                tipsContentTv.setText(content);
                view.findViewById(R.id.tips_cancel_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                view.findViewById(R.id.tips_sure_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (callback != null) {
                            dialog.dismiss();
                            callback.onSure();
                        }
                    }
                });
            }
        }).show();
    }

    /**
     * One-button notice: the layout needs only tips_content_tv and tips_sure_tv, and confirm just
     * closes the dialog without notifying the caller.
     */
    public static void showTips(Activity activity, String tips) {
        CenterDialogManager.buildCenterDialog(activity, R.layout.dialog_show_tips_layout, new CenterDialogManager.OnBindViewCallback() {
            @Override
            public void onBindView(View view, Dialog dialog) {
                TextView tipsContentTv = view.findViewById(R.id.tips_content_tv);
                tipsContentTv.setText(tips);

                view.findViewById(R.id.tips_sure_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        }).show();
    }

    /**
     * Same dismiss-then-onSure order as showTipsDialog, on the shop-leave layout, so a null
     * callback still lets confirm close the dialog.
     */
    public static void showShopLeaveDialog(Activity activity, String content, OnTipsCallback callback) {
        CenterDialogManager.buildCenterDialog(activity, R.layout.dialog_shop_leave_layout, new CenterDialogManager.OnBindViewCallback() {
            @Override
            public void onBindView(View view, Dialog dialog) {
                TextView tipsContentTv = view.findViewById(R.id.tips_content_tv);
                tipsContentTv.setText(content);
                view.findViewById(R.id.tips_cancel_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                view.findViewById(R.id.tips_sure_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        if (callback != null) {
                            callback.onSure();
                        }
                    }
                });
            }
        }).show();
    }

    /**
     * A concrete class with empty bodies rather than an interface, so a caller can pass an
     * anonymous subclass that overrides just the method it needs.
     */
    public static class OnTipsCallback {
        public void onSure() {

        }

        public void oncancel() {

        }
    }
}

/*
 * Shows a small transparent, undimmed message popup whose text can be set before or after the
 * dialog is created, and which can close itself after a success message. showMessage stores the
 * text and applies it once the text view exists. showSuccessMessage and showSendSuccessMessage
 * post a delayed text change and then a delayed dismiss on a Handler created in onCreate. That
 * handler exists only after the dialog is first shown, so these two methods have no effect before
 * then.
 */
package com.example.tap_pc.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import com.example.tap_pc.R;

public class ShowDialogManager extends Dialog {
    private Handler handler;
    private String sendMessage;
    private TextView mLoadingTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_show_layout);

        // The handler is created here, so success methods called before the first show find it
        // null and do nothing.
        handler = new Handler();
        //设置背景透明
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setDimAmount(0);
        // The back key can close the popup, but a tap outside it cannot.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        mLoadingTv = findViewById(R.id.tipTextView);
        showMessage(sendMessage);
    }

    public ShowDialogManager(Context context) {
        super(context);
    }

    public ShowDialogManager showMessage(String message) {
        sendMessage = message;
        // Before onCreate the text view is null, so the message is kept in sendMessage and onCreate
        // applies it.
        if (!TextUtils.isEmpty(sendMessage) && null != mLoadingTv) {
            mLoadingTv.setText(sendMessage);
        }
        return this;
    }

    /**
     * Timing: the message appears 300 ms after the call and the dismiss runs 600 ms after that,
     * about 900 ms in total.
     */
    public ShowDialogManager showSuccessMessage(final String message) {
        if (handler != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showMessage(message);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Dismiss is skipped when the context is an Activity that is finishing
                            // or destroyed; any other non-null context leads to a dismiss.
                            if (getContext() != null && !(((getContext()) instanceof Activity) && (((Activity) (getContext())).isFinishing() || ((Activity) (getContext())).isDestroyed()))) {
                                dismiss();
                            }
                        }
                    }, 600);

                }
            }, 300);
        }
        return this;
    }

    public ShowDialogManager showSendSuccessMessage() {
        if (handler != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Follows the same 300 ms then 600 ms sequence as showSuccessMessage, with
                    // fixed text in place of a caller-supplied message.
                    showMessage("发送成功");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getContext() != null && !(((getContext()) instanceof Activity) && (((Activity) (getContext())).isFinishing() || ((Activity) (getContext())).isDestroyed()))) {
                                dismiss();
                            }
                        }
                    }, 600);

                }
            }, 300);
        }
        return this;
    }


}

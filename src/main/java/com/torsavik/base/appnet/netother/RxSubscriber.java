/*
 * Bridges an Rx request to an OnNextListener and turns any failure into a numeric code and a
 * user-facing message. onStart opens an optional progress dialog, and either onCompleted or
 * onError closes it. Cancelling that dialog unsubscribes, which stops any later callbacks. With a
 * null listener, results and errors are dropped.
 */
package com.torsavik.base.appnet.netother;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * 把 Rx 的结果交给 OnNextListener。
 * RxSubscriber(context, listener) 在请求期间显示加载框，RxSubscriber(false, context, listener) 不显示。
 */
public class RxSubscriber<T> extends Subscriber<T> {

    private final boolean showLoading;
    private final Context context;
    private final OnNextListener<T> listener;
    private Dialog loadingDialog;

    public RxSubscriber(Context context, OnNextListener<T> listener) {
        this(true, context, listener);
    }

    public RxSubscriber(boolean showLoading, Context context, OnNextListener<T> listener) {
        this.showLoading = showLoading;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (showLoading) {
            showLoadingDialog();
        }
    }

    @Override
    public void onNext(T t) {
        if (listener != null) {
            listener.onNext(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The dialog is dismissed before the failure is mapped, so it is already gone when the
        // listener reacts, for example by showing its own dialog.
        dismissLoadingDialog();
        int code;
        String msg;
        // Order matters here: SocketTimeoutException is an IOException, so it must be tested
        // before the IOException branch or every timeout would report -1. HTTP errors pass the
        // status code through; a 503 gives code 503 and a message containing (503).
        if (e instanceof HttpException) {
            code = ((HttpException) e).code();
            msg = "服务器异常(" + code + ")，请稍后重试";
        } else if (e instanceof SocketTimeoutException) {
            code = -2;
            msg = "网络连接超时，请稍后重试";
        } else if (e instanceof IOException) {
            code = -1;
            msg = "网络连接失败，请稍后重试";
        } else if (e instanceof JsonParseException) {
            code = -3;
            msg = "数据解析失败";
        } else {
            // Only unclassified failures are printed. The local codes -1 to -4 are negative, so
            // they cannot clash with HTTP status codes.
            e.printStackTrace();
            code = -4;
            msg = "请求失败，请稍后重试";
        }
        if (listener != null) {
            listener.onError(context, code, msg);
        }
    }

    @Override
    public void onCompleted() {
        dismissLoadingDialog();
    }

    /**
     * 只有 Activity 才能显示对话框；按返回键关闭加载框时取消请求
     */
    private void showLoadingDialog() {
        // Dialogs need an activity window that is not finishing; with any other context the
        // request simply runs without a dialog.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        loadingDialog = new Dialog(context);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(new ProgressBar(context));
        if (loadingDialog.getWindow() != null) {
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                unsubscribe();
            }
        });
        loadingDialog.show();
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // The field is cleared even when the dialog was not showing, so a later onError or
        // onCompleted finds nothing to dismiss.
        loadingDialog = null;
    }
}

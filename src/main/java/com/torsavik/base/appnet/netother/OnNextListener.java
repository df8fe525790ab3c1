/*
 * Result callback pair for a request: onNext gets each decoded response, and onError gets a code
 * and a message, shown as a toast by default.
 */
package com.torsavik.base.appnet.netother;

import android.content.Context;

import com.torsavik.base.apputils.ToastUtils;

/**
 * 请求结果回调。onNext 收到服务端的响应（包括 code 非 0 的响应），onError 收到网络层的失败。
 */
public abstract class OnNextListener<T> {

    public abstract void onNext(T t);

    /**
     * 默认把错误信息提示给用户（信息为空时不提示）
     */
    public void onError(Context context, int code, String msg) {
        ToastUtils.show(context, msg);
    }
}

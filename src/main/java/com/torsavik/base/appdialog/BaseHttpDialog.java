/*
 * Runs dialog requests on the IO scheduler and delivers results on the main thread. The
 * subscriptions go into one static CompositeSubscription, so destroying it cancels the requests of
 * every dialog at once.
 */
package com.torsavik.base.appdialog;

import com.torsavik.base.appnet.netother.RxSubscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 弹窗管理类的父类：弹窗里发起的请求统一放进一个静态的 CompositeSubscription，页面销毁时取消。
 */
public class BaseHttpDialog {

    private static CompositeSubscription compositeSubscription;

    public static <T> void addSubscription(Observable<T> observable, RxSubscriber<T> subscriber) {
        // An unsubscribed CompositeSubscription cancels anything added to it later, so a new one
        // is made.
        if (compositeSubscription == null || compositeSubscription.isUnsubscribed()) {
            compositeSubscription = new CompositeSubscription();
        }
        compositeSubscription.add(observable
                .subscribeOn(Schedulers.io())  //IO线程加载数据
                .observeOn(AndroidSchedulers.mainThread()) //主线程显示数据
                .subscribe(subscriber));
    }

    /**
     * 取消弹窗中尚未完成的请求
     */
    public static void destroyCompositeSubscription() {
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
            // Setting it to null lets the next addSubscription start fresh.
            compositeSubscription = null;
        }
    }
}

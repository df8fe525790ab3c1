/*
 * Base activity that registers a result launcher, lets subclasses build their views and load data,
 * and ties RxJava subscriptions to the activity's lifetime. onCreate registers the launcher before
 * calling initView and loadData, so subclasses can use register from either one. Launcher results
 * reach subclasses through onActivityForResult, but only when the result is RESULT_OK and carries
 * data. Every subscription joins one CompositeSubscription, which is unsubscribed in onDestroy.
 * List requests also track the latest subscriber, so an older request is cancelled when a new one
 * starts.
 */
package com.example.tap_pc.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Created in onCreate. Subclasses call register.launch(intent) and receive the outcome in
     * onActivityForResult.
     */
    public ActivityResultLauncher<Intent> register;
    /**
     * 管理subscriptions
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * 正在进行的列表请求
     */
    private Subscriber<?> listSubscriber;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration has to happen before the activity starts, and doing it first also makes
        // register non-null inside initView and loadData.
        initactivityResult();
        initView(savedInstanceState);
        loadData();
    }

    //初始化view（子类在这里 setContentView）
    protected abstract void initView(Bundle savedInstanceState);

    //加载数据
    protected abstract void loadData();

    /**
     * Hook with an empty default. It is called only for RESULT_OK results that carry a non-null
     * Intent, so cancelled results and results without data are dropped.
     */
    public void onActivityForResult(Intent data) {
    }

    private void initactivityResult() {
        register = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result != null) {
                    Intent intent = result.getData();
                    if (intent != null && result.getResultCode() == Activity.RESULT_OK) {
                        onActivityForResult(intent);
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops every pending request so that no callback reaches a destroyed activity. Once
        // unsubscribed, a CompositeSubscription also immediately unsubscribes anything added to it
        // later.
        compositeSubscription.unsubscribe();
    }

    /**
     * 原始类型：NetApi 里有的方法返回 Observable<ApiResponse>，订阅者却是 RxSubscriber<ApiResponse<X>>
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected void addSubscription(Observable observable, Subscriber subscriber) {
        // The returned Subscription is kept in the composite so that onDestroy can cancel it.
        compositeSubscription.add(observable
                .subscribeOn(Schedulers.io())  //IO线程加载数据
                .observeOn(AndroidSchedulers.mainThread()) //主线程显示数据
                .subscribe(subscriber));
    }

    /**
     * 列表请求：新请求取消上一个，只有最新的回复能改动列表
     */
    @SuppressWarnings("rawtypes")
    protected void addListSubscription(Observable observable, Subscriber subscriber) {
        if (listSubscriber != null) {
            // Cancels the previous list request so that a slow earlier response cannot overwrite
            // the list after a newer one.
            listSubscriber.unsubscribe();
        }
        listSubscriber = subscriber;
        addSubscription(observable, subscriber);
    }
}

/*
 * Abstract base for fragments: it inflates the layout the subclass picks, runs initView and then
 * loadData, and offers three opt-in helpers. Rx requests added through addSubscription run on the
 * IO scheduler and report on the main thread. They are held in one CompositeSubscription, which
 * onDestroy cancels, and addListSubscription also keeps only the newest list request alive.
 * initactivityResult sets up a launcher whose OK results reach onActivityForResult.
 * initAudioManager starts a settings observer that reports the music-stream volume to
 * onVolumeChange until releaseVolume runs in onDestroy.
 */
package com.example.tap_pc.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torsavik.base.appnet.netother.RxSubscriber;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseFragment extends Fragment {
    public static final String TAG = "BaseFragment";
    /**
     * Set only by initactivityResult and null otherwise, so that call must come before anything
     * launches through it.
     */
    public ActivityResultLauncher<Intent> register;
    /**
     * 管理subscriptions
     */
    public CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * 正在进行的列表请求
     */
    private Subscriber<?> listSubscriber;

    /**
     * Set by initAudioManager; the observer reads it on every change.
     */
    public AudioManager mAudioManager;
    /**
     * Null until initAudioManager runs; releaseVolume uses that null to skip unregistering.
     */
    private VolumeChangeObserver mVolumeChangeObserver;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(setContentViewID(), container, false);
        initView(view);
        // loadData runs before the view is returned, so it can use views set in initView but
        // cannot assume the view is attached yet.
        loadData();
        return view;
    }

    //判断是否连接网络
    public boolean isNetworkConnected() {
        // getActivity() is null once the fragment is detached, so call this only while attached.
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives false; isConnectedOrConnecting also counts a connection still
        // being set up.
        return mNetworkInfo != null && mNetworkInfo.isConnectedOrConnecting();
    }

    //设置加载的报局
    protected abstract int setContentViewID();

    //初始化view
    protected abstract void initView(View inflate);

    //加载数据
    protected abstract void loadData();

    /**
     * Hook for subclasses whose default ignores results; it is reached only for RESULT_OK with a
     * non-null data intent.
     */
    public void onActivityForResult(Intent data) {
    }

    public void initactivityResult() {
        // Registration has to happen before the fragment moves past its created state, for example
        // from onCreate; a later call throws IllegalStateException.
        register = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result != null) {
                    Intent intent = result.getData();
                    // Cancelled results, and OK results with no data intent, are dropped silently.
                    if (intent != null && result.getResultCode() == Activity.RESULT_OK) {
                        onActivityForResult(intent);
                    }
                }
            }
        });
    }

    /**
     * Hook for subclasses; it receives the STREAM_MUSIC level each time the settings observer
     * fires.
     */
    public void onVolumeChange(int volume) {
    }

    /**
     * 初始化AudioManager对象
     */
    public void initAudioManager() {
        // Needs an attached context; the manager is assigned before the observer exists, so
        // onChange never reads it as null.
        mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        // new Handler() binds to the calling thread's looper, so onChange is delivered on that
        // thread; a thread without a looper throws here.
        mVolumeChangeObserver = new VolumeChangeObserver(new Handler());
        // Watching all of Settings.System with descendants means changes unrelated to volume also
        // fire onChange, so onVolumeChange can receive the same level repeatedly.
        getContext().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI,
                true, mVolumeChangeObserver);
    }

    /**
     * 释放Volume监听
     */
    public void releaseVolume() {
        // Skips when initAudioManager never ran.
        if (mVolumeChangeObserver != null)
            getContext().getContentResolver().unregisterContentObserver(mVolumeChangeObserver);
    }

    private class VolumeChangeObserver extends ContentObserver {
        public VolumeChangeObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // Only the music stream is reported, whichever setting changed.
            int volume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            onVolumeChange(volume);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending Rx work is cancelled first, so its results stop reaching a fragment that is
        // being destroyed.
        detachCompositeSubscription();
        releaseVolume();
    }

    public void detachCompositeSubscription() {
        // An empty composite is left usable; a non-empty one is unsubscribed, after which it
        // refuses additions until addSubscription replaces it.
        if (compositeSubscription.hasSubscriptions()) {
            compositeSubscription.unsubscribe();
        }
    }

    protected <T> void addSubscription(Observable<T> observable, RxSubscriber<T> subscriber) {
        // An unsubscribed CompositeSubscription unsubscribes anything added to it at once, so new
        // work after a detach needs a fresh one.
        if (compositeSubscription.isUnsubscribed()) {
            compositeSubscription = new CompositeSubscription();
        }
        // The resulting Subscription is kept so that detachCompositeSubscription can cancel it.
        compositeSubscription.add(observable
                .subscribeOn(Schedulers.io())  //IO线程加载数据
                .observeOn(AndroidSchedulers.mainThread()) //主线程显示数据
                .subscribe(subscriber));
    }

    /**
     * 列表请求：新请求取消上一个，只有最新的回复能改动列表
     */
    protected <T> void addListSubscription(Observable<T> observable, RxSubscriber<T> subscriber) {
        // Example: list request A is still running when B arrives; A's subscriber is unsubscribed
        // here, so a late A reply never reaches the list and only B's does.
        if (listSubscriber != null) {
            listSubscriber.unsubscribe();
        }
        // Remembers the new subscriber so the next list request can cancel it.
        listSubscriber = subscriber;
        addSubscription(observable, subscriber);
    }
}

/*
 * Sets up the whole process when the application starts: the disk cache, the QbSdk web core and
 * SSLUtil. It then points Glide's network image loading at an OkHttp client built from SSLUtil's
 * socket factory and trust manager. SSLUtil must be initialized before that client is built,
 * because the client reads its SSL objects from it.
 */
package com.example.tap_pc.base;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.torsavik.base.apputils.SSLUtil;
import com.torsavik.base.sqlite.DiskCacheManager;
import com.tencent.smtt.sdk.QbSdk;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        DiskCacheManager.initialize(getApplicationContext());

        QbSdk.initX5Environment(getApplicationContext(), new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {
                // Only logs whether the core loaded; startup carries on either way.
                Log.e("@@","加载内核是否成功:"+b);
            }
            @Override
            public void onCoreInitFinished() {

            }
        });
        // 初始化 SSLUtil
        SSLUtil.initialize(this);
        // 处理 SSL 握手
        handleSSLHandshake(this);
    }

    /**
     * Any failure here is printed and swallowed, which leaves Glide with its default loader and
     * lets startup continue.
     */
    private static void handleSSLHandshake(Context context) {
        try {
            // Replacing the GlideUrl-to-InputStream loader routes every Glide URL load through the
            // OkHttp client built below.
            Glide.get(context).getRegistry()
                    .replace(GlideUrl.class, InputStream.class,
                            new OkHttpUrlLoader.Factory(getNoCheckOkHttpClient())
                    );
            SSLUtil.getSSLContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static OkHttpClient getNoCheckOkHttpClient() {
        // Connect, read and write each give up after 30 seconds, and failed connections are
        // retried.
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .sslSocketFactory(SSLUtil.getSSLSocketFactory(),SSLUtil.getX509TrustManager())
                .retryOnConnectionFailure(true)
                .build();
    }
}

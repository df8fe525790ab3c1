/*
 * Keeps one Retrofit per base URL, all built on one OkHttpClient whose interceptor attaches the
 * stored token. createApi reads the base URL on every call, so a changed URL gets its own cached
 * Retrofit.
 */
package com.torsavik.base.appnet;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.torsavik.base.appnet.netother.HttpConstant;
import com.torsavik.base.sqlite.DiskCacheManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求入口：Retrofit（Gson + RxJava1）跑在 OkHttp 上，地址取 HttpConstant.getBaseUrl()。
 * 每个请求都带上登录时保存的 token（请求头 "token"，为空时不带）。
 */
public class NetWork {

    /**
     * Used as the Content-Type of bodies built by Body().
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");
    private static final Gson GSON = new Gson();

    /**
     * 每个 baseUrl 一个 Retrofit
     */
    private static final Map<String, Retrofit> RETROFITS = new HashMap<>();
    /**
     * Created on first use inside getRetrofit's lock and shared by every Retrofit.
     */
    private static OkHttpClient sClient;

    public static <T> T createApi(Class<T> service) {
        // Each call creates a new service proxy, while the Retrofit behind it is cached.
        return getRetrofit(HttpConstant.getBaseUrl()).create(service);
    }

    /**
     * 把参数转成 JSON 请求体（application/json; charset=UTF-8）
     */
    public static RequestBody Body(Map<String, Object> map) {
        // Gson writes the map as a JSON object, and nested maps and lists become nested JSON.
        return RequestBody.create(JSON, GSON.toJson(map));
    }

    /**
     * synchronized guards both the map and the lazy client creation, because getClient is called
     * only from here.
     */
    private static synchronized Retrofit getRetrofit(String baseUrl) {
        Retrofit retrofit = RETROFITS.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            RETROFITS.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    private static OkHttpClient getClient() {
        if (sClient == null) {
            sClient = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            // 每次请求时读取，登录、退出后立即生效
                            String token = DiskCacheManager.getString(DiskCacheManager.TOKEN);
                            // A null or empty token leaves the request unchanged.
                            if (!TextUtils.isEmpty(token)) {
                                // header() replaces any "token" header the request already had.
                                request = request.newBuilder().header("token", token).build();
                            }
                            return chain.proceed(request);
                        }
                    })
                    .build();
        }
        return sClient;
    }
}

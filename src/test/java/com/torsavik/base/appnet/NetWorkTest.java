/*
 * Starts a local HTTP server on a free port before each test, points the tap.server.url system
 * property at it and stores a token through DiskCacheManager, then checks three round trips
 * through NetApi and RxSubscriber. The server handler and the test thread share seenToken, and the
 * handler only fills it when a request arrives. A Recorder listener collects every onNext value,
 * error code and message. run() subscribes on the IO scheduler and keeps idling the paused
 * Robolectric main looper, so answers delivered on the main thread reach the Recorder before the
 * assertions read it.
 */
package com.torsavik.base.appnet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;

import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.entity.AppVersionEntity;
import com.example.tap_pc.entity.MineInfoEntity;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.torsavik.base.sqlite.DiskCacheManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * NetWork + RxSubscriber against a small HTTP server started here: the stored token reaches the server,
 * the answer comes back to onNext, an HTTP 500 and a refused connection come back to onError.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetWorkTest {

    /**
     * Created fresh in setUp and stopped in tearDown; the test also stops it midway to get a
     * refused connection.
     */
    private HttpServer server;
    /**
     * The handler runs on the server's own thread, so the header value is passed back to the test
     * thread through an AtomicReference.
     */
    private final AtomicReference<String> seenToken = new AtomicReference<>();

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, and a backlog of 0 means the system default, so
        // parallel runs do not collide.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/shop-service/appCounselor/getMyData", exchange -> {
            seenToken.set(exchange.getRequestHeaders().getFirst("token"));
            // The body carries code 0 and data with name and userNum, which are exactly the values
            // the success assertions check.
            respond(exchange, 200, "{\"code\":0,\"message\":\"成功\",\"data\":{\"name\":\"林老师\",\"userNum\":3},\"time\":1}");
        });
        // A 500 status with an empty JSON object; the test expects the status itself, 500, to
        // reach onError as the code.
        server.createContext("/system-service/appVersion/getNewVersion", exchange -> respond(exchange, 500, "{}"));
        server.start();
        System.setProperty("tap.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        DiskCacheManager.initialize(RuntimeEnvironment.getApplication());
        // The value the first assertion expects to arrive in the token request header.
        DiskCacheManager.putString(DiskCacheManager.TOKEN, "token-abc");
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Cleared so a later test cannot reach a port that no longer serves.
        System.clearProperty("tap.server.url");
    }

    @Test
    public void tokenReachesServerAnswerReachesOnNextAndFailuresReachOnError() {
        Context context = RuntimeEnvironment.getApplication();
        NetApi api = NetWork.createApi(NetApi.class);

        // 成功：请求头带着保存的 token，响应回到 onNext
        Recorder<ApiResponse<MineInfoEntity>> ok = new Recorder<>();
        run(api.sendGetMyData(), new RxSubscriber<>(false, context, ok), ok);
        assertEquals("token-abc", seenToken.get());
        assertTrue(ok.errors.isEmpty());
        assertEquals(1, ok.results.size());
        assertEquals(0, ok.results.get(0).code);
        assertEquals("林老师", ok.results.get(0).data.name);
        assertEquals(3, ok.results.get(0).data.userNum);

        // HTTP 500：带加载框的构造，错误码交给 onError，默认提示信息，加载框关闭
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder<ApiResponse<AppVersionEntity>> http500 = new Recorder<>();
        run(api.sendGetNewVersion(new HashMap<>()), new RxSubscriber<>(activity, http500), http500);
        assertTrue(http500.results.isEmpty());
        assertEquals(List.of(500), http500.errors);
        // Ties the latest toast to the message onError received, whatever that default text is.
        assertEquals(http500.messages.get(0), ShadowToast.getTextOfLatestToast());
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotNull(loading);
        // The dialog was created for the request and must be dismissed once the error has been
        // handled.
        assertFalse(loading.isShowing());

        // 服务端停止：连接失败交给 onError
        server.stop(0);
        Recorder<ApiResponse<MineInfoEntity>> refused = new Recorder<>();
        run(api.sendGetMyData(), new RxSubscriber<>(false, context, refused), refused);
        assertTrue(refused.results.isEmpty());
        assertEquals(1, refused.errors.size());
        assertEquals("网络连接失败，请稍后重试", refused.messages.get(0));
    }

    /**
     * Subscribes the way the screens do (IO thread, answer on the main thread) and runs the paused main
     * looper until the listener has been called.
     */
    private static <T> void run(Observable<T> observable, RxSubscriber<T> subscriber, Recorder<T> recorder) {
        // Under Robolectric the main looper is paused, so the main-thread delivery from observeOn
        // waits in the queue until the looper is idled.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
        // A 20-second deadline keeps a hung request from blocking the suite; on timeout the
        // Recorder stays empty and the assertions fail instead.
        long end = System.currentTimeMillis() + 20000;
        while (recorder.results.isEmpty() && recorder.errors.isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                // Gives the IO thread time to finish the request between idles instead of
                // spinning.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops waiting.
                Thread.currentThread().interrupt();
                return;
            }
        }
        // One more idle runs anything posted on the main thread after the listener call, such as
        // dismissing the loading dialog.
        ShadowLooper.idleMainLooper();
    }

    private static void respond(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        // The length is the byte count, not the character count: each Chinese character is three
        // bytes in UTF-8, so "成功" alone counts 6.
        exchange.sendResponseHeaders(status, bytes.length);
        // Closing the body stream completes the exchange.
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static class Recorder<T> extends OnNextListener<T> {
        final List<T> results = new ArrayList<>();
        final List<Integer> errors = new ArrayList<>();
        final List<String> messages = new ArrayList<>();

        @Override
        public void onNext(T t) {
            results.add(t);
        }

        @Override
        public void onError(Context context, int code, String msg) {
            // Keeps OnNextListener's own error handling running before the code and message are
            // recorded.
            super.onError(context, code, msg);
            errors.add(code);
            messages.add(msg);
        }
    }
}

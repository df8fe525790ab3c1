package com.example.tap_pc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.tap_pc.ui.MainActivity;
import com.example.tap_pc.ui.activity.account.LaunchActivity;
import com.example.tap_pc.ui.activity.account.LoginActivity;
import com.example.tap_pc.utils.DoubleClickUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import tapserver.TapServer;

/**
 * Drives the app as its host would: starts the server replacement of stubs/ in-process, points the app's
 * settings at it, starts activities from the intents the app sends, and reads and taps what the screens show.
 */
public class AppDriver {
    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "Tap12345";

    public final TapServer server;
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    public AppDriver() {
        this(0);
    }

    /** port 0: a free one. */
    public AppDriver(int port) {
        try {
            server = TapServer.start(port);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("tap.server.url", server.baseUrl());
        System.setProperty("tap.oss.endpoint", server.baseUrl().substring(0, server.baseUrl().length() - 1));
        // a new process: the double-tap guard keeps no tap of an earlier test (Robolectric keeps static fields, not the clock)
        try {
            Field clicked = DoubleClickUtils.class.getDeclaredField("sClicked");
            clicked.setAccessible(true);
            clicked.set(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // a device has an Android ID, which the login sends; Robolectric's has none until set
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device-1");
    }

    public void close() {
        for (ActivityController<? extends Activity> c : controllers) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed by the app
            }
        }
        server.stop();
    }

    /** Starts an activity the way the system would, from an intent. */
    public <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    /** The next activity the app started, which must be cls; started as the system would. */
    public <T extends Activity> T next(Class<T> cls) {
        Intent intent = waitForIntent();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    public Intent waitForIntent() {
        Intent[] found = new Intent[1];
        waitFor("an activity started", () -> (found[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return found[0];
    }

    /** Runs the main looper's due tasks. */
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's clock run on, e.g. past a delayed start. */
    public void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds: server answers arrive on it from the I/O threads. */
    public void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Runs the main looper until the server has had no request for a while: the screen has its answers. */
    public void settle() {
        int seen = -1;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 300) {
            idle();
            int served = server.served.get();
            if (served != seen) {
                seen = served;
                quietSince = System.currentTimeMillis();
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Where the start command prints what each screen shows; null in tests. */
    public java.io.PrintStream out;

    public void show(String screen, String text) {
        if (out != null) {
            out.println("== " + screen + "\n   " + text);
        }
    }

    /** From the start: LaunchActivity, the agreement on first launch accepted, a password login, MainActivity. */
    public MainActivity loginFromStart() {
        LaunchActivity launch = start(LaunchActivity.class, new Intent());
        waitFor("the agreement dialog", () -> latestDialog() != null && latestDialog().findViewById(R.id.accept_tv) != null);
        show(launch.getClass().getSimpleName() + ", agreement dialog", dialogText());
        click(latestDialog().findViewById(R.id.accept_tv));
        LoginActivity login = next(LoginActivity.class);
        settle();
        show("LoginActivity", screen(login));
        click(login.findViewById(R.id.account_login_tv));
        type(login.findViewById(R.id.ed_phone), PHONE);
        type(login.findViewById(R.id.ed_password), PASSWORD);
        click(login.findViewById(R.id.ydbjs_layout));
        show("LoginActivity, account login filled in", screen(login));
        click(login.findViewById(R.id.login_layout));
        MainActivity main = next(MainActivity.class);
        settle();
        return main;
    }

    public void click(View view) {
        assertNotNull(view);
        view.performClick();
        idle();
    }

    /** Scrolls the list to its last row, the footer, as a user does; it lays out. */
    public void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idleFor(50);
    }

    public void type(View editText, String text) {
        ((EditText) editText).setText(text);
        idle();
    }

    /** The visible view showing exactly this text under root, or null. */
    public static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** What a screen shows: the visible texts of its view tree, in order, web pages as their text. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static String screen(Activity activity) {
        return String.join(" | ", texts(activity.getWindow().getDecorView()));
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0 && view instanceof EditText && ((EditText) view).getHint() != null) {
                text = "[" + ((EditText) view).getHint() + "]";
            }
            if (text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        } else if (view instanceof WebView && shadowOf((WebView) view).getLastLoadDataWithBaseURL() != null) {
            String html = shadowOf((WebView) view).getLastLoadDataWithBaseURL().data;
            out.add(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT).toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The dialog shown last that still shows (a request's loading dialog, once gone, does not hide the one below it). */
    public static Dialog latestDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The showing dialog that holds the view, or null (dialogs of several requests may show at once). */
    public static Dialog dialogWith(int viewId) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        return null;
    }

    public static String dialogText() {
        Dialog dialog = latestDialog();
        return dialog == null ? "" : String.join(" | ", texts(dialog.getWindow().getDecorView()));
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Holds the I/O scheduler busy: requests made until the returned call are taken up only after it, as on a
     * slow network, so that the system's lifecycle steps come first.
     */
    public static Runnable holdIo() {
        CountDownLatch busy = new CountDownLatch(1);
        ExecutorService io = Executors.newSingleThreadExecutor();
        io.execute(() -> {
            try {
                busy.await();
            } catch (InterruptedException ignored) {
            }
        });
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.from(io));
        return () -> {
            RxJavaHooks.setOnIOScheduler(null);
            busy.countDown();
            io.shutdown();
        };
    }

    /** The controller of an activity started here, for the lifecycle steps the system takes (pause on leaving, resume on return). */
    public ActivityController<? extends Activity> controller(Activity activity) {
        for (ActivityController<? extends Activity> c : controllers) {
            if (c.get() == activity) {
                return c;
            }
        }
        throw new IllegalArgumentException(activity + " was not started here");
    }
}

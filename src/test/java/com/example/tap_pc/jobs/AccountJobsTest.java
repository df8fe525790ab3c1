package com.example.tap_pc.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.tap_pc.AppDriver;
import com.example.tap_pc.R;
import com.example.tap_pc.ui.MainActivity;
import com.example.tap_pc.ui.activity.account.LaunchActivity;
import com.example.tap_pc.ui.activity.account.LoginActivity;
import com.torsavik.base.sqlite.DiskCacheManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Account jobs (jobs.md §A), each from the app's start against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.close();
    }

    /** J01: the first launch shows the server's agreement; accept leads to login; a second launch skips it. */
    @Test
    public void j01FirstLaunchAgreement() {
        LaunchActivity launch = app.start(LaunchActivity.class, new Intent());
        app.waitFor("the agreement", () -> AppDriver.dialogText().contains("隐私政策"));
        app.click(AppDriver.latestDialog().findViewById(R.id.accept_tv));
        app.next(LoginActivity.class);
        assertTrue(launch.isFinishing());
        assertFalse(DiskCacheManager.getBoolean("FirstLaunch", true));

        app.settle();
        app.start(LaunchActivity.class, new Intent());
        app.settle();
        assertFalse("no agreement asked for again", AppDriver.dialogText().contains("隐私政策"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        app.idleFor(2000);
        app.next(LoginActivity.class);
    }

    /** J03: a password login with the seeded account opens MainActivity; a wrong password stays with the server's message. */
    @Test
    public void j03PasswordLogin() {
        MainActivity main = app.loginFromStart();
        String token = DiskCacheManager.getString(DiskCacheManager.TOKEN);
        assertNotNull(app.server.store().counselorByToken(token));
        assertTrue(DiskCacheManager.getBoolean(DiskCacheManager.LOGIN_STATUS));
        assertEquals(AppDriver.PHONE, DiskCacheManager.getString("loginAccount"));
        app.waitFor("the consult tab's plan", () -> AppDriver.screen(main).contains("李思思"));

        LoginActivity login = app.start(LoginActivity.class, new Intent());
        assertEquals(AppDriver.PHONE, ((android.widget.TextView) login.findViewById(R.id.ed_phone)).getText().toString());
        app.type(login.findViewById(R.id.ed_password), "wrong-password");
        app.click(login.findViewById(R.id.login_layout));
        app.waitFor("the server's message", () -> "账号或密码错误".equals(AppDriver.toast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }
}

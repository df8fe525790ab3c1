/*
 * Drives the account screens end to end through AppDriver, starting at LaunchActivity either
 * directly, through loginScreen, or through AppDriver.loginFromStart. Each test clicks and types
 * into real views and follows each started activity with app.next. A local server replacement,
 * reached through app.server.store(), issues codes and holds counselors, uploaded objects and the
 * version record. Assertions check both the UI (screen text, toasts, dialogs, drawables) and the
 * state left in DiskCacheManager and the store. The private helpers at the end chain the common
 * steps: getting past the first-launch agreement, filling login and password forms, and reading an
 * issued code back from the store.
 */
package com.example.tap_pc.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.tap_pc.AppDriver;
import com.example.tap_pc.R;
import com.example.tap_pc.db.UserInfoManager;
import com.example.tap_pc.ui.MainActivity;
import com.example.tap_pc.ui.activity.account.LaunchActivity;
import com.example.tap_pc.ui.activity.account.LoginActivity;
import com.example.tap_pc.ui.activity.account.PasswordNewActivity;
import com.example.tap_pc.ui.activity.account.PasswordRetrieveActivity;
import com.example.tap_pc.ui.activity.account.PasswordSetActivity;
import com.example.tap_pc.ui.activity.account.RegisterActivity;
import com.example.tap_pc.ui.activity.account.RegisterUserInfoActivity;
import com.example.tap_pc.ui.activity.account.ResultStatusActivity;
import com.example.tap_pc.ui.activity.account.UpdateBindNewPhoneEmailActivity;
import com.example.tap_pc.ui.activity.account.UpdateBindPhoneEmailActivity;
import com.example.tap_pc.ui.activity.mine.setting.SettingActivity;
import com.example.tap_pc.ui.activity.mine.userdetails.MineDetailsActivity;
import com.example.tap_pc.ui.activity.mine.userdetails.UserEditInfoActivity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.google.gson.JsonObject;
import com.torsavik.base.sqlite.DiskCacheManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

/** Account jobs (jobs.md §A), each from the app's start against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * JUnit creates a new instance for every test method, so each test gets its own driver, which
     * tearDown closes.
     */
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        // Runs even when a test fails, so a driver left open by a failed assertion is still
        // closed.
        app.close();
    }

    /** J01: the first launch shows the server's agreement; accept leads to login; a second launch skips it. */
    @Test
    public void j01FirstLaunchAgreement() {
        LaunchActivity launch = app.start(LaunchActivity.class, new Intent());
        // The agreement text comes from the server, so the test polls for it instead of checking
        // once.
        app.waitFor("the server's agreement", () -> AppDriver.dialogText().contains("我们重视您的个人信息保护。本政策说明我们如何收集、使用和保护您的信息。"));
        app.click(AppDriver.latestDialog().findViewById(R.id.accept_tv));
        app.next(LoginActivity.class);
        // Accepting both opens the login screen and finishes the launch screen.
        assertTrue(launch.isFinishing());
        // An unset key would return the default true, so false shows that accepting wrote the
        // first-launch flag.
        assertFalse(DiskCacheManager.getBoolean("FirstLaunch", true));

        app.settle();
        app.start(LaunchActivity.class, new Intent());
        app.settle();
        assertFalse("no agreement asked for again", AppDriver.dialogText().contains("隐私政策"));
        // Nothing is started straight away on a second launch. The login screen appears only after
        // idleFor advances the clock by 2000 ms.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        app.idleFor(2000);
        app.next(LoginActivity.class);
    }

    /** J03: a password login with the seeded account opens MainActivity; a wrong password stays with the server's message. */
    @Test
    public void j03PasswordLogin() {
        MainActivity main = app.loginFromStart();
        String token = DiskCacheManager.getString(DiskCacheManager.TOKEN);
        // The token cached on the device must map to a counselor in the server store, which ties
        // the local login to a server session.
        assertNotNull(app.server.store().counselorByToken(token));
        assertTrue(DiskCacheManager.getBoolean(DiskCacheManager.LOGIN_STATUS));
        // Only the account is remembered for the next login; the stored password reads back empty.
        assertEquals(AppDriver.PHONE, DiskCacheManager.getString("loginAccount"));
        assertEquals("the password isn't stored", "", DiskCacheManager.getString("loginPassword"));
        app.waitFor("the consult tab's plan", () -> AppDriver.screen(main).contains("李思思"));

        // Opening the login screen again shows the remembered phone prefilled and the password
        // field empty.
        LoginActivity login = app.start(LoginActivity.class, new Intent());
        assertEquals(AppDriver.PHONE, ((android.widget.TextView) login.findViewById(R.id.ed_phone)).getText().toString());
        assertEquals("", ((TextView) login.findViewById(R.id.ed_password)).getText().toString());
        app.type(login.findViewById(R.id.ed_password), "wrong-password");
        app.click(login.findViewById(R.id.login_layout));
        // The toast carries the server's error text, and it appears only after the request
        // returns, hence the wait.
        app.waitFor("the server's message", () -> "账号或密码错误".equals(AppDriver.toast()));
        // No activity started and the screen not finishing means a failed login stays on the login
        // screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    /** J02: the code the server issued logs in by phone and code. */
    @Test
    public void j02CodeLogin() {
        LoginActivity login = loginScreen();
        app.click(login.findViewById(R.id.phone_login_tv));
        app.type(login.findViewById(R.id.ed_phone), AppDriver.PHONE);
        app.click(login.findViewById(R.id.code_hint_tv));
        app.waitFor("the countdown", () -> AppDriver.screen(login).contains("秒后重新发送"));
        app.controller(login).pause().stop();   // the user reads the SMS in another app and comes back
        app.controller(login).restart().start().resume();
        // Advancing the clock by 60 000 ms after the stop and restart must bring the code button
        // back to its initial label, so the countdown kept running across the pause.
        app.idleFor(60_000);
        assertEquals("a new code can be asked for", "获取验证码", ((TextView) login.findViewById(R.id.code_hint_tv)).getText().toString());
        // The code typed is the last one the server store issued to this phone.
        app.type(login.findViewById(R.id.ed_code), app.server.store().lastCode(AppDriver.PHONE));
        // Ticks the terms box before logging in, as logIn does when loginAccept is not yet set.
        app.click(login.findViewById(R.id.ydbjs_layout));
        app.click(login.findViewById(R.id.login_layout));
        app.next(MainActivity.class);
        // 10001 is the counselor id the session resolves to for the seeded phone; j08 looks the
        // account up by the same id.
        assertEquals("10001", str(app.server.store().counselorByToken(DiskCacheManager.getString(DiskCacheManager.TOKEN)), "counselorId"));
        // loginType is read with -1 as its default, so 0 shows that the code login wrote it.
        assertEquals(0, DiskCacheManager.getInt("loginType", -1));
    }

    /** J04: the links open the terms and the privacy policy; accept ticks the box, still ticked when the screen comes back. */
    @Test
    public void j04ReadAndAcceptTerms() {
        LoginActivity login = loginScreen();
        ImageView tick = login.findViewById(R.id.ydbjs_select_img);
        // getCreatedFromResId tells which mipmap the ImageView's drawable was loaded from, so the
        // tick state is checked through the image resource: off before, on after accepting.
        assertEquals(R.mipmap.ic_accept_off, shadowOf(tick.getDrawable()).getCreatedFromResId());
        // The link has no view of its own; tapLink finds the ClickableSpan that starts at the
        // label and calls it.
        tapLink(login.findViewById(R.id.ydbjs_hint_tv), "《服务条款》");
        app.waitFor("the terms", () -> AppDriver.dialogText().contains("塔普咨询师用户协议"));
        // The privacy policy is opened from within the terms dialog.
        app.click(AppDriver.latestDialog().findViewById(R.id.private_agreement_layout));
        app.waitFor("the privacy policy", () -> AppDriver.dialogText().contains("塔普咨询师隐私政策"));
        app.click(AppDriver.latestDialog().findViewById(R.id.accept_tv));
        // Accepting dismisses the dialog, leaving no latest dialog.
        assertNull(AppDriver.latestDialog());
        assertEquals(R.mipmap.ic_accept_on, shadowOf(tick.getDrawable()).getCreatedFromResId());
        app.click(login.findViewById(R.id.forget_password_tv));
        app.controller(login).pause().stop();   // the system, as 忘记密码 covers it and back returns
        app.controller(login).restart().start().resume();
        // The tick survives the stop and restart of the login screen.
        assertEquals(R.mipmap.ic_accept_on, shadowOf(tick.getDrawable()).getCreatedFromResId());
    }

    /** J05: phone and code, then name, avatar (uploaded), gender and birthday, then the password; the new account logs in. */
    @Test
    public void j05Register() throws Exception {
        String phone = "13700000001";
        app.click(loginScreen().findViewById(R.id.register_tv));
        RegisterActivity register = app.next(RegisterActivity.class);
        app.type(register.findViewById(R.id.ed_account_tv), phone);
        app.click(register.findViewById(R.id.send_code_tv));
        // The code may be recorded after the click returns, so the test waits for lastCode to
        // become non-null.
        app.waitFor("a code", () -> app.server.store().lastCode(phone) != null);
        app.type(register.findViewById(R.id.ed_code_tv), app.server.store().lastCode(phone));
        app.click(register.findViewById(R.id.next_tv));

        RegisterUserInfoActivity info = app.next(RegisterUserInfoActivity.class);
        app.click(info.findViewById(R.id.user_avatar_img));
        // waitForIntent returns the intent the avatar tap started; a GET_CONTENT action shows that
        // it asks a content picker.
        Intent picker = app.waitForIntent();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The picker's reply is faked: a PNG is written into the app cache, and its file URI comes
        // back through receiveResult as a RESULT_OK answer to the same intent.
        File png = new File(info.getCacheDir(), "avatar.png");
        Files.write(png.toPath(), Base64.getDecoder().decode(PNG));
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The upload finishes some time after the result arrives, so the test waits until the
        // store's objects map holds an entry.
        app.waitFor("the avatar uploaded", () -> !app.server.store().objects.isEmpty());
        app.settle();
        app.type(info.findViewById(R.id.ed_name_tv), "王小明");
        app.click(info.findViewById(R.id.select_gender_tv));
        ((WheelView) AppDriver.latestDialog().findViewById(R.id.wheelview)).setDefaultPosition(1);
        // The gender wheel is confirmed at position 1. The screen then shows 女, and the server
        // stores gender as true.
        app.click(AppDriver.latestDialog().findViewById(R.id.sure_tv));
        app.click(info.findViewById(R.id.select_birthday_tv));
        // The birthday dialog is confirmed at its default date. The label it produces is captured
        // and later compared with the birthday the server stored.
        app.click(AppDriver.latestDialog().findViewById(R.id.sure_tv));
        String birthday = ((TextView) info.findViewById(R.id.select_birthday_tv)).getText().toString();
        assertTrue(AppDriver.screen(info).contains("女"));
        app.click(info.findViewById(R.id.next_tv));

        PasswordSetActivity set = app.next(PasswordSetActivity.class);
        // The phone entered on the first screen carries through to the password screen.
        assertTrue(AppDriver.screen(set).contains(phone));
        app.type(set.findViewById(R.id.ed_password_tv), "New12345");
        app.type(set.findViewById(R.id.ed_sure_password_tv), "New12345");
        app.click(set.findViewById(R.id.sure_tv));
        ResultStatusActivity result = app.next(ResultStatusActivity.class);
        assertTrue(AppDriver.screen(result).contains("注册成功"));
        // The new counselor is looked up by phone in the store's counselors collection.
        JsonObject c = app.server.store().find("counselors", "phone", phone);
        assertEquals("王小明", str(c, "name"));
        assertEquals(birthday, str(c, "birthday"));
        assertTrue(c.get("gender").getAsBoolean());
        // headPic holds the key under which the upload was stored, which links the account to the
        // uploaded avatar.
        assertTrue(app.server.store().objects.containsKey(str(c, "headPic")));

        // findText finds the button inside btn_next by its label.
        app.click(AppDriver.findText(result.findViewById(R.id.btn_next), "立即登录"));
        // Ends with a real password login as the new account.
        logIn(app.next(LoginActivity.class), phone, "New12345");
    }

    /** J06: forgotten password: a code, a new password, then a login with it. */
    @Test
    public void j06RetrieveForgottenPassword() {
        app.click(loginScreen().findViewById(R.id.forget_password_tv));
        newPasswordByCode(app.next(PasswordRetrieveActivity.class), "Reset1234");
        ResultStatusActivity result = app.next(ResultStatusActivity.class);
        assertTrue(AppDriver.screen(result).contains("新密码设置成功"));
        app.click(AppDriver.findText(result.findViewById(R.id.btn_next), "返回首页"));
        // Logging in with the new password proves the reset took effect.
        logIn(app.next(LoginActivity.class), AppDriver.PHONE, "Reset1234");
    }

    /** J07: Mine → settings → change password (phone prefilled and locked); a new login is needed, with the new one. */
    @Test
    public void j07ChangePassword() {
        MainActivity main = app.loginFromStart();
        app.click(main.findViewById(R.id.mine_layout));
        app.click(main.findViewById(R.id.setting_tv));
        app.click(app.next(SettingActivity.class).findViewById(R.id.update_password_tv));
        PasswordRetrieveActivity retrieve = app.next(PasswordRetrieveActivity.class);
        // Opened from settings, the account field is disabled.
        assertFalse(retrieve.findViewById(R.id.ed_account_tv).isEnabled());
        newPasswordByCode(retrieve, "Change123");
        ResultStatusActivity result = app.next(ResultStatusActivity.class);
        assertTrue(AppDriver.screen(result).contains("新密码设置成功"));
        app.click(AppDriver.findText(result.findViewById(R.id.btn_next), "重新登录"));
        LoginActivity login = app.next(LoginActivity.class);
        // Choosing to log in again cleared the cached token, so the old session is gone from the
        // device.
        assertEquals("", DiskCacheManager.getString(DiskCacheManager.TOKEN));
        logIn(login, AppDriver.PHONE, "Change123");
    }

    /** J08: Mine → my details → edit → change the bound phone (old one verified, new one verified); the cached login follows. */
    @Test
    public void j08ChangeBoundPhone() {
        String phone = "13700000002";
        MainActivity main = app.loginFromStart();
        app.click(main.findViewById(R.id.mine_layout));
        app.click(main.findViewById(R.id.user_data_tv));
        MineDetailsActivity details = app.next(MineDetailsActivity.class);
        // settle lets the details screen finish loading before the edit button is tapped.
        app.settle();
        app.click(details.findViewById(R.id.ed_data_layout));
        UserEditInfoActivity edit = app.next(UserEditInfoActivity.class);
        // The change button is found by its text anywhere in the edit screen's view tree.
        app.click(AppDriver.findText(edit.getWindow().getDecorView(), "更换绑定"));

        UpdateBindPhoneEmailActivity old = app.next(UpdateBindPhoneEmailActivity.class);
        // The old phone is verified with the code issued to it, then the new phone with its own
        // code.
        verifyByCode(old, AppDriver.PHONE);
        UpdateBindNewPhoneEmailActivity fresh = app.next(UpdateBindNewPhoneEmailActivity.class);
        app.type(fresh.findViewById(R.id.ed_account_tv), phone);
        verifyByCode(fresh, phone);
        ResultStatusActivity result = app.next(ResultStatusActivity.class);
        assertTrue(AppDriver.screen(result).contains("更新成功"));
        // The change lands both on the server record and, on the next line, in the locally cached
        // login info.
        assertEquals(phone, str(app.server.store().find("counselors", "counselorId", "10001"), "phone"));
        assertEquals(phone, UserInfoManager.getLoginInfo().userLoginInfo.phone);

        app.click(AppDriver.findText(result.findViewById(R.id.btn_next), "返回"));
        UserEditInfoActivity again = app.next(UserEditInfoActivity.class);
        // Going back shows the edit screen again, refreshed with the new phone.
        app.waitFor("the new phone", () -> AppDriver.screen(again).contains(phone));
    }

    /** J09: a newer version on the server prompts for an update at login and on the main screen; update opens the download. */
    @Test
    public void j09UpdatePrompt() {
        // The version is changed under the store's monitor, the same lock str takes when it reads
        // store objects.
        synchronized (app.server.store()) {
            app.server.store().version.addProperty("versionNum", "1.1.0");
        }
        MainActivity main = app.loginFromStart();
        app.waitFor("the update dialog", () -> AppDriver.dialogWith(R.id.update_tv) != null);
        // Among all shown dialogs, exactly two carry update_tv, one from each check.
        assertEquals("one at login, one on the main screen", 2,
                ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.update_tv) != null).count());
        Dialog update = AppDriver.dialogWith(R.id.update_tv);
        assertTrue(AppDriver.texts(update.getWindow().getDecorView()).toString().contains("优化咨询体验"));
        app.click(update.findViewById(R.id.update_tv));
        // Tapping update starts a VIEW intent whose data is the downloadUrl from the version
        // record.
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(str(app.server.store().version, "downloadUrl"), download.getDataString());
        app.click(update.findViewById(R.id.cancel_tv));
        // Cancel dismisses the same dialog that update was tapped on.
        assertFalse(update.isShowing());
    }

    /** The harmless mistakes: an empty phone, a wrong code, a short password, two passwords that differ. */
    @Test
    public void mistakesShowTheirMessages() {
        LoginActivity login = loginScreen();
        app.click(login.findViewById(R.id.phone_login_tv));
        // With no phone entered, the prompt appears at once, with no server round trip to wait
        // for.
        app.click(login.findViewById(R.id.login_layout));
        assertEquals("请输入手机号", AppDriver.toast());
        app.type(login.findViewById(R.id.ed_phone), AppDriver.PHONE);
        app.click(login.findViewById(R.id.code_hint_tv));
        app.waitFor("a code", () -> app.server.store().lastCode(AppDriver.PHONE) != null);
        // Picks a code that is sure to differ from the issued one, so the server rejects it.
        String wrong = app.server.store().lastCode(AppDriver.PHONE).equals("000000") ? "111111" : "000000";
        app.type(login.findViewById(R.id.ed_code), wrong);
        app.click(login.findViewById(R.id.ydbjs_layout));
        app.click(login.findViewById(R.id.login_layout));
        app.waitFor("the server's message", () -> "验证码错误".equals(AppDriver.toast()));

        app.click(login.findViewById(R.id.forget_password_tv));
        PasswordRetrieveActivity retrieve = app.next(PasswordRetrieveActivity.class);
        app.type(retrieve.findViewById(R.id.ed_account_tv), AppDriver.PHONE);
        verifyByCode(retrieve, AppDriver.PHONE);
        PasswordNewActivity newPassword = app.next(PasswordNewActivity.class);
        // Short1 has six characters, fewer than the eight that the message asks for.
        app.type(newPassword.findViewById(R.id.ed_password_tv), "Short1");
        app.type(newPassword.findViewById(R.id.ed_sure_password_tv), "Short1");
        app.click(newPassword.findViewById(R.id.next_tv));
        assertEquals("请输入8位以上大小写字母、数字组合", AppDriver.toast());
        // The confirmation field is typed first and the password second. Short123 meets the length
        // rule but differs from Other123, so only the mismatch message remains.
        app.type(newPassword.findViewById(R.id.ed_sure_password_tv), "Other123");
        app.type(newPassword.findViewById(R.id.ed_password_tv), "Short123");
        app.click(newPassword.findViewById(R.id.next_tv));
        assertEquals("两次密码不一致", AppDriver.toast());
    }

    // ---- steps shared by the jobs above ----

    /** A 1x1 PNG. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";

    /** From the start: the first-launch agreement accepted, the login screen. */
    private LoginActivity loginScreen() {
        app.start(LaunchActivity.class, new Intent());
        // Waits until the latest dialog contains accept_tv, which marks it as the agreement and
        // not some other dialog.
        app.waitFor("the agreement", () -> AppDriver.latestDialog() != null && AppDriver.latestDialog().findViewById(R.id.accept_tv) != null);
        app.click(AppDriver.latestDialog().findViewById(R.id.accept_tv));
        LoginActivity login = app.next(LoginActivity.class);
        // settle lets the login screen finish its start-up work before callers type into it.
        app.settle();
        return login;
    }

    /** A password login on the login screen, which opens MainActivity. */
    private void logIn(LoginActivity login, String account, String password) {
        app.settle();
        // Switches to the account-and-password form, since the screen may have been left in code
        // mode.
        app.click(login.findViewById(R.id.account_login_tv));
        app.type(login.findViewById(R.id.ed_phone), account);
        app.type(login.findViewById(R.id.ed_password), password);
        // The box is clicked only when loginAccept is not yet true, so an earlier acceptance is
        // left as it is.
        if (!DiskCacheManager.getBoolean("loginAccept", false)) {
            app.click(login.findViewById(R.id.ydbjs_layout));
        }
        app.click(login.findViewById(R.id.login_layout));
        app.next(MainActivity.class);
        // The token the app cached must belong to a counselor whose phone is the account that was
        // typed.
        assertEquals(account, str(app.server.store().counselorByToken(DiskCacheManager.getString(DiskCacheManager.TOKEN)), "phone"));
    }

    /** On a send-code screen: get the code the server issued to target, type it, next. */
    private void verifyByCode(Activity screen, String target) {
        app.click(screen.findViewById(R.id.send_code_tv));
        // The countdown text shows that the send went through; lastCode is read only after that.
        app.waitFor("the countdown", () -> AppDriver.screen(screen).contains("秒后重新发送"));
        app.type(screen.findViewById(R.id.ed_code_tv), app.server.store().lastCode(target));
        app.click(screen.findViewById(R.id.next_tv));
    }

    /** PasswordRetrieveActivity → PasswordNewActivity with the password twice. */
    private void newPasswordByCode(PasswordRetrieveActivity retrieve, String password) {
        app.type(retrieve.findViewById(R.id.ed_account_tv), AppDriver.PHONE);
        verifyByCode(retrieve, AppDriver.PHONE);
        PasswordNewActivity newPassword = app.next(PasswordNewActivity.class);
        app.type(newPassword.findViewById(R.id.ed_password_tv), password);
        app.type(newPassword.findViewById(R.id.ed_sure_password_tv), password);
        app.click(newPassword.findViewById(R.id.next_tv));
    }

    /** Taps the link span showing label in the text view. */
    private void tapLink(TextView view, String label) {
        // The cast requires the text view to hold spanned text, as a view with link spans does.
        Spanned text = (Spanned) view.getText();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            // Matches the span that starts at the first occurrence of label. If the label is
            // absent, indexOf gives -1, which no span start equals, so the loop falls through to
            // the error.
            if (text.getSpanStart(span) == text.toString().indexOf(label)) {
                span.onClick(view);
                // idle runs posted work, so a dialog opened by the link is showing before the
                // method returns.
                app.idle();
                return;
            }
        }
        throw new AssertionError("no link " + label);
    }

    private String str(JsonObject o, String key) {
        // Reads under the store's monitor, the same lock j09 holds while changing the version
        // record.
        synchronized (app.server.store()) {
            return o.get(key).getAsString();
        }
    }
}

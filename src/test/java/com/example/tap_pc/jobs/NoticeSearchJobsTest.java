/*
 * Robolectric tests that walk the app's notice and search screens from login, driving them through
 * one AppDriver and checking both what the screens show and the JSON records held by the driver's
 * server Store. Each test starts at loginFromStart, clicks views and waits for screen text or a
 * started intent. The helpers chain the navigation: bell opens the notice list, row finds a
 * notice's row, assertJump checks where its button leads, and opens or showsTab follow that jump.
 * mineEntry and search reach SearchActivity from the mine tab. notice and membership read server
 * records under the Store's lock, and tearDown closes the driver after every test.
 */
package com.example.tap_pc.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.tap_pc.AppDriver;
import com.example.tap_pc.R;
import com.example.tap_pc.db.UserInfoManager;
import com.example.tap_pc.ui.MainActivity;
import com.example.tap_pc.ui.activity.consult.AllConsultActivity;
import com.example.tap_pc.ui.activity.mine.MineConsultRecordActivity;
import com.example.tap_pc.ui.activity.mine.MineConsultUserActivity;
import com.example.tap_pc.ui.activity.notification.NotificationActivity;
import com.example.tap_pc.ui.activity.notification.SystemNotificationActivity;
import com.example.tap_pc.ui.activity.report.ReportDetailsActivity;
import com.example.tap_pc.ui.activity.search.SearchActivity;
import com.google.gson.JsonObject;
import com.torsavik.base.sqlite.DiskCacheManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import tapserver.Store;

/** Notification and search jobs (jobs.md §F, §G), each from the app's start against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class NoticeSearchJobsTest {
    /**
     * JUnit 4 builds a new test instance for each method, so every test gets its own driver and
     * server state.
     */
    private final AppDriver app = new AppDriver();

    /**
     * Runs after failing tests too, so a broken test does not leave the driver open for the next
     * one.
     */
    @After
    public void tearDown() {
        app.close();
    }

    /** J65: the bell lists my notices; "查看详情" (or the row, for jump 0) opens each kind's subject and marks it read. */
    @Test
    public void j65ReadNoticesAndJump() {
        // Set before login so every activity in this test is created on the tall screen.
        RuntimeEnvironment.setQualifiers("h1600dp");   // a tall screen: the records show whole
        MainActivity main = app.loginFromStart();
        // Captured before any notice is read so that, after all nine are read, the same view can
        // be checked for hiding.
        View unread = main.getSupportFragmentManager().findFragmentByTag("consult").requireView().findViewById(R.id.notification_new_layout);
        assertTrue(unread.isShown());
        NotificationActivity n = bell(main, "consult");
        // The trailing numbers are the notices' jump kinds. Each opens call clicks 查看详情, checks
        // the target class of the recorded intent, then starts that screen and waits for the named
        // person.
        opens(n, "预约成功", MineConsultRecordActivity.class, "张小明");          // 1
        opens(n, "报告待填写", ReportDetailsActivity.class, "张小明");            // 2: report 3101
        // Kind 3 opens the shop invite dialog instead of a screen; it is closed by its cancel
        // image here, and answering is left to j68.
        app.click(row(n, "门店邀请").findViewById(R.id.notification_more_tv));    // 3
        assertTrue(AppDriver.dialogText().contains("晴天心理(西城店)邀请您加入门店"));
        app.click(AppDriver.latestDialog().findViewById(R.id.cancel_img));
        opens(n, "新用户预约", AllConsultActivity.class, "张小明");              // 4: user 2101
        opens(n, "用户申请改期", AllConsultActivity.class, "刘洋");              // 5: user 2106
        opens(n, "咨询已完成", MineConsultRecordActivity.class, "李思思");        // 6
        // Kind 0 has no detail button, so the row itself is clicked and no activity may be
        // started.
        app.click(row(n, "平台消息").findViewById(R.id.notification_item_layout)); // 0: stays
        assertNull(shadowOf(n).getNextStartedActivity());
        // Kind 8 jumps to MainActivity, which finishes the notice list, so the kind 7 check below
        // needs a fresh bell.
        showsTab(main, n, "报告即将锁定", "report");                              // 8
        assertTrue(n.isFinishing());
        showsTab(main, bell(main, "consult"), "新来信", "mail");                  // 7
        app.waitFor("the bell's unread mark gone", () -> !unread.isShown());
        // Notices 801 to 809 are the nine read above; a true status is what marks each as read on
        // the server.
        for (int id = 801; id <= 809; id++) {
            assertTrue("read " + id, notice(id).get("status").getAsBoolean());
        }
    }

    /** J66: a row's delete, confirmed, removes the notice on the server and from the list. */
    @Test
    public void j66DeleteNotice() {
        NotificationActivity n = bell(app.loginFromStart(), "mine");
        app.click(row(n, "预约成功").findViewById(R.id.delete_layout));
        assertTrue(AppDriver.dialogText().contains("是否删除此条通知"));
        app.click(AppDriver.latestDialog().findViewById(R.id.tips_sure_tv));
        app.waitFor("the row removed", () -> !AppDriver.screen(n).contains("预约成功"));
        // The record is still found after deletion, with delFlag set rather than removed from the
        // store.
        assertTrue(notice(801).get("delFlag").getAsBoolean());
    }

    /** J67: "系统通知" carries an unread mark until the announcements have been seen. */
    @Test
    public void j67SystemNotices() {
        NotificationActivity n = bell(app.loginFromStart(), "consult");
        View unread = n.findViewById(R.id.notification_new_status_img);
        app.waitFor("the unread mark", unread::isShown);
        assertTrue(n.findViewById(R.id.notification_time_tv).isShown());
        app.click(n.findViewById(R.id.notification_new_layout));
        // Paused by hand because Robolectric does not pause it when another activity starts; the
        // pause at this point and the resume below give the notice list the lifecycle it would
        // have behind the announcements.
        app.controller(n).pause();
        SystemNotificationActivity sys = app.next(SystemNotificationActivity.class);
        app.waitFor("the announcements", () -> AppDriver.screen(sys).contains("新功能上线"));
        assertTrue(AppDriver.screen(sys).contains("咨询报告新增参考范本，欢迎使用。"));
        app.click(sys.findViewById(R.id.tool_bar_back));
        assertTrue(sys.isFinishing());
        // The announcements are torn down before the notice list resumes, in the order back
        // navigation would use, so the unread check runs in the resumed list.
        app.controller(sys).pause().stop().destroy();
        app.controller(n).resume();
        app.settle();
        assertFalse(unread.isShown());
        String key = "system_notification_history_" + UserInfoManager.getLoginInfo().userLoginInfo.userId;
        // The seen announcement ids are kept under a per-user key, newest first: 903, 902, 901.
        assertEquals("[\"903\",\"902\",\"901\"]", DiskCacheManager.getString(key));
    }

    /** J68: the invite dialog on MainActivity declines; a renewed invite, opened from its notice, is accepted. */
    @Test
    public void j68AnswerShopInvite() {
        MainActivity main = app.loginFromStart();
        app.waitFor("the invite", () -> AppDriver.dialogText().contains("晴天心理(西城店)邀请您加入门店"));
        Dialog inviteDialog = AppDriver.latestDialog();
        // A pause and resume with the dialog open must not show the invite again; the next check
        // compares dialog identity.
        app.controller(main).pause().resume();   // the user comes back with the invite still open
        app.settle();
        assertEquals("no second copy", inviteDialog, AppDriver.latestDialog());
        app.click(inviteDialog.findViewById(R.id.cancel_tv));
        app.waitFor("操作成功", () -> "操作成功".equals(AppDriver.toast()) && AppDriver.latestDialog() == null);
        JsonObject invite = membership("303");
        Store store = app.server.store();
        // The server's threads share this JsonObject, so it is read and reset under the Store's
        // lock. Setting it back to invited lets the notice path answer it again.
        synchronized (store) {
            assertEquals("declined", invite.get("state").getAsString());
            invite.addProperty("state", "invited");   // the shop asks again
        }
        NotificationActivity n = bell(main, "consult");
        app.click(row(n, "门店邀请").findViewById(R.id.notification_more_tv));
        // IO is held so the accept request is still pending while the notice list pauses. The old
        // toast is cleared so that only the answer's toast satisfies the wait.
        Runnable release = AppDriver.holdIo();
        app.click(AppDriver.latestDialog().findViewById(R.id.sure_tv));
        app.controller(n).pause();   // the user leaves before the answer comes
        ShadowToast.reset();
        release.run();
        app.waitFor("accepted", () -> "操作成功".equals(AppDriver.toast()) && AppDriver.latestDialog() == null);
        synchronized (store) {
            assertEquals("active", invite.get("state").getAsString());
        }
    }

    /** J69: the banner asks for POST_NOTIFICATIONS; a denial offers the settings; "关闭" hides the banner. */
    @Test
    public void j69PushBanner() {
        NotificationActivity n = bell(app.loginFromStart(), "mine");
        View banner = n.findViewById(R.id.notification_status_layout);
        app.click(banner);
        // Robolectric records the request instead of showing a system prompt, so the denial is fed
        // straight into onRequestPermissionsResult.
        ShadowActivity.PermissionsRequest request = shadowOf(n).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, request.requestedPermissions);
        n.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // Runs the main looper so the settings prompt that follows a denial is shown.
        app.idle();
        assertTrue(AppDriver.dialogText().contains("开启通知权限"));
        app.click(AppDriver.latestDialog().findViewById(R.id.tips_sure_tv));
        Intent settings = app.waitForIntent();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        // The settings intent has to name this app's package for the system to open its
        // notification page.
        assertEquals(n.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        // Going to settings leaves the banner in place; only 关闭 hides it.
        assertTrue(banner.isShown());
        app.click(AppDriver.findText(banner, "关闭"));
        assertFalse(banner.isShown());
    }

    /** J70: consult records searched by a user's name; the keyword stays in the search history. */
    @Test
    public void j70SearchConsultRecords() {
        MineConsultRecordActivity records = mineEntry(R.id.counselor_num_layout, MineConsultRecordActivity.class);
        SearchActivity search = search(records);
        app.type(search.findViewById(R.id.ed_keyword), "刘洋");
        app.click(search.findViewById(R.id.search_tv));
        // 扣除违约金 and 已核销 come from 刘洋's records; the absence of 张小明 shows that the results were
        // filtered by the name.
        app.waitFor("the records", () -> AppDriver.screen(search).contains("扣除违约金"));
        assertTrue(AppDriver.screen(search).contains("已核销"));
        assertFalse(AppDriver.screen(search).contains("张小明"));

        // A second search screen from the same list must list the earlier keyword in its history.
        SearchActivity again = search(records);
        assertTrue(AppDriver.texts(again.findViewById(R.id.search_history_lable_view)).contains("刘洋"));
    }

    /** J71: my users searched by name. */
    @Test
    public void j71SearchMyUsers() {
        SearchActivity search = search(mineEntry(R.id.counselor_user_num_layout, MineConsultUserActivity.class));
        app.type(search.findViewById(R.id.ed_keyword), "张");
        app.click(search.findViewById(R.id.search_tv));
        // One contact matches 张, and the wait ends once the count line appears.
        app.waitFor("the users", () -> AppDriver.screen(search).contains("总共 1 位联系人"));
        assertTrue(AppDriver.screen(search).contains("张小明"));
        assertTrue(AppDriver.texts(search.findViewById(R.id.search_history_lable_view)).contains("张"));
    }

    /** The harmless mistake: an empty search asks for a name (the keyboard's search key ignores it); nothing is sent. */
    @Test
    public void mistakesEmptySearch() {
        SearchActivity search = search(mineEntry(R.id.counselor_user_num_layout, MineConsultUserActivity.class));
        // The server's request count is taken before the mistake, so any request the blank keyword
        // sent would show as a difference.
        int served = app.server.served.get();
        EditText keyword = search.findViewById(R.id.ed_keyword);
        // Only spaces are typed, so the keyword counts as blank.
        app.type(keyword, "  ");
        // The keyboard's search key is tried first and must do nothing; the button press below
        // raises the toast.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.click(search.findViewById(R.id.search_tv));
        assertEquals("请输入用户姓名搜索", AppDriver.toast());
        app.settle();
        assertEquals(served, app.server.served.get());
        // A blank keyword is not saved to the history.
        assertTrue(AppDriver.texts(search.findViewById(R.id.search_history_lable_view)).isEmpty());
    }

    /** The bell of the consult or mine tab → NotificationActivity with its notices. */
    private NotificationActivity bell(MainActivity main, String tab) {
        // The mine fragment is only reached after switching tabs; any other tag is looked up on
        // the current tab.
        if ("mine".equals(tab)) {
            app.click(main.findViewById(R.id.mine_layout));
            app.settle();
        }
        app.click(main.getSupportFragmentManager().findFragmentByTag(tab).requireView().findViewById(R.id.notification_layout));
        NotificationActivity n = app.next(NotificationActivity.class);
        // 预约成功 is the sign that the list has loaded, so both tabs' bells rely on that notice being
        // present.
        app.waitFor("the notices", () -> AppDriver.screen(n).contains("预约成功"));
        return n;
    }

    /** The notice's 查看详情 opens the screen, started from the app's intent, and it shows the notice's subject. */
    private void opens(NotificationActivity n, String title, Class<? extends Activity> to, String subject) {
        // Robolectric only records a started intent, so the screen is built from it here and then
        // checked for the notice's subject.
        Activity screen = app.start(to, assertJump(n, title, to));
        app.waitFor(title + ": " + subject, () -> AppDriver.screen(screen).contains(subject));
    }

    /** The app's intent handed to the running MainActivity as the system does for singleTask; the tab shows. */
    private void showsTab(MainActivity main, NotificationActivity n, String title, String tab) {
        // The intent goes to the running MainActivity through newIntent instead of a second
        // instance, and the named tab must then be visible.
        app.controller(main).newIntent(assertJump(n, title, MainActivity.class));
        app.settle();
        assertTrue(tab, main.getSupportFragmentManager().findFragmentByTag(tab).isVisible());
    }

    private Intent assertJump(NotificationActivity n, String title, Class<? extends Activity> to) {
        app.click(row(n, title).findViewById(R.id.notification_more_tv));
        Intent intent = app.waitForIntent();
        // The title is the assertion message, so a wrong jump names its notice.
        assertEquals(title, to.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The row of the notice with this title, scrolled into view. */
    private View row(Activity activity, String title) {
        // rv_list may be the RecyclerView itself or a view holding one, so recycler searches below
        // it.
        RecyclerView list = recycler(activity.findViewById(R.id.rv_list));
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Only rows that are laid out have views, so each position is scrolled to and given 50
            // ms to bind before its title is looked for.
            list.scrollToPosition(i);
            app.idleFor(50);
            TextView found = AppDriver.findText(list, title);
            if (found != null) {
                View row = found;
                // Climbs from the title's text view to the list's direct child, the row, so that
                // callers can find that row's own buttons.
                while (row.getParent() != list) {
                    row = (View) row.getParent();
                }
                return row;
            }
        }
        // Every position was tried without finding the title.
        throw new AssertionError("no notice " + title);
    }

    private static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        // The instanceof test in the loop condition stops the loop at leaf views, which then
        // return null. Children are searched depth-first and the first RecyclerView found wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** From the start, the mine tab's entry (consult count or user count) to its list. */
    private <T extends Activity> T mineEntry(int entry, Class<T> cls) {
        // Each call logs in from the start again, so the list is reached with a fresh session.
        MainActivity main = app.loginFromStart();
        app.click(main.findViewById(R.id.mine_layout));
        app.settle();
        app.click(main.getSupportFragmentManager().findFragmentByTag("mine").requireView().findViewById(entry));
        T list = app.next(cls);
        app.settle();
        return list;
    }

    /** The list's toolbar search icon → SearchActivity. */
    private SearchActivity search(Activity list) {
        app.click(list.findViewById(R.id.tool_bar_right));
        SearchActivity search = app.next(SearchActivity.class);
        app.settle();
        return search;
    }

    private JsonObject notice(int id) {
        synchronized (app.server.store()) {
            // The returned object is the one the Store keeps, so later reads of it see the
            // server's changes.
            return app.server.store().find("notices", "noticeId", String.valueOf(id));
        }
    }

    private JsonObject membership(String shopId) {
        synchronized (app.server.store()) {
            // The first membership of counselor 10001 in the given shop; get(0) throws if there is
            // none.
            return app.server.store().where("memberships", m -> shopId.equals(m.get("shopId").getAsString())
                    && "10001".equals(m.get("counselorId").getAsString())).get(0);
        }
    }
}

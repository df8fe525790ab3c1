/*
 * Drives the app under Robolectric through the report jobs, each test logging in from the launch
 * screen with AppDriver and ending with checks on both the rendered screen text and the record
 * held by the driver's in-process server. The private helpers build on one another in a fixed
 * order: reportTab waits for the daily reminder and leaves it open, details dismisses it and opens
 * a row, and section and dataCenter both start from details. Reads and writes of server state run
 * inside a block synchronized on the Store. Rows are deep-copied before a test asserts on them.
 */
package com.example.tap_pc.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.tap_pc.AppDriver;
import com.example.tap_pc.R;
import com.example.tap_pc.ui.MainActivity;
import com.example.tap_pc.ui.activity.consult.AllConsultActivity;
import com.example.tap_pc.ui.activity.report.ReportCaseAndFeedbackEditActivity;
import com.example.tap_pc.ui.activity.report.ReportDetailsActivity;
import com.example.tap_pc.ui.activity.report.ReportEditActivity;
import com.example.tap_pc.ui.activity.report.ReportEditTemplateActivity;
import com.example.tap_pc.ui.activity.report.StudentSchoolInfoActivity;
import com.example.tap_pc.ui.activity.report.StudentWarnInfoActivity;
import com.example.tap_pc.ui.activity.report.UserDataCenterActivity;
import com.example.tap_pc.ui.adapter.tabvp.TabPagerAdapter;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.google.gson.JsonObject;
import com.torsavik.base.appnet.netother.HttpConstant;
import com.torsavik.base.easy.swipe.SwipeRefreshLayout;
import com.torsavik.base.sqlite.DiskCacheManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.List;

import tapserver.J;
import tapserver.Store;

/** Report jobs (jobs.md §D), each from the app's start against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {
    /**
     * A case-record text of 40 characters counting punctuation, which is over the editor's
     * 30-character minimum; its first 29 characters are the too-short input in
     * mistakesShowTheirMessages.
     */
    private static final String TEXT_30 = "来访者本周睡眠有所改善，能按计划记录情绪日记，考试焦虑仍在，下次继续做放松训练。";

    /**
     * Holds the app process and the server that every helper uses; JUnit makes a new test instance
     * per test method, so each test gets its own driver.
     */
    private final AppDriver app = new AppDriver();

    /** Each test is a new app process, but Robolectric keeps the app's static fields while its clock starts again. */
    @After
    public void tearDown() {
        // Runs after every test whether it passed or failed.
        app.close();
    }

    /**
     * Blocks until a dialog containing the reminder text appears and leaves that dialog open, so a
     * caller must either dismiss it, as details does, or assert on it, as j34ListAndReminder does.
     */
    private MainActivity reportTab() {
        MainActivity main = app.loginFromStart();
        app.click(main.findViewById(R.id.report_layout));
        app.waitFor("the daily reminder", () -> AppDriver.dialogText().contains("辛苦啦"));
        return main;
    }

    /** The report tab's row of this user, tapped; its details screen with the report loaded. */
    private ReportDetailsActivity details(String name) {
        MainActivity main = reportTab();
        // The reminder has to be closed before the list row underneath can take the click.
        app.click(AppDriver.latestDialog().findViewById(R.id.btn_ok));
        // row climbs from the matching text view to the list item, so the click reaches the item's
        // own listener rather than the inner label.
        app.click(row(AppDriver.findText(main.getWindow().getDecorView(), name)));
        ReportDetailsActivity details = app.next(ReportDetailsActivity.class);
        // The report loads asynchronously; the user's name appearing on the screen is the sign
        // that the data has arrived.
        app.waitFor("the report", () -> AppDriver.screen(details).contains(name));
        return details;
    }

    /** One of the four section rows of the details screen → ReportEditActivity with its section. */
    private ReportEditActivity section(ReportDetailsActivity details, int rowId) {
        // Uses tap rather than click because the details screen ignores a second tap that follows
        // within its guard window.
        tap(details.findViewById(rowId));
        ReportEditActivity edit = app.next(ReportEditActivity.class);
        // Lets the section's load finish before the caller reads its views.
        app.settle();
        return edit;
    }

    /** A tap the screen guards against double taps (DoubleClickUtils, 500 ms): the user's pause first. */
    private void tap(View view) {
        // 600 ms is 100 ms past the 500 ms guard, so a tap right after an earlier click is not
        // dropped.
        app.idleFor(600);
        app.click(view);
    }

    /** Picks a wheel dialog's item and confirms. */
    private void pick(int position) {
        ((WheelView) AppDriver.latestDialog().findViewById(R.id.wheelview)).setDefaultPosition(position);
        // setDefaultPosition moves the wheel without a scroll gesture. Positions count from zero;
        // in j35, pick(2) stores dataStatus 3.
        app.click(AppDriver.latestDialog().findViewById(R.id.sure_tv));
        app.settle();
    }

    /**
     * The view must sit inside a RecyclerView item, because the loop has no other stopping
     * condition; it returns the ancestor whose parent is the list.
     */
    private static View row(View inRow) {
        View v = inRow;
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Taps the label showing text in a StackLabelView. */
    private void label(View labels, String text) {
        // Each child of the label view is one label, and the click goes to that child rather than
        // to the text inside it.
        ViewGroup group = (ViewGroup) labels;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (AppDriver.findText(group.getChildAt(i), text) != null) {
                app.click(group.getChildAt(i));
                return;
            }
        }
        // Fails at once with the missing text instead of letting a later assertion fail for an
        // unclear reason.
        throw new AssertionError("no label " + text);
    }

    /**
     * Looks the report up by appointmentId while holding the Store's lock, and copies it so that
     * later server writes cannot change the object the test is asserting on.
     */
    private JsonObject report(String appointmentId) {
        synchronized (app.server.store()) {
            return app.server.store().find("reports", "appointmentId", appointmentId).deepCopy();
        }
    }

    /**
     * Depth-first and pre-order, starting with root itself; it returns the first view that is an
     * instance of cls, or null if the tree has none.
     */
    private static <T> T find(View root, Class<T> cls) {
        if (cls.isInstance(root)) {
            return cls.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** J34: the unfinished reports with progress and lock time, the footer count, the daily reminder once a day, the lock info. */
    @Test
    public void j34ListAndReminder() {
        MainActivity main = reportTab();
        // The reminder must count two unfinished reports, matching the two rows checked below.
        assertTrue(AppDriver.dialogText(), AppDriver.dialogText().contains("辛苦啦~目前还有2份档案\n未填写完成"));
        app.click(AppDriver.latestDialog().findViewById(R.id.btn_ok));
        String screen = AppDriver.screen(main);
        // One row shows 50% progress and the other has not been started.
        assertTrue(screen, screen.contains("李思思") && screen.contains("继续填写50%") && screen.contains("张小明") && screen.contains("填写报告"));
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("report");
        RecyclerView list = find(tab.getView().findViewById(R.id.rv_list), RecyclerView.class);
        // Scrolls to the last position so the footer, which holds the lock time and the count of
        // reports in progress, is bound and rendered.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.idleFor(100);
        screen = AppDriver.screen(main);
        assertTrue(screen, screen.contains("后 锁定档案") && screen.contains("在填报告 2 份"));
        // The reminder leaves a non-empty check time in the disk cache; the refresh below must
        // then not raise the reminder a second time on the same day.
        assertTrue(DiskCacheManager.getString("last_report_check_date_time").length() > 0);

        ((SwipeRefreshLayout.OnRefreshListener) tab).onRefresh();
        // The fragment is its own refresh listener, so calling onRefresh directly reloads the list
        // the same way a pull gesture would.
        app.settle();
        assertFalse("no second reminder today", AppDriver.dialogText().contains("辛苦啦"));
        // The explain icon opens the dialog that states the lock rule.
        app.click(main.findViewById(R.id.report_explain_img));
        assertTrue(AppDriver.dialogText().contains("7天内未填写完毕"));
    }

    /** J35: a report's details with its pending sections; the status wheel saves the data status; a server refusal is toasted. */
    @Test
    public void j35DetailAndDataStatus() {
        ReportDetailsActivity details = details("张小明");
        String screen = AppDriver.screen(details);
        // The lock time comes from the server's record, so the expected text is built from that
        // value instead of a fixed date.
        assertTrue(screen, screen.contains("张小明") && screen.contains("咨询报告" + report("3101").get("lockTime").getAsString() + "锁定"));
        // Both pending markers are visible while the data status and the case record are still
        // unfilled.
        assertEquals(View.VISIBLE, details.findViewById(R.id.datastatus_write_status_tv).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.caseRecord_write_status_tv).getVisibility());

        tap(details.findViewById(R.id.state_layout));
        pick(2);
        // Wheel position 2 saves dataStatus 3 on the server, the label shown next is the matching
        // one, and the data-status marker becomes GONE.
        assertEquals(3, report("3101").get("dataStatus").getAsInt());
        assertTrue(AppDriver.screen(details).contains("中度"));
        assertEquals(View.GONE, details.findViewById(R.id.datastatus_write_status_tv).getVisibility());

        synchronized (app.server.store()) {
            // Locks the record directly on the server, so the next save from the app is refused.
            app.server.store().find("reports", "appointmentId", "3101").addProperty("locked", true);
        }
        tap(details.findViewById(R.id.state_layout));
        pick(0);
        assertEquals("档案已锁定，无法修改", AppDriver.toast());
        // The refused pick leaves the stored status unchanged at 3.
        assertEquals(3, report("3101").get("dataStatus").getAsInt());
    }

    /** J36: the user's file (consult tab row → 档案报告) picks among the reports and opens a section of the picked one. */
    @Test
    public void j36EarlierReportsFromFile() {
        // Starts on the consult tab rather than the report tab, so there is no reminder dialog to
        // wait for here.
        MainActivity main = app.loginFromStart();
        app.waitFor("the consult tab's plan", () -> AppDriver.findText(main.getWindow().getDecorView(), "李思思") != null);
        app.click(row(AppDriver.findText(main.getWindow().getDecorView(), "李思思")));
        AllConsultActivity file = app.next(AllConsultActivity.class);
        ((ViewPager) file.findViewById(R.id.viewPager)).setCurrentItem(1);
        app.settle();
        TextView date = file.findViewById(R.id.date_tv);
        String first = date.getText().toString();
        assertTrue(AppDriver.screen(file), AppDriver.screen(file).contains("线上") && first.length() > 0);

        app.click(file.findViewById(R.id.date_layout));
        pick(1);
        // Picking wheel position 1 selects a different report, so the date text must change.
        assertTrue(!first.equals(date.getText().toString()));
        app.click(file.findViewById(R.id.case_record_layout));
        ReportEditActivity edit = app.next(ReportEditActivity.class);
        // Report 3108 is the one picked; its case-record text appearing shows that the section of
        // the picked report is the one that loaded.
        app.waitFor("the case record", () -> AppDriver.screen(edit).contains(report("3108").get("caseRecord").getAsString()));
        // The edit control is GONE because the picked report is locked.
        assertEquals("locked: no edit", View.GONE, edit.findViewById(R.id.caseRecord_edit_tv).getVisibility());
    }

    /** J37: the case record written in its editor is saved and shown on the section and the details screen. */
    @Test
    public void j37WriteCaseRecord() {
        ReportDetailsActivity details = details("张小明");
        ReportEditActivity edit = section(details, R.id.caseRecord_layout);
        // Editing the case record opens a separate editor activity.
        app.click(edit.findViewById(R.id.caseRecord_edit_tv));
        ReportCaseAndFeedbackEditActivity editor = app.next(ReportCaseAndFeedbackEditActivity.class);
        app.type(editor.findViewById(R.id.ed_content), TEXT_30);
        app.click(editor.findViewById(R.id.save_tv));
        // Saving finishes the editor; the test waits for that before it reads the server.
        app.waitFor("the editor closed", editor::isFinishing);
        app.settle();
        assertEquals(TEXT_30, report("3101").get("caseRecord").getAsString());
        assertTrue(AppDriver.screen(edit).contains(TEXT_30));
        // After a save the case-record marker becomes INVISIBLE, unlike the data-status marker in
        // j35, which becomes GONE.
        assertEquals(View.INVISIBLE, details.findViewById(R.id.caseRecord_write_status_tv).getVisibility());
    }

    /** J38: 参考范本 → the second sample → its text replaces the editor's. */
    @Test
    public void j38FillFromTemplate() {
        ReportDetailsActivity details = details("李思思");
        ReportEditActivity edit = section(details, R.id.consult_feedback_layout);
        app.click(edit.findViewById(R.id.consult_feedback_edit_tv));
        ReportCaseAndFeedbackEditActivity editor = app.next(ReportCaseAndFeedbackEditActivity.class);
        app.click(editor.findViewById(R.id.tool_bar_right_tv));
        Intent request = app.waitForIntent();
        ReportEditTemplateActivity template = app.start(ReportEditTemplateActivity.class, request);
        // After the title is tapped, the template screen must show the heading that the editor's
        // text is later expected to start with.
        app.click(template.findViewById(R.id.tool_bar_title));
        assertTrue(AppDriver.screen(template).contains("一.咨询师观察"));
        app.click(template.findViewById(R.id.tool_bar_right_tv));
        // Delivers the template's result intent to the editor against the original request, as the
        // system would when the template screen closes.
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, shadowOf(template).getResultIntent());
        String text = ((TextView) editor.findViewById(R.id.ed_content)).getText().toString();
        assertTrue(text, text.startsWith("一.咨询师观察\n1.    身高适中，体重偏瘦\n"));
    }

    /** J39: the user-status section: a pick cancelled is dropped; edited with labels and text, saved and shown again from the server. */
    @Test
    public void j39UserStatus() {
        ReportEditActivity edit = section(details("张小明"), R.id.userStatus_layout);
        app.click(edit.findViewById(R.id.userStatus_edit_tv));
        label(edit.findViewById(R.id.sleepStatus_lable), "较差");
        // Cancelling leaves edit mode and throws away the label picked just before.
        app.click(edit.findViewById(R.id.user_status_cancel_tv));
        // A label's selected state is held by the parent of its text view, which must not be
        // selected after the cancel.
        assertFalse("a cancelled pick", ((View) AppDriver.findText(edit.findViewById(R.id.sleepStatus_lable), "较差").getParent()).isSelected());
        app.click(edit.findViewById(R.id.userStatus_edit_tv));
        app.type(edit.findViewById(R.id.ed_userStatus), "紧张、易怒");
        label(edit.findViewById(R.id.sleepStatus_lable), "较差");
        label(edit.findViewById(R.id.windDirection_lable), "有风险");
        label(edit.findViewById(R.id.windDirectionDetail_lable), "自伤");
        label(edit.findViewById(R.id.danger_lable), "存在危机因素");
        app.type(edit.findViewById(R.id.ed_dangerLevel), "中");
        app.type(edit.findViewById(R.id.ed_dangerRemark), "有自伤念头，无计划");
        app.click(edit.findViewById(R.id.user_status_save_tv));
        app.settle();
        JsonObject us = report("3101").getAsJsonObject("userStatus");
        assertEquals("紧张、易怒", us.get("emotion").getAsString());
        // The picked labels are stored as numbers: the sleep label becomes 3, the detail becomes
        // the one-element array [2], and the crisis label becomes danger 2.
        assertEquals(3, us.get("sleepStatus").getAsInt());
        assertEquals("[2]", us.get("windDirectionDetail").toString());
        assertEquals(2, us.get("danger").getAsInt());
        String screen = AppDriver.screen(edit);
        // The saved description is shown again together with the edit button, meaning the section
        // is back in view mode.
        assertTrue(screen, screen.contains("有自伤念头，无计划") && screen.contains("编辑"));
    }

    /** J40: the basic-information section edited and saved. */
    @Test
    public void j40BaseInfo() {
        ReportEditActivity edit = section(details("张小明"), R.id.base_layout);
        app.click(edit.findViewById(R.id.baseinfo_edit_tv));
        label(edit.findViewById(R.id.selfCare_lable), "较好");
        app.type(edit.findViewById(R.id.ed_hobby), "篮球、画画");
        app.click(edit.findViewById(R.id.baseinfo_save_tv));
        app.settle();
        JsonObject base = report("3101").getAsJsonObject("base");
        // The self-care label picked above is stored as 1.
        assertEquals(1, base.get("selfCare").getAsInt());
        assertEquals("篮球、画画", base.get("hobby").getAsString());
        assertTrue(AppDriver.screen(edit).contains("篮球、画画"));
    }

    /** J41: 咨询单查看 shows the appointment's notes, read-only. */
    @Test
    public void j41ConsultNotes() {
        ReportDetailsActivity details = details("张小明");
        // This opens a dialog showing the notes, not a separate screen.
        tap(details.findViewById(R.id.consult_record_tv));
        app.waitFor("the notes", () -> AppDriver.dialogText().contains("来访者自述近期考试压力大"));
        // The dialog text starts with the heading followed by two spaces.
        assertTrue(AppDriver.dialogText().startsWith("咨询记录  "));
    }

    /** J42: a pending request opens the dialog as applying; after a refusal the dialog offers to apply, which files a new request. */
    @Test
    public void j42RequestPlatformData() {
        ReportDetailsActivity details = details("李思思");
        // With the request in its first state, the tap opens the dialog that reports the
        // application as already submitted.
        tap(details.findViewById(R.id.tap_data_tv));
        app.waitFor("the applying dialog", () -> AppDriver.dialogText().contains("已提交申请，请耐心等待平台审核"));
        app.click(AppDriver.latestDialog().findViewById(R.id.cancel_tv));

        synchronized (app.server.store()) {
            // Marks this user's access request as rejected on the server, so the next tap offers
            // to apply again.
            app.server.store().find("access", "userId", "2102").addProperty("state", "rejected");
        }
        tap(details.findViewById(R.id.tap_data_tv));
        app.waitFor("the permission dialog", () -> AppDriver.dialogText().contains("暂无查看该用户数据的权限"));
        Dialog dialog = AppDriver.latestDialog();
        app.click(dialog.findViewById(R.id.apply_permission_tv));
        // The applying layout becoming shown means the new request has gone through.
        app.waitFor("applying", () -> dialog.findViewById(R.id.apply_permission_layout).isShown());
        assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).contains("已提交申请，请耐心等待平台审核"));
        synchronized (app.server.store()) {
            // The server row returning to pending shows that a new request was filed.
            assertEquals("pending", app.server.store().find("access", "userId", "2102").get("state").getAsString());
        }
    }

    /** The granted student's data center from the report's details. */
    private UserDataCenterActivity dataCenter() {
        // Uses the user whose access is granted, so the tap opens the data center screen instead
        // of a dialog.
        ReportDetailsActivity details = details("张小明");
        tap(details.findViewById(R.id.tap_data_tv));
        UserDataCenterActivity center = app.next(UserDataCenterActivity.class);
        app.settle();
        return center;
    }

    /** J43: the four tabs: student state, and the psychology, virtual and auxiliary records, each loading the record page. */
    @Test
    public void j43DataCenter() throws Exception {
        Store store = app.server.store();
        synchronized (store) {   // 张小明's id as the server writes ids: a hex string
            // Rewrites every field equal to 2101 in every table, so that all references to this
            // user keep matching after the change.
            for (List<JsonObject> rows : store.tables.values())
                for (JsonObject row : rows)
                    for (String key : row.keySet())
                        if ("2101".equals(J.str(row, key))) row.addProperty(key, "62d81ff4d89e98166b4fe97e");
        }
        UserDataCenterActivity center = dataCenter();
        String screen = AppDriver.screen(center);
        assertTrue(screen, screen.contains("张小明 数据中心") && screen.contains("一级预警") && screen.contains("考试焦虑") && screen.contains("每周咨询1次"));
        ViewPager pager = center.findViewById(R.id.viewPager);
        String[] titles = {"焦虑自评量表", "虚拟咨询师对话评估", "睡眠质量辅助测量"};
        // Tabs 1 to 3 each hold a record page; tab 0, the student state, is checked through the
        // screen text above.
        for (int tab = 1; tab <= 3; tab++) {
            pager.setCurrentItem(tab);
            app.settle();
            // Takes the page's view from the adapter's fragment for that tab, because only the
            // current page is certain to have been created.
            View page = ((TabPagerAdapter) pager.getAdapter()).getItem(tab).getView();
            String title = ((TextView) page.findViewById(R.id.title_tv)).getText().toString();
            // Each title is the record's name followed by two spaces.
            assertTrue(title, title.startsWith(titles[tab - 1] + "  "));
            WebView web = find(page.findViewById(R.id.web_content), WebView.class);
            // Every record page loads the same base web URL; what differs between them is the
            // parameter that the bridge returns.
            assertEquals(HttpConstant.getWebUrl(), shadowOf(web).getLastLoadedUrl());
            Object bridge = shadowOf(web).getJavascriptInterface("Android");
            // Reaches getParam on the JavaScript bridge by reflection, because the bridge's class
            // is not referenced here; setAccessible lets the call go through even if that class is
            // not public.
            Method getParam = bridge.getClass().getMethod("getParam");
            getParam.setAccessible(true);
            String param = (String) getParam.invoke(bridge);
            // The parameter handed to the page must carry both the record's name and the stored
            // login token.
            assertTrue(param, param.contains(titles[tab - 1]) && param.contains(DiskCacheManager.getString(DiskCacheManager.TOKEN)));
        }
    }

    /** J44: 在校情况 查看 shows the latest school record; the date wheel switches to an earlier one. */
    @Test
    public void j44SchoolRecordHistory() {
        UserDataCenterActivity center = dataCenter();
        // This opens the school record screen, which shows the latest record first.
        app.click(center.findViewById(R.id.zxqk_edit_look_tv));
        StudentSchoolInfoActivity school = app.next(StudentSchoolInfoActivity.class);
        app.settle();
        assertTrue(AppDriver.screen(school), AppDriver.screen(school).contains("考试前明显紧张，课间独处较多。"));
        app.click(school.findViewById(R.id.date_time_tv));
        // Wheel position 2 switches to an earlier record, whose comment and homework text replace
        // the latest one.
        pick(2);
        String screen = AppDriver.screen(school);
        assertTrue(screen, screen.contains("上课认真，作业按时完成。") && screen.contains("按时完成作业"));
    }

    /** J45: the warning block opens the warning: its level, text and entry. */
    @Test
    public void j45StudentWarning() {
        UserDataCenterActivity center = dataCenter();
        // Tapping the warning block opens the warning screen for this user.
        app.click(center.findViewById(R.id.student_warn_info_layout));
        StudentWarnInfoActivity warn = app.next(StudentWarnInfoActivity.class);
        app.settle();
        String screen = AppDriver.screen(warn);
        assertTrue(screen, screen.contains("一级预警") && screen.contains("近两周情绪低落") && screen.contains("焦虑：得分 62（偏高）"));
    }

    /** The harmless mistakes: empty content, a case record under 30 characters, a crisis without its level. */
    @Test
    public void mistakesShowTheirMessages() {
        ReportDetailsActivity details = details("张小明");
        ReportEditActivity edit = section(details, R.id.caseRecord_layout);
        app.click(edit.findViewById(R.id.caseRecord_edit_tv));
        ReportCaseAndFeedbackEditActivity editor = app.next(ReportCaseAndFeedbackEditActivity.class);
        // Saving with no text gives the empty-content toast and does not save anything.
        app.click(editor.findViewById(R.id.save_tv));
        assertEquals("请输入内容", AppDriver.toast());
        // At 29 characters the text is one short of the minimum.
        app.type(editor.findViewById(R.id.ed_content), TEXT_30.substring(0, 29));
        app.click(editor.findViewById(R.id.save_tv));
        assertEquals("请输入最少30个中文字符…", AppDriver.toast());
        // Closes the editor by hand so the details screen, which is still alive, can open another
        // section.
        editor.finish();

        ReportEditActivity status = section(details, R.id.userStatus_layout);
        app.click(status.findViewById(R.id.userStatus_edit_tv));
        label(status.findViewById(R.id.danger_lable), "存在危机因素");
        app.click(status.findViewById(R.id.user_status_save_tv));
        // Choosing the crisis label without a level or a description blocks the save.
        assertEquals("请输入危险等级或描述", AppDriver.toast());
        app.settle();
        // Neither of the blocked saves reached the server, so the record has no caseRecord and no
        // userStatus.
        assertTrue(!report("3101").has("caseRecord") && !report("3101").has("userStatus"));
    }
}

/*
 * Runs the counselor app's consultation flows end to end under Robolectric, each test starting at
 * login, and checks two things: what the screens show and what the test server's store records.
 * Navigation helpers build on each other. login sets a tall screen, plan waits for the consult
 * fragment's rows, and openUser and startVideo go on from the plan. The tests share state only
 * through the per-test driver and its store. row and copyAppointment touch the store only while
 * holding its lock, so reads never race the app's requests. Appointment ids such as 3001 to 3007
 * are read but never created here, so they come from the store's starting data.
 */
package com.example.tap_pc.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.tap_pc.AppDriver;
import com.example.tap_pc.R;
import com.example.tap_pc.ui.MainActivity;
import com.example.tap_pc.ui.activity.account.ResultStatusActivity;
import com.example.tap_pc.ui.activity.consult.AllConsultActivity;
import com.example.tap_pc.ui.activity.consult.ConsultAppealActivity;
import com.example.tap_pc.ui.activity.consult.ConsultUnderstandActivity;
import com.example.tap_pc.ui.activity.consult.VideoConsultActivity;
import com.example.tap_pc.ui.activity.mine.userdetails.MealDetailsActivity;
import com.example.tap_pc.ui.adapter.EasyRvAdapter;
import com.google.gson.JsonObject;
import com.netease.lava.nertc.sdk.AbsNERtcCallbackEx;
import com.netease.lava.nertc.sdk.stats.NERtcAudioSendStats;
import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.LocalDateTime;

import tapserver.J;
import tapserver.Store;

/** Consult jobs (jobs.md §B), each from the app's start against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class ConsultJobsTest {
    /**
     * JUnit 4 makes a new instance for every test method, so each test gets its own driver and its
     * own store.
     */
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        // Runs after every test, failed or not, so one test's driver never leaks into the next.
        app.close();
    }

    /** J10: the plan (10 active appointments), its filters, the awaiting badge, the countdown and the rule text. */
    @Test
    public void j10Plan() {
        // Joining every text of the plan with " | " lets neighbouring views be matched as one
        // sequence, for example the name, the age line and the store label of one row.
        View plan = plan(login());
        String all = String.join(" | ", AppDriver.texts(plan));
        assertTrue(all, all.contains("李思思 | 18岁,学生 | 门店咨询"));
        assertTrue(all, all.contains("线上咨询") && all.contains("开始咨询") && all.contains("未核销"));
        assertTrue(all, all.contains("我的申请改期") && all.contains("用户申请改期") && all.contains("我的申请取消") && all.contains("用户申请取消"));
        // The badge count of 6 is the same number the awaiting filter's header reports further
        // down.
        assertEquals("6", ((TextView) plan.findViewById(R.id.await_consult_num_tv)).getText().toString());
        // Only the leading part is compared because the countdown keeps running while the test
        // reads it.
        assertTrue(((TextView) plan.findViewById(R.id.consult_space_time_tv)).getText().toString().startsWith("最近咨询：00:0"));

        // This opens a wheel picker; confirming it without scrolling takes the wheel's first
        // entry.
        app.click(plan.findViewById(R.id.today_consult_tv));
        app.click(AppDriver.latestDialog().findViewById(R.id.sure_tv));   // the wheel's first item, 今日咨询
        // Filtering reloads asynchronously, so the header is polled rather than read once.
        app.waitFor("today's plan", () -> AppDriver.texts(plan).contains("——  咨询计划 2 场  ——"));
        app.click(plan.findViewById(R.id.await_consult_tv));
        app.waitFor("the awaiting plan", () -> AppDriver.texts(plan).contains("——  咨询计划 6 场  ——"));
        // The awaiting filter leaves out the row that carries a user's cancel request.
        assertFalse(AppDriver.texts(plan).contains("用户申请取消"));

        app.click(plan.findViewById(R.id.mail_explain_img));
        assertTrue(AppDriver.dialogText().contains("用户若在约定时间内未前往咨询"));
    }

    /** J11: an online session: token, the SDK joins, the user joins and confirms, pause and continue, leave with the duration. */
    @Test
    public void j11OnlineConsultation() {
        VideoConsultActivity video = startVideo(login());
        // The join flag is private, so it is read by reflection; it is true once joining the
        // channel has gone through.
        assertTrue((Boolean) field(video, "mJoinChannel"));
        // The channel row for 3001 exists once the token request has been served; its userUid is
        // needed below to fire the user's join.
        JsonObject channel = row("channels", "appointmentId", "3001");
        assertEquals(1, J.num(channel, "status"));
        assertEquals(2, J.num(row("appointments", "appointmentId", "3001"), "status"));

        // The test has no remote party, so it calls the activity's own callback with the user's
        // uid taken from the channel row.
        AbsNERtcCallbackEx callback = field(video, "callback");
        callback.onUserJoined(J.num(channel, "userUid"));
        app.waitFor("the start question", () -> AppDriver.dialogText().contains("当前咨询服务是否开始进行？"));
        app.click(AppDriver.latestDialog().findViewById(R.id.btn_agree_tv));
        // The agree button only sends a request, so the test polls the store until
        // counselorConfirm is set.
        app.waitFor("the confirmation", () -> J.bool(row("channels", "appointmentId", "3001"), "counselorConfirm"));
        // Lets the remaining posted work finish before recordStatus is read.
        app.settle();
        assertEquals(2, J.num(row("appointments", "appointmentId", "3001"), "recordStatus"));
        ((NERtcStatsObserver) field(video, "statsCallback")).onLocalAudioStats(new NERtcAudioSendStats());
        // The banner is awaited only after the local audio stats callback has been fired by hand
        // with empty stats.
        app.waitFor("the banner", () -> AppDriver.screen(video).contains("对方已确认咨询"));

        // The same image toggles between pause and continue; the second click below undoes the
        // first.
        app.click(video.findViewById(R.id.consult_status_img));
        app.waitFor("the pause", () -> AppDriver.screen(video).contains("准备好后可\n重新打开视频"));
        // The pause is recorded both on the server and on screen, where the remote view is
        // blurred.
        assertTrue(J.bool(row("channels", "appointmentId", "3001"), "counselorPause"));
        assertEquals(View.VISIBLE, video.findViewById(R.id.remote_blur_img).getVisibility());
        app.click(video.findViewById(R.id.consult_status_img));
        app.waitFor("the continue", () -> !J.bool(row("channels", "appointmentId", "3001"), "counselorPause"));

        // The wait lasts more than 2.2 seconds of wall-clock time, so the reported duration can
        // meet the at-least-2-seconds check below.
        long together = System.currentTimeMillis();
        app.waitFor("two seconds together", () -> System.currentTimeMillis() - together > 2200);
        // Back does not leave right away: it asks for confirmation, and confirming finishes the
        // activity.
        app.click(video.findViewById(R.id.tool_bar_back));
        assertTrue(AppDriver.dialogText().contains("确认是否退出"));
        app.click(AppDriver.latestDialog().findViewById(R.id.tips_sure_tv));
        assertTrue(video.isFinishing());
        // the system ends a finishing screen at once, before a busy I/O thread has taken up the leave report
        Runnable release = AppDriver.holdIo();
        // I/O is held while pause, stop and destroy run, then released, so the leave report is
        // sent only after the activity is gone.
        app.controller(video).pause().stop().destroy();
        release.run();
        // Exactly one log entry is expected, so a leave reported twice would fail here.
        app.waitFor("the leave log", () -> J.list(row("channels", "appointmentId", "3001"), "logs").size() == 1);
        JsonObject log = J.list(row("channels", "appointmentId", "3001"), "logs").get(0);
        assertTrue(J.num(log, "commonDuration") >= 2);
        // The log's duration and the appointment's durationSeconds must be the same number.
        assertEquals(J.num(log, "commonDuration"), J.num(row("appointments", "appointmentId", "3001"), "durationSeconds"));
    }

    /** J12: notes during the session: the editable dialog shows, saves, and the server keeps the remark. */
    @Test
    public void j12SessionNotes() {
        VideoConsultActivity video = startVideo(login());
        app.click(video.findViewById(R.id.consult_record_img));
        // The latest dialog is checked for the notes field too, since a different dialog may still
        // be the newest one.
        app.waitFor("the notes dialog", () -> AppDriver.latestDialog() != null && AppDriver.latestDialog().findViewById(R.id.ed_record) != null);
        Dialog notes = AppDriver.latestDialog();
        app.type(notes.findViewById(R.id.ed_record), "来访者谈到考试前失眠");
        app.click(notes.findViewById(R.id.save_tv));
        app.waitFor("保存成功", () -> "保存成功".equals(AppDriver.toast()));
        // Saving closes the dialog as well as sending the remark.
        assertFalse(notes.isShowing());
        assertEquals("来访者谈到考试前失眠", J.str(row("appointments", "appointmentId", "3001"), "remark"));
    }

    /** J13: an in-store appointment redeemed with the user's code; the plan reloads without it. */
    @Test
    public void j13RedeemCode() {
        View plan = plan(login());
        // Tapping the 未核销 label of the in-store row opens the code dialog.
        app.click(AppDriver.findText(plan, "未核销"));
        // 246810 is the code this appointment accepts, as the success toast and the 3002 record
        // changes below show.
        app.type(AppDriver.latestDialog().findViewById(R.id.ed_code), "246810");
        app.click(AppDriver.latestDialog().findViewById(R.id.sure_tv));
        app.waitFor("核销成功！", () -> "核销成功！".equals(AppDriver.toast()));
        // On success the same dialog switches to its status layout instead of closing; know_tv
        // then closes it.
        assertEquals(View.VISIBLE, AppDriver.latestDialog().findViewById(R.id.verification_status_layout).getVisibility());
        assertEquals(2, J.num(row("appointments", "appointmentId", "3002"), "recordStatus"));
        // Redeeming also creates a report row for the appointment.
        assertNotNull(row("reports", "appointmentId", "3002"));
        app.click(AppDriver.latestDialog().findViewById(R.id.know_tv));
        // The plan reloads without the row, so the label disappears.
        app.waitFor("the plan without it", () -> AppDriver.findText(plan, "未核销") == null);
    }

    /** J14: the user did not come: an appeal with a photo uploaded to the OSS store, then the result page. */
    @Test
    public void j14AppealNoShow() throws IOException {
        View plan = plan(login());
        app.click(AppDriver.findText(plan, "未核销"));
        // The absent action leads to the appeal screen for the same user.
        app.click(AppDriver.latestDialog().findViewById(R.id.user_absent_tv));
        ConsultAppealActivity appeal = app.next(ConsultAppealActivity.class);
        assertTrue(AppDriver.screen(appeal).contains("李思思"));
        app.type(appeal.findViewById(R.id.ed_content), "用户未到店，电话无人接听");
        // Child 0 of the photo list is the add tile, not a photo.
        app.click(list(appeal.findViewById(R.id.rv_list)).getChildAt(0));   // the add tile
        // Nothing answers the picker by itself; the test receives the intent the app started and
        // replies to it.
        Intent pick = app.waitForIntent();   // the system picker, answered as the host would
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The eight bytes written here are what the store's object must hold once the upload is
        // done.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "absent.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        // The chosen file is handed back the way the system picker would, with RESULT_OK and a
        // file URI.
        shadowOf(appeal).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The toolbar's right text submits the appeal; the result page follows.
        app.click(appeal.findViewById(R.id.tool_bar_right_tv));
        ResultStatusActivity result = app.next(ResultStatusActivity.class);
        JsonObject filed = row("appeals", "appointmentId", "3002");
        assertEquals("用户未到店，电话无人接听", J.str(filed, "content"));
        // photoUrls holds the object key, checked by its prefix and extension only because the
        // middle part is generated.
        String key = J.str(filed, "photoUrls");
        assertTrue(key, key.startsWith("app/") && key.endsWith(".png"));
        // The store's object map is read under the store's own lock, as the helpers below also do.
        synchronized (app.server.store()) {
            // A length of 8 means the uploaded object holds every byte written above.
            assertEquals(8, app.server.store().objects.get(key).length);
        }
        // The result page's button leads back to the main screen.
        app.click(result.findViewById(R.id.appeal_btn_next));
        app.next(MainActivity.class);
    }

    /** J15: one user's file: header, quota, tabs and the status cards, page by page (26 active appointments). */
    @Test
    public void j15UserFile() {
        // Twenty-four copies of 3002, one per day from 30 days ahead at 10:00, get ids 3301 to
        // 3324. With the two seeded active appointments that makes 26.
        LocalDateTime start = LocalDate.now().plusDays(30).atTime(10, 0);
        for (int i = 0; i < 24; i++) {
            copyAppointment("3002", String.valueOf(3301 + i), start.plusDays(i));
        }
        AllConsultActivity file = openUser(login(), "李思思");
        String screen = AppDriver.screen(file);
        assertTrue(screen, screen.contains("李思思 | 18岁 | 北京市第四中学 高二(1)班"));
        // 可预约额度 2 is the remaining quota read from the user's purchase.
        assertTrue(screen, screen.contains("可预约额度 2"));
        assertTrue(screen, screen.contains("全部咨询") && screen.contains("档案报告") && screen.contains("已购套餐"));
        assertTrue(screen, screen.contains("前往核销"));
        assertTrue(screen, screen.contains("孩子要期中考试，想取消本次咨询"));
        assertEquals(View.VISIBLE, file.findViewById(R.id.user_tel_img).getVisibility());
        // The card list is the first RecyclerView found inside the view pager.
        RecyclerView cards = list(file.findViewById(R.id.viewPager));
        // Only the first page of 20 cards is loaded before scrolling.
        assertEquals(20, ((EasyRvAdapter) cards.getAdapter()).getAllData().size());
        // The last card is the copy with i = 23; its span comes from copyAppointment's 50 minutes,
        // 10:00 to 10:50.
        String last = start.plusDays(23).format(Store.DATE) + " 10:00-10:50";
        // Each poll scrolls to the end again, because one scroll may load a page that later needs
        // another scroll; the wait ends when the last card shows and no loading row remains.
        app.waitFor("page 2 and its end", () -> {
            app.scrollToEnd(cards);
            return AppDriver.texts(cards).contains(last) && !AppDriver.texts(cards).contains("加载中…");
        });
        // 26 = the first page of 20 plus the second page of 6.
        assertEquals(26, ((EasyRvAdapter) cards.getAdapter()).getAllData().size());
    }

    /** J16: calling the user dials the virtual number the server bound. */
    @Test
    public void j16CallVirtualNumber() {
        AllConsultActivity file = openUser(login(), "李思思");
        // CALL_PHONE is granted before the tap; the test then expects a dial intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        app.click(file.findViewById(R.id.user_tel_img));
        Intent dial = app.waitForIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Tapping the phone makes the server bind a relay for user 2102 between the driver's phone
        // and the user's number.
        JsonObject relay = row("relays", "userId", "2102");
        assertEquals(AppDriver.PHONE, J.str(relay, "phoneA"));
        assertEquals("13700000002", J.str(relay, "phoneB"));
        // The app dials the relay number, not the user's own number.
        assertEquals("tel:" + J.str(relay, "relayNumber"), dial.getData().toString());
    }

    /** J17: reschedule to a free slot of a day picked in the calendar. */
    @Test
    public void j17Reschedule() {
        AllConsultActivity file = openUser(login(), "王芳");
        // On an awaiting card, await_btn_one_tv opens the reschedule sheet.
        app.click(card(file, R.id.await_consult_layout).findViewById(R.id.await_btn_one_tv));
        Dialog sheetDialog = AppDriver.latestDialog();
        View sheet = sheetDialog.getWindow().getDecorView();
        app.idleFor(1000);   // the calendar reports today after a second, before the user picks
        app.settle();
        // The calendar is moved on once with next_date before the 15th is picked.
        app.click(sheet.findViewById(R.id.next_date));
        tap(AppDriver.findText(sheet.findViewById(R.id.calendar_gridView), "15"));
        app.waitFor("the day's slots", () -> AppDriver.findText(sheet, "可预约") != null);
        TextView free = AppDriver.findText(sheet, "可预约");
        // The slot's time is read from appoint_time_tv in the same row as the free label, so the
        // new time can be checked later.
        String slot = ((TextView) ((View) free.getParent()).findViewById(R.id.appoint_time_tv)).getText().toString();
        tap(free);
        // Switching to another day drops the picked slot, so confirming here gives the
        // missing-slot toast.
        tap(AppDriver.findText(sheet.findViewById(R.id.calendar_gridView), "16"));   // another day: its slot is still to pick
        app.settle();
        app.click(sheet.findViewById(R.id.sure_tv));
        assertEquals("请选择日期时间", AppDriver.toast());
        // Back on the 15th the slot has to be picked again before confirming.
        tap(AppDriver.findText(sheet.findViewById(R.id.calendar_gridView), "15"));
        app.waitFor("the day's slots", () -> AppDriver.findText(sheet, "可预约") != null);
        tap(AppDriver.findText(sheet, "可预约"));
        app.click(sheet.findViewById(R.id.sure_tv));
        // The request is only sent; the test polls until the store's status for 3003 reads 3.
        app.waitFor("my reschedule request", () -> J.num(row("appointments", "appointmentId", "3003"), "status") == 3);
        JsonObject a = row("appointments", "appointmentId", "3003");
        assertEquals(2, J.num(a, "changeApply"));
        // Only the day and the slot are compared, since the month depends on today.
        assertTrue(J.str(a, "newTime"), J.str(a, "newTime").endsWith("-15 " + slot));
        app.waitFor("the card", () -> AppDriver.screen(file).contains(J.str(a, "newTime")));
        // A sent request also closes the sheet.
        assertFalse(sheetDialog.isShowing());
    }

    /** J18: asking the user to cancel, with a reason. */
    @Test
    public void j18AskToCancel() {
        AllConsultActivity file = openUser(login(), "王芳");
        app.click(card(file, R.id.await_consult_layout).findViewById(R.id.await_cancel_consult_tv));
        app.type(AppDriver.latestDialog().findViewById(R.id.ed_reason), "当天需外出培训");
        app.click(AppDriver.latestDialog().findViewById(R.id.sure_tv));
        // After sending, the same dialog shows the waiting text, which is compared with its line
        // break.
        app.waitFor("the waiting text", () -> AppDriver.dialogText().contains("您已向王芳申请【取消咨询】\n等待确认中…"));
        JsonObject a = row("appointments", "appointmentId", "3003");
        assertEquals(4, J.num(a, "status"));
        assertEquals(2, J.num(a, "changeApply"));
        assertEquals("当天需外出培训", J.str(a, "cancelReason"));
        app.click(AppDriver.latestDialog().findViewById(R.id.btn_know));
        // Acknowledging lets the list reload, which then shows the counselor-cancel card.
        app.waitFor("the my-cancel card", () -> card(file, R.id.counselor_cancel_apply_layout) != null);
    }

    /** J19: withdrawing my own cancel request restores the appointment. */
    @Test
    public void j19WithdrawMyRequest() {
        AllConsultActivity file = openUser(login(), "张小明");
        // 3006 starts with the counselor's own cancel request; its withdraw label is pressed.
        app.click(card(file, R.id.counselor_cancel_apply_layout).findViewById(R.id.counselor_cancel_apply_che_tv));
        app.waitFor("the restored appointment", () -> J.num(row("appointments", "appointmentId", "3006"), "status") == 1);
        JsonObject a = row("appointments", "appointmentId", "3006");
        // Withdrawing resets changeApply to 0 and deletes cancelReason instead of leaving it
        // empty.
        assertEquals(0, J.num(a, "changeApply"));
        assertFalse(J.has(a, "cancelReason"));
        app.waitFor("no my-cancel card", () -> card(file, R.id.counselor_cancel_apply_layout) == null);
    }

    /** J20: a user's reschedule requests, answered by the card's labels: 同意 moves the appointment to the new time; 拒绝 keeps the reason and restores it. */
    @Test
    public void j20AnswerUserReschedule() {
        LocalDateTime start = LocalDate.now().plusDays(9).atTime(9, 0);
        // The copy of 3005 as 3305 keeps newTime and the other request fields, so a second
        // reschedule card is there for the refusal below.
        copyAppointment("3005", "3305", start);
        AllConsultActivity file = openUser(login(), "刘洋");
        // newTime is read before approving, because approval removes it.
        String newTime = J.str(row("appointments", "appointmentId", "3005"), "newTime");
        app.click(AppDriver.findText(card(file, R.id.user_update_date_layout), "同意"));
        app.waitFor("the approval", () -> J.num(row("appointments", "appointmentId", "3005"), "status") == 1);
        JsonObject a = row("appointments", "appointmentId", "3005");
        // The new startTime is newTime's first 16 characters followed by ":00", so newTime carries
        // more than the start time.
        assertEquals(newTime.substring(0, 16) + ":00", J.str(a, "startTime"));
        assertFalse(J.has(a, "newTime"));
        app.waitFor("the awaiting card at the new time", () -> AppDriver.screen(file).contains(newTime));
        app.settle();   // the list reloads once per refresh event

        // After the reload the remaining reschedule card belongs to 3305.
        app.click(AppDriver.findText(card(file, R.id.user_update_date_layout), "拒绝"));
        app.type(AppDriver.latestDialog().findViewById(R.id.ed_reason), "该时段已有安排");
        app.click(AppDriver.latestDialog().findViewById(R.id.sure_tv));
        app.waitFor("the refusal", () -> J.num(row("appointments", "appointmentId", "3305"), "status") == 1);
        JsonObject b = row("appointments", "appointmentId", "3305");
        assertEquals("该时段已有安排", J.str(b, "refuseReason"));
        // A refusal keeps the old start, formatted the same way copyAppointment wrote it.
        assertEquals(start.format(Store.DATE_TIME), J.str(b, "startTime"));
        assertFalse(J.has(b, "newTime"));
    }

    /** J21: 处理申请 on a user's cancel request, then agree: it is cancelled and the session given back. */
    @Test
    public void j21AgreeUserCancel() {
        AllConsultActivity file = openUser(login(), "李思思");
        // usedNum is read before agreeing, so the give-back can be checked as a decrease of one.
        int used = J.num(row("purchases", "purchaseId", "453"), "usedNum");
        app.click(AppDriver.findText(card(file, R.id.user_cancel_apply_layout), "处理申请"));
        Dialog answer = AppDriver.latestDialog();
        // The answer dialog quotes the user's name and reason across a line break.
        assertTrue(AppDriver.dialogText().contains("李思思申请取消本次咨询\n孩子要期中考试，想取消本次咨询"));
        app.click(answer.findViewById(R.id.agree_tv));
        // Agreeing cancels the appointment; the store shows recordStatus 5 for 3007.
        app.waitFor("the cancellation", () -> J.num(row("appointments", "appointmentId", "3007"), "recordStatus") == 5);
        // The cancelled session goes back to purchase 453.
        assertEquals(used - 1, J.num(row("purchases", "purchaseId", "453"), "usedNum"));
        app.waitFor("no user-cancel card", () -> card(file, R.id.user_cancel_apply_layout) == null);
        // Agreeing also closes the answer dialog.
        assertFalse(answer.isShowing());
    }

    /** J22: the user's answers before consulting, with the images. */
    @Test
    public void j22UnderstandAnswers() {
        AllConsultActivity file = openUser(login(), "张小明");
        // The tab is reached through its text, and tap climbs to the clickable tab view.
        tap(AppDriver.findText(file.findViewById(R.id.tab_layout), "档案报告"));
        app.settle();
        app.click(file.findViewById(R.id.consult_understand_tv));
        ConsultUnderstandActivity understand = app.next(ConsultUnderstandActivity.class);
        app.settle();
        String screen = AppDriver.screen(understand);
        assertTrue(screen, screen.contains("最近考试压力很大，晚上睡不着。"));
        assertTrue(screen, screen.contains("和爸妈说话总是吵起来，附上我的情绪日记。"));
        assertTrue(screen, screen.contains("希望能学会放松，睡个好觉。"));
        RecyclerView images = understand.findViewById(R.id.rv_list);
        assertEquals(2, ((EasyRvAdapter) images.getAdapter()).getAllData().size());
        // Dialogs are counted before and after the click, so one new dialog proves the image
        // opened at full size.
        int dialogs = ShadowDialog.getShownDialogs().size();
        // The click goes to the first image row's first child, not to the row.
        app.click(((ViewGroup) images.getChildAt(0)).getChildAt(0));
        assertEquals("the image full size", dialogs + 1, ShadowDialog.getShownDialogs().size());
        assertTrue(AppDriver.latestDialog().isShowing());
    }

    /** J23: a bought package and its details from the server. */
    @Test
    public void j23BoughtPackages() {
        AllConsultActivity file = openUser(login(), "张小明");
        tap(AppDriver.findText(file.findViewById(R.id.tab_layout), "已购套餐"));
        // Packages load after the tab switch, so the title is polled in the whole window.
        app.waitFor("the packages", () -> AppDriver.findText(file.getWindow().getDecorView(), "5次心理咨询套餐") != null);
        tap(AppDriver.findText(file.getWindow().getDecorView(), "5次心理咨询套餐"));
        MealDetailsActivity meal = app.next(MealDetailsActivity.class);
        // Waiting for one price makes sure the details have arrived before the other texts are
        // checked.
        app.waitFor("the details", () -> AppDriver.screen(meal).contains("¥ 1800"));
        String screen = AppDriver.screen(meal);
        assertTrue(screen, screen.contains("套餐") && screen.contains("5次心理咨询套餐") && screen.contains("¥ 2250") && screen.contains("每人不限购"));
        assertTrue(screen, screen.contains("包含5次一对一心理咨询"));
    }

    /** Harmless mistakes: an empty code, an empty reason, no slot picked; each shows its message and sends nothing. */
    @Test
    public void mistakesShowTheirMessages() {
        AllConsultActivity file = openUser(login(), "李思思");
        View awaiting = card(file, R.id.await_consult_layout);
        // On an awaiting card, await_btn_two_tv opens the code dialog; confirming it empty gives
        // the code toast.
        app.click(awaiting.findViewById(R.id.await_btn_two_tv));
        app.click(AppDriver.latestDialog().findViewById(R.id.sure_tv));
        assertEquals("请输入核销码", AppDriver.toast());
        app.click(AppDriver.latestDialog().findViewById(R.id.cancel_tv));

        app.click(awaiting.findViewById(R.id.await_cancel_consult_tv));
        app.click(AppDriver.latestDialog().findViewById(R.id.sure_tv));
        assertEquals("请输入取消咨询原因", AppDriver.toast());
        app.click(AppDriver.latestDialog().findViewById(R.id.cancel_tv));

        // The reschedule sheet is confirmed with no slot, then closed with close_img rather than a
        // cancel button.
        app.click(awaiting.findViewById(R.id.await_btn_one_tv));
        app.click(AppDriver.latestDialog().findViewById(R.id.sure_tv));
        assertEquals("请选择日期时间", AppDriver.toast());
        app.click(AppDriver.latestDialog().findViewById(R.id.close_img));

        // The refusal reason dialog is reached through the cancel request's answer dialog and its
        // refuse button.
        app.click(card(file, R.id.user_cancel_apply_layout).findViewById(R.id.user_cancel_btn_one_tv));
        app.click(AppDriver.latestDialog().findViewById(R.id.refuse_tv));
        app.click(AppDriver.latestDialog().findViewById(R.id.sure_tv));
        assertEquals("请输入拒绝理由", AppDriver.toast());
        // Lets any request still pending finish, so the store checks below would see one.
        app.settle();
        // Unchanged statuses and no recordStatus show that none of the four mistakes reached the
        // server.
        assertEquals(1, J.num(row("appointments", "appointmentId", "3002"), "status"));
        assertEquals(4, J.num(row("appointments", "appointmentId", "3007"), "status"));
        assertFalse(J.has(row("appointments", "appointmentId", "3002"), "recordStatus"));
    }

    // ---- 操作步骤 ----

    /** From the start, on a tall screen so that the plan shows its rows. */
    private MainActivity login() {
        // The qualifier is set before login, so every screen created afterwards has this height.
        RuntimeEnvironment.setQualifiers("h1600dp");
        return app.loginFromStart();
    }

    private View plan(MainActivity main) {
        // The consult fragment is looked up by its tag; the plan is its root view.
        View plan = main.getSupportFragmentManager().findFragmentByTag("consult").getView();
        // 开始咨询 appears only once the plan's rows have loaded.
        app.waitFor("the plan", () -> AppDriver.findText(plan, "开始咨询") != null);
        return plan;
    }

    /** The plan's 开始咨询 (appointment 3001, online, in two minutes), camera and microphone granted by the host. */
    private VideoConsultActivity startVideo(MainActivity main) {
        View plan = plan(main);
        // Camera and microphone are granted before the tap, so the video screen opens without
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        app.click(AppDriver.findText(plan, "开始咨询"));
        VideoConsultActivity video = app.next(VideoConsultActivity.class);
        // Settling lets the video screen finish its start-up requests before the test goes on.
        app.settle();
        return video;
    }

    /** A plan row of that user → the user's file. */
    private AllConsultActivity openUser(MainActivity main, String name) {
        View plan = plan(main);
        // The name is a text inside a row; tap climbs to the clickable row.
        tap(AppDriver.findText(plan, name));
        AllConsultActivity file = app.next(AllConsultActivity.class);
        // Some users' first card is an awaiting one, others' is a user reschedule request, so
        // either one counts as loaded.
        app.waitFor("the cards", () -> card(file, R.id.await_consult_layout) != null || card(file, R.id.user_update_date_layout) != null);
        app.settle();
        return file;
    }

    /** A tap on a text: the view that takes it is the nearest clickable one (a row, a tab, a cell). */
    private void tap(View view) {
        // Starting at the given view, the walk goes up until a clickable ancestor is found.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        app.click(view);
    }

    /** The first card of the file's 全部咨询 list whose panel panelId shows, or null. */
    private static View card(AllConsultActivity file, int panelId) {
        // If the pager or its list is missing, cards is null and the loop never runs, so null
        // comes back.
        RecyclerView cards = list(file.findViewById(R.id.viewPager));
        // Only attached children are searched, so a card scrolled out of view is not found.
        for (int i = 0; cards != null && i < cards.getChildCount(); i++) {
            View panel = cards.getChildAt(i).findViewById(panelId);
            // A panel must be present and visible, since every card may hold all panels and hides
            // the unused ones.
            if (panel != null && panel.getVisibility() == View.VISIBLE) {
                return panel;
            }
        }
        return null;
    }

    /**
     * Searches depth-first in child order and returns the first RecyclerView, or null, including
     * for a null view.
     */
    private static RecyclerView list(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A copy of the server's appointment under a new id, from start for 50 minutes, in the server's state. */
    private void copyAppointment(String appointmentId, String newId, LocalDateTime start) {
        // The copy is made and inserted under the store's lock, so the app's requests never see it
        // half written.
        Store store = app.server.store();
        synchronized (store) {
            // The copy is deep, so changing it leaves the original appointment as it was.
            JsonObject a = store.find("appointments", "appointmentId", appointmentId).deepCopy();
            a.addProperty("appointmentId", newId);
            a.addProperty("startTime", start.format(Store.DATE_TIME));
            // End = start + 50 minutes, for example 10:00 gives 10:50.
            a.addProperty("endTime", start.plusMinutes(50).format(Store.DATE_TIME));
            store.insert("appointments", a);
        }
    }

    /** A copy of the server's record. */
    private JsonObject row(String table, String field, String value) {
        // Copying under the lock gives the test a snapshot that later server changes cannot alter.
        Store store = app.server.store();
        synchronized (store) {
            JsonObject found = store.find(table, field, value);
            // null when no row matches, so callers can also test for absence.
            return found == null ? null : found.deepCopy();
        }
    }

    /** The activity's own field (the SDK callbacks a test calls, as the stand-in never sends remote events). */
    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) {
        // Only fields declared on the object's own class are found, not inherited ones.
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            // The cast is unchecked, so a wrong T shows up as a ClassCastException where the
            // caller uses the value.
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test as an assertion error.
            throw new AssertionError(e);
        }
    }
}

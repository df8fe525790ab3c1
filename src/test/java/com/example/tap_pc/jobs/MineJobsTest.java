/*
 * End-to-end Robolectric tests of the mine tab and the screens behind it: profile, certification,
 * working hours, schedule, records, statistics and settings. Each test logs in from the launch
 * screen through AppDriver and taps its way to the screen it tests. It then checks the views and
 * the rows the in-process server stored, reading them through store. Results from system screens,
 * such as the photo picker and activities started for a result, are fed back by hand through
 * Robolectric shadows. One test swaps the default time zone and the driver itself, so the zone
 * captured at construction is restored in tearDown.
 */
package com.example.tap_pc.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.tap_pc.AppDriver;
import com.example.tap_pc.R;
import com.example.tap_pc.db.UserInfoManager;
import com.example.tap_pc.entity.CounselorCommentDataEntity;
import com.example.tap_pc.entity.ScheduleDataEntity;
import com.example.tap_pc.ui.MainActivity;
import com.example.tap_pc.ui.activity.account.LoginActivity;
import com.example.tap_pc.ui.activity.account.ResultStatusActivity;
import com.example.tap_pc.ui.activity.mine.MineConsultDurationActivity;
import com.example.tap_pc.ui.activity.mine.MineConsultRecordActivity;
import com.example.tap_pc.ui.activity.mine.MineConsultTimeActivity;
import com.example.tap_pc.ui.activity.mine.MineConsultTimeSetActivity;
import com.example.tap_pc.ui.activity.mine.MineConsultUserActivity;
import com.example.tap_pc.ui.activity.mine.schedule.MineScheduleActivity;
import com.example.tap_pc.ui.activity.mine.schedule.MineScheduleAddConsultActivity;
import com.example.tap_pc.ui.activity.mine.schedule.MineScheduleMonthActivity;
import com.example.tap_pc.ui.activity.mine.setting.AboutUsActivity;
import com.example.tap_pc.ui.activity.mine.setting.DeleteAccountActivity;
import com.example.tap_pc.ui.activity.mine.setting.DeleteAccountVerifyActivity;
import com.example.tap_pc.ui.activity.mine.setting.SettingActivity;
import com.example.tap_pc.ui.activity.mine.setting.SuggestionFeedbackActivity;
import com.example.tap_pc.ui.activity.mine.userdetails.CertificationSetActivity;
import com.example.tap_pc.ui.activity.mine.userdetails.MealDetailsActivity;
import com.example.tap_pc.ui.activity.mine.userdetails.MineDetailsActivity;
import com.example.tap_pc.ui.activity.mine.userdetails.UserEditInfoActivity;
import com.example.tap_pc.ui.adapter.EasyRvAdapter;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.google.gson.JsonObject;
import com.torsavik.base.sqlite.DiskCacheManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import tapserver.J;
import tapserver.Store;

/** Mine jobs (jobs.md §E), each from the app's start against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    /** A 1x1 PNG, the photo a test picks. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";
    /**
     * Captured when the instance is built, so tearDown can undo j57's zone change; otherwise later
     * tests in the same JVM would run in the shifted zone.
     */
    private final TimeZone zone = TimeZone.getDefault();
    /**
     * Not final, because j57 closes this driver and starts a new one after changing the zone.
     */
    private AppDriver app = new AppDriver();
    /**
     * Must be reassigned together with app, or it would keep pointing at the closed driver's
     * store.
     */
    private Store store = app.server.store();
    /** The mine tab's view. */
    private View mine;

    @After
    public void tearDown() {
        app.close();
        // Restores the zone after the driver is closed, so a test that changed it cannot leak its
        // clock into the next test.
        TimeZone.setDefault(zone);
    }

    /** J46: the mine tab shows the server's overview and keeps it in the cache. */
    @Test
    public void j46Overview() {
        // Fills mine, the tab's root view, which the assertions below read from.
        mineTab();
        assertEquals("林晓", text(mine, R.id.user_name_tv));
        assertEquals("国家二级心理咨询师", text(mine, R.id.user_rankname_tv));
        // Store.age works out the expected age from the birth date, so the check stays right as
        // the date moves on.
        assertEquals(Store.age("1990-06-15") + "岁", text(mine, R.id.user_age_tv));
        assertEquals("7", text(mine, R.id.counselor_num_tv));
        assertEquals("6", text(mine, R.id.counselor_user_num_tv));
        assertEquals("5.8", text(mine, R.id.counselor_time_tv));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.notification_new_layout).getVisibility());
        // The appointment count is also kept in the local user cache, not only shown on screen.
        assertEquals(7, UserInfoManager.getUserInfo().appointmentNum);
    }

    /** J47: the public profile: the intro, then the certification tab with its tags, certificates and booking notes. */
    @Test
    public void j47PublicProfile() {
        MineDetailsActivity d = details();
        // The intro tab is the default, so its text follows the header and the tab titles
        // directly.
        assertTrue(AppDriver.screen(d).contains("林晓 | " + Store.age("1990-06-15") + "岁 | 国家二级心理咨询师 | 编辑资料 | 完善资质 | 简介 | 资质 | 咨询 | 评价 | 心理学硕士，从事青少年心理咨询8年，擅长学业压力、亲子关系与情绪管理。"));
        tapText(d, "资质");
        String s = AppDriver.screen(d);
        assertTrue(s, s.contains("咨询方向 | 焦虑 | 亲子关系 | 学业压力 | 资质证书"));
        assertTrue(s, s.contains("预约须知：\n请提前10分钟到店或进入线上咨询室；如需改期请提前24小时申请。"));
        RecyclerView certs = d.findViewById(R.id.certificateUrls_rv);
        // items counts adapter data, not views, so certificates that are off screen also count.
        assertEquals(2, items(certs).size());
        app.click(certs.getChildAt(0));
        // Tapping a certificate opens it in a dialog.
        assertNotNull("the certificate full size", AppDriver.latestDialog());
    }

    /** J48: the packages of each shop; a row opens its details. */
    @Test
    public void j48PackagesPerShop() {
        MineDetailsActivity d = details();
        tapText(d, "咨询");
        assertEquals("阳光心理(朝阳店)", text(d, R.id.shop_tv));
        assertTrue(AppDriver.screen(d).contains("5次心理咨询套餐"));
        assertTrue(AppDriver.screen(d).contains("单次心理咨询"));
        app.click(d.findViewById(R.id.shop_tv));
        // Position 1 is the second shop in the picker; switching shops replaces the package list,
        // so the single-session package disappears.
        pickWheel(R.id.wheelview, 1);
        assertEquals("星空心理(海淀店)", text(d, R.id.shop_tv));
        assertFalse(AppDriver.screen(d).contains("单次心理咨询"));
        tapText(d, "青少年成长套餐");
        MealDetailsActivity meal = app.next(MealDetailsActivity.class);
        app.settle();
        String s = AppDriver.screen(meal);
        assertTrue(s, s.contains("青少年成长套餐") && s.contains("3次咨询，面向12-18岁青少年，关注学业与情绪。"));
    }

    /** J49: the review tags with their counts; a tag's reviews page by page (25 under 善于倾听); a tag filters; a photo opens full size. */
    @Test
    public void j49Reviews() {
        // Adds 22 comments under one tag, timed 09:11 to 09:32. Together with the three it already
        // has, this gives the tag's count of 25.
        synchronized (store) {
            for (int i = 1; i <= 22; i++) {
                store.insert("reviews", J.o("reviewId", String.valueOf(8600 + i), "counselorId", "10001", "userId", "2104", "score", "5",
                        "content", "第" + i + "条评价", "communication", "善于倾听", "createTime", "2020-01-01 09:" + (10 + i) + ":00"));
            }
        }
        MineDetailsActivity d = details();
        tapText(d, "评价");
        assertTrue(AppDriver.screen(d).contains("善于倾听(25) | 专业度高(3) | 效果明显(2) | 方法实用(2) | 很有帮助(2) | 耐心细致(2)"));
        RecyclerView reviews = recycler(d.findViewById(R.id.rv_list));
        // The first page starts with three earlier comments and then the newest inserted one,
        // number 22.
        assertTrue(contents(reviews), contents(reviews).startsWith("[孩子愿意和老师说话了。, 老师给的方法很实用。, 林老师很耐心，和她聊完轻松了很多。, 第22条评价"));
        // Pages hold 20 rows, so the last 5 appear only after scrolling.
        assertEquals(20, items(reviews).size());
        app.waitFor("page 2 and its end", () -> {
            app.scrollToEnd(reviews);
            // Waits until the oldest row is present and the loading row has gone, which means page
            // 2 has finished loading.
            return AppDriver.texts(reviews).contains("第1条评价") && !AppDriver.texts(reviews).contains("加载中…");
        });
        assertEquals(25, items(reviews).size());
        tapText(d, "效果明显(2)");
        // Tapping a tag's chip filters the list down to that tag's two comments.
        assertEquals("[孩子愿意和老师说话了。, 睡眠改善了不少。]", contents(reviews));
        RecyclerView photos = d.findViewById(R.id.photo_rv_list);
        // The first photo of the first comment opens full size in a dialog.
        app.click(photos.getChildAt(0));
        assertNotNull("the review photo full size", AppDriver.latestDialog());
    }

    /** J50: a new avatar picked, uploaded to OSS and resolved; the one-line intro changed; saved. */
    @Test
    public void j50EditProfile() throws Exception {
        MineDetailsActivity d = details();
        UserEditInfoActivity e = open(d.findViewById(R.id.ed_data_layout), UserEditInfoActivity.class);
        // The name field is locked once a name is set; profileMistakes checks the case with no
        // name.
        assertFalse("a set name stays", e.findViewById(R.id.ed_name_tv).isEnabled());
        app.click(e.findViewById(R.id.user_avatar_image));
        pickPhoto(e);
        // The avatar is uploaded as soon as it is picked, before the save; exactly one object
        // under "app/" must appear.
        app.waitFor("the avatar uploaded", () -> uploaded() == 1);
        app.settle();
        app.type(e.findViewById(R.id.ed_oneIntroduce_tv), "倾听每一个成长中的声音");
        toolbarRight(e);
        app.waitFor("saved", () -> "保存成功".equals(AppDriver.toast()));
        JsonObject me = counselor();
        String key = J.str(me, "headPic");
        assertTrue(key, key.startsWith("app/") && store.objects.containsKey(key));
        assertEquals("倾听每一个成长中的声音", J.str(me, "oneIntroduce"));
        // The stored headPic is an object key, and the login cache holds the URL the store builds
        // from that key.
        assertEquals(store.url(key), UserInfoManager.getLoginInfo().userLoginInfo.headPic);
        app.type(e.findViewById(R.id.ed_oneIntroduce_tv), "用心陪伴");
        toolbarRight(e);
        // The second save sets no new avatar, so the key from the first upload must survive it.
        app.waitFor("saved again", () -> "用心陪伴".equals(J.str(counselor(), "oneIntroduce")));
        assertEquals("the new avatar stays", key, J.str(counselor(), "headPic"));
    }

    /** J51: a new title, a fourth direction found by a search, and a third certificate (uploaded) submitted; every chosen tag is kept. */
    @Test
    public void j51Certification() throws Exception {
        CertificationSetActivity c = certification();
        assertEquals("国家二级心理咨询师", text(c, R.id.ed_consult_rankname));
        RecyclerView certs = c.findViewById(R.id.certificate_rv);
        // Two certificates plus the add tile make three adapter items, and child 2 is that tile.
        assertEquals(3, certs.getAdapter().getItemCount());
        app.click(certs.getChildAt(2));
        pickPhoto(c);
        // The picked photo is added as a fourth item next to the others.
        assertEquals(4, certs.getAdapter().getItemCount());
        app.click(c.findViewById(R.id.add_lable_tv));
        app.settle();
        EditText search = AppDriver.latestDialog().findViewById(R.id.ed_lable);
        app.type(search, "睡眠");
        // The search runs on the keyboard's search action, not as the text is typed.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.settle();
        tapLabel("睡眠问题");
        app.click(AppDriver.latestDialog().findViewById(R.id.save_tv));
        app.type(c.findViewById(R.id.ed_consult_rankname), "国家一级心理咨询师");
        toolbarRight(c);
        app.waitFor("submitted", () -> "提交成功".equals(AppDriver.toast()));
        // A successful submit closes the screen.
        assertTrue(c.isFinishing());
        JsonObject ap = store.find("aptitudes", "counselorId", "10001");
        assertEquals("国家一级心理咨询师", J.str(ap, "rankName"));
        // The three tags the profile had, plus the one found by the search, are sent as an ordered
        // list of ids.
        assertEquals("[\"501\",\"503\",\"504\",\"507\"]", ap.get("tagsIds").toString());
        List<String> keys = J.split(J.str(ap, "certificateUrls"));
        assertEquals(3, keys.size());
        // The new certificate is uploaded before the submit, so its key is already in the object
        // store.
        assertTrue(keys.get(2).startsWith("app/") && store.objects.containsKey(keys.get(2)));
    }

    /** J52: a new direction tag suggested from the certification screen. */
    @Test
    public void j52SuggestTag() {
        CertificationSetActivity c = certification();
        app.click(c.findViewById(R.id.no_lable_tv));
        Dialog feedback = AppDriver.latestDialog();
        app.type(feedback.findViewById(R.id.ed_lable), "考试焦虑");
        app.click(feedback.findViewById(R.id.commit_tv));
        app.waitFor("sent", () -> "提交成功".equals(AppDriver.toast()));
        // The dialog closes once the suggestion has been sent.
        assertFalse(feedback.isShowing());
        assertEquals("10001", J.str(store.find("tagFeedback", "name", "考试焦虑"), "counselorId"));
    }

    /** J53: Monday's hours with a break added for the second shop. */
    @Test
    public void j53WeeklyHours() {
        mineTab();
        MineConsultTimeActivity list = open(mine.findViewById(R.id.mine_consult_time_tv), MineConsultTimeActivity.class);
        assertTrue(AppDriver.screen(list).contains("阳光心理(朝阳店) | 全职"));
        // Row 1 is the second shop's entry in the list.
        MineConsultTimeSetActivity set = open(row(list, 1).findViewById(R.id.work_setting_tv), MineConsultTimeSetActivity.class);
        tapText(set, "周一");
        app.click(set.findViewById(R.id.openingTime_tv));
        // The hour wheels are indexed by hour, so positions 10 and 18 give 10:00 and 18:00.
        pickWheel(R.id.wheelview, 10);
        app.click(set.findViewById(R.id.closingTime_tv));
        pickWheel(R.id.wheelview, 18);
        app.click(set.findViewById(R.id.breakTime_tv));
        ((WheelView) AppDriver.latestDialog().findViewById(R.id.wheelview)).setDefaultPosition(12);
        pickWheel(R.id.wheelview2, 13);
        assertEquals("12:00-13:00", text(set, R.id.breakTime_tv));
        app.click(set.findViewById(R.id.sure_tv));
        app.waitFor("saved", () -> "设置成功".equals(AppDriver.toast()));
        JsonObject monday = J.o();
        // Keeps the last row that matches the second shop and Monday; if none matches, the empty
        // object makes the next assertion fail.
        for (JsonObject s : store.table("schedules")) {
            if ("302".equals(J.str(s, "shopId")) && "MONDAY".equals(J.str(s, "dayOfWeek"))) monday = s;
        }
        assertEquals("10:00 18:00 12:00 13:00", J.str(monday, "openingTime") + " " + J.str(monday, "closingTime") + " "
                + J.str(monday, "breakStartTime") + " " + J.str(monday, "breakEndTime"));
        // The save edits Monday in place, so the shop keeps exactly three schedule rows.
        assertEquals(3, store.where("schedules", s -> "302".equals(J.str(s, "shopId"))).size());
    }

    /** J54: leaving the second shop asks first, then sends the request. */
    @Test
    public void j54LeaveShop() {
        mineTab();
        MineConsultTimeActivity list = open(mine.findViewById(R.id.mine_consult_time_tv), MineConsultTimeActivity.class);
        app.click(row(list, 1).findViewById(R.id.dimission_tv));
        // The confirmation names the shop being left and says a text message will be sent to the
        // shop's manager.
        assertEquals("确定离开星空心理(海淀店)门店吗？\n将会发送短信给门店负责人等待确认", text(AppDriver.latestDialog().getWindow().getDecorView(), R.id.tips_content_tv));
        app.click(AppDriver.latestDialog().findViewById(R.id.tips_sure_tv));
        app.waitFor("sent", () -> "发送成功!".equals(AppDriver.toast()));
        // The membership is marked leaving, not removed, until the shop confirms.
        assertEquals("leaving", J.str(store.where("memberships", m -> "10001".equals(J.str(m, "counselorId")) && "302".equals(J.str(m, "shopId"))).get(0), "state"));
    }

    /** J55: today's hours for each shop, the week strip opened to the month, and a month picked on the year screen. */
    @Test
    public void j55Schedule() {
        MineScheduleActivity s = schedule();
        Calendar now = Calendar.getInstance();
        // The header shows the year and a zero-padded month, for example 2024年03月.
        assertEquals(now.get(Calendar.YEAR) + "年" + String.format("%02d", now.get(Calendar.MONTH) + 1) + "月", text(s, R.id.date_tv));
        assertEquals("阳光心理(朝阳店)", text(s, R.id.shop_tv));
        RecyclerView days = s.findViewById(R.id.calendar_rv);
        // The strip starts collapsed to a single week.
        assertTrue(items(days).size() <= 7);
        View today = AppDriver.findText(days, String.valueOf(now.get(Calendar.DAY_OF_MONTH)));
        // A dot on today's cell marks a day that has entries.
        assertEquals("today has entries", View.VISIBLE, ((View) today.getParent()).findViewById(R.id.status_view).getVisibility());
        RecyclerView hours = s.findViewById(R.id.schedule_rv);
        // One row per hour, so a row's position equals its hour.
        assertEquals(24, items(hours).size());
        // Working hours are drawn in dark text and hours outside them in grey.
        assertEquals(Color.parseColor("#111111"), ((TextView) hour(s, 9).findViewById(R.id.time_tv)).getCurrentTextColor());
        // At 05:30, |5-5| is 0, so hour 2 is checked; at 14:00 the difference is 9, so hour 5 is
        // checked.
        int idle = Math.abs(LocalDateTime.now().getHour() - 5) <= 1 ? 2 : 5;   // before opening, clear of the two consultations near now
        assertEquals(Color.parseColor("#CCCCCC"), ((TextView) hour(s, idle).findViewById(R.id.time_tv)).getCurrentTextColor());
        LocalDateTime started = LocalDateTime.now().minusMinutes(10);   // 3002, in-store, started 10 minutes ago
        // The entry shows in the row of the hour it started in, which is the current hour minus
        // ten minutes.
        assertNotNull(AppDriver.findText(hour(s, started.getHour()), "李思思-门店咨询-阳光心理(朝阳店)"));

        app.click(s.findViewById(R.id.shop_tv));
        pickWheel(R.id.wheelview, 1);
        assertEquals("星空心理(海淀店)", text(s, R.id.shop_tv));
        // After switching shops, the first shop's consultation is no longer shown.
        assertNull(AppDriver.findText(hour(s, started.getHour()), "李思思-门店咨询-阳光心理(朝阳店)"));
        app.click(s.findViewById(R.id.show_hide_img));
        // The toggle expands the strip to the whole month.
        assertTrue(items(days).size() > 7);

        app.click(s.findViewById(R.id.date_tv));
        // The month screen is started for a result, so the test captures that request and starts
        // the screen itself.
        Intent request = app.waitForIntent();
        MineScheduleMonthActivity months = app.start(MineScheduleMonthActivity.class, request);
        app.settle();
        assertEquals(12, items(months.findViewById(R.id.month_rv_list)).size());
        int month = now.get(Calendar.MONTH) + 1;
        // Picks the month before the current one, or February in January, so the pick always
        // differs from the current month: July gives 6, January gives 2.
        int picked = month == 1 ? 2 : month - 1;
        tapText(months, new String[]{"一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月"}[picked - 1]);
        assertTrue(months.isFinishing());
        // Hands the month screen's result back to the schedule, as the system would when it
        // finishes.
        shadowOf(s).receiveResult(request, shadowOf(months).getResultCode(), shadowOf(months).getResultIntent());
        app.settle();
        assertEquals(now.get(Calendar.YEAR) + "年" + String.format("%02d", picked) + "月", text(s, R.id.date_tv));
    }

    /** J56: a private entry added in a free hour, edited, completed and deleted. */
    @Test
    public void j56PrivateEntry() {
        MineScheduleActivity s = schedule();
        int h = freeHour(s);
        app.click(hour(s, h).findViewById(R.id.consult_data_tv));
        MineScheduleAddConsultActivity add = app.next(MineScheduleAddConsultActivity.class);
        String day = LocalDate.now().toString();
        // The end hour wraps with % 24, so hour 23 shows as 23:00-00:00.
        assertEquals(day + " " + String.format("%02d:00-%02d:00", h, (h + 1) % 24), text(add, R.id.date_tv));
        app.type(add.findViewById(R.id.ed_name), "孙女士");
        app.click(add.findViewById(R.id.shop_consult_tv));
        app.type(add.findViewById(R.id.ed_shop), "阳光心理(朝阳店)");
        app.type(add.findViewById(R.id.ed_phone), "13600000009");
        app.click(add.findViewById(R.id.add_tv));
        returned(s, add);
        JsonObject entry = store.find("customs", "name", "孙女士");
        // entry is the stored row object itself, and the later assertions read it again without a
        // new lookup. They therefore rely on the server updating that same object.
        assertEquals(day + " 13600000009 false", J.str(entry, "scheduledTime") + " " + J.str(entry, "phone") + " " + J.bool(entry, "online"));

        add = openEntry(s, h);
        app.click(add.findViewById(R.id.update_tv));
        // Switching to video is cancelled, so online must still be false after the next save.
        app.click(add.findViewById(R.id.video_consult_tv));   // changed, then cancelled
        app.click(add.findViewById(R.id.cancel_tv));
        app.click(add.findViewById(R.id.update_tv));
        app.type(add.findViewById(R.id.ed_remark), "第二次来访");
        app.click(add.findViewById(R.id.add_tv));
        returned(s, add);
        assertEquals("第二次来访 false", J.str(entry, "remark") + " " + J.bool(entry, "online"));

        add = openEntry(s, h);
        app.click(add.findViewById(R.id.complete_tv));
        returned(s, add);
        assertTrue(J.bool(entry, "completed"));

        add = openEntry(s, h);
        // A completed entry shows its end section; the toolbar's right button then deletes the
        // entry.
        assertEquals(View.VISIBLE, add.findViewById(R.id.consult_end_layout).getVisibility());
        app.click(add.findViewById(R.id.tool_bar_right));
        returned(s, add);
        // The entry is gone both from the store and from its hour row.
        assertNull(store.find("customs", "name", "孙女士"));
        assertNull(AppDriver.findText(hour(s, h), "孙女士-门店咨询-阳光心理(朝阳店)"));
    }

    /** J57: after 22:00 the schedule asks, once a day, to mark today's private entries done. */
    @Test
    public void j57EveningPrompt() {
        // the screen reads the wall clock through Calendar: a zone where it is now 22:xx
        app.close();
        // Sets an offset that puts local time at 22:xx. For example, at 03:00 UTC off is 19, which
        // becomes -5. Subtracting 24 from anything above 14 keeps the offset between -9 and +14.
        int off = 22 - LocalDateTime.now(ZoneOffset.UTC).getHour();
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(off > 14 ? off - 24 : off)));
        // A new driver is built after the zone change so that the whole app, including its clock
        // readings, starts in the new zone.
        app = new AppDriver();
        store = app.server.store();
        schedule();
        Dialog prompt = AppDriver.dialogWith(R.id.all_complate_tv);
        assertTrue(AppDriver.texts(prompt.getWindow().getDecorView()).contains("周女士-线下咨询"));
        app.click(prompt.findViewById(R.id.sure_tv));
        // Confirming with nothing ticked is refused with a toast.
        assertEquals("请选择完成的日程", AppDriver.toast());
        app.click(prompt.findViewById(R.id.all_complate_tv));
        app.settle();
        assertFalse(prompt.isShowing());
        assertTrue(J.bool(store.find("customs", "appointmentId", "3301"), "completed"));
        // Clearing the flag again gives the prompt something to ask about, so its absence on
        // reopening can only come from the once-a-day rule.
        J.put(store.find("customs", "appointmentId", "3301"), "completed", false);
        app.start(MineScheduleActivity.class, new Intent());
        app.settle();
        assertNull("asked once a day", AppDriver.dialogWith(R.id.all_complate_tv));
    }

    /** J58: past consultations, then filtered by kind and by start date. */
    @Test
    public void j58PastConsultations() {
        mineTab();
        MineConsultRecordActivity r = open(mine.findViewById(R.id.counselor_num_layout), MineConsultRecordActivity.class);
        RecyclerView rv = recycler(r.findViewById(R.id.rv_list));
        // Ten consultations, followed by a footer row at position 10.
        assertEquals(10, items(rv).size());
        assertNotNull(AppDriver.findText(row(r, 10), "——  咨询计划 10 场  ——"));
        app.click(r.findViewById(R.id.consult_type_tv));
        // Position 2 of the kind wheel is the cancelled kind.
        pickWheel(R.id.wheelview, 2);
        assertEquals("已取消", text(r, R.id.consult_type_tv));
        assertEquals(1, items(rv).size());
        assertTrue(AppDriver.screen(r).contains("王芳"));
        app.click(r.findViewById(R.id.start_date_tv));
        // Confirming the date picker as it is sets today as the start date, which filters out the
        // consultation cancelled four days earlier.
        app.click(AppDriver.latestDialog().findViewById(R.id.sure_tv));
        app.settle();
        assertEquals(LocalDate.now().toString(), text(r, R.id.start_date_tv));
        assertFalse("cancelled 4 days ago", AppDriver.screen(r).contains("王芳"));
    }

    /** J59: my users sorted by pinyin, with their count. */
    @Test
    public void j59MyUsers() {
        mineTab();
        MineConsultUserActivity u = open(mine.findViewById(R.id.counselor_user_num_layout), MineConsultUserActivity.class);
        StringBuilder names = new StringBuilder();
        // Reads the adapter's data, not the views, so every user is listed, including those off
        // screen.
        for (Object o : items(recycler(u.findViewById(R.id.rv_list)))) names.append(((com.example.tap_pc.entity.ConsultUserEntity) o).name).append(' ');
        assertEquals("陈志强 李思思 刘洋 王芳 张小明 赵磊 ", names.toString());
        assertNotNull(AppDriver.findText(row(u, 6), "——  总共 6 位联系人  ——"));
    }

    /** J60: last month's statistics; the report dialog saves its image under Pictures. */
    @Test
    public void j60LastMonthReport() {
        mineTab();
        MineConsultDurationActivity d = open(mine.findViewById(R.id.counselor_time_layout), MineConsultDurationActivity.class);
        YearMonth last = YearMonth.now().minusMonths(1);
        // Works out the expected figures from the store: last month's consultations of this
        // counsellor whose recordStatus is 2.
        List<JsonObject> done = store.where("appointments", a -> "10001".equals(J.str(a, "counselorId")) && J.num(a, "recordStatus") == 2
                && YearMonth.from(Store.time(J.str(a, "startTime"))).equals(last));
        assertEquals(last.getMonthValue() + "月咨询时长", text(d, R.id.month_consult_duration_tv));
        assertEquals(String.valueOf(done.stream().map(a -> J.str(a, "userId")).distinct().count()), text(d, R.id.consult_user_num_tv));
        // A consultation counts as a morning one when it starts before 12:00.
        assertEquals(String.valueOf(done.stream().filter(a -> Store.time(J.str(a, "startTime")).getHour() < 12).count()), text(d, R.id.time_morning_tv));
        int ages = Integer.parseInt(text(d, R.id.age_11_tv)) + Integer.parseInt(text(d, R.id.age_12and18_tv)) + Integer.parseInt(text(d, R.id.age_19_tv));
        // Each user falls into exactly one of the three age bands, so the bands must add up to the
        // user count.
        assertEquals("every user in one age band", text(d, R.id.consult_user_num_tv), String.valueOf(ages));
        toolbarRight(d);
        app.settle();
        assertTrue(AppDriver.dialogText(), AppDriver.dialogText().contains(last.getMonthValue() + "月咨询报告"));
        // Grants the image permission before the save, so the save does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        app.click(AppDriver.latestDialog().findViewById(R.id.btn_save));
        app.waitFor("saved", () -> "保存图片到相册成功".equals(AppDriver.toast()));
        // Lists the saved report images in the public Pictures directory by their file name
        // prefix.
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles((dir, n) -> n.startsWith("generate_report_"));
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }

    /** J61: logging out asks first, then opens the login with the cache cleared. */
    @Test
    public void j61LogOut() {
        mineTab();
        SettingActivity set = open(mine.findViewById(R.id.setting_tv), SettingActivity.class);
        app.click(set.findViewById(R.id.login_out_tv));
        assertTrue(AppDriver.dialogText().contains("是否退出当前账号"));
        app.click(AppDriver.latestDialog().findViewById(R.id.tips_sure_tv));
        // The login screen opens in a new task, so the back button cannot return to the logged-in
        // screens.
        assertTrue("a new task", (app.waitForIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(set.isFinishing());
        // Logging out clears the cached token to an empty string.
        assertEquals("", DiskCacheManager.getString(DiskCacheManager.TOKEN));
    }

    /** J62: deleting the account with the code sent to the phone starts the 7-day cooling-off. */
    @Test
    public void j62DeleteAccount() {
        mineTab();
        SettingActivity set = open(mine.findViewById(R.id.setting_tv), SettingActivity.class);
        DeleteAccountActivity del = open(set.findViewById(R.id.unregister_account_tv), DeleteAccountActivity.class);
        app.click(del.findViewById(R.id.next_tv));
        // Until the agreement is ticked, next is refused with a toast.
        assertEquals("请阅读并同意用户注销协议", AppDriver.toast());
        // Tapping the hint ticks the agreement.
        app.click(del.findViewById(R.id.delete_account_hint_tv));
        app.click(del.findViewById(R.id.next_tv));
        DeleteAccountVerifyActivity verify = app.next(DeleteAccountVerifyActivity.class);
        assertEquals("+86 " + AppDriver.PHONE, text(verify, R.id.delete_phone_tv));
        // Types the code the server last sent to the test phone number.
        app.type(verify.findViewById(R.id.ed_code), store.lastCode(AppDriver.PHONE));
        app.click(verify.findViewById(R.id.sure_delete_tv));
        assertTrue(AppDriver.dialogText().contains("信息核对完成,确定注销"));
        app.click(AppDriver.latestDialog().findViewById(R.id.tips_sure_tv));
        ResultStatusActivity result = app.next(ResultStatusActivity.class);
        assertTrue(AppDriver.screen(result).contains("您的账号注销申请已成功提交\n即将进入7天冷静期。\n7日后将自动完成注销!"));
        // The server records a deletion date instead of deleting the account at once.
        assertFalse(J.blank(J.str(counselor(), "deleteAfter")));
        app.click(result.findViewById(R.id.btn_next));
        app.next(LoginActivity.class);
        assertEquals("", UserInfoManager.getLoginInfo().token);
    }

    /** J63: feedback with a photo, uploaded first. */
    @Test
    public void j63Feedback() throws Exception {
        mineTab();
        SettingActivity set = open(mine.findViewById(R.id.setting_tv), SettingActivity.class);
        AboutUsActivity about = open(set.findViewById(R.id.about_us_tv), AboutUsActivity.class);
        SuggestionFeedbackActivity f = open(about.findViewById(R.id.suggestion_feedback_tv), SuggestionFeedbackActivity.class);
        app.type(f.findViewById(R.id.ed_content), "日程页希望能按周查看");
        // The first cell of the photo list is the add tile.
        app.click(((RecyclerView) f.findViewById(R.id.rv_list)).getChildAt(0));
        pickPhoto(f);
        toolbarRight(f);
        app.waitFor("sent", () -> "提交成功".equals(AppDriver.toast()));
        assertTrue(f.isFinishing());
        JsonObject fb = store.find("feedbacks", "counselorId", "10001");
        assertEquals("日程页希望能按周查看", J.str(fb, "content"));
        // The feedback stores the key of a photo that was uploaded before the submit.
        assertTrue(store.objects.containsKey(J.str(fb, "photo")));
    }

    /** J64: about us shows the version, rates the app in the store and shows the user agreement. */
    @Test
    public void j64AboutUs() {
        mineTab();
        SettingActivity set = open(mine.findViewById(R.id.setting_tv), SettingActivity.class);
        assertTrue(AppDriver.screen(set).contains("TAP咨询师工具 V"));
        AboutUsActivity about = open(set.findViewById(R.id.about_us_tv), AboutUsActivity.class);
        assertTrue(text(about, R.id.version_tv).startsWith("V"));
        app.click(about.findViewById(R.id.app_store_comment_tv));
        // Rating opens the store listing through a market URI built from the package name.
        assertEquals("market://details?id=" + about.getPackageName(), app.waitForIntent().getDataString());
        app.click(about.findViewById(R.id.user_service_agreement_tv));
        app.waitFor("the agreement", () -> AppDriver.dialogText().contains("塔普咨询师用户协议"));
    }

    /** The harmless mistakes of the profile screens: an empty name, a sixth tag, no certificate. */
    @Test
    public void profileMistakes() {
        mineTab();
        // counselor returns the live row, so this edit takes effect before the profile screens
        // load it.
        counselor().addProperty("name", "");   // a new account has no name yet
        MineDetailsActivity d = open(mine.findViewById(R.id.user_data_tv), MineDetailsActivity.class);
        UserEditInfoActivity e = open(d.findViewById(R.id.ed_data_layout), UserEditInfoActivity.class);
        // With no name set, the name field can be edited.
        assertTrue(e.findViewById(R.id.ed_name_tv).isEnabled());
        toolbarRight(e);
        assertEquals("请输入姓名", AppDriver.toast());

        CertificationSetActivity c = open(d.findViewById(R.id.perfect_qualification_layout), CertificationSetActivity.class);
        app.click(c.findViewById(R.id.add_lable_tv));
        app.settle();
        tapLabel("睡眠问题");
        tapLabel("婚恋情感");
        tapLabel("青春期");
        // The profile already has three tags, so the third one added here would be the sixth and
        // is refused.
        assertEquals("最多添加5个标签", AppDriver.toast());
        app.click(AppDriver.latestDialog().findViewById(R.id.cancel_img));
        RecyclerView certs = c.findViewById(R.id.certificate_rv);
        app.click(certs.getChildAt(1).findViewById(R.id.delete_img));
        // Waits for the list to rebind after the first removal, so the next child is the remaining
        // certificate.
        app.idleFor(50);
        app.click(certs.getChildAt(0).findViewById(R.id.delete_img));
        toolbarRight(c);
        // Submitting with no certificate left is refused.
        assertEquals("请添加证书", AppDriver.toast());
    }

    /** The harmless mistakes of the schedule screens: a break that ends before it starts, an entry without a name. */
    @Test
    public void scheduleMistakes() {
        mineTab();
        MineConsultTimeActivity list = open(mine.findViewById(R.id.mine_consult_time_tv), MineConsultTimeActivity.class);
        MineConsultTimeSetActivity set = open(row(list, 0).findViewById(R.id.work_setting_tv), MineConsultTimeSetActivity.class);
        app.click(set.findViewById(R.id.breakTime_tv));
        ((WheelView) AppDriver.latestDialog().findViewById(R.id.wheelview)).setDefaultPosition(14);
        ((WheelView) AppDriver.latestDialog().findViewById(R.id.wheelview2)).setDefaultPosition(12);
        app.click(AppDriver.latestDialog().findViewById(R.id.sure_tv));
        assertEquals("休息结束时间不可小于开始时间", AppDriver.toast());
        // The refused break leaves the earlier 12:00-13:00 in place.
        assertEquals("12:00-13:00", text(set, R.id.breakTime_tv));

        MineScheduleActivity s = open(mine.findViewById(R.id.mine_schedule_tv), MineScheduleActivity.class);
        app.click(hour(s, freeHour(s)).findViewById(R.id.consult_data_tv));
        MineScheduleAddConsultActivity add = app.next(MineScheduleAddConsultActivity.class);
        app.click(add.findViewById(R.id.add_tv));
        assertEquals("请输入咨询人姓名", AppDriver.toast());
        // The entry screen stays open after refusing the entry without a name.
        assertFalse(add.isFinishing());
    }

    // ---- 步骤 ----

    private void mineTab() {
        // Fills mine, which the open calls in the tests read from; it is null until this runs.
        MainActivity main = app.loginFromStart();
        app.click(main.findViewById(R.id.mine_layout));
        app.settle();
        // The fragment is found by its tag, so this works only after the tab has been tapped.
        mine = main.getSupportFragmentManager().findFragmentByTag("mine").getView();
    }

    private MineDetailsActivity details() {
        mineTab();
        return open(mine.findViewById(R.id.user_data_tv), MineDetailsActivity.class);
    }

    private CertificationSetActivity certification() {
        // Calls details, which logs in and opens the profile before the certification screen.
        return open(details().findViewById(R.id.perfect_qualification_layout), CertificationSetActivity.class);
    }

    private MineScheduleActivity schedule() {
        mineTab();
        return open(mine.findViewById(R.id.mine_schedule_tv), MineScheduleActivity.class);
    }

    /** Taps the view and starts the screen it opens, with its answers in. */
    private <T extends Activity> T open(View v, Class<T> cls) {
        // Settles after the start so the screen's server answers are already shown.
        app.click(v);
        T a = app.next(cls);
        app.settle();
        return a;
    }

    /** Taps the view showing text, or the row, tab or label holding it. */
    private void tapText(Activity a, String text) {
        tap(AppDriver.findText(a.getWindow().getDecorView(), text));
    }

    private void tapLabel(String text) {
        tap(AppDriver.findText(AppDriver.latestDialog().getWindow().getDecorView(), text));
    }

    private void tap(View v) {
        // Fails with a clear message when the text is missing, instead of failing with an
        // exception in the climb.
        assertNotNull(v);
        // Climbs to the nearest ancestor that has a listener or is clickable, such as a row, tab
        // or chip, and settles after the tap.
        while (!v.hasOnClickListeners() && !v.isClickable()) {
            v = (View) v.getParent();
        }
        app.click(v);
        app.settle();
    }

    /** Turns the open wheel dialog's wheel to position and confirms. */
    private void pickWheel(int wheel, int position) {
        ((WheelView) AppDriver.latestDialog().findViewById(wheel)).setDefaultPosition(position);
        // setDefaultPosition only turns the wheel; the dialog's sure button applies the choice.
        app.click(AppDriver.latestDialog().findViewById(R.id.sure_tv));
        app.settle();
    }

    private void toolbarRight(Activity a) {
        View tv = a.findViewById(R.id.tool_bar_right_tv);
        // Screens show either a text or an icon on the right of the toolbar; the text is used when
        // it is visible.
        app.click(tv.getVisibility() == View.VISIBLE ? tv : a.findViewById(R.id.tool_bar_right));
    }

    /** Answers the system picker the app opened with a photo, as the host would. */
    private void pickPhoto(Activity a) throws Exception {
        // Waits for the picker intent the app fired and checks that it is GET_CONTENT.
        Intent pick = app.waitForIntent();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = new File(a.getCacheDir(), "photo.png");
        Files.write(photo.toPath(), Base64.getDecoder().decode(PNG));
        // Delivers a file URI with RESULT_OK to the activity that started the picker, as the
        // picker would.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        app.idle();
    }

    private int uploaded() {
        synchronized (store) {
            // Counts the uploaded objects, whose keys begin with "app/".
            return (int) store.objects.keySet().stream().filter(k -> k.startsWith("app/")).count();
        }
    }

    /** The screen's (first) list's row at position, scrolled into view. */
    private View row(Activity a, int position) {
        // Uses the first RecyclerView in the window.
        return row(recycler(a.getWindow().getDecorView()), position);
    }

    private View row(RecyclerView rv, int position) {
        // Scrolls the row into view and idles for 50 ms so it is laid out. A row that has not been
        // laid out has no view holder, and the lookup then fails.
        rv.scrollToPosition(position);
        app.idleFor(50);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The hour's row of the schedule. */
    private View hour(MineScheduleActivity s, int h) {
        // Rows are indexed by hour, so h is both the position and the hour.
        return row((RecyclerView) s.findViewById(R.id.schedule_rv), h);
    }

    /** A working hour with nothing in it. */
    private int freeHour(MineScheduleActivity s) {
        // Searches from 08:00 to 23:00 for a working hour whose first slot has no appointment, and
        // fails the test when there is none.
        List<Object> rows = items(s.findViewById(R.id.schedule_rv));
        for (int h = 8; h < 24; h++) {
            ScheduleDataEntity r = (ScheduleDataEntity) rows.get(h);
            if (r.isWorkingTime && r.scheduleBoList.get(0).appointmentId == null) return h;
        }
        throw new AssertionError("no free hour");
    }

    private MineScheduleAddConsultActivity openEntry(MineScheduleActivity s, int h) {
        // The entry's label has the form name-kind-shop, as the schedule shows it.
        tap(AppDriver.findText(hour(s, h), "孙女士-门店咨询-阳光心理(朝阳店)"));
        return app.next(MineScheduleAddConsultActivity.class);
    }

    /** The entry screen closed with its result, handed back to the schedule as the system would. */
    private void returned(MineScheduleActivity s, MineScheduleAddConsultActivity add) {
        // Waits for the entry screen to close itself after the save.
        app.waitFor("the entry saved", add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // Uses the entry screen's own intent as the request, because the test cannot see the
        // original request the schedule sent.
        shadowOf(s).receiveResult(add.getIntent(), Activity.RESULT_OK, shadowOf(add).getResultIntent());
        app.settle();
    }

    private static List<Object> items(RecyclerView rv) {
        // Assumes the list uses an EasyRvAdapter; getAllData returns the bound data, not the
        // visible rows.
        return ((EasyRvAdapter) rv.getAdapter()).getAllData();
    }

    private static String contents(RecyclerView reviews) {
        List<String> out = new ArrayList<>();
        // The contents of each comment in list order, printed in the form [a, b].
        for (Object o : items(reviews)) out.add(((CounselorCommentDataEntity) o).content);
        return out.toString();
    }

    private static RecyclerView recycler(View v) {
        // Depth-first search: returns the view itself, else the first RecyclerView found among the
        // children, else null.
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = recycler(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    private JsonObject counselor() {
        // Returns the live stored row, not a copy, so callers see later changes and their edits
        // reach the server.
        return store.find("counselors", "counselorId", "10001");
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        // Fails if the view with that id is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}

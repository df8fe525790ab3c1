/*
 * End-to-end Robolectric tests of the mail tab. Each test logs in from the launch screen through
 * AppDriver, opens the tab, and then taps, types and scrolls through the real screens. Each test
 * then checks both the rendered text and the rows the in-process server stored. The helpers build
 * on each other: mailTab yields the main activity, tab and root give view roots to search, and
 * find scrolls a list until a text appears. tapRow and tapDelete climb from that text to the view
 * that takes the click, and letter chains mailbox row, history and letter. Reads of the store hold
 * its monitor, because the server writes to it from its own side.
 */
package com.example.tap_pc.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.tap_pc.AppDriver;
import com.example.tap_pc.R;
import com.example.tap_pc.ui.MainActivity;
import com.example.tap_pc.ui.activity.account.ResultStatusActivity;
import com.example.tap_pc.ui.activity.mail.MailCreatActivity;
import com.example.tap_pc.ui.activity.mail.MailDetailsActivity;
import com.example.tap_pc.ui.activity.mail.MailHistoryActivity;
import com.example.tap_pc.ui.activity.mail.WriteBackCreatActivity;
import com.example.tap_pc.ui.activity.mail.WriteBackDetailsActivity;
import com.example.tap_pc.ui.view.ToolbarView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import tapserver.J;

/** Mail jobs (jobs.md §C), each from the app's start against the server replacement (mailboxes 601–604). */
@RunWith(RobolectricTestRunner.class)
public class MailJobsTest {
    /**
     * JUnit 4 builds a new instance for every test method, so each test gets its own driver and
     * server state.
     */
    private final AppDriver app = new AppDriver();

    /**
     * JUnit runs this after every test, including failed ones, so no driver stays open for the
     * next test.
     */
    @After
    public void tearDown() {
        app.close();
    }

    /**
     * Logs in, switches to the mail tab and waits until a row's "来往" count label is on screen,
     * which means the mailbox list has loaded. It then settles the remaining work so callers start
     * from a quiet screen.
     */
    private MainActivity mailTab() {
        MainActivity main = app.loginFromStart();
        app.click(main.findViewById(R.id.mail_layout));
        app.waitFor("the mailboxes", () -> AppDriver.screen(main).contains("来往"));
        app.settle();
        return main;
    }

    /** The mail tab's view. */
    private static View tab(MainActivity main) {
        // The fragment is looked up by its tag "mail", so this only works after mailTab has shown
        // it; before that the lookup gives no fragment and the getView call fails.
        return main.getSupportFragmentManager().findFragmentByTag("mail").getView();
    }

    /**
     * Uses the decor view so text searches cover the toolbar as well as the content.
     */
    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The list's view showing this text, scrolling the list under root down to it as a user would. */
    private View find(View root, String text) {
        // Checks the joined texts under root and, while the text is missing, scrolls the list 150
        // px and idles so new rows bind. It stops after 10 tries, about 1500 px, and then returns
        // whatever findText gives.
        for (int i = 0; i < 10 && !String.join(" | ", AppDriver.texts(root)).contains(text); i++) {
            // rv_list may be a wrapper around the list, so recycler descends from it to the actual
            // RecyclerView.
            recycler(root.findViewById(R.id.rv_list)).scrollBy(0, 150);
            app.idle();
        }
        return AppDriver.findText(root, text);
    }

    /**
     * Depth-first search that returns the view itself, or else the first RecyclerView found in
     * child order, or null when the subtree has none. A view that is not a group fails the loop
     * test at once.
     */
    private static RecyclerView recycler(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = recycler(((ViewGroup) v).getChildAt(i));
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    /** Taps the row (its nearest clickable view) that shows this text. */
    private void tapRow(View root, String text) {
        // Row text views usually have no listener of their own, so the loop climbs to the row's
        // item view. It assumes some ancestor has a listener.
        View v = find(root, text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        app.click(v);
    }

    /** The mail tab row's 删除. */
    private void tapDelete(MainActivity main, String writer) {
        // Stops at the first ancestor that contains a delete_layout, which is the writer's own
        // row. Climbing further, to the list, would make findViewById return the first row's
        // button instead.
        View v = find(tab(main), writer);
        while (v.findViewById(R.id.delete_layout) == null) {
            v = (View) v.getParent();
        }
        app.click(v.findViewById(R.id.delete_layout));
    }

    /** Mail tab → the writer's row → the history → the letter. */
    private <T extends Activity> T letter(MainActivity main, String writer, String text, Class<T> cls) {
        // Both screens load their content after they open, which is why each step waits or
        // settles. The class passed in chooses the letter screen: MailDetailsActivity for a
        // received letter, WriteBackDetailsActivity for the counsellor's own reply.
        tapRow(tab(main), writer);
        MailHistoryActivity history = app.next(MailHistoryActivity.class);
        app.waitFor("the history", () -> AppDriver.screen(history).contains(text));
        tapRow(root(history), text);
        T a = app.next(cls);
        app.settle();
        return a;
    }

    private void send(Activity a) {
        // These screens send from the toolbar's right-hand text, not from a button in the content.
        app.click(((ToolbarView) a.findViewById(R.id.toolbar)).getToolBarRightTv());
    }

    private JsonObject row(String table, String field, String id) {
        // Returns a Gson deep copy, so later writes by the server do not change what the test
        // asserts on.
        synchronized (app.server.store()) {
            return app.server.store().find(table, field, id).deepCopy();
        }
    }

    private List<JsonObject> replies(String parentId) {
        synchronized (app.server.store()) {
            // Selects the letters whose parentId matches, which are the replies to that letter.
            // The argument must not be null, because equals is called on it.
            return app.server.store().where("letters", l -> parentId.equals(J.str(l, "parentId")));
        }
    }

    /** J24: the counts, rows with "来往 N 封信" page by page (24 mailboxes), and a search that narrows the list; cancel restores it. */
    @Test
    public void j24ListAndSearch() {
        // Adds 20 mailboxes, 610+i, each holding one letter that is already read. The unread count
        // therefore stays 3, while contacts grow from 4 to 24. Letter i is timed 09:(10+i), so
        // writer 1, at 09:11, is the oldest and is expected as the last row on page 2.
        synchronized (app.server.store()) {
            for (int i = 1; i <= 20; i++) {
                app.server.store().insert("mailboxes", J.o("mailboxId", String.valueOf(610 + i), "counselorId", "10001", "fromUserId", "2104",
                        "fromNickName", "来信者" + i, "fromAvatar", "", "thank", false, "counselorInfo", false));
                app.server.store().insert("letters", J.o("mailId", String.valueOf(6200 + i), "mailboxId", String.valueOf(610 + i), "type", false,
                        "content", "老师好，这是第" + i + "封来信。", "createTime", "2020-01-01 09:" + (10 + i) + ":00", "readStatus", true,
                        "parentId", "", "shieldFlag", false, "warnFlag", false));
            }
        }
        MainActivity main = mailTab();
        String s = AppDriver.screen(main);
        assertTrue(s, s.contains("未读 | 3 | 联系人 | 24"));
        assertTrue(s, s.contains("小雨 | 来往 3 封信"));
        RecyclerView rows = recycler(tab(main).findViewById(R.id.rv_list));
        // The second page loads only after a scroll, so every retry scrolls to the end again
        // before it compares the rows and the footer.
        app.waitFor("page 2 and its end", () -> {
            app.scrollToEnd(rows);
            return String.join(" | ", AppDriver.texts(rows)).contains("来信者1 | 来往 1 封信 | 2020-01-01 | 老师好，这是第1封来信。 | 删除 | ——  总共 24 联系人  ——");
        });
        // Returns to the top so the search and the later checks start from the first rows.
        rows.scrollToPosition(0);

        app.click(tab(main).findViewById(R.id.search_img));
        app.type(tab(main).findViewById(R.id.ed_mail), "失眠");
        app.waitFor("the search result", () -> AppDriver.screen(main).contains("夜行者 | 来往 1 封信"));
        // The footer sits below the rows, so it is scrolled into view before the total of 1 is
        // read.
        find(tab(main), "总共 1 联系人");
        s = AppDriver.screen(main);
        assertTrue(s, s.contains("总共 1 联系人") && !s.contains("小雨"));

        app.click(tab(main).findViewById(R.id.cancel_search_tv));
        app.waitFor("the whole list", () -> AppDriver.screen(main).contains("小雨"));
    }

    /** J25: a correspondence closed with 祝好 is deleted after the confirmation; the counts follow. */
    @Test
    public void j25DeleteAfterThanks() {
        // The search brings that row to the top of a short list, so tapDelete finds it without
        // scrolling.
        MainActivity main = mailTab();
        app.click(tab(main).findViewById(R.id.search_img));
        app.type(tab(main).findViewById(R.id.ed_mail), "向日葵");
        app.waitFor("the row", () -> AppDriver.screen(main).contains("向日葵 | 来往 3 封信"));
        tapDelete(main, "向日葵");
        assertTrue(AppDriver.dialogText(), AppDriver.dialogText().contains("此操作会将你们的所有过往信件一同删除"));
        app.click(AppDriver.latestDialog().findViewById(R.id.tips_sure_tv));
        app.waitFor("the row removed", () -> !AppDriver.screen(main).contains("向日葵 | 来往"));
        // The mailbox stays in the store with deleted set, rather than being removed, and the
        // contact count then drops from 4 to 3.
        assertTrue(J.bool(row("mailboxes", "mailboxId", "603"), "deleted"));
        app.waitFor("the counts", () -> AppDriver.screen(main).contains("联系人 | 3"));
    }

    /** J26: one writer's history, newest first, with the counsellor's pen name, the footer, and its search. */
    @Test
    public void j26History() {
        MainActivity main = mailTab();
        tapRow(tab(main), "追风少年");
        MailHistoryActivity history = app.next(MailHistoryActivity.class);
        app.waitFor("the letters", () -> AppDriver.screen(history).contains("模拟考考得还不错！谢谢老师一直陪着我。"));
        String s = AppDriver.screen(history);
        // The newest letter must appear before the older one in the screen text; that is how the
        // newest-first order is checked.
        assertTrue(s, s.indexOf("模拟考") < s.indexOf("星河"));

        // On the history screen the toolbar's right icon opens the search field.
        app.click(((ToolbarView) history.findViewById(R.id.toolbar)).getToolBarRight());
        app.type(history.findViewById(R.id.ed_mail), "呼吸");
        app.waitFor("the search result", () -> AppDriver.screen(history).contains("呼吸法"));
        find(root(history), "总共 2 封来信");
        s = AppDriver.screen(history);
        assertTrue(s, s.contains("总共 2 封来信") && s.contains("星河") && s.contains("呼吸法有点用，但是一想到考试还是会心慌。") && !s.contains("模拟考"));
    }

    /** J27: a received letter opens with its writer; it turns read on the server and the badges follow. */
    @Test
    public void j27ReadReceived() {
        MainActivity main = mailTab();
        // The bottom bar badge starts at the 3 unread letters.
        assertEquals("3", ((TextView) main.findViewById(R.id.mail_layout).findViewById(R.id.mail_num_tv)).getText().toString());
        String text = "我试着和同桌聊了喜欢的动漫，她也很喜欢！不过还是有点紧张，怕说错话。";
        MailDetailsActivity details = letter(main, "小雨", text, MailDetailsActivity.class);
        String s = AppDriver.screen(details);
        assertTrue(s, s.contains("小雨 | " + text));
        // Only opening the letter marks it read on the server; the badge and the tab count then
        // fall to 2.
        assertTrue(J.bool(row("letters", "mailId", "6103"), "readStatus"));
        app.waitFor("the badge", () -> "2".equals(((TextView) main.findViewById(R.id.mail_layout).findViewById(R.id.mail_num_tv)).getText().toString()));
        app.waitFor("the tab's count", () -> AppDriver.screen(main).contains("未读 | 2"));
    }

    /** J28: my own reply shows with the letter it answers; tapping that opens it by id. */
    @Test
    public void j28ReadOwnReply() {
        MainActivity main = mailTab();
        WriteBackDetailsActivity mine = letter(main, "小雨", "小雨你好，谢谢你愿意写信告诉我这些。感到孤单是很多人都会有的体验，我们可以先从身边一两个兴趣相投的同学开始，试着在课间聊聊共同的话题。", WriteBackDetailsActivity.class);
        String s = AppDriver.screen(mine);
        // The reply screen shows the quoted letter directly before the reply text.
        assertTrue(s, s.contains("你好，我最近总觉得和同学之间有距离感，下课也不知道该和谁说话，有点孤单。 | 小雨你好"));
        app.click(mine.findViewById(R.id.letter_lastContent_tv));
        MailDetailsActivity parent = app.next(MailDetailsActivity.class);
        app.waitFor("the letter answered", () -> AppDriver.screen(parent).contains("小雨 | 你好，我最近总觉得"));
        // Opened from a reply, the answered letter shows no "回信" button.
        assertNull(AppDriver.findText(parent.getWindow().getDecorView(), "回信"));
    }

    /** J29: the first reply to a one-letter mailbox, under the offered pen name and a picked letter avatar. */
    @Test
    public void j29FirstReply() {
        MainActivity main = mailTab();
        MailDetailsActivity details = letter(main, "夜行者", "最近工作压力很大，每天晚上都失眠，脑子里停不下来，不知道该怎么办。", MailDetailsActivity.class);
        app.click(details.findViewById(R.id.back_letter_tv));
        MailCreatActivity create = app.next(MailCreatActivity.class);
        String nick = ((TextView) create.findViewById(R.id.ed_nick)).getText().toString();
        // The pen name comes filled in, with 1 to 6 characters.
        assertTrue(nick, nick.length() > 0 && nick.length() <= 6);
        app.click(create.findViewById(R.id.letter_avatar_img));
        Dialog avatars = AppDriver.latestDialog();
        ViewGroup grid = avatars.findViewById(R.id.rv_list);
        // Picks the second avatar in the grid; picking one also closes the dialog.
        app.click(grid.getChildAt(1));
        assertFalse(avatars.isShowing());
        String text = "谢谢你写信给我。失眠的夜晚很难熬，睡前一小时放下手机，把明天要做的事写在纸上，让脑子有个地方安放它们。";
        app.type(create.findViewById(R.id.ed_content), text);
        send(create);
        app.next(ResultStatusActivity.class);

        JsonObject box = row("mailboxes", "mailboxId", "602");
        assertEquals(nick, J.str(box, "counselorName"));
        // The server stores the picked avatar as an object key, not as a full URL.
        assertEquals("prod/app/tap/general/161.png", J.str(box, "counselorAvatar"));
        // The first reply is stored under the mailbox's only letter, 6201.
        List<JsonObject> replies = replies("6201");
        assertEquals(1, replies.size());
        assertEquals(text, J.str(replies.get(0), "content"));
    }

    /** J30: writing back to a later letter: the quoted letter, the reply stored under it. */
    @Test
    public void j30WriteBack() {
        MainActivity main = mailTab();
        String text = "我试着和同桌聊了喜欢的动漫，她也很喜欢！不过还是有点紧张，怕说错话。";
        MailDetailsActivity details = letter(main, "小雨", text, MailDetailsActivity.class);
        app.click(details.findViewById(R.id.back_letter_tv));
        WriteBackCreatActivity back = app.next(WriteBackCreatActivity.class);
        assertTrue(AppDriver.screen(back).contains(text));
        app.type(back.findViewById(R.id.ed_content), "真为你高兴！紧张很正常，慢慢来。");
        send(back);
        app.next(ResultStatusActivity.class);
        List<JsonObject> replies = replies("6103");
        assertEquals(1, replies.size());
        // The parent letter's nextId holds the new reply's mailId, which links a letter to its
        // answer.
        assertEquals(J.str(replies.get(0), "mailId"), J.str(row("letters", "mailId", "6103"), "nextId"));
    }

    /** J31: 祝好 closes the exchange: the luck image shows and the mailbox is closed. */
    @Test
    public void j31Thanks() {
        MainActivity main = mailTab();
        MailDetailsActivity details = letter(main, "小雨", "我试着和同桌聊了喜欢的动漫，她也很喜欢！不过还是有点紧张，怕说错话。", MailDetailsActivity.class);
        app.click(AppDriver.findText(details.getWindow().getDecorView(), "祝好"));
        app.waitFor("the luck image", () -> details.findViewById(R.id.luck_image).getVisibility() == View.VISIBLE);
        // Once thanked, the 祝好 button is gone from the screen.
        assertNull(AppDriver.findText(details.getWindow().getDecorView(), "祝好"));
        assertTrue(J.bool(row("mailboxes", "mailboxId", "601"), "thank"));
    }

    /** J32: the toolbar icon reports the letter once. */
    @Test
    public void j32Report() {
        MainActivity main = mailTab();
        MailDetailsActivity details = letter(main, "追风少年", "模拟考考得还不错！谢谢老师一直陪着我。", MailDetailsActivity.class);
        View icon = ((ToolbarView) details.findViewById(R.id.toolbar)).getToolBarRight();
        app.click(icon);
        // Waits for the first report to reach the server before the second tap, so the second tap
        // meets a letter already flagged.
        app.waitFor("the report", () -> J.bool(row("letters", "mailId", "6407"), "warnFlag"));
        app.settle();
        app.click(icon);
        app.settle();
        synchronized (app.server.store()) {
            // A second tap on the same letter adds no second warning row.
            assertEquals(1, app.server.store().table("mailWarnings").size());
        }
    }

    /** J33: from the sixth letter on, the counsellor may share their details; the button then hides. */
    @Test
    public void j33ShareDetails() {
        MainActivity main = mailTab();
        MailDetailsActivity details = letter(main, "追风少年", "模拟考考得还不错！谢谢老师一直陪着我。", MailDetailsActivity.class);
        assertEquals(View.VISIBLE, details.findViewById(R.id.counselor_info_tv).getVisibility());
        app.click(details.findViewById(R.id.counselor_info_tv));
        // The button hides as soon as the details have been shared, so they can be shared only
        // once per mailbox.
        app.waitFor("the button hidden", () -> details.findViewById(R.id.counselor_info_tv).getVisibility() == View.GONE);
        assertTrue(J.bool(row("mailboxes", "mailboxId", "604"), "counselorInfo"));
    }

    /** The harmless mistakes: a delete before 祝好, a first reply under 30 characters, an empty letter. Nothing is sent. */
    @Test
    public void mistakesShowTheirMessages() {
        MainActivity main = mailTab();
        // The first mailbox has not yet been thanked, so the app shows a toast instead of the
        // confirmation dialog.
        tapDelete(main, "小雨");
        assertEquals("请先发送祝好，才能删除信件", AppDriver.toast());
        assertFalse(AppDriver.dialogText().contains("此操作"));

        MailDetailsActivity details = letter(main, "夜行者", "最近工作压力很大，每天晚上都失眠，脑子里停不下来，不知道该怎么办。", MailDetailsActivity.class);
        app.click(details.findViewById(R.id.back_letter_tv));
        MailCreatActivity create = app.next(MailCreatActivity.class);
        app.type(create.findViewById(R.id.ed_content), "谢谢你的信，早点休息。");
        send(create);
        // A first reply shorter than 30 characters is refused with a toast.
        assertEquals("内容太少啦，再多写点吧", AppDriver.toast());
        // Content made only of spaces counts as empty, so the blank check trims the text.
        app.type(create.findViewById(R.id.ed_content), "   ");
        send(create);
        assertEquals("请输入信件内容", AppDriver.toast());
        app.settle();
        // Neither refused reply reached the server, and the refused delete left the first mailbox
        // in place.
        assertTrue(replies("6201").isEmpty());
        assertFalse(J.bool(row("mailboxes", "mailboxId", "601"), "deleted"));
    }
}

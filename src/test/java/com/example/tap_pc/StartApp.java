package com.example.tap_pc;

import com.example.tap_pc.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): the server replacement of stubs/ with its seed data, then the app in its host,
 * Robolectric, from LaunchActivity to MainActivity's four tabs, printing what each screen shows.
 */
public class StartApp {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Run.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        @Test
        public void start() {
            AppDriver app = new AppDriver(Integer.getInteger("tap.server.port", 8080));
            app.out = System.out;
            app.show("Server replacement", "listening on " + app.server.baseUrl() + ", seeded login " + AppDriver.PHONE + " / " + AppDriver.PASSWORD);
            MainActivity main = app.loginFromStart();
            int[] tabs = {R.id.consult_layout, R.id.report_layout, R.id.mail_layout, R.id.mine_layout};
            String[] names = {"consult", "report", "mail", "mine"};
            for (int i = 0; i < tabs.length; i++) {
                app.click(main.findViewById(tabs[i]));
                app.settle();
                app.show("MainActivity, " + names[i] + " tab", AppDriver.screen(main));
            }
            app.close();
        }
    }
}

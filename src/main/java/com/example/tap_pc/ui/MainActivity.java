/*
 * Runs the main screen: four bottom tabs, each backed by a fragment that is created on first use,
 * kept in a field and shown inside main_Layout. A tab is chosen by a click, by loadData at start,
 * or by the "main_to_type" extra of a new intent, and every path ends in replace plus
 * setTabSelectStatus. Each resume fires three requests: badge counts, pending shop invites (one
 * dialog per shop) and the newest version (a possible update dialog). EventBus events of four
 * entity types trigger a fresh count request; registration happens in initView and unregistration
 * in onDestroy. The back key sends the task to the background instead of finishing.
 */
package com.example.tap_pc.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.torsavik.base.apputils.ToastUtils;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.base.BaseActivity;
import com.example.tap_pc.base.BaseFragment;
import com.example.tap_pc.entity.AppVersionEntity;
import com.example.tap_pc.entity.HomeNumDataEntity;
import com.example.tap_pc.entity.MailHistoryDataEntity;
import com.example.tap_pc.entity.NotificationDataEntity;
import com.example.tap_pc.entity.ReportDetailEntity;
import com.example.tap_pc.ui.dialog.ConsultDialogManager;
import com.example.tap_pc.ui.dialog.SettingDialogManager;
import com.example.tap_pc.ui.fragment.ConsultFragment;
import com.example.tap_pc.ui.fragment.MailFragment;
import com.example.tap_pc.ui.fragment.MineFragment;
import com.example.tap_pc.ui.fragment.ReportFragment;
import com.example.tap_pc.utils.CollectionUtil;
import com.example.tap_pc.utils.DeviceUtil;
import com.example.tap_pc.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Fragment now on screen, or null before the first switch; replace compares against it, so
     * tapping the tab already shown starts no transaction.
     */
    private BaseFragment mCurrentFragment;

    /**
     * Each of these is null until its tab is first chosen and is reused afterwards, so a hidden
     * tab keeps its fragment and view state instead of being rebuilt.
     */
    private BaseFragment mConsultFragment;
    private BaseFragment mReportFragment;
    private BaseFragment mMailFragment;
    private BaseFragment mMineFragment;

    /**
     * For each tab, the Layout takes clicks, the Tv label gets color and top icon from
     * setTabSelectStatus, and the NumTv is the count badge filled by sendGetApplyCount.
     */
    private View mConsultLayout;
    private TextView mConsultNumTv;
    private TextView mConsultTv;

    private View mReportLayout;
    private TextView mReportTv;
    private TextView mReportNumTv;

    private View mMailLayout;
    private TextView mMailTv;
    private TextView mMailNumTv;

    private View mMineLayout;
    private TextView mMineTv;
    private TextView mMineNumTv;

    /**
     * Kept so a later resume can see a copy still showing and skip opening another, and so
     * onDestroy can dismiss it.
     */
    private Dialog mAppVersionUpdateDialog;
    /**
     * The invite dialog last opened for each shop (paramId), so a resume does not open a second copy.
     */
    private final Map<String, Dialog> mInviteDialogs = new HashMap<>();
    /**
     * Last "main_to_type" read in onNewIntent; 0 to 3 pick consult, report, mail and mine.
     */
    private int mMainToType;
    /**
     * Static, so other classes can read it as MainActivity.reportNum; holds the report count of
     * the latest successful count response and is 0 until one arrives.
     */
    public static int reportNum;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // A missing extra reads as 0, so a plain new intent selects the consult tab; a value
            // outside 0 to 3 leaves the current tab unchanged. For example, 2 runs switchToMail.
            mMainToType = intent.getIntExtra("main_to_type", 0);
            if (mMainToType == 0) {
                switchToConsult();
            } else if (mMainToType == 1) {
                switchToReport();
            } else if (mMainToType == 2) {
                switchToMail();
            } else if (mMainToType == 3) {
                switchToMine();
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Enables the four onMessageEvent subscribers; onDestroy balances this with unregister.
        EventBus.getDefault().register(this);
        // The findViewById calls below only find views after the layout is set, so this must come
        // first.
        setContentView(R.layout.act_main_layout);

        mConsultLayout = findViewById(R.id.consult_layout);
        mConsultNumTv = (TextView) findViewById(R.id.consult_num_tv);
        mConsultTv = (TextView) findViewById(R.id.consult_tv);

        mReportLayout = findViewById(R.id.report_layout);
        mReportTv = (TextView) findViewById(R.id.report_tv);
        mReportNumTv = (TextView) findViewById(R.id.report_num_tv);

        mMailLayout = findViewById(R.id.mail_layout);
        mMailTv = (TextView) findViewById(R.id.mail_tv);
        mMailNumTv = (TextView) findViewById(R.id.mail_num_tv);

        mMineLayout = findViewById(R.id.mine_layout);
        mMineTv = (TextView) findViewById(R.id.mine_tv);
        mMineNumTv = (TextView) findViewById(R.id.mine_num_tv);

        // All four tabs share this activity as listener, and onClick tells them apart by comparing
        // the view reference.
        mConsultLayout.setOnClickListener(this);
        mReportLayout.setOnClickListener(this);
        mMailLayout.setOnClickListener(this);
        mMineLayout.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        // Shows the consult tab and colors the tab bar for it, so the screen starts with a visible
        // fragment.
        switchToConsult();
    }

    @Override
    public void onClick(View v) {
        // Identity checks against the stored tab layouts; a click from any other view does
        // nothing.
        if (v == mConsultLayout) {
            switchToConsult();
        } else if (v == mReportLayout) {
            switchToReport();
        } else if (v == mMailLayout) {
            switchToMail();
        } else if (v == mMineLayout) {
            switchToMine();
        }
    }

    /**
     * Each switch method follows one pattern: create the fragment if needed, show it, then pass
     * its index (the same 0 to 3 used by main_to_type) to setTabSelectStatus.
     */
    private void switchToConsult() {
        if (mConsultFragment == null) {
            mConsultFragment = new ConsultFragment();
        }

        replace(mConsultFragment, "consult");
        setTabSelectStatus(0);
    }

    private void switchToReport() {
        if (mReportFragment == null) {
            mReportFragment = new ReportFragment();
        }

        replace(mReportFragment, "report");
        setTabSelectStatus(1);
    }

    private void switchToMail() {
        if (mMailFragment == null) {
            mMailFragment = new MailFragment();
        }

        replace(mMailFragment, "mail");
        setTabSelectStatus(2);
    }

    private void switchToMine() {
        if (mMineFragment == null) {
            mMineFragment = new MineFragment();
        }

        replace(mMineFragment, "mine");
        setTabSelectStatus(3);
    }

    /**
     * Swaps the visible fragment with hide and show rather than replace, so fragments that were
     * added stay in the FragmentManager. The tag is only used when the fragment is first added.
     */
    private void replace(BaseFragment targetFragment, String tag) {
        if (mCurrentFragment != targetFragment) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Null only on the first switch, when there is nothing to hide yet.
            if (mCurrentFragment != null) {
                transaction.hide(mCurrentFragment);
            }
            // Set before the add and show calls so the rest of the transaction and later switches
            // refer to the new fragment.
            mCurrentFragment = targetFragment;
            // Adding a fragment that is already added makes FragmentManager throw, so a fragment
            // is added once and only shown on later switches.
            if (!mCurrentFragment.isAdded()) {
                transaction
                        .add(R.id.main_Layout, mCurrentFragment, tag)
                        .show(mCurrentFragment)
                        .commit();
            } else {
                transaction
                        .show(mCurrentFragment)
                        .commit();
            }
        }
    }

    /**
     * Selects by index: the matching tab gets the blue text and the "on" icon, the others grey and
     * "off". For flag 1 only the report tab is highlighted; a flag outside 0 to 3 leaves every tab
     * grey.
     */
    public void setTabSelectStatus(int flag) {
        mConsultTv.setTextColor(Color.parseColor(flag == 0 ? "#71A7FF" : "#BFBFBF"));
        mReportTv.setTextColor(Color.parseColor(flag == 1 ? "#71A7FF" : "#BFBFBF"));
        mMailTv.setTextColor(Color.parseColor(flag == 2 ? "#71A7FF" : "#BFBFBF"));
        mMineTv.setTextColor(Color.parseColor(flag == 3 ? "#71A7FF" : "#BFBFBF"));
        Drawable consultDrawable = StringUtils.getTextImage(this, flag == 0 ? R.mipmap.ic_main_consult_on : R.mipmap.ic_main_consult_off);
        Drawable reportDrawable = StringUtils.getTextImage(this, flag == 1 ? R.mipmap.ic_main_report_on : R.mipmap.ic_main_report_off);
        Drawable mailDrawable = StringUtils.getTextImage(this, flag == 2 ? R.mipmap.ic_main_mail_on : R.mipmap.ic_main_mail_off);
        Drawable mineDrawable = StringUtils.getTextImage(this, flag == 3 ? R.mipmap.ic_main_mine_on : R.mipmap.ic_main_mine_off);
        // Each icon is placed above its label; the left, right and bottom slots are cleared.
        mConsultTv.setCompoundDrawables(null, consultDrawable, null, null);
        mReportTv.setCompoundDrawables(null, reportDrawable, null, null);
        mMailTv.setCompoundDrawables(null, mailDrawable, null, null);
        mMineTv.setCompoundDrawables(null, mineDrawable, null, null);
    }

    /**
     * Fetches the four counts and updates the tab badges. A count above 99 shows "99+", and a
     * count of 0 or less hides the badge. For example appointNum 150 shows "99+" on consult, while
     * 0 sets "0" but hides it.
     */
    private void sendGetApplyCount() {
        addSubscription(NetWork.createApi(NetApi.class).sendGetApplyCount(),
                new RxSubscriber<>(false, this,
                        new OnNextListener<ApiResponse<HomeNumDataEntity>>() {
                            @Override
                            public void onNext(ApiResponse<HomeNumDataEntity> result) {
                                // A non-zero code or null data leaves the badges and reportNum as
                                // they were.
                                if (result.code == 0) {
                                    if (result.data != null) {
                                        mConsultNumTv.setText(result.data.appointNum > 99 ? "99+" : result.data.appointNum + "");
                                        mConsultNumTv.setVisibility(result.data.appointNum > 0 ? View.VISIBLE : View.GONE);

                                        mReportNumTv.setText(result.data.reportNum > 99 ? "99+" : result.data.reportNum + "");
                                        mReportNumTv.setVisibility(result.data.reportNum > 0 ? View.VISIBLE : View.GONE);

                                        mMailNumTv.setText(result.data.mailNum > 99 ? "99+" : result.data.mailNum + "");
                                        mMailNumTv.setVisibility(result.data.mailNum > 0 ? View.VISIBLE : View.GONE);

                                        mMineNumTv.setText(result.data.messageNum > 99 ? "99+" : result.data.messageNum + "");
                                        mMineNumTv.setVisibility(result.data.messageNum > 0 ? View.VISIBLE : View.GONE);

                                        // Updated only after a successful response, so it matches
                                        // the report badge just set.
                                        reportNum = result.data.reportNum;

                                    }
                                }
                            }
                        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These run on every return to the foreground, so counts, invites and the version are
        // checked again each time the screen is resumed.
        sendGetApplyCount();
        sendGetMyInviteList();
        sendGetNewVersion();
    }

    private void sendGetNewVersion() {
        HashMap<String, Object> params = new HashMap<>();
        // Fixed values sent with the version request.
        params.put("appType", 1);
        params.put("platform", 2);
        addSubscription(NetWork.createApi(NetApi.class).sendGetNewVersion(params),
                new RxSubscriber<>(false, this,
                        new OnNextListener<ApiResponse<AppVersionEntity>>() {
                            @Override
                            public void onNext(ApiResponse<AppVersionEntity> result) {
                                if (result.code == 0) {
                                    // A blank or missing versionNum is treated as no update.
                                    if (result.data != null && StringUtils.isNotBlank(result.data.versionNum)) {
                                        String currentVersionName = DeviceUtil.getAppVersionName(MainActivity.this);
                                        // The update dialog opens only when the server's version
                                        // is newer than the installed version name, part by part.
                                        if (DeviceUtil.compareVersion(result.data.versionNum, currentVersionName) > 0) {
                                            // An update dialog still on screen blocks a second
                                            // one; a dismissed one is replaced by a new dialog.
                                            if (mAppVersionUpdateDialog != null && mAppVersionUpdateDialog.isShowing()) {
                                                return;
                                            }
                                            mAppVersionUpdateDialog = SettingDialogManager.showAppVersionUpdateDialog(MainActivity.this, result.data);
                                        }
                                    }
                                }
                            }
                        }));
    }

    /**
     * Fetches pending shop invites and opens a dialog for each; answering one posts the chosen
     * status for that shop.
     */
    private void sendGetMyInviteList() {
        addSubscription(NetWork.createApi(NetApi.class).sendGetMyInviteList(),
                new RxSubscriber<>(false, this,
                        new OnNextListener<ApiResponse<List<NotificationDataEntity>>>() {
                            @Override
                            public void onNext(ApiResponse<List<NotificationDataEntity>> result) {
                                if (result.code == 0) {
                                    // Opens one invite dialog for each pending item whose dialog
                                    // is not still open. An empty or missing list shows nothing.
                                    if (!CollectionUtil.isEmpty(result.data)) {
                                        for (NotificationDataEntity item : result.data) {
                                            // Dialogs are keyed by paramId, so an item whose
                                            // earlier dialog was dismissed opens again on the next
                                            // resume if the server still lists it.
                                            Dialog inviteDialog = mInviteDialogs.get(item.paramId);
                                            if (inviteDialog != null && inviteDialog.isShowing()) {
                                                continue;
                                            }
                                            // The returned dialog replaces any earlier entry for
                                            // this shop. The callback captures this item, so the
                                            // request carries this shop's paramId as shopId and
                                            // the status the dialog passes in.
                                            mInviteDialogs.put(item.paramId, ConsultDialogManager.showShopInviteDialog(MainActivity.this, item, new ConsultDialogManager.ConsultCallback() {
                                                @Override
                                                public void onShopInvite(Dialog dialog, int status) {
                                                    super.onShopInvite(dialog, status);
                                                    HashMap<String, Object> params = new HashMap<>();
                                                    params.put("shopId", item.paramId);
                                                    params.put("status", status);
                                                    addSubscription(NetWork.createApi(NetApi.class).sendHandleInviteShop(params),
                                                            new RxSubscriber<>(false, MainActivity.this,
                                                                    new OnNextListener<ApiResponse>() {
                                                                        @Override
                                                                        public void onNext(ApiResponse result) {
                                                                            // The dialog closes on any response that reaches
                                                                            // onNext, whatever its code; the toast appears only
                                                                            // when code is 0.
                                                                            dialog.dismiss();
                                                                            if (result.code == 0) {
                                                                                ToastUtils.show(MainActivity.this, "操作成功");
                                                                            }
                                                                        }
                                                                    }));
                                                }
                                            }));
                                        }
                                    }
                                }
                            }
                        }));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // moveTaskToBack(true) sends the whole task to the background and keeps this activity
        // alive; returning true stops the default back handling that would finish it. Other keys
        // go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            moveTaskToBack(true);

            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * These four subscribers run on the main thread, so they can touch views through
     * sendGetApplyCount. The event's content is not read; any non-null post of one of these types
     * only triggers a count refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NotificationDataEntity itemDataEntity) {
        if (itemDataEntity == null) {
            return;
        }
        sendGetApplyCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MailHistoryDataEntity itemDataEntity) {
        if (itemDataEntity == null) {
            return;
        }
        sendGetApplyCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeNumDataEntity itemDataEntity) {
        if (itemDataEntity == null) {
            return;
        }
        sendGetApplyCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReportDetailEntity itemDataEntity) {
        if (itemDataEntity == null) {
            return;
        }
        sendGetApplyCount();
    }

    /**
     * Dismisses an update dialog still showing and clears the field, then drops the EventBus
     * registration made in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAppVersionUpdateDialog != null && mAppVersionUpdateDialog.isShowing()) {
            mAppVersionUpdateDialog.dismiss();
            mAppVersionUpdateDialog = null;
        }
        EventBus.getDefault().unregister(this);
    }
}

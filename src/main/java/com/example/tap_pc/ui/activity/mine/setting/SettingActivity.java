/*
 * Settings hub. It shows the version and routes to change password, account deletion and about
 * screens. Logout happens only after a confirmation dialog. Every row listener is set in initView,
 * and onClick picks the action by view identity. The logout path closes activities back to
 * LoginActivity and then clears the disk cache.
 */
package com.example.tap_pc.ui.activity.mine.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torsavik.base.sqlite.DiskCacheManager;
import com.example.tap_pc.R;
import com.example.tap_pc.base.BaseActivity;
import com.example.tap_pc.ui.activity.account.LoginActivity;
import com.example.tap_pc.ui.activity.account.PasswordRetrieveActivity;
import com.example.tap_pc.ui.dialog.TipsDialogManager;
import com.example.tap_pc.ui.view.ToolbarView;
import com.example.tap_pc.utils.ActivityUtil;
import com.example.tap_pc.utils.DeviceUtil;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    private ToolbarView toolbar;
    private TextView mUpdatePasswordTv;
    private TextView mLimitsSettingTv;
    private TextView mUnregisterAccountTv;
    private TextView mAboutUsTv;
    private TextView mLoginOutTv;
    private TextView mVersionTv;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_setting_layout);
        toolbar = (ToolbarView) findViewById(R.id.toolbar);
        mUpdatePasswordTv = (TextView) findViewById(R.id.update_password_tv);
        mLimitsSettingTv = (TextView) findViewById(R.id.limits_setting_tv);
        mUnregisterAccountTv = (TextView) findViewById(R.id.unregister_account_tv);
        mAboutUsTv = (TextView) findViewById(R.id.about_us_tv);
        mLoginOutTv = (TextView) findViewById(R.id.login_out_tv);
        mVersionTv = (TextView) findViewById(R.id.version_tv);

        // Five rows share onClick. mVersionTv gets no listener.
        mUpdatePasswordTv.setOnClickListener(this);
        mLimitsSettingTv.setOnClickListener(this);
        mAboutUsTv.setOnClickListener(this);
        mLoginOutTv.setOnClickListener(this);
        mUnregisterAccountTv.setOnClickListener(this);

        toolbar.setOnToolbarCallback(new ToolbarView.OnToolbarCallback() {
            @Override
            public void onToolbarBack() {
                super.onToolbarBack();
                finish();
            }
        });

    }

    @Override
    protected void loadData() {
        try {
            // The version label is a fixed prefix plus the version name. If reading it throws, the
            // error is printed and the label keeps its layout text.
            mVersionTv.setText("TAP咨询师工具 V" + DeviceUtil.getAppVersionName(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        if (v == mUpdatePasswordTv) {
            //修改密码
            Bundle bundle = new Bundle();
            // The password screen is opened with password_type 1 in its bundle.
            bundle.putInt("password_type", 1);
            ActivityUtil.goForward(this, PasswordRetrieveActivity.class, bundle, false);
        } else if (v == mLimitsSettingTv) {

        } else if (v == mUnregisterAccountTv) {
            ActivityUtil.goForward(this, DeleteAccountActivity.class, false);
        } else if (v == mAboutUsTv) {
            ActivityUtil.goForward(this, AboutUsActivity.class, false);
        } else if (v == mLoginOutTv) {
            //退出登录
            TipsDialogManager.showOutLoginDialog(this, "是否退出当前账号", new TipsDialogManager.OnTipsCallback() {
                @Override
                public void onSure() {
                    // finishAll runs before DiskCacheManager.clearAll, so the activity stack is
                    // handed back to LoginActivity first and the cache is wiped afterwards.
                    ActivityUtil.finishAll(SettingActivity.this, LoginActivity.class);
                    DiskCacheManager.clearAll();
                }
            });


        }
    }

}

/*
 * Shows the app version and offers three actions: open the app-store page, open the feedback
 * screen, or show the user service agreement dialog. initView wires the rows and the toolbar back
 * button, and loadData fills in the version text.
 */
package com.example.tap_pc.ui.activity.mine.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.tap_pc.R;
import com.example.tap_pc.base.BaseActivity;
import com.example.tap_pc.ui.dialog.SettingDialogManager;
import com.example.tap_pc.ui.view.ToolbarView;
import com.example.tap_pc.utils.ActivityUtil;
import com.example.tap_pc.utils.DeviceUtil;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity implements View.OnClickListener {

    private ToolbarView toolbar;
    private TextView mVersionTv;
    private TextView mAppStoreCommentTv;
    private TextView mSuggestionFeedbackTv;
    private TextView mUserServiceAgreementTv;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_about_us_layout);
        toolbar = (ToolbarView) findViewById(R.id.toolbar);
        mVersionTv = (TextView) findViewById(R.id.version_tv);
        mAppStoreCommentTv = (TextView) findViewById(R.id.app_store_comment_tv);
        mSuggestionFeedbackTv = (TextView) findViewById(R.id.suggestion_feedback_tv);
        mUserServiceAgreementTv = (TextView) findViewById(R.id.user_service_agreement_tv);

        // All three rows share onClick, which tells them apart by view identity.
        mAppStoreCommentTv.setOnClickListener(this);
        mSuggestionFeedbackTv.setOnClickListener(this);
        mUserServiceAgreementTv.setOnClickListener(this);

        // The toolbar back callback runs the default handling and then closes this screen.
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
            // The version name is prefixed with "V". If reading it throws, the error is printed
            // and the label keeps its layout text.
            mVersionTv.setText("V" + DeviceUtil.getAppVersionName(this));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onClick(View v) {
        if (v == mAppStoreCommentTv) {
            ActivityUtil.jumpToAppStoreDetail(this);
        } else if (v == mSuggestionFeedbackTv) {
            ActivityUtil.goForward(this, SuggestionFeedbackActivity.class, false);
        } else if (v == mUserServiceAgreementTv) {
            // Opens the agreement dialog through SettingDialogManager with the arguments 1, false
            // and null.
            SettingDialogManager.showAgreementDialog(this, 1, false, null);
        }
    }
}

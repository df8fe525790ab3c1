/*
 * Shows a shared result page whose text and buttons depend on the integer "result_type" extra,
 * read once in loadData and kept in resyltType for onClick. Types 0 to 3 and 6 reuse the success
 * layout with different title and button text, type 4 swaps in the letter layout and type 5 the
 * appeal layout. Exits that end the session go to LoginActivity through finishAll and then clear
 * the stored login info. The system back key is disabled, so the on-screen controls are the only
 * way out.
 */
package com.example.tap_pc.ui.activity.account;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.tap_pc.R;
import com.example.tap_pc.base.BaseActivity;
import com.example.tap_pc.db.UserInfoManager;
import com.example.tap_pc.ui.MainActivity;
import com.example.tap_pc.ui.activity.mine.userdetails.UserEditInfoActivity;
import com.example.tap_pc.utils.ActivityUtil;

/**
 * 操作结果状态通用
 */
public class ResultStatusActivity extends BaseActivity implements View.OnClickListener {
    private ImageView backImg;

    private LinearLayout mSuccessStatusLayout;

    private TextView mBtnNext;

    private TextView mResultStatusTv,mResultContentTv;

    private LinearLayout mLetterStatusLayout;

    private TextView mLetterStatusTv,mLetterStartTv;

    private ConstraintLayout mAppealStatusLayout;

    private TextView mAppealBtnNext;

    // 0 注册状态-立即登录 1 需要设置新密码状态 2 更新状态
    private int resyltType;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_result_status_layout);
        backImg = findViewById(R.id.back_img);
        mSuccessStatusLayout = findViewById(R.id.success_status_layout);
        mBtnNext = findViewById(R.id.btn_next);
        mResultStatusTv = findViewById(R.id.result_status_tv);
        mResultContentTv = findViewById(R.id.result_content_tv);
        mLetterStatusLayout = findViewById(R.id.letter_status_layout);
        mLetterStatusTv = findViewById(R.id.letter_status_tv);
        mLetterStartTv = findViewById(R.id.letter_start_tv);
        mAppealStatusLayout = findViewById(R.id.appeal_status_layout);
        mAppealBtnNext = findViewById(R.id.appeal_btn_next);

        backImg.setOnClickListener(this);
        mBtnNext.setOnClickListener(this);
        mLetterStartTv.setOnClickListener(this);
        mAppealBtnNext.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle){
            // A missing key gives 0, the registration case. With no extras at all the field also
            // stays 0 but no text is set, so the layout's own defaults show. Values outside 0 to 6
            // change nothing here.
            resyltType = bundle.getInt("result_type",0);
            if (resyltType == 0){
                mResultStatusTv.setText("注册成功");
                mBtnNext.setText("立即登录");

            } else if (resyltType == 1){
                mResultStatusTv.setText("新密码设置成功");
                mBtnNext.setText("返回首页");

            } else if (resyltType == 2){
                mResultStatusTv.setText("更新成功");
                // Types 2, 3 and 6 hide the secondary content line; types 0 and 1 keep it.
                mResultContentTv.setVisibility(View.GONE);
                mBtnNext.setText("返回");

            } else if (resyltType == 3){
                mResultStatusTv.setText("新密码设置成功");
                mResultContentTv.setVisibility(View.GONE);
                mBtnNext.setText("重新登录");

            } else if (resyltType == 4){
                // Types 4 and 5 hide the whole success block and show their own layouts. Their
                // buttons, mLetterStartTv and mAppealBtnNext, are handled by separate branches in
                // onClick.
                mSuccessStatusLayout.setVisibility(View.GONE);
                mLetterStatusLayout.setVisibility(View.VISIBLE);

            } else if (resyltType == 5){
                mSuccessStatusLayout.setVisibility(View.GONE);
                mAppealStatusLayout.setVisibility(View.VISIBLE);

            } else if (resyltType == 6){
                mResultStatusTv.setText("您的账号注销申请已成功提交\n即将进入7天冷静期。\n7日后将自动完成注销!");
                mResultContentTv.setVisibility(View.GONE);
                mBtnNext.setText("退出");

            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == backImg){
            // After a password change (types 1 and 3), back returns to LoginActivity and wipes the
            // saved login info instead of just closing this page.
            if (resyltType == 1 || resyltType == 3){
                ActivityUtil.finishAll(this, LoginActivity.class);
                UserInfoManager.clearLoginInfo();

            }else {
                finish();
            }

        } else if (v == mBtnNext){
            // For example, after registration (0) the button clears the stack down to
            // LoginActivity. After a profile update (2) it opens UserEditInfoActivity, and any
            // other type goes to MainActivity.
            if (resyltType == 0 || resyltType == 1 || resyltType == 3 || resyltType == 6 ){
                ActivityUtil.finishAll(this, LoginActivity.class);
                UserInfoManager.clearLoginInfo();

            } else if (resyltType == 2){
                ActivityUtil.goForward(this,UserEditInfoActivity.class,new Bundle(),true);
            } else {
                ActivityUtil.goForward(this,MainActivity.class,true);
            }
        } else if (v == mLetterStartTv){
            Bundle bundle = new Bundle();
            // Passes main_to_type 3 to MainActivity along with the navigation.
            bundle.putInt("main_to_type",3);
            ActivityUtil.goForward(this,MainActivity.class,bundle,true);
        } else if (v == mAppealBtnNext){
            ActivityUtil.goForward(this,MainActivity.class,true);
        }
    }

    /**
     * This empty override swallows the system back key, so the page can only be left through its
     * buttons.
     */
    @Override
    public void onBackPressed() {

    }

}

/*
 * Second step of account deletion. It shows the phone with a "+86 " prefix and takes the SMS code
 * typed into a SplitEditText. After a confirmation dialog it chains two requests: the code check,
 * then deletion using the string the check returned. When deletion succeeds it opens
 * ResultStatusActivity with result_type 6. Each request starts only after the previous one returns
 * code 0.
 */
package com.example.tap_pc.ui.activity.mine.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.torsavik.base.apputils.ToastUtils;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.base.BaseActivity;
import com.example.tap_pc.db.UserInfoManager;
import com.example.tap_pc.ui.activity.account.ResultStatusActivity;
import com.example.tap_pc.ui.dialog.TipsDialogManager;
import com.example.tap_pc.ui.view.SplitEditText;
import com.example.tap_pc.ui.view.ToolbarView;
import com.example.tap_pc.utils.ActivityUtil;
import com.example.tap_pc.utils.StringUtils;

import java.util.HashMap;

/**
 * 注销账户短信验证码校验
 */
public class DeleteAccountVerifyActivity extends BaseActivity implements View.OnClickListener {


    private ToolbarView mToolbar;
    private TextView mDeletePhoneTv;
    private SplitEditText mEdCode;
    private TextView mSureDeleteTv;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_delete_account_verify_layout);
        mToolbar = (ToolbarView) findViewById(R.id.toolbar);
        mDeletePhoneTv = (TextView) findViewById(R.id.delete_phone_tv);
        mEdCode = (SplitEditText) findViewById(R.id.ed_code);
        mSureDeleteTv = (TextView) findViewById(R.id.sure_delete_tv);

        mToolbar.setOnToolbarCallback(new ToolbarView.OnToolbarCallback() {
            @Override
            public void onToolbarBack() {
                super.onToolbarBack();
                finish();
            }
        });

        mSureDeleteTv.setOnClickListener(this);

    }

    @Override
    protected void loadData() {
        mDeletePhoneTv.setText("+86 " + UserInfoManager.getLoginInfo().userLoginInfo.phone);
    }

    @Override
    public void onClick(View v) {
        if (v == mSureDeleteTv) {
            // The code is trimmed, and a blank code is rejected with a toast before any dialog
            // appears.
            String code = mEdCode.getText().toString().trim();
            if (StringUtils.isBlank(code)) {
                ToastUtils.show(this, "请输入验证码");
                return;
            }

            // Nothing is sent until the user confirms in the dialog. sendAPPSmsCheck reads the
            // code from the field again rather than receiving it.
            TipsDialogManager.showDeleteAccountTipsDialog(this, "信息核对完成,确定注销", new TipsDialogManager.OnTipsCallback() {
                @Override
                public void onSure() {
                    sendAPPSmsCheck();
                }
            });

        }
    }

    private void sendAPPSmsCheck() {
        HashMap<String, Object> map = new HashMap<>();
        // The check request uses the key "mobile", while the send step in DeleteAccountActivity
        // used "phone".
        map.put("mobile", UserInfoManager.getLoginInfo().userLoginInfo.phone);
        map.put("code", mEdCode.getText().toString().trim());
        addSubscription(NetWork.createApi(NetApi.class).sendAPPSmsCheck(map)
                , new RxSubscriber<>(this, new OnNextListener<ApiResponse<String>>() {
                    @Override
                    public void onNext(ApiResponse<String> apiResponse) {
                        if (apiResponse.code == 0) {

                            // The delete request is nested inside the check's success branch, so
                            // it runs only after a code-0 check. The check's data string is passed
                            // to it unchanged.
                            addSubscription(NetWork.createApi(NetApi.class).sendDeleteAccount(apiResponse.data)
                                    , new RxSubscriber<>(DeleteAccountVerifyActivity.this, new OnNextListener<ApiResponse>() {
                                        @Override
                                        public void onNext(ApiResponse apiResponse) {
                                            if (apiResponse.code == 0) {
                                                Bundle bundle = new Bundle();
                                                // A bundle with result_type set to 6 goes to
                                                // ResultStatusActivity. A non-zero code at either
                                                // step ends the chain with nothing further done
                                                // here.
                                                bundle.putInt("result_type", 6);
                                                ActivityUtil.goForward(DeleteAccountVerifyActivity.this, ResultStatusActivity.class, bundle, false);
                                            }
                                        }
                                    }));
                        }
                    }
                }));
    }
}

/*
 * First step of account deletion. It shows the logged-in user's name, or the phone when the name
 * is blank. The user must toggle an agreement hint before Next works. Next requests an SMS code
 * for the stored phone and, when the server answers with code 0, opens the verification screen.
 * isAccept is the only state; it is flipped by the hint and checked by Next.
 */
package com.example.tap_pc.ui.activity.mine.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.HttpConstant;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.torsavik.base.apputils.ToastUtils;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.base.BaseActivity;
import com.example.tap_pc.db.UserInfoManager;
import com.example.tap_pc.ui.view.ToolbarView;
import com.example.tap_pc.utils.ActivityUtil;
import com.example.tap_pc.utils.StringUtils;

import java.util.HashMap;

/**
 * 注销账户
 */
public class DeleteAccountActivity extends BaseActivity implements View.OnClickListener {

    private ToolbarView mToolbar;
    private TextView mDeletePhoneTv;
    private TextView mDeleteAccountHintTv;
    private TextView mNextTv;
    /**
     * Starts false each time the screen is created, so the user must tap the hint at least once
     * before Next goes ahead.
     */
    private boolean isAccept = false;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_delete_account_layout);
        mToolbar = (ToolbarView) findViewById(R.id.toolbar);
        mDeletePhoneTv = (TextView) findViewById(R.id.delete_phone_tv);
        mDeleteAccountHintTv = (TextView) findViewById(R.id.delete_account_hint_tv);
        mNextTv = (TextView) findViewById(R.id.next_tv);

        mDeleteAccountHintTv.setOnClickListener(this);
        mNextTv.setOnClickListener(this);

        mToolbar.setOnToolbarCallback(new ToolbarView.OnToolbarCallback() {
            @Override
            public void onToolbarBack() {
                super.onToolbarBack();
                finish();
            }
        });
    }

    @Override
    protected void loadData() {
        // Falls back to the phone number whenever StringUtils.isNotBlank rejects the name.
        mDeletePhoneTv.setText(StringUtils.isNotBlank(UserInfoManager.getLoginInfo().userLoginInfo.name) ? UserInfoManager.getLoginInfo().userLoginInfo.name : UserInfoManager.getLoginInfo().userLoginInfo.phone);

    }

    @Override
    public void onClick(View v) {
        if (v == mDeleteAccountHintTv) {
            // Each tap flips acceptance, and the left drawable switches between the on and off
            // icons to match.
            isAccept = !isAccept;
            mDeleteAccountHintTv.setCompoundDrawables(StringUtils.getTextImage(this, isAccept ? R.mipmap.ic_accept_on : R.mipmap.ic_accept_off), null, null, null);
        } else if (v == mNextTv) {
            // Without acceptance, a toast asks the user to read and agree to the deletion
            // agreement, and no request is sent.
            if (!isAccept) {
                ToastUtils.show(this, "请阅读并同意用户注销协议");
                return;
            }

            HashMap<String, Object> map = new HashMap<>();
            map.put("phone", UserInfoManager.getLoginInfo().userLoginInfo.phone);
            // The sign is the 32-character MD5 of HttpConstant.sign followed by the phone. The
            // order is constant first, phone second, and swapping them gives a different hash.
            map.put("sign", StringUtils.getMD5_32bit(HttpConstant.sign + UserInfoManager.getLoginInfo().userLoginInfo.phone));
            addSubscription(NetWork.createApi(NetApi.class).sendAPPSms(map)
                    , new RxSubscriber<>(this, new OnNextListener<ApiResponse>() {
                        @Override
                        public void onNext(ApiResponse apiResponse) {
                            // Only code 0 moves on to the verification screen. Any other code
                            // leaves the user on this screen with nothing more done here.
                            if (apiResponse.code == 0) {
                                ActivityUtil.goForward(DeleteAccountActivity.this, DeleteAccountVerifyActivity.class, false);
                            }
                        }
                    }));
        }
    }
}

/*
 * First step of password recovery: the user gets an SMS code for a phone number, the code is
 * checked with the server, and the resulting key is handed to PasswordNewActivity. loadData
 * prefills the phone from the stored login info and keeps the password_type extra. onClick drives
 * sendPhoneSms and sendAPPSmsCheck. A successful SMS send starts a 60-second countdown that blocks
 * the send button until it finishes, and onDestroy cancels that countdown.
 */
package com.example.tap_pc.ui.activity.account;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.example.tap_pc.ui.view.RoundRelativeLayout;
import com.example.tap_pc.utils.ActivityUtil;
import com.example.tap_pc.utils.StringUtils;

import java.util.HashMap;

/**
 * 找回密码和修改密码
 */
public class PasswordRetrieveActivity extends BaseActivity implements View.OnClickListener {
    private ImageView backImg;
    private EditText edAccountTv;
    private EditText edCodeTv;
    private RoundRelativeLayout sendCodeLayout;
    private TextView sendCodeTv;
    private TextView nextTv;
    /**
     * Read from the password_type extra and passed on as it is. PasswordNewActivity treats 0 as a
     * reset and anything else as a change.
     */
    private int mPasswordType;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_password_retrieve_layout);
        backImg = findViewById(R.id.back_img);
        edAccountTv = findViewById(R.id.ed_account_tv);
        edCodeTv = findViewById(R.id.ed_code_tv);
        sendCodeLayout = findViewById(R.id.send_code_layout);
        sendCodeTv = findViewById(R.id.send_code_tv);
        nextTv = findViewById(R.id.next_tv);

        backImg.setOnClickListener(this);
        sendCodeTv.setOnClickListener(this);
        nextTv.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The account field is editable and focusable only when the stored login phone is
            // blank; when a phone is stored it is shown but locked. None of this happens if the
            // activity starts without extras.
            edAccountTv.setText(UserInfoManager.getLoginInfo().userLoginInfo.phone);
            edAccountTv.setEnabled(StringUtils.isBlank(UserInfoManager.getLoginInfo().userLoginInfo.phone));
            edAccountTv.setFocusable(StringUtils.isBlank(UserInfoManager.getLoginInfo().userLoginInfo.phone));
            mPasswordType = bundle.getInt("password_type", 0);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == backImg) {
            finish();
        } else if (view == sendCodeTv) {
            if (!TextUtils.isEmpty(edAccountTv.getText().toString().trim())) {
                sendPhoneSms();
            } else {
                ToastUtils.show(this, "请输入手机号");
            }
        } else if (view == nextTv) {
            // If either field is blank the tap does nothing and shows no toast.
            if (!TextUtils.isEmpty(edAccountTv.getText().toString().trim()) && !TextUtils.isEmpty(edCodeTv.getText().toString().trim())) {
                sendAPPSmsCheck();
            }
        }
    }

    /**
     * 发送短信
     */
    private void sendPhoneSms() {
        HashMap map = new HashMap<>();
        map.put("phone", edAccountTv.getText().toString().trim());
        // The sign is the MD5 helper's result over HttpConstant.sign followed by the trimmed
        // phone, so it depends on the exact phone being sent.
        map.put("sign", StringUtils.getMD5_32bit(HttpConstant.sign + edAccountTv.getText().toString().trim()));

        addSubscription(NetWork.createApi(NetApi.class).sendAPPSms(map), new RxSubscriber<ApiResponse>(this, new OnNextListener<ApiResponse>() {
            @Override
            public void onNext(ApiResponse apiResponse) {
                if (apiResponse.code == 0) {
                    // The countdown starts only after the server accepts the send, so a failed
                    // request leaves the button clickable.
                    timer.start();
                }
            }
        }));
    }

    /**
     * 短信验证码校验
     */
    private void sendAPPSmsCheck() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", edAccountTv.getText().toString().trim());
        map.put("code", edCodeTv.getText().toString().trim());

        addSubscription(NetWork.createApi(NetApi.class).sendAPPSmsCheck(map), new RxSubscriber<>(this, new OnNextListener<ApiResponse<String>>() {
            @Override
            public void onNext(ApiResponse<String> apiResponse) {
                if (apiResponse.code == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("password_type", mPasswordType);
                    // The check response's data becomes sms_key, which PasswordNewActivity sends
                    // as "key" in its request.
                    bundle.putString("sms_key", apiResponse.data);
                    bundle.putString("phone", edAccountTv.getText().toString().trim());
                    ActivityUtil.goForward(PasswordRetrieveActivity.this, PasswordNewActivity.class, bundle, false);
                }
            }
        }));
    }

    /**
     * 短信验证码倒计时
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Clickability is reapplied on every one-second tick, so taps stay blocked for the
            // whole countdown.
            sendCodeTv.setClickable(false);
            // Remaining time is truncated to whole seconds: for example, 42,700 ms shows as 42.
            long s = millisUntilFinished / 1000;
            sendCodeTv.setText("    " + s + "秒后重新发送    ");
            sendCodeLayout.setBackgroundColor(Color.parseColor("#EEEEEE"));
            sendCodeTv.setTextColor(Color.parseColor("#AAAAAA"));
        }

        @Override
        public void onFinish() {
            // Once the 60 seconds elapse, restores the clickable state, the original label and the
            // original colours.
            sendCodeTv.setClickable(true);
            sendCodeTv.setText("获取验证码");
            sendCodeLayout.setBackgroundColor(Color.parseColor("#71A7FF"));
            sendCodeTv.setTextColor(Color.parseColor("#FFFFFF"));
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling before teardown stops later ticks from updating the views of a destroyed
        // activity.
        timer.cancel();
        super.onDestroy();
    }

}

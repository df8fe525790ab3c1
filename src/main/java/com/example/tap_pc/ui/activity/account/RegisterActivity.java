/*
 * First registration step: checks that a phone number can be used, sends it an SMS code, verifies
 * the code, and forwards the phone and the key returned by the check to RegisterUserInfoActivity.
 * sendSms chains two requests, an account check followed by the SMS send. It starts a 60-second
 * countdown that locks the send button only when both succeed. The verification itself runs inline
 * in onClick once the phone and code pass local checks, and onDestroy cancels the countdown.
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
import com.example.tap_pc.ui.view.RoundRelativeLayout;
import com.example.tap_pc.utils.ActivityUtil;
import com.example.tap_pc.utils.StringUtils;

import java.util.HashMap;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    private ImageView backImg;
    private EditText edAccountTv;
    private EditText edCodeTv;
    private RoundRelativeLayout sendCodeLayout;
    private TextView sendCodeTv;
    private TextView nextTv;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_register_layout);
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

    /**
     * Nothing is read from the intent; this screen starts with empty fields.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its ticks no longer update this activity's views after it is
        // destroyed.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        if (view == backImg) {
            finish();
        } else if (view == sendCodeTv) {
            // Sending a code needs only a non-blank phone; the 11-character rule is applied only
            // when moving on.
            if (TextUtils.isEmpty(edAccountTv.getText().toString().trim())) {
                ToastUtils.show(this, "请输入手机号");
                return;
            }
            sendSms();
        } else if (view == nextTv) {
            if (TextUtils.isEmpty(edAccountTv.getText().toString().trim())) {
                ToastUtils.show(this, "请输入手机号");
                return;
            }
            // Length must be exactly 11 after trimming, so 10 or 12 characters are rejected. The
            // characters are not checked to be digits.
            if (11 != edAccountTv.getText().toString().trim().length()) {
                ToastUtils.show(this, "当前少于或大于11位数字");
                return;
            }

            if (TextUtils.isEmpty(edCodeTv.getText().toString().trim())) {
                ToastUtils.show(this, "请输入验证码");
                return;
            }

            //短信验证
            HashMap<String, Object> map = new HashMap<>();
            // Keys here are mobile and code, while the send request uses phone.
            map.put("mobile", edAccountTv.getText().toString().trim());
            map.put("code", edCodeTv.getText().toString().trim());

            addSubscription(NetWork.createApi(NetApi.class).sendAPPSmsCheck(map), new RxSubscriber<>(this, new OnNextListener<ApiResponse<String>>() {
                @Override
                public void onNext(ApiResponse<String> apiResponse) {
                    if (apiResponse.code == 0) {
                        Bundle bundle=new Bundle();
                        // The check response's data becomes sms_key for the next screen, alongside
                        // the trimmed phone as read when the response arrives.
                        bundle.putString("sms_key",apiResponse.data);
                        bundle.putString("phone",edAccountTv.getText().toString().trim());
                        ActivityUtil.goForward(RegisterActivity.this,RegisterUserInfoActivity.class,bundle,false);
                    }
                }
            }));
        }
    }

    /**
     * 发送短信
     */
    private void sendSms() {
        // The account check must return code 0 before any SMS is requested; otherwise the server's
        // message is shown and nothing else happens.
        addSubscription(NetWork.createApi(NetApi.class).sendCheckAccount(edAccountTv.getText().toString().trim()), new RxSubscriber<ApiResponse>(this, new OnNextListener<ApiResponse>() {
            @Override
            public void onNext(ApiResponse apiResponse) {
                if (apiResponse.code == 0) {
                    HashMap map = new HashMap<>();
                    map.put("phone", edAccountTv.getText().toString().trim());
                    // Signs the request with the MD5 helper over HttpConstant.sign followed by the
                    // trimmed phone, as the recovery screen does.
                    map.put("sign", StringUtils.getMD5_32bit(HttpConstant.sign + edAccountTv.getText().toString().trim()));

                    addSubscription(NetWork.createApi(NetApi.class).sendAPPSms(map), new RxSubscriber<ApiResponse>(RegisterActivity.this, new OnNextListener<ApiResponse>() {
                        @Override
                        public void onNext(ApiResponse apiResponse) {
                            if (apiResponse.code == 0) {
                                // Reached only when both the account check and the SMS send return
                                // 0.
                                timer.start();
                            }
                        }
                    }));
                } else {
                    ToastUtils.show(RegisterActivity.this, apiResponse.message);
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
            // Clicks stay disabled for the whole countdown because each one-second tick reapplies
            // this.
            sendCodeTv.setClickable(false);
            // Whole seconds by truncation: for example, 59,400 ms remaining displays 59.
            long s = millisUntilFinished / 1000;
            sendCodeTv.setText("    " + s + "秒后重新发送    ");
            sendCodeLayout.setBackgroundColor(Color.parseColor("#EEEEEE"));
            sendCodeTv.setTextColor(Color.parseColor("#AAAAAA"));
        }

        @Override
        public void onFinish() {
            // After 60 seconds the button becomes clickable again with its original label and
            // colours.
            sendCodeTv.setClickable(true);
            sendCodeTv.setText("获取验证码");
            sendCodeLayout.setBackgroundColor(Color.parseColor("#71A7FF"));
            sendCodeTv.setTextColor(Color.parseColor("#FFFFFF"));
        }
    };

}

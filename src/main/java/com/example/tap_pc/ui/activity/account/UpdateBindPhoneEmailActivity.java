/*
 * Verifies the user's current phone number or email before the binding is changed. loadData reads
 * the type and account from the Intent extras and shows that account in a locked field. The
 * send-code button checks the account's format, requests a code by SMS or email, and starts a
 * 60-second countdown once the server accepts. The next button checks both fields, has the server
 * verify the code, and on success opens UpdateBindNewPhoneEmailActivity with the same type. The
 * shared timer field is started by both send methods and cancelled in onDestroy.
 */
package com.example.tap_pc.ui.activity.account;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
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
import java.util.Map;

/**
 * 修改绑定手机号/邮箱：验证原账号
 */
public class UpdateBindPhoneEmailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set once in loadData from the "update_type" extra; the phone branches test for 0, while the
     * email format check on the next step tests for 1.
     */
    private int updateType = 0;//修改类型 0：手机，1：邮箱
    /**
     * Account to verify, taken from the "update_account" extra, or an empty string when that extra
     * is absent.
     */
    private String mUpdateAccount;
    private ImageView backImg;
    private TextView retrieveModeTv;
    private TextView mAccountHintTv;
    private EditText edAccountTv;
    private EditText edCodeTv;
    private RoundRelativeLayout sendCodeLayout;
    private TextView sendCodeTv;
    private TextView nextTv;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_password_phone_email_retrieve_layout);
        backImg = findViewById(R.id.back_img);
        retrieveModeTv = findViewById(R.id.retrieve_mode_tv);
        mAccountHintTv = findViewById(R.id.account_hint_tv);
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
            updateType = bundle.getInt("update_type", 0);
            mUpdateAccount = bundle.getString("update_account", "");
            retrieveModeTv.setText(updateType == 0 ? "手机验证" : "邮箱验证");
            mAccountHintTv.setText(updateType == 0 ? "原手机号" : "原邮箱");
            edAccountTv.setHint(updateType == 0 ? "请输入手机号" : "请输入邮箱");
            edAccountTv.setText(mUpdateAccount);
            edAccountTv.setInputType(updateType == 0 ? InputType.TYPE_CLASS_PHONE : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            // Disabling and unfocusing the field keeps the passed-in account from being edited,
            // though onClick still validates its text.
            edAccountTv.setEnabled(false);
            edAccountTv.setFocusable(false);
            // Caps phone input at 11 characters; Integer.MAX_VALUE leaves email length effectively
            // uncapped.
            StringUtils.setMaxLength(edAccountTv, updateType == 0 ? 11 : Integer.MAX_VALUE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == backImg) {
            finish();
        } else if (v == sendCodeTv) {
            // This empty check applies to both types before the phone- or email-specific
            // validation below.
            if (TextUtils.isEmpty(edAccountTv.getText().toString().trim())) {
                ToastUtils.show(this, updateType == 0 ? "请输入手机号" : "请输入邮箱");
                return;
            }
            if (updateType == 0) {
                // Only a minimum is checked here; the 11-character cap set in loadData limits the
                // other side.
                if (11 > edAccountTv.getText().toString().trim().length()) {
                    ToastUtils.show(this, "请输入11位手机号");
                    return;
                }
                sendPhoneSms();
            } else {
                if (!StringUtils.isEmail(edAccountTv.getText().toString().trim())) {
                    ToastUtils.show(this, "邮箱格式不正确");
                    return;
                }
                sendEmailSms();
            }
        } else if (v == nextTv) {
            // Returns without a toast when either field is empty, so nothing happens until both
            // are filled.
            if (TextUtils.isEmpty(edAccountTv.getText().toString().trim()) || TextUtils.isEmpty(edCodeTv.getText().toString().trim())) {
                return;
            }
            // Repeats the send-code validation, because the user can reach this button without
            // ever requesting a code.
            if (updateType == 0 && 11 > edAccountTv.getText().toString().trim().length()) {
                ToastUtils.show(this, "请输入11位手机号");
                return;
            }
            if ((updateType == 1 && !StringUtils.isEmail(edAccountTv.getText().toString().trim()))) {
                ToastUtils.show(this, "邮箱格式不正确");
                return;
            }
            sendAPPSmsCheck();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so onTick and onFinish no longer touch the views after the activity
        // is gone.
        timer.cancel();
        super.onDestroy();
    }

    /**
     * Runs 60000 ms with a 1000 ms interval, giving roughly one tick per second; being a field
     * initializer, it exists before any click can start it.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Making the button unclickable on every tick keeps it inert for the whole countdown;
            // onFinish restores the click.
            sendCodeTv.setClickable(false);
            // Integer division floors the value, e.g. 59600 ms left shows as 59 seconds.
            long seconds = millisUntilFinished / 1000;
            sendCodeTv.setText("    " + seconds + "秒后重新发送    ");
            sendCodeLayout.setBackgroundColor(Color.parseColor("#EEEEEE"));
            sendCodeTv.setTextColor(Color.parseColor("#AAAAAA"));
        }

        @Override
        public void onFinish() {
            // Restores the original label and colours, so the button can request a new code.
            sendCodeTv.setClickable(true);
            sendCodeTv.setText("获取验证码");
            sendCodeLayout.setBackgroundColor(Color.parseColor("#71A7FF"));
            sendCodeTv.setTextColor(Color.parseColor("#FFFFFF"));
        }
    };

    private void sendPhoneSms() {
        Map<String, String> mapNet = new HashMap<>();
        mapNet.put("phone", edAccountTv.getText().toString().trim());
        // The signature is the 32-character MD5 of HttpConstant.sign followed by the trimmed
        // account; sendEmailSms builds it the same way.
        mapNet.put("sign", StringUtils.getMD5_32bit(HttpConstant.sign + edAccountTv.getText().toString().trim()));

        addSubscription(NetWork.createApi(NetApi.class).sendAPPSms((Map) mapNet),
                new RxSubscriber<>(this, new OnNextListener<ApiResponse>() {
                    @Override
                    public void onNext(ApiResponse apiResult) {
                        // Code 0 counts as success; the countdown starts only then, so a rejected
                        // request leaves the button usable and shows the server message.
                        if (apiResult.code == 0) {
                            timer.start();
                        } else {
                            ToastUtils.show(UpdateBindPhoneEmailActivity.this, apiResult.message);
                        }
                    }
                }));
    }

    private void sendEmailSms() {
        Map<String, String> mapNet = new HashMap<>();
        mapNet.put("email", edAccountTv.getText().toString().trim());
        mapNet.put("sign", StringUtils.getMD5_32bit(HttpConstant.sign + edAccountTv.getText().toString().trim()));

        addSubscription(NetWork.createApi(NetApi.class).sendEmailShop((Map) mapNet),
                new RxSubscriber<>(this, new OnNextListener<ApiResponse>() {
                    @Override
                    public void onNext(ApiResponse apiResult) {
                        // There is no else branch here, so a non-zero code from the email endpoint
                        // shows nothing to the user.
                        if (apiResult.code == 0) {
                            timer.start();
                        }
                    }
                }));
    }

    private void sendAPPSmsCheck() {
        Map<String, Object> mapNet = new HashMap<>();
        // The "mobile" key carries the trimmed account text for both the phone and the email type.
        mapNet.put("mobile", edAccountTv.getText().toString().trim());
        mapNet.put("code", edCodeTv.getText().toString().trim());

        addSubscription(NetWork.createApi(NetApi.class).sendAPPSmsCheck(mapNet),
                new RxSubscriber<>(this, new OnNextListener<ApiResponse<String>>() {
                    @Override
                    public void onNext(ApiResponse<String> apiResult) {
                        // On success only update_type is forwarded; the verified account is not
                        // put in the bundle.
                        if (apiResult.code == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("update_type", updateType);
                            ActivityUtil.goForward(UpdateBindPhoneEmailActivity.this, UpdateBindNewPhoneEmailActivity.class, bundle, false);
                        }
                    }
                }));
    }
}

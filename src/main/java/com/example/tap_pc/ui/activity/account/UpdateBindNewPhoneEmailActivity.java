/*
 * Lets a signed-in user bind a new phone number or email, chosen by the "update_type" extra (0 for
 * phone, anything else for email). The send-code button validates the input and requests a code
 * from the matching endpoint, starting a 60-second lockout timer on success. Next validates again,
 * checks the code with the server and passes the returned key into the phone or email update call.
 * On success the cached login record is patched and an EventBus event asks listeners to refresh.
 * ResultStatusActivity then opens with result type 2.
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
import com.example.tap_pc.db.UserInfoManager;
import com.example.tap_pc.entity.EventBusEntity;
import com.example.tap_pc.entity.LoginDataEntity;
import com.example.tap_pc.ui.view.RoundRelativeLayout;
import com.example.tap_pc.utils.ActivityUtil;
import com.example.tap_pc.utils.StringUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定新手机号邮箱
 */
public class UpdateBindNewPhoneEmailActivity extends BaseActivity implements View.OnClickListener{
    private ImageView backImg;

    private TextView retrieveModeTv,mAccountHintTv,sendCodeTv,nextTv;

    private EditText edAccountTv,edCodeTv;

    private RoundRelativeLayout sendCodeLayout;

    /**
     * 0 手机号 1 邮箱
     */
    private int updateType = 0;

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
        if (null != bundle){
            // Any non-zero value is treated as email by the ternaries below and by the checks in
            // onClick. Without extras the mode stays phone, but the title, hint and input type
            // keep their layout values.
            updateType = bundle.getInt("update_type", 0);
            retrieveModeTv.setText(updateType == 0 ? "手机验证" : "邮箱验证");
            mAccountHintTv.setText(updateType == 0 ? "新手机号" : "新邮箱");
            edAccountTv.setHint(updateType == 0 ? "请输入新手机号" : "请输入新邮箱");
            edAccountTv.setInputType(updateType == 0 ? InputType.TYPE_CLASS_PHONE: InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            // Phone input is capped at 11 characters, so the later "shorter than 11" checks in
            // practice require exactly 11. Email length is unbounded.
            StringUtils.setMaxLength(edAccountTv, updateType == 0 ? 11 : Integer.MAX_VALUE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == backImg){
            finish();

        } else if (v == sendCodeTv){
            // Blank input shows a mode-specific prompt. Otherwise phone mode needs 11 characters
            // and email mode must pass StringUtils.isEmail before a code is requested.
            if (!TextUtils.isEmpty(edAccountTv.getText().toString().trim())){
                if (updateType == 0){
                    if ( 11 > edAccountTv.getText().toString().trim().length()){
                        ToastUtils.show(this, "请输入11位手机号");
                        return;
                    }
                    sendPhoneSms();
                }else{
                    if (!StringUtils.isEmail(edAccountTv.getText().toString().trim())){
                        ToastUtils.show(this, "邮箱格式不正确");
                        return;
                    }
                    sendEmailSms();
                }
            }else{
                ToastUtils.show(this, updateType == 0 ?"请输入手机号" : "请输入邮箱");
            }

        } else if (v == nextTv){
            // Both account and code must be non-blank; if either is empty the tap has no effect.
            // The format checks repeat those of the send button because the account text may have
            // been edited after a code was sent.
            if (!TextUtils.isEmpty(edAccountTv.getText().toString().trim())
            && !TextUtils.isEmpty(edCodeTv.getText().toString().trim())){
                if (updateType == 0 && 11 > edAccountTv.getText().toString().trim().length()){
                    ToastUtils.show(this, "请输入11位手机号");
                    return;
                }
                if (updateType == 1 && !StringUtils.isEmail(edAccountTv.getText().toString().trim())){
                    ToastUtils.show(this, "邮箱格式不正确");
                    return;
                }

                sendAPPSmsCheck();
            }

        }
    }

    /**
     * 发送手机验证码
     */
    private void sendPhoneSms() {
        HashMap mMap = new HashMap<>();
        mMap.put("phone", edAccountTv.getText().toString().trim());
        // The sign field is the 32-character MD5 of HttpConstant.sign followed by the trimmed
        // account, recomputed from the current text on every request.
        mMap.put("sign", StringUtils.getMD5_32bit(HttpConstant.sign + edAccountTv.getText().toString().trim()));
        addSubscription(NetWork.createApi(NetApi.class).sendAPPSms(mMap), new RxSubscriber<>(this, new OnNextListener<ApiResponse>() {
            @Override
            public void onNext(ApiResponse data) {
                if (0 == data.code){
                    // The countdown starts only when the server answers with code 0, so a rejected
                    // request leaves the button clickable for another try.
                    timer.start();
                }
            }
        }));
    }

    /**
     * 发送邮箱验证码
     */
    private void sendEmailSms() {
        HashMap mMap = new HashMap<>();
        mMap.put("email", edAccountTv.getText().toString().trim());
        mMap.put("sign", StringUtils.getMD5_32bit(HttpConstant.sign + edAccountTv.getText().toString().trim()));
        addSubscription(NetWork.createApi(NetApi.class).sendEmailShop(mMap), new RxSubscriber<>(this, new OnNextListener<ApiResponse>() {
            @Override
            public void onNext(ApiResponse data) {
                if (0 == data.code){
                    timer.start();
                }
            }
        }));
    }

    /**
     * 验证 验证码
     */
    private void sendAPPSmsCheck() {
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("mobile", edAccountTv.getText().toString().trim());
        mMap.put("code", edCodeTv.getText().toString().trim());
        // The data of a successful verification is the key that sendUpdatePhoneEmail submits with
        // the new account. Any non-zero code stops the flow here without a message from this
        // screen.
        addSubscription(NetWork.createApi(NetApi.class).sendAPPSmsCheck(mMap), new RxSubscriber<>(this, new OnNextListener<ApiResponse<String>>() {
            @Override
            public void onNext(ApiResponse<String> data) {
                if (0 == data.code){
                    sendUpdatePhoneEmail(data.data);
                }
            }
        }));

    }

    /**
     *  更新  phone email
     * key  验证码匹配关键字
     */
    private void sendUpdatePhoneEmail(String key) {
        HashMap<String, Object> mMap = new HashMap<>();
        // The field name and the endpoint both follow updateType: "phone" with sendSetPhone for 0,
        // and "email" with sendSetEmail otherwise.
        mMap.put(updateType == 0 ? "phone" : "email", edAccountTv.getText().toString().trim());
        mMap.put("key", key);
        addSubscription(updateType == 0 ? NetWork.createApi(NetApi.class).sendSetPhone(mMap) : NetWork.createApi(NetApi.class).sendSetEmail(mMap), new RxSubscriber<>(this, new OnNextListener<ApiResponse<String>>() {
            @Override
            public void onNext(ApiResponse<String> data) {
                if (0 == data.code){
                    // 更新登录保存信息
                    LoginDataEntity loginInfo = UserInfoManager.getLoginInfo();
                    // Only the changed field of the stored login record is overwritten. The whole
                    // record is then written back, so later reads of the login info see the new
                    // phone or email.
                    LoginDataEntity.UserLoginInfoBean userLoginInfo = loginInfo.userLoginInfo;
                    if (updateType == 0){
                        userLoginInfo.phone = edAccountTv.getText().toString().trim();
                    }else {
                        userLoginInfo.email = edAccountTv.getText().toString().trim();
                    }
                    UserInfoManager.putLoginInfo(loginInfo);

                    // 通知更新用户信息
                    EventBus.getDefault().post(new EventBusEntity(EventBusEntity.MINE_INFO_UPDATE));
                    Bundle bundle = new Bundle();
                    bundle.putInt("result_type", 2);
                    // Result type 2 makes ResultStatusActivity show its update-success text, with
                    // a button that leads to UserEditInfoActivity.
                    ActivityUtil.goForward(UpdateBindNewPhoneEmailActivity.this, ResultStatusActivity.class,bundle,true);
                }
            }
        }));
    }




    /**
     * Counts down 60 seconds in one-second ticks. The timer is created with the activity and
     * shared by both send methods.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            // While the timer ticks, the button is unclickable and greyed so no duplicate request
            // can be sent; onFinish restores the click and the original colours and text.
            sendCodeTv.setClickable(false);
            // Integer division truncates the remaining time, so 45,700 ms remaining shows as 45
            // seconds.
            long s = l / 1000;
            sendCodeTv.setText("    " + s + "秒后重新发送    ");
            sendCodeLayout.setBackgroundColor(Color.parseColor("#EEEEEE"));
            sendCodeTv.setTextColor(Color.parseColor("#AAAAAA"));
        }

        @Override
        public void onFinish() {
            sendCodeTv.setClickable(true);
            sendCodeTv.setText("获取验证码");
            sendCodeLayout.setBackgroundColor(Color.parseColor("#71A7FF"));
            sendCodeTv.setTextColor(Color.parseColor("#FFFFFF"));
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from updating this activity's views after it is
        // destroyed.
        timer.cancel();
    }

}

/*
 * Provides the login screen, with two modes: phone number plus SMS code (loginType 0) and account
 * plus password (loginType 1). setLoginMode switches the fields that are shown. onClick checks the
 * input in a fixed order (non-empty phone, at least 11 characters, agreement accepted, then code
 * or password) before sendLogin picks the endpoint for the current mode. A successful login stores
 * the account, the mode and the user info, then opens the main screen. The agreement flag is
 * toggled by the checkbox row or set by the dialog's OnSure callback, and it is kept under
 * "loginAccept". onResume restores it, the mode and the account, then checks for a newer app
 * version. Sending an SMS code starts a 60-second countdown that blocks resending, and onDestroy
 * cancels that countdown.
 */
package com.example.tap_pc.ui.activity.account;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.HttpConstant;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.torsavik.base.apputils.ToastUtils;
import com.torsavik.base.sqlite.DiskCacheManager;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.base.BaseActivity;
import com.example.tap_pc.db.UserInfoManager;
import com.example.tap_pc.entity.AppVersionEntity;
import com.example.tap_pc.entity.LoginDataEntity;
import com.example.tap_pc.ui.dialog.SettingDialogManager;
import com.example.tap_pc.ui.view.RoundRelativeLayout;
import com.example.tap_pc.utils.ActivityUtil;
import com.example.tap_pc.utils.DeviceUtil;
import com.example.tap_pc.utils.StringUtils;

import java.util.HashMap;

public class LoginActivity extends BaseActivity implements View.OnClickListener, SettingDialogManager.OnSettingCallback {

    private TextView phoneLoginTv, accountLoginTv, codeHintTv, loginLayout, registerTv, forgetPasswordTv;
    private EditText edPhone, edCode, edPassword;
    private LinearLayout mYdbjsLayout, codeLayout;
    private ConstraintLayout loginMsgLayout;
    private RoundRelativeLayout sendCodeLayout;
    private ImageView ydbjsSelectImg;
    private TextView ydbjsHintTv;

    private int loginType = 0;// 0手机验证码登录，1账号登录
    /**
     * Gates login: onClick refuses to log in while this is false. It is mirrored to the
     * "loginAccept" cache entry and to the checkbox image.
     */
    private boolean isAccept = false;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_login_layout);
        loginMsgLayout = findViewById(R.id.login_msg_layout);
        phoneLoginTv = findViewById(R.id.phone_login_tv);
        accountLoginTv = findViewById(R.id.account_login_tv);
        edPhone = findViewById(R.id.ed_phone);
        codeLayout = findViewById(R.id.code_layout);
        edCode = findViewById(R.id.ed_code);
        sendCodeLayout = findViewById(R.id.send_code_layout);
        codeHintTv = findViewById(R.id.code_hint_tv);
        edPassword = findViewById(R.id.ed_password);
        loginLayout = findViewById(R.id.login_layout);
        registerTv = findViewById(R.id.register_tv);
        forgetPasswordTv = findViewById(R.id.forget_password_tv);
        mYdbjsLayout = findViewById(R.id.ydbjs_layout);
        ydbjsSelectImg = findViewById(R.id.ydbjs_select_img);
        ydbjsHintTv = findViewById(R.id.ydbjs_hint_tv);

        phoneLoginTv.setOnClickListener(this);
        accountLoginTv.setOnClickListener(this);
        codeHintTv.setOnClickListener(this);
        loginLayout.setOnClickListener(this);
        registerTv.setOnClickListener(this);
        forgetPasswordTv.setOnClickListener(this);
        mYdbjsLayout.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        // 阅读并接受《服务条款》、《隐私政策》
        String ydbsTxt = "阅读并接受《服务条款》、《隐私政策》";
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(ydbsTxt);
        //设置字体点击事件
        int index_1 = ydbsTxt.indexOf("《服务条款》");
        ClickableSpan clickableSpan_1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The number differs per link (1 for the first title, 2 for the second). Passing
                // this activity as the callback means confirming in the dialog runs OnSure and
                // marks the agreement accepted.
                SettingDialogManager.showAgreementDialog(LoginActivity.this, 1, true, LoginActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#71A7FF"));
                ds.setUnderlineText(false);// 下划线
            }
        };
        builder.setSpan(clickableSpan_1, index_1, index_1 + 6, 0);

        int index_2 = ydbsTxt.indexOf("《隐私政策》");
        ClickableSpan clickableSpan_2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                SettingDialogManager.showAgreementDialog(LoginActivity.this, 2, true, LoginActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#71A7FF"));
                ds.setUnderlineText(false);// 下划线
            }
        };
        builder.setSpan(clickableSpan_2, index_2, index_2 + 6, 0);

        // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpans, and
        // neither dialog would open.
        ydbjsHintTv.setMovementMethod(LinkMovementMethod.getInstance());
        ydbjsHintTv.setText(builder, TextView.BufferType.SPANNABLE);
        ydbjsHintTv.setHighlightColor(getResources().getColor(android.R.color.transparent)); // 设置点击后的颜色为透明，否则会一直出现高亮
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity against the fields bound in initView, so only views
        // registered there reach a branch.
        if (view == phoneLoginTv) {
            setLoginMode(0);
        } else if (view == accountLoginTv) {
            setLoginMode(1);
        } else if (view == codeHintTv) {
            // Requesting a code only checks that the phone is non-empty. The 11-character check
            // applies only when logging in.
            if (TextUtils.isEmpty(edPhone.getText().toString().trim())) {
                ToastUtils.show(this, "请输入手机号");
            } else {
                sendSms();
            }
        } else if (view == loginLayout) {
            if (TextUtils.isEmpty(edPhone.getText().toString().trim())) {
                ToastUtils.show(this, "请输入手机号");
                return;
            }
            // Only a minimum applies: trimmed input shorter than 11 characters is rejected, and
            // longer input passes. In account mode the same field holds the account, so the
            // minimum applies to it too.
            if (11 > edPhone.getText().toString().trim().length()) {
                ToastUtils.show(this, "请输入正确的手机号");
                return;
            }
            // When the agreement is not accepted, the first agreement dialog opens. Confirming it
            // sets isAccept through OnSure, but the user must tap login again.
            if (!isAccept) {
                ToastUtils.show(this, "阅读并接受《服务条款》、《隐私政策》和《儿童隐私保护指引》");
                SettingDialogManager.showAgreementDialog(this, 1, true, this);
                return;
            }

            if (loginType == 0) {
                if (TextUtils.isEmpty(edCode.getText().toString().trim())) {
                    ToastUtils.show(this, "请输入验证码");
                    return;
                }
                sendLogin();
            } else {
                if (TextUtils.isEmpty(edPassword.getText().toString().trim())) {
                    ToastUtils.show(this, "请输入密码");
                    return;
                }
                sendLogin();
            }

        } else if (view == registerTv) {
            // select_type is 0 here and 1 for password retrieval, so the two target screens
            // receive different values.
            Bundle bundle = new Bundle();
            bundle.putInt("select_type", 0);
            ActivityUtil.goForward(this, RegisterActivity.class, bundle, false);
        } else if (view == forgetPasswordTv) {
            Bundle bundle = new Bundle();
            bundle.putInt("select_type", 1);
            ActivityUtil.goForward(this, PasswordRetrieveActivity.class, bundle, false);
        } else if (view == mYdbjsLayout) {
            // Toggling is persisted at once so that onResume, which reloads "loginAccept", shows
            // the same state.
            isAccept = !isAccept;
            ydbjsSelectImg.setImageResource(isAccept ? R.mipmap.ic_accept_on : R.mipmap.ic_accept_off);
            DiskCacheManager.putBoolean("loginAccept", isAccept);
        }

    }

    /**
     * 发送短信验证码
     */
    private void sendSms() {
        // The request carries the trimmed phone and a signature: the MD5 of HttpConstant.sign
        // concatenated with that same phone. The signature is built from the same text that is
        // sent.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("phone", edPhone.getText().toString().trim());
        hashMap.put("sign", StringUtils.getMD5_32bit(HttpConstant.sign + edPhone.getText().toString().trim()));
        addSubscription(NetWork.createApi(NetApi.class).sendAPPSms(hashMap), new RxSubscriber<>(this, new OnNextListener<ApiResponse>() {
            @Override
            public void onNext(ApiResponse baseEntity) {
                if (baseEntity.code == 0) {
                    // The countdown starts only on code 0, so a failed send leaves the button
                    // clickable for an immediate retry.
                    timer.start();
                }
            }
        }));
    }

    /**
     * 验证码登录或账号密码登录
     */
    private void sendLogin() {
        // Both modes send the edPhone text under "phone". Only the second key changes: "code" for
        // SMS login and "password" for account login.
        HashMap<String, Object> hashMap = new HashMap<>();
        if (loginType == 0) {
            hashMap.put("phone", edPhone.getText().toString().trim());
            hashMap.put("code", edCode.getText().toString().trim());
        } else {
            hashMap.put("phone", edPhone.getText().toString().trim());
            hashMap.put("password", edPassword.getText().toString().trim());
        }
        // Every login also carries the device's Android ID.
        hashMap.put("device", DeviceUtil.getAndroidId(this));

        // The endpoint is chosen with the same loginType that built the parameters, so the
        // parameters and the endpoint always match.
        addSubscription(loginType == 0 ? NetWork.createApi(NetApi.class).sendPhoneLogin(hashMap) : NetWork.createApi(NetApi.class).sendAccountLogin(hashMap),
                new RxSubscriber<>(this, new OnNextListener<ApiResponse<LoginDataEntity>>() {
                    @Override
                    public void onNext(ApiResponse<LoginDataEntity> loginDataEntityApiResponse) {
                        if (loginDataEntityApiResponse.code == 0) {
                            // 登录成功
                            DiskCacheManager.putString("loginAccount", edPhone.getText().toString().trim());
                            // The password is not kept on the device; this also clears one an earlier login stored.
                            DiskCacheManager.putString("loginPassword", "");
                            // The mode is saved so that onResume reopens the screen in the mode of
                            // the last successful login.
                            DiskCacheManager.putInt("loginType", loginType);
                            UserInfoManager.putLoginInfo(loginDataEntityApiResponse.data);
                            ActivityUtil.startMain(LoginActivity.this);
                        } else {
                            // A non-zero server code goes through onError with the server's code
                            // and message.
                            onError(LoginActivity.this, loginDataEntityApiResponse.code, loginDataEntityApiResponse.message);
                        }
                    }
                }));
    }

    /**
     * Counts down 60 seconds in one-second ticks. Each tick shows the whole seconds left; for
     * example, 45,300 ms remaining shows 45. The views are reached only in the callbacks, which
     * run after start, once initView has bound them.
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick disables the code button and greys it out. onFinish restores the clickable
            // state, the label and the blue colours.
            codeHintTv.setClickable(false);
            edPhone.setClickable(false);
            codeHintTv.setText("    " + (millisUntilFinished / 1000) + "秒后重新发送    ");
            sendCodeLayout.setBackgroundColor(Color.parseColor("#EEEEEE"));
            codeHintTv.setTextColor(Color.parseColor("#AAAAAA"));
        }

        @Override
        public void onFinish() {
            edPhone.setClickable(true);
            codeHintTv.setClickable(true);
            codeHintTv.setText("获取验证码");
            sendCodeLayout.setBackgroundColor(Color.parseColor("#71A7FF"));
            codeHintTv.setTextColor(Color.parseColor("#FFFFFF"));

        }
    };

    /**
     * 验证码登录、账号登录
     * 0手机验证码登录，1账号登录
     */
    private void setLoginMode(int position) {
        // edPhone serves both modes; only its hint changes. The code row and the password field
        // are shown one at a time. The selected tab gets the blue colour, size 16 and bold type,
        // and the other tab is grey, 14 and regular.
        loginType = position;
        edPhone.setHint(position == 0 ? "请输入手机号" : "请输入账号");
        loginMsgLayout.setBackgroundResource(position == 0 ? R.mipmap.ic_login_phone_bg : R.mipmap.ic_login_account_bg);
        phoneLoginTv.setTextColor(Color.parseColor(position == 0 ? "#71A7FF" : "#AAAAAA"));
        accountLoginTv.setTextColor(Color.parseColor(position == 1 ? "#71A7FF" : "#AAAAAA"));
        codeLayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        edPassword.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        phoneLoginTv.setTextSize(position == 0 ? 16 : 14);
        accountLoginTv.setTextSize(position == 1 ? 16 : 14);
        phoneLoginTv.setTypeface(position == 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        accountLoginTv.setTypeface(position == 1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    @Override
    public void OnSure() {
        isAccept = true;
        ydbjsSelectImg.setImageResource(R.mipmap.ic_accept_on);
        DiskCacheManager.putBoolean("loginAccept", isAccept);
    }

    @Override
    protected void onResume() {
        // Runs every time the screen returns to the foreground, for example back from
        // registration. The fields are therefore refilled from the cache each time.
        super.onResume();

        DiskCacheManager.clearAll();
        String loginAccount = DiskCacheManager.getString("loginAccount");
        String loginPassword = DiskCacheManager.getString("loginPassword");
        isAccept = DiskCacheManager.getBoolean("loginAccept", false);
        loginType = DiskCacheManager.getInt("loginType", 0);
        // setLoginMode is applied after reading the cache so that the visible fields match the
        // restored mode.
        setLoginMode(loginType);
        // Blank cached values leave the fields as they are rather than clearing user input.
        if (StringUtils.isNotBlank(loginAccount)) {
            edPhone.setText(loginAccount);
        }

        if (StringUtils.isNotBlank(loginPassword)) {
            edPassword.setText(loginPassword);
        }

        ydbjsSelectImg.setImageResource(isAccept ? R.mipmap.ic_accept_on : R.mipmap.ic_accept_off);

        // The version check repeats on every resume; the dialog guard below keeps it from opening
        // twice.
        sendGetNewVersion();
    }

    /**
     * 版本更新弹窗
     */
    private Dialog mAppVersionUpdateDialog = null;


    /**
     * Asks the server for the latest version, sending appType 1 and platform 2. An update dialog
     * opens only if the reply has code 0, non-null data, a non-blank version number, and
     * compareVersion returns a positive result against the installed version name.
     */
    private void sendGetNewVersion() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("appType", 1);
        hashMap.put("platform", 2);
        addSubscription(NetWork.createApi(NetApi.class).sendGetNewVersion(hashMap), new RxSubscriber<>(false, this, new OnNextListener<ApiResponse<AppVersionEntity>>() {
            @Override
            public void onNext(ApiResponse<AppVersionEntity> dataEntity) {
                if (dataEntity.code == 0 && dataEntity.data != null) {
                    if (StringUtils.isNotBlank(dataEntity.data.versionNum)) {
                        String appVersionName = DeviceUtil.getAppVersionName(LoginActivity.this); // 手机版本
                        int compareTo = DeviceUtil.compareVersion(dataEntity.data.versionNum, appVersionName);
                        if (compareTo > 0) {

                            // If an update dialog from an earlier resume is still showing, no
                            // second one is opened on top of it.
                            if (mAppVersionUpdateDialog != null && mAppVersionUpdateDialog.isShowing())
                                return;

                            mAppVersionUpdateDialog = SettingDialogManager.showAppVersionUpdateDialog(LoginActivity.this, dataEntity.data);
                        }
                    }
                }
            }
        }));
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops ticks from updating views after destruction. Dismissing the
        // dialog releases the window tied to this activity.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        if (mAppVersionUpdateDialog != null && mAppVersionUpdateDialog.isShowing()) {
            mAppVersionUpdateDialog.dismiss();
            mAppVersionUpdateDialog = null;
        }
        SettingDialogManager.destroyCompositeSubscription();
    }
}

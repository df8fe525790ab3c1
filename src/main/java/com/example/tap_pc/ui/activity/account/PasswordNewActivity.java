/*
 * Collects and confirms a new password after SMS verification, then either resets a forgotten
 * password or changes the current one, depending on the password_type extra. initView finds the
 * views and routes clicks to onClick. loadData reads the type, phone and SMS key from the
 * launching intent. onClick validates both fields before calling sendResetPassword or
 * sendChangePassword. Both requests carry the SMS key, and when the response code is 0 they open
 * ResultStatusActivity with a result_type of 1 for a reset or 3 for a change.
 */
package com.example.tap_pc.ui.activity.account;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.torsavik.base.apputils.ToastUtils;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.base.BaseActivity;
import com.example.tap_pc.utils.ActivityUtil;
import com.example.tap_pc.utils.StringUtils;

import java.util.HashMap;

/**
 * 密码修改
 */
public class PasswordNewActivity extends BaseActivity implements View.OnClickListener {
    private ImageView backImg;
    private EditText edPasswordTv;
    private ImageView mPasswordCheckImg;
    private EditText edSurePasswordTv;
    private ImageView mSurePasswordCheckImg;
    private TextView nextTv;

    /**
     * Visibility flags for the two fields. False means the text is masked, and each flag is
     * flipped independently by its own eye icon.
     */
    private boolean isCheckPassword = false;
    private boolean isCheckSurePassword = false;

    /**
     * Any value other than 0 leads to the change request, not only 1.
     */
    private int passwordType = 0;  //0 重置 1 修改密码
    /**
     * Key returned by the SMS check on the previous screen, sent unchanged as "key" in both
     * requests.
     */
    private String mSmsKey;
    private String phone;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_password_new_layout);
        backImg = findViewById(R.id.back_img);
        edPasswordTv = findViewById(R.id.ed_password_tv);
        mPasswordCheckImg = findViewById(R.id.password_check_img);
        edSurePasswordTv = findViewById(R.id.ed_sure_password_tv);
        mSurePasswordCheckImg = findViewById(R.id.sure_password_check_img);
        nextTv = findViewById(R.id.next_tv);

        backImg.setOnClickListener(this);
        mPasswordCheckImg.setOnClickListener(this);
        mSurePasswordCheckImg.setOnClickListener(this);
        nextTv.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        // Without extras the phone and key stay null, and the 16-character cap below is not
        // applied either.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            passwordType = bundle.getInt("password_type", 0);
            phone = bundle.getString("phone");
            mSmsKey = bundle.getString("sms_key");

            //设置输入长度
            StringUtils.setMaxLength(edPasswordTv, 16);
            StringUtils.setMaxLength(edSurePasswordTv, 16);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == backImg) {
            finish();
        } else if (view == mPasswordCheckImg) {
            // Toggling on swaps in HideReturnsTransformationMethod so the characters show;
            // toggling off restores the masking PasswordTransformationMethod.
            isCheckPassword = !isCheckPassword;
            mPasswordCheckImg.setImageResource(isCheckPassword ? R.mipmap.ic_password_check_on : R.mipmap.ic_password_check_off);
            if (isCheckPassword) {
                edPasswordTv.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                edPasswordTv.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        } else if (view == mSurePasswordCheckImg) {
            isCheckSurePassword = !isCheckSurePassword;
            mSurePasswordCheckImg.setImageResource(isCheckSurePassword ? R.mipmap.ic_password_check_on : R.mipmap.ic_password_check_off);
            if (isCheckSurePassword) {
                edSurePasswordTv.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                edSurePasswordTv.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        } else if (view == nextTv) {
            // Both fields are trimmed before any check, so leading or trailing spaces are neither
            // counted nor sent. A blank value in either field gives the enter-password toast.
            if (StringUtils.isNotBlank(edPasswordTv.getText().toString().trim()) && StringUtils.isNotBlank(edSurePasswordTv.getText().toString().trim())) {
                // Only length is enforced here: a trimmed password of 7 characters is rejected and
                // one of 8 passes, whatever mix of characters it has.
                if (edPasswordTv.getText().toString().trim().length() < 8) {
                    ToastUtils.show(this, "请输入8位以上大小写字母、数字组合");
                    return;
                }
                // Matching is exact and case-sensitive, so "Abc12345" against "abc12345" gives the
                // mismatch toast.
                if (edPasswordTv.getText().toString().trim().equals(edSurePasswordTv.getText().toString().trim())) {
                    if (passwordType == 0) {
                        sendResetPassword();
                    } else {
                        sendChangePassword();
                    }
                } else {
                    ToastUtils.show(this, "两次密码不一致");
                }
            } else {
                ToastUtils.show(this, "请输入密码");
            }
        }
    }

    /**
     * 重置密码
     */
    private void sendResetPassword() {
        // Reset request sends the SMS key, the trimmed new password and the phone under
        // phoneOrEmail, wrapped with NetWork.Body.
        HashMap<String, Object> params = new HashMap<>();
        params.put("key", mSmsKey);
        params.put("password", edPasswordTv.getText().toString().trim());
        params.put("phoneOrEmail", phone);

        addSubscription(NetWork.createApi(NetApi.class).sendResetPassword(NetWork.Body(params)), new RxSubscriber<>(this, new OnNextListener<ApiResponse>() {
            @Override
            public void onNext(ApiResponse apiResponse) {
                // A non-zero code leaves the user on this screen; this listener shows no message
                // of its own.
                if (apiResponse.code == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("result_type", 1);
                    ActivityUtil.goForward(PasswordNewActivity.this, ResultStatusActivity.class, bundle, false);
                }
            }
        }));
    }

    /**
     * 修改密码
     */
    private void sendChangePassword() {
        // Change request sends only the key and newPassword. It passes the map directly rather
        // than through NetWork.Body as the reset path does.
        HashMap<String, Object> params = new HashMap<>();
        params.put("key", mSmsKey);
        params.put("newPassword", edPasswordTv.getText().toString().trim());

        addSubscription(NetWork.createApi(NetApi.class).sendChangePassword(params), new RxSubscriber<>(this, new OnNextListener<ApiResponse>() {
            @Override
            public void onNext(ApiResponse apiResponse) {
                if (apiResponse.code == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("result_type", 3);
                    ActivityUtil.goForward(PasswordNewActivity.this, ResultStatusActivity.class, bundle, false);
                }
            }
        }));
    }

}

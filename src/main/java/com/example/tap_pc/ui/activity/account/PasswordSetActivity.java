/*
 * Final registration step: shows the verified phone, takes a password twice, and submits it
 * together with the profile data received from the previous screen. loadData copies key, phone,
 * birthday, gender, name and headPic from the extras into fields, and sendRegisterLogin sends all
 * of them in one request. Those extras must therefore arrive before the user confirms. When the
 * response code is 0 it opens ResultStatusActivity with result_type 0.
 */
package com.example.tap_pc.ui.activity.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.torsavik.base.apputils.ToastUtils;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.base.BaseActivity;
import com.example.tap_pc.ui.view.ToolbarView;
import com.example.tap_pc.utils.ActivityUtil;
import com.example.tap_pc.utils.StringUtils;

import java.util.HashMap;

/**
 * 设置密码
 */
public class PasswordSetActivity extends BaseActivity implements View.OnClickListener {
    private ToolbarView toolbar;
    private TextView phoneTv;
    private EditText edPasswordTv;
    private EditText edSurePasswordTv;
    private TextView sureTv;

    private String mKey;
    private String mPhone;
    private String mName;
    private String mBirthday;
    /**
     * Read with getBoolean, so it is false when the extra is absent.
     */
    private boolean mGender;
    private String mHeadPic = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_password_set_layout);
        toolbar = findViewById(R.id.toolbar);
        phoneTv = findViewById(R.id.phone_tv);
        edPasswordTv = findViewById(R.id.ed_password_tv);
        edSurePasswordTv = findViewById(R.id.ed_sure_password_tv);
        sureTv = findViewById(R.id.sure_tv);

        //输入长度控制
        StringUtils.setMaxLength(edPasswordTv,16);
        StringUtils.setMaxLength(edSurePasswordTv,16);
        sureTv.setOnClickListener(this);
        // Toolbar back closes this screen after the default callback runs.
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
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mKey = bundle.getString("key");
            mPhone = bundle.getString("phone");
            mBirthday = bundle.getString("birthday");
            mGender = bundle.getBoolean("gender");
            mName = bundle.getString("name");
            mHeadPic = bundle.getString("headPic");

            // When the phone extra is blank, the phone view keeps its layout text, and onClick
            // then requires that view to be non-empty.
            if (StringUtils.isNotBlank(mPhone)) {
                phoneTv.setText(mPhone);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view == sureTv) {
            // All three values must be non-blank after trimming; otherwise the tap is ignored
            // without a toast.
            if (!TextUtils.isEmpty(phoneTv.getText().toString().trim()) && !TextUtils.isEmpty(edPasswordTv.getText().toString().trim()) && !TextUtils.isEmpty(edSurePasswordTv.getText().toString().trim())) {
                // Only length is checked: 7 trimmed characters are rejected and 8 are accepted.
                if (edPasswordTv.getText().toString().trim().length() < 8) {
                    ToastUtils.show(this, "请输入8位以上大小写字母、数字组合");
                    return;
                }
                if (edPasswordTv.getText().toString().trim().equals(edSurePasswordTv.getText().toString().trim())) {
                    sendRegisterLogin();
                } else {
                    ToastUtils.show(this, "两次密码输入不一致");
                }
            }
        }
    }

    /**
     * 设置密码确认后注册
     */
    private void sendRegisterLogin(){
        HashMap<String,Object> params = new HashMap<>();
        params.put("birthday",mBirthday);
        params.put("gender",mGender);
        params.put("headPic",mHeadPic);
        params.put("key",mKey);
        params.put("name",mName);
        // Sends the confirmation field, which equals the first field once onClick has compared
        // them.
        params.put("password",edSurePasswordTv.getText().toString().trim());
        params.put("phone",mPhone);

        addSubscription(NetWork.createApi(NetApi.class).sendRegisterLogin(NetWork.Body(params)),new RxSubscriber<>(this,new OnNextListener<ApiResponse>(){
            @Override
            public void onNext(ApiResponse apiResponse) {
                if(apiResponse.code==0){
                    Bundle bundle=new Bundle();
                    bundle.putInt("result_type",0);
                    // Unlike the password screens, this passes true as the last goForward
                    // argument.
                    ActivityUtil.goForward(PasswordSetActivity.this, ResultStatusActivity.class,bundle,true);
                }
            }
        }));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

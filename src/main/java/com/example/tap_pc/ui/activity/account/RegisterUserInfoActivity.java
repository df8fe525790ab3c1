/*
 * Collects the basic profile for a new account after phone verification: name, gender, birthday
 * and an optional avatar. It then hands these, together with the phone and SMS key from the
 * incoming extras, to the password-setting screen. Picking an avatar opens a single-image gallery
 * picker whose result comes back in onActivityResult. That result fetches an OSS upload signature,
 * uploads the file, stores the remote path in mHeadPic and previews the local file. The Next tap
 * reads every field straight from the views, so whatever text they show at that moment is what
 * gets forwarded.
 */
package com.example.tap_pc.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.torsavik.base.apputils.MatisseUtils;
import com.torsavik.base.apputils.ToastUtils;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.base.BaseActivity;
import com.example.tap_pc.entity.OssSignatureEntity;
import com.example.tap_pc.ui.dialog.UserDialogManager;
import com.example.tap_pc.ui.view.RoundImageview;
import com.example.tap_pc.utils.ActivityUtil;
import com.example.tap_pc.utils.CollectionUtil;
import com.example.tap_pc.utils.OssRequestUtils;
import com.example.tap_pc.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 注册完信息
 */
public class RegisterUserInfoActivity extends BaseActivity implements View.OnClickListener{
    private ImageView backImg;

    private RoundImageview userAvatarImg;

    private EditText edNameTv;

    private TextView selectGenderTv,selectBirthdayTv,nextTv;

    /**
     * phone and mSmsKey are set only by loadData from the launching extras and stay null without
     * them. mHeadPic is replaced by the remote path only after an avatar upload succeeds, so
     * tapping Next before the upload finishes forwards the earlier value.
     */
    private String phone,mSmsKey, mHeadPic ="";

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_register_user_info_layout);
        backImg = findViewById(R.id.back_img);
        userAvatarImg = findViewById(R.id.user_avatar_img);
        edNameTv = findViewById(R.id.ed_name_tv);
        selectGenderTv = findViewById(R.id.select_gender_tv);
        selectBirthdayTv = findViewById(R.id.select_birthday_tv);
        nextTv = findViewById(R.id.next_tv);

        backImg.setOnClickListener(this);
        userAvatarImg.setOnClickListener(this);
        selectGenderTv.setOnClickListener(this);
        selectBirthdayTv.setOnClickListener(this);
        nextTv.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle){
            phone = bundle.getString("phone");
            mSmsKey = bundle.getString("sms_key");
        }
    }

    @Override
    public void onClick(View v) {
        if (v == backImg){
            finish();

        } else if (v == userAvatarImg){
            // 打开相册选择单张图片
            MatisseUtils.onSingle(this, 1);

        } else if (v == selectGenderTv){
            // The wheel offers two fixed options. The chosen string is written into the text view,
            // which is the only place the gender is kept until Next reads it.
            List<String> mList = new ArrayList<>();
            mList.add("男");
            mList.add("女");
            UserDialogManager.showGenderDialog(this, mList, new UserDialogManager.OnWheelChangedCallback(){
                @Override
                public void OnWheelData(String genderType) {
                    super.OnWheelData(genderType);
                    selectGenderTv.setText(genderType);
                    // The left icon is the female one only when the text equals the second option
                    // exactly; any other value gets the male icon. The right dropdown arrow is
                    // passed again because setCompoundDrawables replaces all four drawables at
                    // once.
                    selectGenderTv.setCompoundDrawables(StringUtils.getTextImage(RegisterUserInfoActivity.this,"女".equals(genderType) ? R.mipmap.ic_gender_girl : R.mipmap.ic_gender_man), null, StringUtils.getTextImage(RegisterUserInfoActivity.this,R.mipmap.ic_select_down), null);
                }
            });

        } else if (v == selectBirthdayTv){
            UserDialogManager.showBirthdayDialog(this, new UserDialogManager.OnWheelChangedCallback(){
                @Override
                public void OnWheelData(String birthday) {
                    selectBirthdayTv.setText(birthday);
                }
            });

        } else if (v == nextTv){
            // Name, gender and birthday must be non-blank after trimming. The avatar is not
            // checked, so headPic may be forwarded unchanged.
            if (!TextUtils.isEmpty(selectBirthdayTv.getText().toString().trim())
                    && !TextUtils.isEmpty(selectGenderTv.getText().toString().trim())
                    &&!TextUtils.isEmpty(edNameTv.getText().toString().trim())
            ){
                Bundle bundle = new Bundle();
                bundle.putString("key", mSmsKey);
                bundle.putString("phone", phone);
                bundle.putString("birthday", selectBirthdayTv.getText().toString().trim());
                // Gender travels as a boolean that is true only when the trimmed gender text
                // equals the female option; the male option gives false.
                bundle.putBoolean("gender","女".equals(selectGenderTv.getText().toString().trim()));
                bundle.putString("name", edNameTv.getText().toString().trim());
                bundle.putString("headPic", mHeadPic);
                ActivityUtil.goForward(this, PasswordSetActivity.class,bundle,false);

            }else{
                ToastUtils.show(this, "基础信息不能为空");
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 matches the one passed to the gallery picker in onClick. Only the first
        // returned path is uploaded, and a null intent or an empty list ends the flow with no
        // change.
        super.onActivityResult(requestCode, resultCode, data);
        // 获取选择的图片结果
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null){
                List<String> mList = MatisseUtils.obtainPathResult(data);
                if (!CollectionUtil.isEmpty(mList)){
                    GetOssSignature(mList.get(0));
                }
            }
        }
    }

    /**
     * 获取 OSS 令牌
     */
    private void GetOssSignature(String path) {
        // Two network steps run in sequence. This request returns the upload signature, and only a
        // response with code 0 and a non-null payload builds OssRequestUtils and starts the
        // upload; other responses are ignored.
        addSubscription(NetWork.createApi(NetApi.class).sendGetOssSignature(), new RxSubscriber<>(this, new OnNextListener<ApiResponse<OssSignatureEntity>>() {
            @Override
            public void onNext(ApiResponse<OssSignatureEntity> data) {
                if (0 == data.code){
                    if (null != data.data){
                        try {
                            // 初始化 OSS 令牌
                            OssRequestUtils ossRequestUtils = new OssRequestUtils(RegisterUserInfoActivity.this,data.data);
                            // OSS 上传图片
                            ossRequestUtils.upGeneral(path, new OssRequestUtils.OssUploadCallback() {
                                @Override
                                public void success(String localPath, String remotePath) {
                                    // On success the remote path becomes the avatar to register.
                                    // The error and progress callbacks leave state untouched, so
                                    // after a failed upload mHeadPic and the preview keep their
                                    // previous values.
                                    getAvatarPath(localPath,remotePath);
                                }

                                @Override
                                public void error(Exception error) {

                                }

                                @Override
                                public void onProgress(long current, long total) {

                                }

                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }));
    }

    /**
     * Stores the remote path first, then posts the preview update through runOnUiThread, because
     * view changes must run on the main thread and this method is reached from the upload
     * callback.
     */
    private void getAvatarPath(final String localPath, String remotePath) {
        mHeadPic = remotePath;
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    userAvatarImg.setImagePath(localPath);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

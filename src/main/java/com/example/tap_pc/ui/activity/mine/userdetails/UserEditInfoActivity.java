/*
 * Lets the logged-in counselor view and edit their own profile, held in mDetailsInfo. loadData
 * takes the profile from the "detailsInfo" extra or fetches it, and setDetailsInfo copies it into
 * the views. Gender clicks write into mDetailsInfo at once, while name, birthday and introductions
 * are read from the views only when saving. A new avatar goes picker → onActivityResult →
 * GetOssSignature (upload) → getAvatarPath (display URL). The toolbar's right button validates and
 * calls saveUserInfo, which writes the saved values back and posts mDetailsInfo on EventBus. The
 * activity is registered with EventBus from initView to onDestroy, and a MINE_INFO_UPDATE event
 * reloads the profile.
 */
package com.example.tap_pc.ui.activity.mine.userdetails;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.torsavik.base.apputils.MatisseUtils;
import com.torsavik.base.apputils.ToastUtils;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.base.BaseActivity;
import com.example.tap_pc.db.UserInfoManager;
import com.example.tap_pc.entity.CounselorDetailsEntity;
import com.example.tap_pc.entity.EventBusEntity;
import com.example.tap_pc.entity.OssSignatureEntity;
import com.example.tap_pc.ui.activity.account.UpdateBindNewPhoneEmailActivity;
import com.example.tap_pc.ui.activity.account.UpdateBindPhoneEmailActivity;
import com.example.tap_pc.ui.dialog.UserDialogManager;
import com.example.tap_pc.ui.view.ToolbarView;
import com.example.tap_pc.utils.ActivityUtil;
import com.example.tap_pc.utils.OssRequestUtils;
import com.example.tap_pc.utils.StringUtils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserEditInfoActivity extends BaseActivity implements View.OnClickListener {

    // 基础信息
    private ToolbarView toolbar;

    private ImageView mUserAvatarImage;

    private TextView mUserIdTv;

    private EditText mEdNameTv;

    private TextView mGenderManTv, mGenderGirlTv;

    private TextView mSelectBirthdayTv;


    // 联系方式
    private TextView mUserPhoneTv, mUserEmailTv;

    private TextView mPhoneUpdateBind, mEmailUpdateBind;


    // 个人简介
    private EditText mEdOneIntroduceTv;

    private EditText mEdIntroduceTv;


    /**
     * Profile being edited. It stays null until loadData or getCounselors fills it, so the save
     * button, the binding buttons and the gender writes all check it first.
     */
    private CounselorDetailsEntity mDetailsInfo;

    /**
     * Stays empty until sendAccOssUrl returns a displayable URL for a newly uploaded avatar, and is
     * emptied again once a save has swapped it in.
     */
    private String fullHeadPic = "";


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so onMessageEvent only receives events
        // while the activity exists.
        EventBus.getDefault().register(this);
        setContentView(R.layout.act_user_edit_info_layout);

        // 基础信息
        toolbar = findViewById(R.id.toolbar);
        mUserAvatarImage = findViewById(R.id.user_avatar_image);
        mUserIdTv = findViewById(R.id.user_id_tv);
        mEdNameTv = findViewById(R.id.ed_name_tv);
        mGenderManTv = findViewById(R.id.gender_man_tv);
        mGenderGirlTv = findViewById(R.id.gender_girl_tv);
        mSelectBirthdayTv = findViewById(R.id.select_birthday_tv);


        // 联系方式
        mUserPhoneTv = findViewById(R.id.user_phone_tv);
        mPhoneUpdateBind = findViewById(R.id.phone_update_bind);
        mUserEmailTv = findViewById(R.id.user_email_tv);
        mEmailUpdateBind = findViewById(R.id.email_update_bind);


        // 个人简介
        mEdOneIntroduceTv = findViewById(R.id.ed_oneIntroduce_tv);
        mEdIntroduceTv = findViewById(R.id.ed_introduce_tv);


        mUserAvatarImage.setOnClickListener(this);
        mGenderManTv.setOnClickListener(this);
        mGenderGirlTv.setOnClickListener(this);
        mSelectBirthdayTv.setOnClickListener(this);
        mPhoneUpdateBind.setOnClickListener(this);
        mEmailUpdateBind.setOnClickListener(this);
        toolbar.setOnToolbarCallback(new ToolbarView.OnToolbarCallback() {
            @Override
            public void onToolbarBack() {
                super.onToolbarBack();
                finish();
            }

            @Override
            public void onToolbarRight(boolean isRight) {
                super.onToolbarRight(isRight);
                // Saving is ignored until a profile is loaded, because saveUserInfo reads gender
                // and avatar fields from mDetailsInfo without a null check.
                if (mDetailsInfo == null) {
                    return;
                }
                // Only name, birthday and the one-line introduction are required, checked in that
                // order with one toast at a time. The long introduction may be empty.
                if (StringUtils.isBlank(mEdNameTv.getText().toString().trim())) {
                    ToastUtils.show(UserEditInfoActivity.this, "请输入姓名");
                    return;
                }
                if (StringUtils.isBlank(mSelectBirthdayTv.getText().toString().trim())) {
                    ToastUtils.show(UserEditInfoActivity.this, "请选择生日");
                    return;
                }
                if (StringUtils.isBlank(mEdOneIntroduceTv.getText().toString().trim())) {
                    ToastUtils.show(UserEditInfoActivity.this, "请输入一句话介绍自己");
                    return;
                }
                saveUserInfo();
            }
        });
    }

    @Override
    protected void loadData() {
        Bundle bundle = getIntent().getExtras();
        // If the intent has no extras at all, neither branch runs: mDetailsInfo stays null, the
        // views stay empty and save does nothing.
        if (bundle != null) {
            mDetailsInfo = (CounselorDetailsEntity) bundle.getSerializable("detailsInfo");
            if (mDetailsInfo != null) {
                setDetailsInfo();
            } else {
                getCounselors();
            }
        }
    }

    private void getCounselors() {
        addSubscription(NetWork.createApi(NetApi.class)
                        .sendSelectCounselor(UserInfoManager.getLoginInfo().userLoginInfo.counselorId),
                new RxSubscriber<>(UserEditInfoActivity.this, new OnNextListener<ApiResponse<CounselorDetailsEntity>>() {
                    @Override
                    public void onNext(ApiResponse<CounselorDetailsEntity> response) {
                        // Any non-zero code leaves an empty entity, which lets save proceed, but
                        // the views are not rebound.
                        if (response.code == 0) {
                            mDetailsInfo = response.data;
                            setDetailsInfo();
                        } else {
                            mDetailsInfo = new CounselorDetailsEntity();
                        }
                    }
                }));
    }

    private void setDetailsInfo() {
        // An exception here stops binding partway, so views after the failing line keep their
        // previous content, and it is only printed.
        try {
            // 基础信息
            mUserIdTv.setText("ID " + UserInfoManager.getLoginInfo().userLoginInfo.phone);
            Glide.with(this).load(mDetailsInfo.headPic).placeholder(R.mipmap.ic_default_avatar).into(mUserAvatarImage);
            mEdNameTv.setText(mDetailsInfo.name);
            // The name field can only be edited while no name is stored. Once a name is saved and
            // rebound, it is locked.
            mEdNameTv.setEnabled(StringUtils.isBlank(mDetailsInfo.name));
            // gender true checks the girl option and false checks the man option. The left
            // drawable is the check mark and the right one is the gender icon.
            mGenderGirlTv.setCompoundDrawables(StringUtils.getTextImage(this, mDetailsInfo.gender ? R.mipmap.ic_accept_on : R.mipmap.ic_accept_off), null, StringUtils.getTextImage(this, R.mipmap.ic_gender_girl), null);
            mGenderManTv.setCompoundDrawables(StringUtils.getTextImage(this, mDetailsInfo.gender ? R.mipmap.ic_accept_off : R.mipmap.ic_accept_on), null, StringUtils.getTextImage(this, R.mipmap.ic_gender_man), null);
            mSelectBirthdayTv.setText(mDetailsInfo.birthday);


            // 个人简介
            mEdOneIntroduceTv.setText(mDetailsInfo.oneIntroduce);
            mEdIntroduceTv.setText(mDetailsInfo.introduce);


            // 联系方式
            mUserPhoneTv.setText(mDetailsInfo.phone);
            // A blank phone shows "立即绑定" on a blue background, and an existing one shows "更换绑定" on
            // grey. The email button below follows the same rule.
            mPhoneUpdateBind.setText(StringUtils.isBlank(mDetailsInfo.phone) ? "立即绑定" : "更换绑定");
            mPhoneUpdateBind.setBackgroundColor(Color.parseColor(StringUtils.isBlank(mDetailsInfo.phone) ? "#71A7FF" : "#cccccc"));

            mUserEmailTv.setText(mDetailsInfo.email);
            mEmailUpdateBind.setText(StringUtils.isBlank(mDetailsInfo.email) ? "立即绑定" : "更换绑定");
            mEmailUpdateBind.setBackgroundColor(Color.parseColor(StringUtils.isBlank(mDetailsInfo.email) ? "#71A7FF" : "#cccccc"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View view) {
        if (view == mUserAvatarImage) {
            // Request code 1 is the value onActivityResult checks for the picked avatar.
            MatisseUtils.onSingle(this, 1);
        } else if (view == mGenderManTv) {
            // The icons switch even when no profile is loaded, but the choice is kept only in
            // mDetailsInfo, so it is lost in that case.
            if (mDetailsInfo != null) {
                mDetailsInfo.gender = false;
            }
            mGenderGirlTv.setCompoundDrawables(StringUtils.getTextImage(this, R.mipmap.ic_accept_off), null, StringUtils.getTextImage(this, R.mipmap.ic_gender_girl), null);
            mGenderManTv.setCompoundDrawables(StringUtils.getTextImage(this, R.mipmap.ic_accept_on), null, StringUtils.getTextImage(this, R.mipmap.ic_gender_man), null);
        } else if (view == mGenderGirlTv) {
            if (mDetailsInfo != null) {
                mDetailsInfo.gender = true;
            }
            mGenderGirlTv.setCompoundDrawables(StringUtils.getTextImage(this, R.mipmap.ic_accept_on), null, StringUtils.getTextImage(this, R.mipmap.ic_gender_girl), null);
            mGenderManTv.setCompoundDrawables(StringUtils.getTextImage(this, R.mipmap.ic_accept_off), null, StringUtils.getTextImage(this, R.mipmap.ic_gender_man), null);
        } else if (view == mSelectBirthdayTv) {
            // The chosen birthday lives only in the text view until saveUserInfo reads it from
            // there.
            UserDialogManager.showBirthdayDialog(this, new UserDialogManager.OnWheelChangedCallback() {
                @Override
                public void OnWheelData(String birth) {
                    mSelectBirthdayTv.setText(birth);
                }
            });
        } else if (view == mPhoneUpdateBind) {
            if (mDetailsInfo == null) {
                return;
            }
            // update_type 0 marks phone and 1 marks email. With no phone bound, the new-binding
            // screen opens, otherwise the change-binding screen. This screen refreshes only if a
            // MINE_INFO_UPDATE event arrives afterwards.
            Bundle bundle = new Bundle();
            bundle.putString("update_account", mDetailsInfo.phone);
            bundle.putInt("update_type", 0);
            ActivityUtil.goForward(this, StringUtils.isBlank(mDetailsInfo.phone) ? UpdateBindNewPhoneEmailActivity.class : UpdateBindPhoneEmailActivity.class, bundle, false);
        } else if (view == mEmailUpdateBind) {
            if (mDetailsInfo == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("update_account", mDetailsInfo.email);
            bundle.putInt("update_type", 1);
            ActivityUtil.goForward(this, StringUtils.isBlank(mDetailsInfo.email) ? UpdateBindNewPhoneEmailActivity.class : UpdateBindPhoneEmailActivity.class, bundle, false);
        }
    }


    private void saveUserInfo() {
        HashMap<String, Object> body = new HashMap<>();
        // Text values are trimmed from the views at send time, so they reflect any unsaved typing.
        body.put("counselorId", UserInfoManager.getLoginInfo().userLoginInfo.counselorId);
        body.put("birthday", mSelectBirthdayTv.getText().toString().trim());  //生日
        body.put("gender", mDetailsInfo.gender);  //男女
        if (StringUtils.isNotBlank(mDetailsInfo.headPic) && !mDetailsInfo.headPic.startsWith("http")) {
            body.put("headPic", mDetailsInfo.headPic);  //新上传的图片路径(非http)
        } else if (StringUtils.isNotBlank(mDetailsInfo.originalHeadPic)) {
            body.put("headPic", mDetailsInfo.originalHeadPic);
        }
        body.put("name", mEdNameTv.getText().toString().trim());  //姓名
        body.put("introduce", mEdIntroduceTv.getText().toString().trim());  //个人简介
        body.put("oneIntroduce", mEdOneIntroduceTv.getText().toString().trim());  //一句话
        addSubscription(NetWork.createApi(NetApi.class).sendUpdateCounselor(NetWork.Body(body)),
                new RxSubscriber<>(UserEditInfoActivity.this, new OnNextListener<ApiResponse>() {
                    @Override
                    public void onNext(ApiResponse response) {
                        if (response.code == 0) {
                            // Only when a display URL was obtained, originalHeadPic takes the
                            // uploaded key and headPic takes the URL, so a later save without a
                            // new upload sends the key via originalHeadPic. If the URL lookup
                            // failed, headPic keeps the key and it is sent again.
                            if (StringUtils.isNotBlank(fullHeadPic)) {
                                mDetailsInfo.originalHeadPic = mDetailsInfo.headPic;
                                mDetailsInfo.headPic = fullHeadPic;
                                fullHeadPic = "";
                            }
                            // mDetailsInfo is updated only after the server accepts the save, so a
                            // failed save leaves the entity holding the last saved text values.
                            mDetailsInfo.name = mEdNameTv.getText().toString().trim();
                            mDetailsInfo.birthday = mSelectBirthdayTv.getText().toString().trim();
                            mDetailsInfo.oneIntroduce = mEdOneIntroduceTv.getText().toString().trim();
                            mDetailsInfo.introduce = mEdIntroduceTv.getText().toString().trim();
                            // Subscribers to CounselorDetailsEntity receive this same object. The
                            // activity stays open after saving.
                            EventBus.getDefault().post(mDetailsInfo);
                            ToastUtils.show(UserEditInfoActivity.this, "保存成功");
                        }
                    }
                }));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1: 头像选择 (MatisseUtils.onSingle)
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                List<String> path = MatisseUtils.obtainPathResult(data);
                if (!path.isEmpty()) {
                    // Only the first selected path is uploaded, and an empty selection does
                    // nothing.
                    GetOssSignature(path.get(0));
                }
            }
        }
    }


    private void GetOssSignature(String path) {
        // Upload credentials are fetched per avatar change and passed to OssRequestUtils, which
        // then uploads the local file.
        addSubscription(NetWork.createApi(NetApi.class).sendGetOssSignature(),
                new RxSubscriber<>(UserEditInfoActivity.this, new OnNextListener<ApiResponse<OssSignatureEntity>>() {
                    @Override
                    public void onNext(ApiResponse<OssSignatureEntity> response) {
                        if (response.code == 0 && response.data != null) {
                            try {
                                OssRequestUtils utils = new OssRequestUtils(UserEditInfoActivity.this, response.data);
                                utils.upGeneral(path, new OssRequestUtils.OssUploadCallback() {
                                    @Override
                                    public void success(String localPath, String objectKey) {
                                        // The object key reported by the upload, not the local
                                        // path, is what the profile stores.
                                        getAvatarPath(objectKey);
                                    }

                                    @Override
                                    public void onProgress(long currentSize, long totalSize) {
                                    }

                                    @Override
                                    public void error(Exception e) {
                                        // Upload failures are only printed, so the avatar and
                                        // headPic keep their previous values.
                                        e.printStackTrace();
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }));
    }


    private void getAvatarPath(String path) {
        if (mDetailsInfo != null) {
            // The key is stored before the URL request, so a save made now already sends the new
            // avatar even if the URL lookup fails or is still pending.
            mDetailsInfo.headPic = path;
        }
        try {
            // The request and the Glide load are posted to the main thread, so they run there
            // whatever thread the upload callback arrives on.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    addSubscription(NetWork.createApi(NetApi.class).sendAccOssUrl(path),
                            new RxSubscriber<>(UserEditInfoActivity.this, new OnNextListener<ApiResponse<String>>() {
                                @Override
                                public void onNext(ApiResponse<String> response) {
                                    if (response.code == 0) {
                                        // Kept until the next successful save swaps it into
                                        // headPic. A second upload before saving overwrites it.
                                        fullHeadPic = response.data;
                                        Glide.with(UserEditInfoActivity.this).load(response.data).placeholder(R.mipmap.ic_default_avatar).into(mUserAvatarImage);
                                    }
                                }
                            }));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEntity event) {
        if (event != null) {
            switch (event.code) {
                case EventBusEntity.MINE_INFO_UPDATE:
                    // Refetching replaces mDetailsInfo and rebinds every view, discarding unsaved
                    // edits in the text fields and the gender choice.
                    getCounselors();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }
}

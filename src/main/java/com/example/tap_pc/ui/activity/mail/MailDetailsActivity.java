/*
 * Shows one mail, taken either as an entity from the intent or fetched by mailId, and marks it
 * read on the server. It then offers thanks, a reply, a report from the toolbar right icon, and a
 * counselor-info request. Each successful server action changes the shared mMailData in place and
 * posts it on the default EventBus, so other subscribers see the new flags. A reply opens
 * MailCreatActivity for a mail whose num is 1 and WriteBackCreatActivity otherwise, passing the
 * same entity.
 */
package com.example.tap_pc.ui.activity.mail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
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
import com.example.tap_pc.entity.MailHistoryDataEntity;
import com.example.tap_pc.ui.view.RoundImageview;
import com.example.tap_pc.ui.view.RoundRelativeLayout;
import com.example.tap_pc.ui.view.ToolbarView;
import com.example.tap_pc.utils.ActivityUtil;
import com.example.tap_pc.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class MailDetailsActivity extends BaseActivity implements View.OnClickListener {
    private ToolbarView toolbar;
    private MailHistoryDataEntity mMailData;
    private TextView mLetterContentTv;
    private RoundImageview mUserAvatarImg;
    private TextView mUserNameTv;
    private RoundRelativeLayout mThankLayout;
    private ImageView mLuckImage;
    private TextView mThankStatusTv;
    private TextView mThankTv;
    private TextView mBackLetterTv;
    private TextView mCounselorInfoTv;
    /**
     * Mail id from the intent, used only when no entity was passed, to fetch the mail.
     */
    private String mMailId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_mail_details_layout);
        toolbar = findViewById(R.id.toolbar);
        mLetterContentTv = findViewById(R.id.mail_content_tv);
        mUserAvatarImg = findViewById(R.id.user_avatar_img);
        mUserNameTv = findViewById(R.id.user_name_tv);
        mLuckImage = findViewById(R.id.luck_image);
        mThankLayout = findViewById(R.id.thank_layout);
        mThankStatusTv = findViewById(R.id.thank_status_tv);
        mThankTv = findViewById(R.id.thank_tv);
        mBackLetterTv = findViewById(R.id.back_letter_tv);
        mCounselorInfoTv = findViewById(R.id.counselor_info_tv);
        mThankTv.setOnClickListener(this);
        mBackLetterTv.setOnClickListener(this);
        mCounselorInfoTv.setOnClickListener(this);
        toolbar.setOnToolbarCallback(new ToolbarView.OnToolbarCallback() {
            @Override
            public void onToolbarBack() {
                super.onToolbarBack();
                finish();
            }

            @Override
            public void onToolbarRight(boolean isVisiable) {
                super.onToolbarRight(isVisiable);
                // A mail is reported only once; after warnFlag is set, further taps do nothing.
                if (mMailData != null && (!mMailData.warnFlag)) {
                    sendWarnMail();

                }
            }
        });

    }

    @Override
    protected void loadData() {
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // An entity extra wins over a mailId extra; the mail is fetched only when there is
                // no entity and the id is not blank.
                mMailData = (MailHistoryDataEntity) extras.getSerializable("mailData");
                mMailId = extras.getString("mailId");
                if (mMailData != null) {
                    setData();
                } else if (StringUtils.isNotBlank(mMailId)) {
                    sendGetMails();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void sendGetMails() {
        addSubscription(NetWork.createApi(NetApi.class)
                        .sendGetMails(mMailId)
                , new RxSubscriber<>(false, MailDetailsActivity.this, new OnNextListener<ApiResponse<MailHistoryDataEntity>>() {
                    @Override
                    public void onNext(ApiResponse<MailHistoryDataEntity> responseResult) {
                        if (responseResult.code == 0) {
                            // The fetched entity replaces mMailData, and setData then draws it
                            // exactly as if it had been passed in.
                            mMailData = responseResult.data;
                            setData();
                        }
                    }
                })
        );
    }

    private void setData() {
        // Tints the report icon red when the mail is already reported and near black otherwise,
        // matching the colour sendWarnMail applies later.
        toolbar.getToolBarRight().setColorFilter(Color.parseColor(mMailData.warnFlag ? "#EF7A7A" : "#111111"));
        // Marks the mail read every time setData runs, which happens once per load path.
        sendChangeMailReadStatus();
        mLetterContentTv.setText(mMailData.content);
        // A true type shows the counselor's avatar and name; false shows the sender's.
        mUserAvatarImg.setImagePath(mMailData.type ? mMailData.counselorAvatar : mMailData.fromAvatar);
        mUserNameTv.setText(mMailData.type ? mMailData.counselorName : mMailData.fromNickName);
        // The thank controls are visible only when thanks are allowed (isThank) and not yet given
        // (thank). For example, thank=false and isThank=true gives VISIBLE, while thank=true or
        // isThank=false gives INVISIBLE.
        mThankLayout.setVisibility(mMailData.thank | !mMailData.isThank ? View.INVISIBLE : View.VISIBLE);
        mThankStatusTv.setVisibility(mMailData.thank | !mMailData.isThank ? View.INVISIBLE : View.VISIBLE);
        mLuckImage.setVisibility(mMailData.thank ? View.VISIBLE : View.INVISIBLE);
        // The reply button hides once nextId shows a reply exists.
        mBackLetterTv.setVisibility(StringUtils.isNotBlank(mMailData.nextId) ? View.INVISIBLE : View.VISIBLE);
        // Below num 6 the counselor-info view keeps its layout visibility; from 6 on it shows only
        // until counselorInfo is true.
        if (mMailData.num >= 6) {
            mCounselorInfoTv.setVisibility(mMailData.counselorInfo ? View.GONE : View.VISIBLE);
        }
    }

    private void sendChangeMailReadStatus() {
        addSubscription(NetWork.createApi(NetApi.class)
                        .sendChangeMailReadStatus(mMailData.mailId)
                , new RxSubscriber<>(false, MailDetailsActivity.this, new OnNextListener<ApiResponse>() {
                    @Override
                    public void onNext(ApiResponse responseResult) {
                        if (responseResult.code == 0) {
                            // Updates the local copy before posting, so subscribers receive it
                            // already marked read.
                            mMailData.readStatus = true;
                            EventBus.getDefault().post(mMailData);
                        }
                    }
                })
        );

    }


    @Override
    public void onClick(View v) {
        if (v == mThankTv) {
            sendMailthankYou();
        } else if (v == mBackLetterTv) {
            if (mMailData==null){
                return;
            }
            // The checks run in this order: a mail already answered reports that first, even if it
            // was also thanked.
            if (StringUtils.isNotBlank(mMailData.nextId)) {
                ToastUtils.show(this, "该信件已回复");
            } else if (mMailData.thank) {
                ToastUtils.show(this, "该信件已祝好，无法回复！ ");
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("mailData", mMailData);
                // The whole entity is passed on, and the target screen reads it under "mailData".
                ActivityUtil.goForward(this, mMailData.num == 1 ? MailCreatActivity.class : WriteBackCreatActivity.class, bundle, false);
            }

        } else if (v == mCounselorInfoTv) {
            if (mMailData==null){
                return;
            }
            sendGetConsultantInfo();
        }
    }

    private void sendMailthankYou() {
        // Uses the same condition as the visibility rule in setData, so a tap on a hidden or
        // already used thank control sends nothing.
        if (mMailData != null && (!mMailData.thank) && mMailData.isThank)
            addSubscription(NetWork.createApi(NetApi.class)
                            .sendMailthankYou(mMailData.mailId)
                    , new RxSubscriber<>(false, MailDetailsActivity.this, new OnNextListener<ApiResponse>() {
                        @Override
                        public void onNext(ApiResponse responseResult) {
                            if (responseResult.code == 0) {
                                // Mirrors the thanked state of setData locally without reloading
                                // the mail.
                                mMailData.thank = true;
                                mThankLayout.setVisibility(View.INVISIBLE);
                                mLuckImage.setVisibility(View.VISIBLE);
                                mThankStatusTv.setVisibility(View.INVISIBLE);
                                EventBus.getDefault().post(mMailData);
                            }
                        }
                    })
            );

    }

    public void sendWarnMail() {
        addSubscription(NetWork.createApi(NetApi.class)
                        .sendWarnMail(mMailData.mailId)
                , new RxSubscriber<>(false, MailDetailsActivity.this, new OnNextListener<ApiResponse>() {
                    @Override
                    public void onNext(ApiResponse responseResult) {
                        if (responseResult.code == 0) {
                            toolbar.getToolBarRight().setColorFilter(Color.parseColor("#EF7A7A"));
                            // After this the toolbar callback stops sending reports for this mail.
                            mMailData.warnFlag = true;
                            EventBus.getDefault().post(mMailData);
                        }
                    }
                })
        );

    }

    public void sendGetConsultantInfo() {
        addSubscription(NetWork.createApi(NetApi.class)
                        .sendGetConsultantInfo(mMailData.mailboxId)
                , new RxSubscriber<>(false, MailDetailsActivity.this, new OnNextListener<ApiResponse>() {
                    @Override
                    public void onNext(ApiResponse responseResult) {
                        if (responseResult.code == 0) {
                            // Hides the button once the info request succeeds; counselorInfo keeps
                            // it hidden if setData runs again.
                            mCounselorInfoTv.setVisibility(View.GONE);
                            mMailData.counselorInfo = true;
                            EventBus.getDefault().post(mMailData);
                        }
                    }
                })
        );

    }
}

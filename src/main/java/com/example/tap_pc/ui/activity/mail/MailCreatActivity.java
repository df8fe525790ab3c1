/*
 * Screen for writing the first reply to a received mail: it picks a random avatar from
 * ConfigurationData.letterAvatarArr and a nickname from StringUtils, lets the user swap either,
 * and posts the reply content. initView wires the views and the toolbar, and loadData reads the
 * mail entity from the intent and sets the defaults. The avatar dialog lists every avatar through
 * EasyRvAdapter with LetterAvatarTemplate, whose items write back into currentAvatar and close the
 * dialog held in mDialog. When the server answers code 0, the screen forwards to
 * ResultStatusActivity.
 */
package com.example.tap_pc.ui.activity.mail;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.torsavik.base.appdialog.CenterDialogManager;
import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.torsavik.base.apputils.ToastUtils;
import com.torsavik.base.easy.adapter.BaseTemplate;
import com.torsavik.base.easy.adapter.BaseViewHolder;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.base.BaseActivity;
import com.example.tap_pc.entity.ConfigurationData;
import com.example.tap_pc.entity.LetterAvatarEntity;
import com.example.tap_pc.entity.MailHistoryDataEntity;
import com.example.tap_pc.ui.activity.account.ResultStatusActivity;
import com.example.tap_pc.ui.adapter.EasyRvAdapter;
import com.example.tap_pc.ui.view.ToolbarView;
import com.example.tap_pc.utils.ActivityUtil;
import com.example.tap_pc.utils.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class MailCreatActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Mail being answered, taken from the "mailData" intent extra; sendCreateMail reads its
     * mailId.
     */
    private MailHistoryDataEntity mMailData;
    private ToolbarView mToolbar;
    private EditText mEdNick;
    private ImageView mNickSwitchImg;
    private ImageView mLetterAvatarImg;
    private EditText mEdContent;
    /**
     * Avatar choices copied by reference from ConfigurationData in loadData; the length checks
     * there and in onClick stop work when it is empty.
     */
    private LetterAvatarEntity[] mLetterAvatar;
    /**
     * Avatar shown in mLetterAvatarImg; its path is sent as receiveAvatar, and tapping an item in
     * the dialog replaces it.
     */
    private LetterAvatarEntity currentAvatar = null;
    /**
     * Dialog currently open for avatar picking, so a template item can dismiss it from inside the
     * adapter.
     */
    private Dialog mDialog;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_letter_creat_layout);
        mToolbar = findViewById(R.id.toolbar);
        mEdNick = findViewById(R.id.ed_nick);
        mNickSwitchImg = findViewById(R.id.nick_switch_img);
        mLetterAvatarImg = findViewById(R.id.letter_avatar_img);
        mEdContent = findViewById(R.id.ed_content);

        mNickSwitchImg.setOnClickListener(this);
        mLetterAvatarImg.setOnClickListener(this);
        // Caps the nickname the user types at 6 characters.
        mEdNick.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        mToolbar.setOnToolbarCallback(new ToolbarView.OnToolbarCallback() {
            @Override
            public void onToolbarBack() {
                super.onToolbarBack();
                finish();
            }

            @Override
            public void onToolbarRight(boolean isVisiable) {
                super.onToolbarRight(isVisiable);
                // Checks run on the trimmed content: empty text shows the first toast, and 1 to 29
                // characters show the second. For example, 29 letters plus spaces still fail, and
                // only 30 or more trimmed characters reach sendCreateMail.
                if (TextUtils.isEmpty(mEdContent.getText().toString().trim())) {
                    ToastUtils.show(MailCreatActivity.this, "请输入信件内容");
                } else if (mEdContent.getText().toString().trim().length() < 30) {
                    ToastUtils.show(MailCreatActivity.this, "内容太少啦，再多写点吧");
                } else {
                    sendCreateMail();
                }
            }

        });
    }

    @Override
    protected void loadData() {
        if (getIntent().getExtras() != null) {
            mMailData = (MailHistoryDataEntity) getIntent().getSerializableExtra("mailData");
        }
        // Starts with a generated nickname; the switch icon in onClick calls the same method for a
        // new one.
        mEdNick.setText(StringUtils.getLetterName());
        mLetterAvatar = ConfigurationData.letterAvatarArr;
        if (mLetterAvatar.length != 0) {
            try {
                // nextInt(length) gives an index from 0 to length - 1, so with 12 avatars any of
                // indices 0 to 11 can be picked.
                currentAvatar = mLetterAvatar[new Random().nextInt(mLetterAvatar.length)];
                // Images are loaded from the app assets under letterAvatar/ by the entity's name,
                // while the server gets the entity's path instead.
                InputStream inputStream = getAssets().open("letterAvatar/" + currentAvatar.name);//获取输入流
                Drawable d = Drawable.createFromStream(inputStream, null);
                mLetterAvatarImg.setImageDrawable(d);
                // The stream is closed only after createFromStream has read it into the Drawable.
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mNickSwitchImg) {
            mEdNick.setText(StringUtils.getLetterName());
        } else if (v == mLetterAvatarImg) {
            // With no avatars there is nothing to pick, so no dialog opens.
            if (mLetterAvatar.length == 0) {
                return;
            }
            CenterDialogManager.buildCenterDialog(this, R.layout.dialog_letter_creat_avatar_layout, new CenterDialogManager.OnBindViewCallback() {

                @Override
                public void onBindView(View view, Dialog mDialog) {
                    // Keeps the dialog in the activity field, because the item click listeners
                    // dismiss it through that field.
                    MailCreatActivity.this.mDialog = mDialog;
                    RecyclerView mRvList = view.findViewById(R.id.rv_list);
                    // Lays out the avatars as a vertical grid 6 columns wide.
                    StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(6, StaggeredGridLayoutManager.VERTICAL);
                    mRvList.setLayoutManager(mLayoutManager);
                    List<BaseTemplate> templates = new ArrayList<>();
                    templates.add(new LetterAvatarTemplate());
                    EasyRvAdapter mAdapter = new EasyRvAdapter(templates);
                    mRvList.setAdapter(mAdapter);
                    // Every configured avatar becomes one grid item, rendered by
                    // LetterAvatarTemplate.
                    mAdapter.addAll(mLetterAvatar);
                }
            }).show();
        }
    }

    private void sendCreateMail() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", mEdContent.getText().toString().trim());
        params.put("mailId", mMailData.mailId);
        // The avatar's path is sent, not the asset name used for display.
        params.put("receiveAvatar", currentAvatar.path);
        params.put("receiveNickName", mEdNick.getText().toString().trim());
        addSubscription(NetWork.createApi(NetApi.class)
                        .sendReceiveMailFirst(NetWork.Body(params))
                , new RxSubscriber<>(MailCreatActivity.this, new OnNextListener<ApiResponse>() {
                    @Override
                    public void onNext(ApiResponse responseResult) {
                        // Only code 0 moves on; any other code leaves the user on this screen with
                        // the text intact.
                        if (responseResult.code == 0) {
                            Bundle bundle = new Bundle();
                            // result_type 4 tells ResultStatusActivity which result to show for
                            // this send.
                            bundle.putInt("result_type", 4);
                            ActivityUtil.goForward(MailCreatActivity.this, ResultStatusActivity.class, bundle, false);
                        }
                    }
                })

        );

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the dialog reference so it is not kept after the activity ends.
        mDialog = null;
    }


    /**
     * Inner, non-static template, so its holders can reach getAssets, currentAvatar, mDialog and
     * mLetterAvatarImg of the enclosing activity.
     */
    public class LetterAvatarTemplate extends BaseTemplate<LetterAvatarEntity, LetterAvatarTemplate.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
            return new ViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_letter_avatar_layout, parent, false));
        }

        @Override
        public Object getDataType() {
            // Declares LetterAvatarEntity as the data class this template binds.
            return LetterAvatarEntity.class;
        }

        public class ViewHolder extends BaseViewHolder<LetterAvatarEntity> {
            private ImageView mAvatarImg;


            public ViewHolder(View itemView) {
                super(itemView);


            }

            @Override
            public void initView(Context context) {

                mAvatarImg = findViewById(R.id.avatar_img);
            }

            @Override
            public void onBindData(final LetterAvatarEntity data) {
                try {
                    // Each bind reopens and decodes the asset, so a recycled holder gets the image
                    // of its new item.
                    InputStream inputStream = getAssets().open("letterAvatar/" + data.name);//获取输入流
                    Drawable d = Drawable.createFromStream(inputStream, null);
                    mAvatarImg.setImageDrawable(d);
                    inputStream.close();
                    // The listener is set only when the asset opened. An item whose image failed
                    // to load has its image and listener cleared.
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Closes the picker, then copies the chosen entity and the Drawable
                            // already decoded for this item to the main avatar, so no second asset
                            // read is needed.
                            if (mDialog != null) {
                                mDialog.dismiss();
                            }
                            currentAvatar = data;
                            mLetterAvatarImg.setImageDrawable(d);
                            // Clears the reference because the dialog is closed now.
                            mDialog = null;
                        }
                    });
                } catch (IOException e) {
                    mAvatarImg.setImageDrawable(null);
                    itemView.setOnClickListener(null);
                    e.printStackTrace();
                }

            }
        }
    }
}

/*
 * Lets the user write a reply to one history entry, which arrives in the "mailData" extra and
 * whose content is shown above the input. The toolbar's right button calls sendReplyMail. That
 * method rejects blank text with a toast, and otherwise posts the entry's mailId with the trimmed
 * text. When the server answers with code 0, the activity opens ResultStatusActivity with
 * result_type 4.
 */
package com.example.tap_pc.ui.activity.mail;

import android.os.Bundle;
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
import com.example.tap_pc.entity.MailHistoryDataEntity;
import com.example.tap_pc.ui.activity.account.ResultStatusActivity;
import com.example.tap_pc.ui.view.ToolbarView;
import com.example.tap_pc.utils.ActivityUtil;
import com.example.tap_pc.utils.StringUtils;

import java.util.HashMap;

/**
 * 创建编写信件
 * @ClassName: WriteBackCreatActivity
 */
public class WriteBackCreatActivity extends BaseActivity {
    private ToolbarView mToolbar;
    private TextView mLetterTitleTv;
    private EditText mEdContent;

    private MailHistoryDataEntity mMailData;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_write_back_creat_layout);

        mToolbar = findViewById(R.id.toolbar);
        mLetterTitleTv = findViewById(R.id.mail_content_tv);
        mEdContent = findViewById(R.id.ed_content);

        mToolbar.setOnToolbarCallback(new ToolbarView.OnToolbarCallback() {
            @Override
            public void onToolbarBack() {
                super.onToolbarBack();
                finish();
            }

            @Override
            public void onToolbarRight(boolean state) {
                super.onToolbarRight(state);
                sendReplyMail();
            }
        });

        // Tapping the quoted letter closes this screen and returns to the previous one.
        mLetterTitleTv.setOnClickListener(v -> finish());
    }

    @Override
    protected void loadData() {
        // A missing or wrongly typed extra is caught and printed, which leaves mMailData null and
        // the title empty.
        try {
            mMailData = (MailHistoryDataEntity) getIntent().getSerializableExtra("mailData");
            if (mMailData != null) {
                mLetterTitleTv.setText(mMailData.content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 回复信件
     */
    private void sendReplyMail(){

        // The text is trimmed first, so input made only of whitespace is rejected before any
        // request is sent.
        if (StringUtils.isBlank(mEdContent.getText().toString().trim())) {
            ToastUtils.show(this, "请输入信件内容");
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        // mailId comes from the entry loaded in loadData and names the letter being answered.
        map.put("mailId", mMailData.mailId);
        map.put("content", mEdContent.getText().toString().trim());

        addSubscription(NetWork.createApi(NetApi.class).sendReceiveMail(map), new RxSubscriber<ApiResponse>(this, new OnNextListener<ApiResponse>() {
            @Override
            public void onNext(ApiResponse apiResponse) {
                // On a non-zero code nothing happens here, so the user stays on the screen with
                // the text still in place.
                if (apiResponse.code == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("result_type", 4);
                    ActivityUtil.goForward(WriteBackCreatActivity.this, ResultStatusActivity.class, bundle, false);
                }
            }
        }));
    }
}

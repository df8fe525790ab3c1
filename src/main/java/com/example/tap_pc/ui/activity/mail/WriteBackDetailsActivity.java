/*
 * Shows one history entry: its content and, when not blank, the earlier content it follows.
 * Opening the screen marks the entry as read on the server. On success the entry's readStatus is
 * set true and the entity is posted over EventBus, and MailHistoryActivity's onMessageEvent uses
 * it to replace the matching row. Tapping the earlier content opens MailDetailsActivity with the
 * entry's parentId passed as "mailId".
 */
package com.example.tap_pc.ui.activity.mail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.base.BaseActivity;
import com.example.tap_pc.entity.MailHistoryDataEntity;
import com.example.tap_pc.ui.view.ToolbarView;
import com.example.tap_pc.utils.ActivityUtil;
import com.example.tap_pc.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 编写信回复详情和内容查看
 * @ClassName: WriteBackDetailsActivity
 */
public class WriteBackDetailsActivity extends BaseActivity {
    private ToolbarView mToolbar;
    private TextView mLetterLastContentTv;
    private TextView mLetterContentTv;

    private MailHistoryDataEntity mMailData;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_write_back_details_layout);

        mToolbar = findViewById(R.id.toolbar);
        mLetterLastContentTv = findViewById(R.id.letter_lastContent_tv);
        mLetterContentTv = findViewById(R.id.mail_content_tv);

        mToolbar.setOnToolbarCallback(new ToolbarView.OnToolbarCallback() {
            @Override
            public void onToolbarBack() {
                super.onToolbarBack();
                finish();
            }
        });
    }

    @Override
    protected void loadData() {
        // A missing or wrongly typed extra is caught and printed, which leaves the screen empty
        // with no read call and no click handler.
        try {
            mMailData = (MailHistoryDataEntity) getIntent().getSerializableExtra("mailData");
            if (mMailData != null) {
                mLetterLastContentTv.setText(mMailData.lastContent);
                mLetterContentTv.setText(mMailData.content);

                // Hiding the earlier-content view when it is blank also removes its tap target, so
                // MailDetailsActivity is only opened when there is something to show.
                mLetterLastContentTv.setVisibility(StringUtils.isBlank(mMailData.lastContent) ? View.GONE : View.VISIBLE);

                // The call is sent on every open, even when readStatus is already true, because
                // the flag is not checked first.
                sendChangeMailReadStatus();

                // The earlier letter is opened through parentId, not through this entry's own
                // mailId.
                mLetterLastContentTv.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("mailId", mMailData.parentId);
                    ActivityUtil.goForward(WriteBackDetailsActivity.this, MailDetailsActivity.class, bundle, false);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将信件标记为已读
     */
    private void sendChangeMailReadStatus(){
        addSubscription(NetWork.createApi(NetApi.class).sendChangeMailReadStatus(mMailData.mailId), new RxSubscriber<ApiResponse>(false, this, new OnNextListener<ApiResponse>() {
            @Override
            public void onNext(ApiResponse apiResponse) {
                if (apiResponse.code == 0) {
                    // The flag is set on this screen's copy before posting, so the history list
                    // receives the entry already marked as read and matches it by mailId.
                    mMailData.readStatus = true;
                    EventBus.getDefault().post(mMailData);
                }
            }
        }));
    }
}

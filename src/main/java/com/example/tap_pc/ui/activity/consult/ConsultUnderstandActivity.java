/*
 * Shows what a user answered: it requests the data for the "userId" extra, fills three text views
 * from the fields qa, qb and qc, and lists the images named in qburls. loadData sets up the
 * three-column grid and its adapter before making the request, so the response handler can add
 * images to the adapter directly.
 */
package com.example.tap_pc.ui.activity.consult;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.base.BaseActivity;
import com.example.tap_pc.entity.UnderstandDataEntity;
import com.example.tap_pc.ui.adapter.EasyRvAdapter;
import com.example.tap_pc.ui.adapter.consult.ConsultUnderstandTemplate;
import com.example.tap_pc.ui.view.ToolbarView;
import com.example.tap_pc.utils.StringUtils;

/**
 * Description:用户了解页面
 *
 */
public class ConsultUnderstandActivity extends BaseActivity {

    private TextView mContentTv;
    private TextView mReportContentTv;
    private TextView mDrugNameContentTv;
    private RecyclerView mRvList;                 // 图片列表

    private EasyRvAdapter mAdapter;               // 图片列表 adapter
    private String mUserId;                       // 用户id

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_consult_understand_layout);
        ToolbarView mToolbar = findViewById(R.id.toolbar);
        mContentTv = findViewById(R.id.content_tv);
        mReportContentTv = findViewById(R.id.report_content_tv);
        mRvList = findViewById(R.id.rv_list);
        mDrugNameContentTv = findViewById(R.id.drug_name_content_tv);

        mToolbar.setOnToolbarCallback(new ToolbarView.OnToolbarCallback() {
            @Override
            public void onToolbarBack() {
                finish();
            }
        });
    }

    @Override
    protected void loadData() {
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            // mUserId stays null when there are no extras and is passed on as is to the request.
            mUserId = mBundle.getString("userId");
        }
        mRvList.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        // Every item in the list is drawn with the single ConsultUnderstandTemplate.
        mAdapter = new EasyRvAdapter(EasyRvAdapter.creatTemplate(new ConsultUnderstandTemplate()));
        mRvList.setAdapter(mAdapter);
        sendGetUnderstand();
    }

    /**
     * 用户了解页面
     */
    private void sendGetUnderstand() {
        addSubscription(NetWork.createApi(NetApi.class).sendGetUnderstand(mUserId),
                new RxSubscriber<ApiResponse<UnderstandDataEntity>>(this, new OnNextListener<ApiResponse<UnderstandDataEntity>>() {
                    @Override
                    public void onNext(ApiResponse<UnderstandDataEntity> data) {
                        // Only code 0 fills the views; any other code leaves them as laid out.
                        if (data.code == 0) {
                            mContentTv.setText(data.data.qa);
                            mReportContentTv.setText(data.data.qb);
                            mDrugNameContentTv.setText(data.data.qc);
                            // qburls is one joined string that StringUtils.getSpliceList splits
                            // into a list for the adapter; a blank value adds no images.
                            if (StringUtils.isNotBlank(data.data.qburls)) {
                                mAdapter.addAll(StringUtils.getSpliceList(data.data.qburls));
                            }

                        }
                    }
                }));

    }

}

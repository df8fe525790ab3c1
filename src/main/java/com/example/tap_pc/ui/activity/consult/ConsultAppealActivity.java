/*
 * Lets the user write an appeal for the consultation passed in under the "data" extra, attach up
 * to nine picked images, and submit it. The toolbar's right button checks the text first. If there
 * are no images, the appeal is sent straight away with an empty photo string. If any attached
 * image lacks an ossPath, it fetches an OSS signature and uploads every pending image; each
 * success callback records the returned url, and the appeal is sent once all images have one.
 * mAdapter's UploadData list is the shared state: path is the local file and ossPath stays empty
 * until that file is uploaded.
 */
package com.example.tap_pc.ui.activity.consult;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.torsavik.base.apputils.MatisseUtils;
import com.torsavik.base.apputils.ToastUtils;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.base.BaseActivity;
import com.example.tap_pc.entity.ConsultDataEntity;
import com.example.tap_pc.entity.OssSignatureEntity;
import com.example.tap_pc.entity.UploadData;
import com.example.tap_pc.ui.activity.account.ResultStatusActivity;
import com.example.tap_pc.ui.adapter.mine.SelectUrlAdapter;
import com.example.tap_pc.ui.dialog.ShowDialogManager;
import com.example.tap_pc.ui.view.RoundImageview;
import com.example.tap_pc.ui.view.ToolbarView;
import com.example.tap_pc.utils.ActivityUtil;
import com.example.tap_pc.utils.CollectionUtil;
import com.example.tap_pc.utils.OssRequestUtils;
import com.example.tap_pc.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description:咨询申诉页面
 *
 */
public class ConsultAppealActivity extends BaseActivity {

    private ToolbarView mToolbar;                         // 主页头部
    private RoundImageview mUserAvatarImg;                // 头像
    private TextView mUserNameTv;                         // 用户称呼
    private TextView mUserInfoTv;                         // 用户专业信息
    private TextView mConsultTypeTv;                      // 咨询类型
    private TextView mConsultDateTv;                      // 咨询时间
    private EditText mEdContent;                          // 申诉内容
    private TextView mEdNumberTv;                         // 输入字数
    private RecyclerView mRvList;                         // 用户选择的照片展示

    private SelectUrlAdapter mAdapter;                    // 用户选择的照片adapter
    private ConsultDataEntity mConsultData;               // 咨询数据
    private ShowDialogManager mDialogManager;             // 菊花转
    /**
     * Reset to false when each upload round starts and set to true just before sending, so only
     * the first success callback that finds every image uploaded sends the appeal.
     */
    private boolean isUploadComplate = false;             // 判断图片上传是否完成

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_consult_appeal_layout);
        mToolbar = findViewById(R.id.toolbar);
        mUserAvatarImg = findViewById(R.id.user_avatar_img);
        mUserNameTv = findViewById(R.id.user_name_tv);
        mUserInfoTv = findViewById(R.id.user_info_tv);
        mConsultTypeTv = findViewById(R.id.consult_type_tv);
        mConsultDateTv = findViewById(R.id.consult_date_tv);
        mEdContent = findViewById(R.id.ed_content);
        mEdNumberTv = findViewById(R.id.ed_number_tv);
        mRvList = findViewById(R.id.rv_list);

        // Caps the text at 300 characters, the same limit shown in the "n/300" counter.
        mEdContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
        mToolbar.setOnToolbarCallback(new ToolbarView.OnToolbarCallback() {

            @Override
            public void onToolbarBack() {
                finish();
            }

            @Override
            public void onToolbarRight(boolean isRight) {
                // Trimmed, so text made only of spaces counts as empty and nothing is sent.
                if (StringUtils.isBlank(mEdContent.getText().toString().trim())) {
                    ToastUtils.show(ConsultAppealActivity.this, "请输入申诉内容");
                    return;
                }

                // The first image still missing an ossPath starts an upload round for all pending
                // images and returns; sending then happens from the upload callback instead of
                // here.
                if (!mAdapter.getData().isEmpty()) {
                    List<String> ossPathList = new ArrayList<>();
                    for (UploadData mChildData : mAdapter.getData()) {
                        if (StringUtils.isBlank(mChildData.ossPath)) {
                            // 表示图片没有上传
                            GetOssSignature();
                            return;
                        } else {
                            if (StringUtils.isNotBlank(mChildData.ossPath))
                                ossPathList.add(mChildData.ossPath);
                        }
                    }
                    //表示也上传完成
                    if (ossPathList.size() == mAdapter.getData().size()) {
                        sendExplain(StringUtils.getSpliceString(ossPathList));
                    }
                } else {
                    // 表示无图片
                    sendExplain("");
                }
            }
        });

        mEdContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s holds the whole current text, so typing the 42nd character shows "42/300".
                int contentLength = s.length();
                if (contentLength > 300) {
                    ToastUtils.show(ConsultAppealActivity.this, "最多可输入300个字");
                } else {
                    mEdNumberTv.setText(contentLength + "/300");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void loadData() {
        // The dialog is created here and used later by the upload and submit callbacks, which only
        // run after user actions.
        mDialogManager = new ShowDialogManager(this);
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            // When the extra is missing, the header views keep their layout contents and
            // mConsultData stays null.
            mConsultData = (ConsultDataEntity) mBundle.getSerializable("data");
            if (mConsultData != null) {
                mUserAvatarImg.setImagePath(mConsultData.headPic);
                mUserNameTv.setText(mConsultData.name);
                // gender true picks the girl icon and false picks the man icon, drawn to the right
                // of the name.
                mUserNameTv.setCompoundDrawables(null, null, StringUtils.getTextImage(this, mConsultData.gender ? R.mipmap.ic_gender_girl : R.mipmap.ic_gender_man), null);
                mUserInfoTv.setText(mConsultData.fullClassName);
                mConsultTypeTv.setText(mConsultData.online ? "线上咨询" : "门店咨询");
                mConsultDateTv.setText(mConsultData.startTimeFormat);
            }
        }

        // Selected images are laid out in four columns.
        mRvList.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        mAdapter = new SelectUrlAdapter(this);
        mRvList.setAdapter(mAdapter);

        mAdapter.setOnClickListener(new SelectUrlAdapter.OnClickListener() {
            @Override
            public void onUrlClick() {
                // Only asks for the remaining slots out of nine, e.g. 3 already chosen allows 6
                // more; request code 1 matches the check in onActivityResult.
                MatisseUtils.onMultiple(ConsultAppealActivity.this, 9 - mAdapter.getData().size(), 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each returned local path becomes an UploadData with an empty ossPath, so it will be
        // uploaded on the next submit.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK && data != null) {
                List<String> mPathList = MatisseUtils.obtainPathResult(data);
                if (!CollectionUtil.isEmpty(mPathList)) {
                    List<UploadData> mDataList = new ArrayList<>();
                    for (String path : mPathList) {
                        mDataList.add(new UploadData(path, ""));
                    }
                    mAdapter.addAll(mDataList);
                }
            }
        }
    }

    /**
     * 开始申诉
     * @param url url
     */
    private void sendExplain(String url) {
        // appointmentId comes from the entity, content is the trimmed text, num is fixed at 1, and
        // photoUrls is the joined url string or "" when there are no images.
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("appointmentId", mConsultData.appointmentId);
        mMap.put("content", mEdContent.getText().toString().trim());
        mMap.put("num", 1);
        mMap.put("photoUrls", url);

        addSubscription(NetWork.createApi(NetApi.class).sendExplain(NetWork.Body(mMap)),
                new RxSubscriber<ApiResponse>(this, new OnNextListener<ApiResponse>() {
                    @Override
                    public void onNext(ApiResponse data) {
                        // The dialog closes on any response, but only code 0 opens the result
                        // page, with result_type 5.
                        mDialogManager.dismiss();
                        if (data.code == 0) {
                            Bundle mBundle = new Bundle();
                            mBundle.putInt("result_type", 5);
                            ActivityUtil.goForward(ConsultAppealActivity.this, ResultStatusActivity.class, mBundle, false);
                        }
                    }
                }));
    }

    /**
     * 获取oss上传凭证
     */
    private void GetOssSignature() {
        // Cleared so that the completion of this round can trigger exactly one send.
        isUploadComplate = false;
        addSubscription(NetWork.createApi(NetApi.class).sendGetOssSignature(),
                new RxSubscriber<ApiResponse<OssSignatureEntity>>(this, new OnNextListener<ApiResponse<OssSignatureEntity>>() {
                    @Override
                    public void onNext(ApiResponse<OssSignatureEntity> data) {
                        // The progress dialog appears only after a signature arrives; a non-zero
                        // code or null data leaves the screen unchanged.
                        if (data.code == 0 && data.data != null) {
                            mDialogManager.show();
                            mDialogManager.showMessage("上传中...");
                            // Images that already have an ossPath are skipped, so a retry after a
                            // partial failure uploads only the missing ones; each pending image
                            // gets its own OssRequestUtils built from the same signature.
                            for (UploadData mChildData : mAdapter.getData()) {
                                if (StringUtils.isBlank(mChildData.ossPath)) {
                                    try {
                                        new OssRequestUtils(ConsultAppealActivity.this, data.data).upGeneral(mChildData.path, new OssRequestUtils.OssUploadCallback() {
                                            @Override
                                            public void success(String path, String url) {
                                                // The adapter data and isUploadComplate are only
                                                // touched on the UI thread.
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        List<String> ossPathList = new ArrayList<>();
                                                        for (UploadData mChildData : mAdapter.getData()) {
                                                            // Matches the image by its local path and fills only
                                                            // an empty ossPath, then recounts every image. For
                                                            // example, with 3 images and 2 urls nothing is sent;
                                                            // after the third success the count is 3 == 3, and
                                                            // the appeal is sent.
                                                            if (mChildData.path.equals(path) && StringUtils.isBlank(mChildData.ossPath))
                                                                mChildData.ossPath = url;

                                                            if (StringUtils.isNotBlank(mChildData.ossPath))
                                                                ossPathList.add(mChildData.ossPath);
                                                        }
                                                        //表示也上传完成
                                                        if (ossPathList.size() == mAdapter.getData().size() && !isUploadComplate) {
                                                            isUploadComplate = true;
                                                            sendExplain(StringUtils.getSpliceString(ossPathList));
                                                        }
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onProgress(long currentSize, long totalSize) {
                                                // 进度
                                            }

                                            @Override
                                            public void error(Exception e) {
                                                e.printStackTrace();
                                                mDialogManager.dismiss();
                                                ToastUtils.show(ConsultAppealActivity.this, "上传失败");
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        mDialogManager.dismiss();
                                        ToastUtils.show(ConsultAppealActivity.this, "上传失败");
                                    }
                                }
                            }
                        }
                    }
                }));
    }

}

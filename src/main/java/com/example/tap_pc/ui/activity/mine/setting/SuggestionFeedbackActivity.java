/*
 * Collects feedback text of at most 300 characters and up to nine picked images, and posts them to
 * the server. Tapping the toolbar's right button sends at once if there are no images. If any
 * image still lacks an OSS path, it instead fetches an upload signature, and that request uploads
 * every missing image. Each upload success records its path in the adapter's UploadData list, and
 * the callback that finds all paths filled sends the feedback once, using the isUploadComplate
 * flag. mAdapter and mDialogManager are created in loadData and used by the toolbar, picker-result
 * and upload handlers.
 */
package com.example.tap_pc.ui.activity.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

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
import com.example.tap_pc.entity.OssSignatureEntity;
import com.example.tap_pc.entity.UploadData;
import com.example.tap_pc.ui.adapter.mine.SelectUrlAdapter;
import com.example.tap_pc.ui.dialog.ShowDialogManager;
import com.example.tap_pc.ui.view.ToolbarView;
import com.example.tap_pc.utils.CollectionUtil;
import com.example.tap_pc.utils.OssRequestUtils;
import com.example.tap_pc.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 意见反馈
 *
 */
public class SuggestionFeedbackActivity extends BaseActivity {

    private ToolbarView mToolbar;
    private EditText mEdContent;
    private RecyclerView mRvList;
    private ShowDialogManager mDialogManager;

    private SelectUrlAdapter mAdapter;
    /**
     * Stops the feedback from being sent more than once when several upload callbacks each see
     * every image uploaded. It is reset to false at the start of each GetOssSignature round.
     */
    private boolean isUploadComplate = false;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_suggestion_feedback_layout);

        mToolbar = findViewById(R.id.toolbar);
        mEdContent = findViewById(R.id.ed_content);
        mRvList = findViewById(R.id.rv_list);

        // The length filter cuts typed or pasted text at 300 characters, so the posted content
        // never exceeds that length.
        mEdContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});

        mToolbar.setOnToolbarCallback(new ToolbarView.OnToolbarCallback() {

            @Override
            public void onToolbarBack() {
                super.onToolbarBack();
                finish();
            }

            @Override
            public void onToolbarRight(boolean isLightColor) {
                super.onToolbarRight(isLightColor);

                // Whitespace-only input counts as empty. The same trimmed text is what
                // sendContactUsByApp posts as content.
                if (StringUtils.isBlank(mEdContent.getText().toString().trim())) {
                    ToastUtils.show(SuggestionFeedbackActivity.this, "请输入内容");
                    return;
                }

                // With no images, the photo field is sent as an empty string.
                if (mAdapter.getData().isEmpty()) {
                    //没有要上传的图片
                    sendContactUsByApp("");

                } else {
                    //有图片，未上传的先上传

                    List<String> ossUrls = new ArrayList<>();

                    // The first item without an OSS path starts one signature request and returns
                    // without sending, because that request uploads every missing item and its
                    // callbacks send. For example, with three images where the second is not yet
                    // uploaded, ossUrls gets only the first before the return.
                    for (UploadData item : mAdapter.getData()) {

                        if (StringUtils.isBlank(item.ossPath)) {
                            GetOssSignature();
                            return;
                        } else if (StringUtils.isNotBlank(item.ossPath)) {
                            ossUrls.add(item.ossPath);
                        }
                    }

                    // This is reached only when every item already has an OSS path, for example
                    // when an earlier send returned a non-zero code. The stored paths are joined
                    // and reused without uploading again.
                    if (ossUrls.size() == mAdapter.getData().size()) {
                        sendContactUsByApp(StringUtils.getSpliceString(ossUrls));
                    }
                }
            }
        });

        mEdContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 300) {
                    ToastUtils.show(SuggestionFeedbackActivity.this, "最多可输入300个字");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected void loadData() {

        mDialogManager = new ShowDialogManager(this);

        // Thumbnails are laid out in a vertical staggered grid with three columns.
        mRvList.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));

        mAdapter = new SelectUrlAdapter(this);
        mRvList.setAdapter(mAdapter);

        mAdapter.setOnClickListener(new SelectUrlAdapter.OnClickListener() {
            @Override
            public void onUrlClick() {
                // The picker limit is the slots left out of nine, so with four images already
                // chosen at most five more can be picked. Request code 1 is matched in
                // onActivityResult.
                MatisseUtils.onMultiple(SuggestionFeedbackActivity.this, 9 - mAdapter.getData().size(), 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result from the picker launched with request code 1 is handled.
        // Cancelled or empty picks leave the list unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK && null != data) {
            List<String> list = MatisseUtils.obtainPathResult(data);
            if (!CollectionUtil.isEmpty(list)) {
                List<UploadData> dataList = new ArrayList<>();
                for (String item : list) {
                    // An empty ossPath marks each new image as not uploaded, so the next submit
                    // uploads it.
                    dataList.add(new UploadData(item, ""));
                }
                mAdapter.addAll(dataList);
            }
        }
    }

    /**
     * Requests an OSS signature, then starts an upload for each image without an ossPath, using
     * the signature returned.
     */
    private void GetOssSignature() {

        // Clearing the flag lets this new upload round send once all images have paths.
        isUploadComplate = false;

        addSubscription(NetWork.createApi(NetApi.class).sendGetOssSignature(),
                new RxSubscriber<>(this, new OnNextListener<ApiResponse<OssSignatureEntity>>() {
                    @Override
                    public void onNext(final ApiResponse<OssSignatureEntity> response) {

                        // Uploads start only on code 0 with a non-null signature. Otherwise no
                        // dialog is shown and nothing is uploaded.
                        if (response.code == 0) {

                            if (null != response.data) {

                                // The progress dialog stays up until the send response arrives or
                                // an upload fails.
                                mDialogManager.show();
                                mDialogManager.showMessage("上传中...");

                                for (UploadData item : mAdapter.getData()) {

                                    // Items uploaded in an earlier round are skipped, so after a
                                    // partial failure a retry uploads only the images still
                                    // missing.
                                    if (StringUtils.isBlank(item.ossPath)) {

                                        try {

                                            new OssRequestUtils(SuggestionFeedbackActivity.this, response.data).
                                                    upGeneral(item.path, new OssRequestUtils.OssUploadCallback() {
                                                        @Override
                                                        public void success(final String path, final String ossPath) {

                                                            // The result is handled through runOnUiThread, so
                                                            // the adapter data and isUploadComplate are read and
                                                            // written on the UI thread.
                                                            runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    List<String> urls = new ArrayList<>();

                                                                    for (UploadData item : mAdapter.getData()) {
                                                                        // Items are matched by local path. If the same file
                                                                        // was picked twice, both entries take this OSS path
                                                                        // from the first success.
                                                                        if (item.path.equals(path)) {

                                                                            if (StringUtils.isBlank(item.ossPath)) {
                                                                                item.ossPath = ossPath;
                                                                            }
                                                                        }

                                                                        // urls is rebuilt from the whole list on every
                                                                        // success. With three images, the second success
                                                                        // yields two URLs and no send, and the third yields
                                                                        // three.
                                                                        if (StringUtils.isNotBlank(item.ossPath)) {
                                                                            urls.add(item.ossPath);
                                                                        }
                                                                    }

                                                                    if (urls.size() == mAdapter.getData().size()) {
                                                                        if (!isUploadComplate) {
                                                                            isUploadComplate = true;

                                                                            sendContactUsByApp(StringUtils.getSpliceString(urls));
                                                                        }
                                                                    }
                                                                }
                                                            });
                                                        }

                                                        @Override
                                                        public void error(Exception exception) {
                                                            // The failed item keeps a blank ossPath, so the next
                                                            // submit tap requests a new signature and retries
                                                            // only that item.
                                                            exception.printStackTrace();
                                                            mDialogManager.dismiss();
                                                            ToastUtils.show(SuggestionFeedbackActivity.this, "上传失败");
                                                        }

                                                        @Override
                                                        public void onProgress(long currentSize, long totalSize) {

                                                        }
                                                    });
                                        } catch (Exception e) {
                                            // An exception thrown while starting an upload is
                                            // reported the same way, and the loop goes on to the
                                            // remaining items.
                                            e.printStackTrace();
                                            mDialogManager.dismiss();
                                            ToastUtils.show(SuggestionFeedbackActivity.this, "上传失败");
                                        }
                                    }
                                }

                            }
                        }
                    }
                }));
    }

    /**
     * Posts the trimmed content and the photo string, which is either empty or the joined OSS
     * paths.
     */
    private void sendContactUsByApp(String image) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("content", mEdContent.getText().toString().trim());
        map.put("photo", image);

        addSubscription(NetWork.createApi(NetApi.class).sendContactUs(map),
                new RxSubscriber<>(this, new OnNextListener<ApiResponse>() {
                    @Override
                    public void onNext(ApiResponse response) {
                        // The dialog is dismissed whatever the code. Only code 0 closes the
                        // screen. Otherwise the uploaded paths stay stored, and the next tap sends
                        // them without uploading again.
                        mDialogManager.dismiss();

                        if (response.code == 0) {
                            ToastUtils.show(SuggestionFeedbackActivity.this, "提交成功");
                            finish();
                        }
                    }
                }));
    }

    @Override
    protected void onDestroy() {

        // A dialog still showing, for example while uploads are in progress, is dismissed before
        // the activity is torn down.
        if (null != mDialogManager && mDialogManager.isShowing()) {
            mDialogManager.dismiss();
        }

        super.onDestroy();
    }
}

/*
 * Lets the signed-in counselor view and edit their qualification record: title, consultation tags,
 * certificate images and booking notes. loadData fetches the record into mAptitudeEntity and fills
 * the form. Tag edits go through a bottom sheet that rewrites the entity's tag names and ids.
 * Picked images join the adapter with a blank ossPath. The toolbar's right action validates the
 * form; if any certificate still lacks an ossPath, it first gets an OSS signature and uploads
 * those files, then submits once every item has a key. A successful submit posts mAptitudeEntity
 * on EventBus and closes the page.
 */
package com.example.tap_pc.ui.activity.mine.userdetails;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.torsavik.base.appdialog.BottomDialogManager;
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
import com.example.tap_pc.entity.CounselorAptitudeEntity;
import com.example.tap_pc.entity.OssSignatureEntity;
import com.example.tap_pc.entity.TagsEntity;
import com.example.tap_pc.entity.UploadData;
import com.example.tap_pc.ui.adapter.mine.SelectUrlAdapter;
import com.example.tap_pc.ui.dialog.ShowDialogManager;
import com.example.tap_pc.ui.dialog.UserDialogManager;
import com.example.tap_pc.ui.view.StackLabelView;
import com.example.tap_pc.ui.view.ToolbarView;
import com.example.tap_pc.utils.CollectionUtil;
import com.example.tap_pc.utils.OssRequestUtils;
import com.example.tap_pc.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 认证资质设置页面
 */
public class CertificationSetActivity extends BaseActivity implements View.OnClickListener {

    /** The placeholder label shown when no tag is chosen yet; the submit check and its click handler match this text. */
    private static final String ADD_TAG_LABEL = "+ 添加标签";

    private ToolbarView mToolbar;
    private EditText mEdConsultRankName;
    private TextView mNoLableTv;
    private TextView mAddLableTv;
    private StackLabelView mConsultLable;
    private RecyclerView mRvList;
    private EditText mEdBookingInstructions;
    private SelectUrlAdapter mAdapter;
    private ShowDialogManager mDialogManager;
    /**
     * Prevents a double submit within one upload round: every upload success recounts the keys,
     * and only the first callback that finds all items keyed while this is false sends the
     * request. GetOssSignature resets it to false.
     */
    private boolean isUploadComplate = false;
    /**
     * Full tag list, cached only from an empty-key fetch and null until then. onAddTag reuses it
     * to skip the request, and the sheet's Save button maps the chosen names to ids through it.
     */
    private List<TagsEntity> mAllTag;
    /**
     * Record loaded by sendGetAptitude. The tag sheet reads and rewrites its tagNames and tagsIds,
     * submit sends its tagsIds, and the success path posts it.
     */
    private CounselorAptitudeEntity mAptitudeEntity;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_certification_set_layout);
        mToolbar = findViewById(R.id.toolbar);
        mEdConsultRankName = findViewById(R.id.ed_consult_rankname);
        mNoLableTv = findViewById(R.id.no_lable_tv);
        mAddLableTv = findViewById(R.id.add_lable_tv);
        mConsultLable = findViewById(R.id.consult_lable);
        mRvList = findViewById(R.id.certificate_rv);
        mEdBookingInstructions = findViewById(R.id.ed_bookingInstructions);
        mNoLableTv.setOnClickListener(this);
        mAddLableTv.setOnClickListener(this);
        mToolbar.setOnToolbarCallback(new ToolbarView.OnToolbarCallback() {
            @Override
            public void onToolbarBack() {
                super.onToolbarBack();
                finish();
            }

            @Override
            public void onToolbarRight(boolean isActive) {
                super.onToolbarRight(isActive);
                //检验填写数据
                if (StringUtils.isBlank(mEdConsultRankName.getText().toString().trim())) {
                    ToastUtils.show(CertificationSetActivity.this, "请输入咨询师职称");
                    return;
                }
                if (mConsultLable.getLabels().isEmpty() || mConsultLable.getLabels().contains(ADD_TAG_LABEL)) {
                    ToastUtils.show(CertificationSetActivity.this, "请选择咨询方向");
                    return;
                }
                if (mAdapter.getData().isEmpty()) {
                    ToastUtils.show(CertificationSetActivity.this, "请添加证书");
                    return;
                }
                if (StringUtils.isBlank(mEdBookingInstructions.getText().toString().trim())) {
                    ToastUtils.show(CertificationSetActivity.this, "请输入预约须知");
                    return;
                }
                //有未上传的证书时先获取OSS签名并上传
                List<String> list = new ArrayList<>();
                for (UploadData data : mAdapter.getData()) {
                    if (StringUtils.isBlank(data.ossPath)) {
                        GetOssSignature();
                        return;
                    } else {
                        if (StringUtils.isNotBlank(data.ossPath)) {
                            list.add(data.ossPath);
                        }
                    }
                }
                // True only when the loop finished without finding a pending item, so every
                // certificate contributes a key to the joined string.
                if (list.size() == mAdapter.getData().size()) {
                    sendUploadAptitude(StringUtils.getSpliceString(list));
                }
            }
        });
    }

    @Override
    protected void loadData() {

        mDialogManager = new ShowDialogManager(this);
        // Certificates are shown in a three-column vertical grid.
        mRvList.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mAdapter = new SelectUrlAdapter(this);
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnClickListener(new SelectUrlAdapter.OnClickListener() {
            @Override
            public void onUrlClick() {
                // The picker limit is nine minus the current count; with 4 certificates, at most 5
                // more can be picked. onActivityResult accepts only request code 1, the same value
                // passed here.
                MatisseUtils.onMultiple(CertificationSetActivity.this, 9 - mAdapter.getData().size(), 1);
            }
        });

        sendGetAptitude();
    }

    /**
     * 获取认证资质信息
     */
    private void sendGetAptitude() {
        // Loads the record for the logged-in user's counselorId. Only a code of 0 is acted on: the
        // data is stored and fills the form, and nothing in this listener handles other codes.
        addSubscription(NetWork.createApi(NetApi.class).sendGetAptitude(UserInfoManager.getLoginInfo().userLoginInfo.counselorId), new RxSubscriber<>(this, new OnNextListener<ApiResponse<CounselorAptitudeEntity>>() {
            @Override
            public void onNext(ApiResponse<CounselorAptitudeEntity> certificateEntityApiResponse) {
                if (certificateEntityApiResponse.code == 0) {
                    mAptitudeEntity = certificateEntityApiResponse.data;
                    mEdConsultRankName.setText(StringUtils.isNotBlank(certificateEntityApiResponse.data.rankName) ? certificateEntityApiResponse.data.rankName : "");
                    // The edit link is shown only when tags already exist. Without tags, the
                    // placeholder label becomes the way in, and its click listener opens the tag
                    // sheet.
                    mAddLableTv.setVisibility(StringUtils.isNotBlank(certificateEntityApiResponse.data.tagNames) ? View.VISIBLE : View.GONE);
                    if (StringUtils.isNotBlank(certificateEntityApiResponse.data.tagNames)) {
                        mConsultLable.setLabels(StringUtils.getSpliceList(certificateEntityApiResponse.data.tagNames));
                        // Every loaded tag is shown and marked as selected.
                        mConsultLable.setSelectMode(true, StringUtils.getSpliceList(certificateEntityApiResponse.data.tagNames));
                    } else {
                        mConsultLable.addLabel(ADD_TAG_LABEL);
                        mConsultLable.setOnLabelClickListener(new StackLabelView.OnLabelClickListener() {
                            @Override
                            public void onClick(int position, View v, String labelText) {
                                if (ADD_TAG_LABEL.equals(labelText)) {
                                    onAddTag();
                                }
                            }
                        });
                    }
                    // The two URL strings are split and paired by index. If their counts differ,
                    // for example 3 against 2, no items are built, but the adapter has already
                    // been cleared, so the grid ends up empty.
                    if (StringUtils.isNotBlank(certificateEntityApiResponse.data.certificateUrls)) {
                        mAdapter.clear();
                        List<String> uploadLables = StringUtils.getSpliceList(certificateEntityApiResponse.data.certificateUrls);
                        List<String> uploadpaths = StringUtils.getSpliceList(certificateEntityApiResponse.data.originalCertificateUrls);
                        List<UploadData> list = new ArrayList<>();
                        if (uploadLables.size() == uploadpaths.size()) {
                            for (int i = 0; i < uploadLables.size(); i++) {
                                list.add(new UploadData(uploadLables.get(i), uploadpaths.get(i)));
                            }
                        }
                        mAdapter.addAll(list);
                    }
                    mEdBookingInstructions.setText(certificateEntityApiResponse.data.bookingInstructions);
                }
            }
        }));
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        // The no-tag text opens a feedback dialog; the edit link opens the tag sheet.
        if (v == mNoLableTv) {
            UserDialogManager.showEditTagsFeedbackDialog(this);
        } else if (v == mAddLableTv) {
            onAddTag();
        }
    }


    /**
     * 添加咨询方向标签
     */
    private void onAddTag() {
        // On first use, the full list is fetched with an empty key and a null view, so
        // sendGetTagsList caches it and opens the sheet itself. Later calls build the names from
        // the cache and skip the request.
        if (CollectionUtil.isEmpty(mAllTag)) {
            sendGetTagsList("", null,new ArrayList<>());
        } else {
            List<String> list = new ArrayList<>();
            for (TagsEntity tagsEntity : mAllTag) {
                list.add(tagsEntity.name);
            }
            showEditLable(list);
        }
    }

    /**
     * 编辑咨询方向标签
     */
    public void showEditLable(List<String> list) {
        //从底部显示
        BottomDialogManager.buildBottomSheetDialog(this, R.layout.dialog_select_consult_lable_layout, new BottomDialogManager.OnBindViewCallback() {
            @Override
            public void onBindView(View dialogLayout, Dialog dialog) {
                EditText edLable = dialogLayout.findViewById(R.id.ed_lable);
                StackLabelView lableList = dialogLayout.findViewById(R.id.lable_list);
                // Working copy of the chosen names, seeded from the saved tagNames. Taps toggle it
                // and Save commits it, so closing with the cancel icon leaves the entity
                // unchanged.
                List<String> selectLabels = new ArrayList<>(StringUtils.getSpliceList(mAptitudeEntity.tagNames));
                if (mAptitudeEntity != null && StringUtils.isNotBlank(mAptitudeEntity.tagNames)) {
                    lableList.setSelectMode(true, StringUtils.getSpliceList(mAptitudeEntity.tagNames));
                }
                if (!CollectionUtil.isEmpty(list)) {
                    lableList.setLabels(list);
                }
                lableList.setOnLabelClickListener(new StackLabelView.OnLabelClickListener() {
                    @Override
                    public void onClick(int position, View v, String labelText) {
                        // A tap on a chosen name removes it; a tap on any other name adds it.
                        // Adding is capped at five: with five chosen, a sixth tap only shows a
                        // toast.
                        if (selectLabels.contains(labelText)) {
                            //包含
                            selectLabels.remove(labelText);
                        } else {
                            if (!CollectionUtil.isEmpty(selectLabels) && selectLabels.size() == 5) {
                                ToastUtils.show(CertificationSetActivity.this, "最多添加5个标签");
                                return;
                            }
                            selectLabels.add(labelText);
                        }
                    }
                });
                edLable.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        //文本为空
                        if (StringUtils.isBlank(s.toString().trim())) {
                            lableList.setLabels(list);
                            lableList.setSelectMode(true, selectLabels);
                        }
                    }
                });
                edLable.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // IME_NULL is consumed with no action. A search action with text queries
                        // the server by keyword and passes this sheet's view, so the results
                        // replace its labels instead of opening another sheet; an empty search
                        // restores the full list. Returning false leaves any other action to
                        // default handling.
                        if (actionId == EditorInfo.IME_NULL) {
                            //自己处理
                            return true;
                        } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            //搜索
                            if (StringUtils.isNotBlank(edLable.getText().toString().trim())) {
                                sendGetTagsList(edLable.getText().toString().trim(), lableList, selectLabels);
                            } else {
                                lableList.setLabels(list);
                                lableList.setSelectMode(true, selectLabels);
                            }
                            return true;
                        }
                        return false;
                    }
                });
                dialogLayout.findViewById(R.id.cancel_img).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialogLayout.findViewById(R.id.save_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ids are rebuilt by matching selected names against mAllTag, the full
                        // tag list; a keyword search does not replace it.
                        mAptitudeEntity.tagsIds = new ArrayList<>();
                        //保存
                        if (!CollectionUtil.isEmpty(selectLabels)) {
                            // Each chosen name adds the id of every mAllTag entry with the same
                            // name. A name missing from mAllTag adds no id, so tagsIds can end up
                            // shorter than the name list.
                            for (String name : selectLabels) {
                                for (TagsEntity tagsEntity : mAllTag) {
                                    if (name.equals(tagsEntity.name)) {
                                        mAptitudeEntity.tagsIds.add(tagsEntity.tagId);
                                    }
                                }
                            }
                            // Commits the selection: tagNames becomes the joined names, the page's
                            // labels are replaced and marked selected, and the edit link is shown.
                            mAptitudeEntity.tagNames = StringUtils.getSpliceString(selectLabels);
                            mConsultLable.setLabels(selectLabels);
                            mConsultLable.setSelectMode(true, selectLabels);
                            mAddLableTv.setVisibility(View.VISIBLE);
                            dialog.dismiss();
                        } else {
                            // An empty selection keeps the sheet open and leaves the entity's
                            // names unchanged, although tagsIds has already been reset to an empty
                            // list above.
                            ToastUtils.show(CertificationSetActivity.this, "请选择咨询方向");
                        }
                    }
                });
            }
        }).show();
    }

    /**
     * 依据关键字获取所有标签
     */
    private void sendGetTagsList(String key, StackLabelView stackLabelView,List<String> selectLable) {
        // A null view means the call came from onAddTag, so a new sheet opens with the names.
        // Otherwise the given sheet's labels are replaced and the caller's working selection is
        // marked again.
        addSubscription(NetWork.createApi(NetApi.class).sendGetTagsList(key), new RxSubscriber<>(this, new OnNextListener<ApiResponse<List<TagsEntity>>>() {
            @Override
            public void onNext(ApiResponse<List<TagsEntity>> listApiResponse) {
                if (listApiResponse.code == 0) {
                    // Only the full list (an empty key) is cached; a keyword search's results
                    // only replace the labels shown in the dialog.
                    if (StringUtils.isBlank(key)) mAllTag = listApiResponse.data;
                    List<String> list = new ArrayList<>();
                    for (TagsEntity tagsEntity : listApiResponse.data) {
                        list.add(tagsEntity.name);
                    }
                    if (stackLabelView==null) {
                        showEditLable(list);
                    }else{
                        stackLabelView.setLabels(list);
                        stackLabelView.setSelectMode(true,selectLable);
                    }
                }
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each picked path becomes a certificate with a blank ossPath and is added after the
        // existing items, so the next submit uploads it.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            List<String> path = MatisseUtils.obtainPathResult(data);
            if (!CollectionUtil.isEmpty(path)) {
                List<UploadData> list = new ArrayList<>();
                for (String p : path) {
                    list.add(new UploadData(p, ""));
                }
                mAdapter.addAll(list);
            }
        }
    }

    /**
     * 获取OSS签名并上传未上传的证书
     */
    private void GetOssSignature() {
        // Resets the guard so that this round's upload callbacks can submit once.
        isUploadComplate = false;
        addSubscription(NetWork.createApi(NetApi.class).sendGetOssSignature(), new RxSubscriber<>(this, new OnNextListener<ApiResponse<OssSignatureEntity>>() {
            @Override
            public void onNext(ApiResponse<OssSignatureEntity> ossSignatureEntityApiResponse) {
                // When the code is non-zero or data is missing, no progress dialog is shown and
                // nothing is uploaded.
                if (ossSignatureEntityApiResponse.code == 0 && ossSignatureEntityApiResponse.data != null) {
                    mDialogManager.show();
                    mDialogManager.showMessage("上传中...");
                    // Each pending item gets its own OssRequestUtils built from the same
                    // signature, and already keyed items are skipped.
                    for (UploadData data : mAdapter.getData()) {
                        if (StringUtils.isBlank(data.ossPath)) {
                            try {
                                OssRequestUtils ossRequestUtils = new OssRequestUtils(CertificationSetActivity.this, ossSignatureEntityApiResponse.data);
                                ossRequestUtils.upGeneral(data.path, new OssRequestUtils.OssUploadCallback() {
                                    @Override
                                    public void onProgress(long bytesWritten, long totalSize) {
                                    }

                                    @Override
                                    public void success(String filePath, String objectKey) {
                                        // Adapter data and the guard flag are only touched on the
                                        // UI thread, so success callbacks from different uploads
                                        // are handled one at a time.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                List<String> list = new ArrayList<>();
                                                for (UploadData d : mAdapter.getData()) {
                                                    // Matches by local path and only fills a still-blank
                                                    // key. If one file was picked twice, the first
                                                    // upload to finish keys both items. The keys are
                                                    // then recounted: with 3 items, 2 keyed earlier and
                                                    // 1 keyed now, the count is 3 of 3 and the submit is
                                                    // sent.
                                                    if (d.path.equals(filePath) && StringUtils.isBlank(d.ossPath)) {
                                                        d.ossPath = objectKey;
                                                    }
                                                    if (StringUtils.isNotBlank(d.ossPath)) {
                                                        list.add(d.ossPath);
                                                    }
                                                }
                                                if (list.size() == mAdapter.getData().size() && !isUploadComplate) {
                                                    isUploadComplate = true;
                                                    sendUploadAptitude(StringUtils.getSpliceString(list));
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void error(Exception e) {
                                        e.printStackTrace();
                                        mDialogManager.dismiss();
                                        ToastUtils.show(CertificationSetActivity.this, "上传失败");
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                                mDialogManager.dismiss();
                                ToastUtils.show(CertificationSetActivity.this, "上传失败");
                            }
                        }
                    }
                }
            }
        }));
    }


    /**
     * 编辑认证资质
     *
     * @param certificateUrls 证书资质
     */
    private void sendUploadAptitude(String certificateUrls) {
        // The request body takes the title and notes from the form and tagsIds from
        // mAptitudeEntity. Those ids are the list built by the sheet's Save, or the loaded value
        // if the tags were never edited.
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("bookingInstructions", mEdBookingInstructions.getText().toString().trim());
        objectHashMap.put("certificateUrls", certificateUrls);
        objectHashMap.put("counselorId", UserInfoManager.getLoginInfo().userLoginInfo.counselorId);
        objectHashMap.put("rankName", mEdConsultRankName.getText().toString().trim());
        objectHashMap.put("tagsIds", mAptitudeEntity.tagsIds);
        addSubscription(NetWork.createApi(NetApi.class).sendUploadAptitude(NetWork.Body(objectHashMap)), new RxSubscriber<>(this, new OnNextListener<ApiResponse>() {
            @Override
            public void onNext(ApiResponse listApiResponse) {
                // The progress dialog closes whatever the code; only code 0 posts the entity and
                // finishes the page.
                mDialogManager.dismiss();
                if (listApiResponse.code == 0) {
                    ToastUtils.show(CertificationSetActivity.this, "提交成功");
                    // The posted entity carries the edited tagNames and tagsIds. The title, notes
                    // and certificate keys go only into the request body and are not written onto
                    // it.
                    EventBus.getDefault().post(mAptitudeEntity);
                    finish();
                }
            }
        }));
    }

    @Override
    protected void onDestroy() {
        // Closes the progress dialog if the page is destroyed while it is still showing, for
        // example when the user leaves during an upload.
        if (mDialogManager != null && mDialogManager.isShowing()) {
            mDialogManager.dismiss();
        }
        super.onDestroy();
    }
}

/*
 * Activity screen for editing either the case record or the consultation feedback text of one
 * report, chosen by the "editType" extra. loadData reads that extra and a serialized
 * ReportDetailEntity, fills the main text box from the matching field, and seeds a list with one
 * empty RecordEditEntity row drawn by the inner template. The plus button toggles an animated fan
 * of four labels, and each label appends a titled row. Saving checks the text length, posts the
 * text with the appointmentId, and on code 0 closes the screen and posts the entity on EventBus. A
 * template returned as JSON from the picker screen replaces the text box content.
 */
package com.example.tap_pc.ui.activity.report;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.example.tap_pc.entity.RecordEditEntity;
import com.example.tap_pc.entity.ReportDetailEntity;
import com.example.tap_pc.ui.adapter.EasyRvAdapter;
import com.example.tap_pc.ui.view.ToolbarView;
import com.example.tap_pc.utils.CollectionUtil;
import com.example.tap_pc.utils.DoubleClickUtils;
import com.example.tap_pc.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qbb.cqdazong.direr.appsharelib.utils.DensityUtil;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 个案记录 and 咨询反馈编辑界面
 */
public class ReportCaseAndFeedbackEditActivity extends BaseActivity implements View.OnClickListener {
    private ToolbarView mToolbar;
    private RecyclerView mRecordRv;
    private EasyRvAdapter mAdapter;
    private EditText mEdContent;
    private TextView mSaveTv;
    private ImageView mRecordAddImg;
    private TextView mBehaviorTv;
    private TextView mSchemetv;
    private TextView mExpectTv;
    private TextView mAssessTv;
    /**
     * True while the four option labels are fanned out. onAddMenuShowHide flips it before building
     * its animations, and the label click branches ignore taps while it is false.
     */
    private boolean isMenuShow = false;
    /**
     * Decides whether each list row shows its title layout; onBindData reads it on every bind.
     */
    private boolean isTemplate = false;
    /**
     * Report being edited. It supplies appointmentId for the save and is the object posted after a
     * successful save; loadData replaces a missing one with a fresh empty entity.
     */
    private ReportDetailEntity mReportDetail;
    /**
     * "caseRecord" selects case record mode and any other non-blank value selects feedback mode.
     * The raw value is also used as the request parameter key in sendUpdateReport.
     */
    private String mEditType;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_report_case_feedback_edit_layout);
        mToolbar = findViewById(R.id.toolbar);
        mRecordRv = findViewById(R.id.record_rv);
        mEdContent = findViewById(R.id.ed_content);
        mSaveTv = findViewById(R.id.save_tv);
        mRecordAddImg = findViewById(R.id.record_add_img);
        mBehaviorTv = findViewById(R.id.behavior_tv);
        mSchemetv = findViewById(R.id.scheme_tv);
        mExpectTv = findViewById(R.id.expect_tv);
        mAssessTv = findViewById(R.id.assess_tv);

        mSaveTv.setOnClickListener(this);
        mRecordAddImg.setOnClickListener(this);
        mBehaviorTv.setOnClickListener(this);
        mSchemetv.setOnClickListener(this);
        mExpectTv.setOnClickListener(this);
        mAssessTv.setOnClickListener(this);
        mToolbar.setRightTv("参考范本", R.mipmap.ic_report_record_edit_template);
        mToolbar.setOnToolbarCallback(new ToolbarView.OnToolbarCallback() {
            @Override
            public void onToolbarBack() {
                super.onToolbarBack();
                finish();
            }

            @Override
            public void onToolbarRight(boolean isSelected) {
                super.onToolbarRight(isSelected);
                // Opens the template picker for a result; the chosen template is expected back
                // through onActivityForResult, which rebuilds the text box from it.
                register.launch(new Intent(ReportCaseAndFeedbackEditActivity.this,ReportEditTemplateActivity.class));
            }
        });
    }

    @Override
    protected void loadData() {
        // Without extras, mEditType and mReportDetail stay null. sendUpdateReport then returns on
        // the blank type before it reads mReportDetail.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mEditType = bundle.getString("editType");
            mReportDetail = (ReportDetailEntity) bundle.getSerializable("reportDetail");
            if (StringUtils.isNotBlank(mEditType)) {
                // For example "caseRecord" gives the title 个案记录, while "feedback" or any other
                // non-blank value gives 咨询反馈.
                mToolbar.setText("caseRecord".equals(mEditType) ? "个案记录" : "咨询反馈");
            }
            if (mReportDetail == null) {
                mReportDetail = new ReportDetailEntity();
            } else {
                // Prefills the text box from whichever entity field matches the edit type, so both
                // modes share one screen.
                mEdContent.setText("caseRecord".equals(mEditType) ? mReportDetail.caseRecord : mReportDetail.feedback);
            }
        }
        mRecordRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new EasyRvAdapter(EasyRvAdapter.creatTemplate(new ReportRecordEditTemplate()));
        mRecordRv.setAdapter(mAdapter);
        // Seeds one empty row so the list never starts empty; position 0 gets the minimum-length
        // hint in onBindData.
        mAdapter.add(new RecordEditEntity());
    }

    @Override
    public void onClick(View view) {
        if (view == mSaveTv) {
            // Validation uses the trimmed text, so "   " is rejected as empty. The untrimmed text
            // is what gets sent.
            if (StringUtils.isBlank(mEdContent.getText().toString().trim())) {
                ToastUtils.show(this, "请输入内容");
                return;
            }
            // length() counts UTF-16 chars, so 30 Latin letters pass just as 30 Chinese characters
            // do. For example a trimmed text of 29 characters shows the toast and stops here.
            if (mEdContent.getText().toString().trim().length() < 30) {
                ToastUtils.show(this, "请输入最少30个中文字符…");
                return;
            }
            sendUpdateReport();
        } else if (view == mRecordAddImg) {
            // Fast repeated taps are dropped by DoubleClickUtils, so one burst of taps toggles the
            // menu once.
            if (DoubleClickUtils.isFastDoubleClick()) return;
            onAddMenuShowHide();
        } else if (view == mBehaviorTv) {
            // Labels stay VISIBLE until the hide animation ends, so this check ignores taps made
            // during those 300 ms.
            if (!isMenuShow) return;
            // Appends a row titled 行为：, which becomes the row's hint 请输入行为：, then closes the menu.
            // The three branches below do the same with their own titles.
            mAdapter.add(new RecordEditEntity("行为："));
            onAddMenuShowHide();
        } else if (view == mSchemetv) {
            if (!isMenuShow) return;
            mAdapter.add(new RecordEditEntity("方案："));
            onAddMenuShowHide();
        } else if (view == mExpectTv) {
            if (!isMenuShow) return;
            mAdapter.add(new RecordEditEntity("期望："));
            onAddMenuShowHide();
        } else if (view == mAssessTv) {
            if (!isMenuShow) return;
            mAdapter.add(new RecordEditEntity("评估："));
            onAddMenuShowHide();
        }
    }

    /**
     * Builds a two-key body, for example editType "feedback" gives {"feedback": text,
     * "appointmentId": id}. Response code 0 closes the screen and notifies listeners; any other
     * code leaves the screen open.
     */
    private void sendUpdateReport() {
        if (StringUtils.isBlank(mEditType)) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put(mEditType, mEdContent.getText().toString());
        params.put("appointmentId", mReportDetail.appointmentId);
        addSubscription(NetWork.createApi(NetApi.class).sendUpdateReport(NetWork.Body(params)), new RxSubscriber<ApiResponse>(this, new OnNextListener<ApiResponse>() {
            @Override
            public void onNext(ApiResponse apiResponse) {
                if (apiResponse.code == 0) {
                    finish();
                    // finish() only schedules destruction, so this post still runs after it.
                    EventBus.getDefault().post(mReportDetail);
                }
            }
        }));
    }

    /**
     * animToRight keeps the state from before the toggle. When opening, each label moves from its
     * origin to a fixed dp offset while fading in. When closing, it moves from its current
     * translation back to 0 while fading out.
     */
    private void onAddMenuShowHide() {
        boolean animToRight = isMenuShow;
        isMenuShow = !isMenuShow;
        /**
         * 行为icon
         */
        ObjectAnimator transXBehavior = ObjectAnimator.ofFloat(mBehaviorTv, "translationX", new float[]{animToRight ? mBehaviorTv.getTranslationX() : 0.0f, isMenuShow ? DensityUtil.INSTANCE.dip2px(this, -20) : 0.0f});
        // Opening moves the behavior label to (-20dp, -64dp). The X start uses animToRight, which
        // always equals !isMenuShow here, so it matches the other labels' start rule.
        ObjectAnimator transYBehavior = ObjectAnimator.ofFloat(mBehaviorTv, "translationY", new float[]{isMenuShow ? 0.0f : mBehaviorTv.getTranslationY(), isMenuShow ? DensityUtil.INSTANCE.dip2px(this, -64) : 0.0f});
        ObjectAnimator alphaBehavior = ObjectAnimator.ofFloat(mBehaviorTv, "alpha", new float[]{isMenuShow ? 0.0f : 1.0f, isMenuShow ? 1.0f : 0.0f});

        /**
         * 方案icon
         */
        ObjectAnimator transXScheme = ObjectAnimator.ofFloat(mSchemetv, "translationX", new float[]{isMenuShow ? 0.0f : mSchemetv.getTranslationX(), isMenuShow ? DensityUtil.INSTANCE.dip2px(this, -68) : 0.0f});
        // Scheme label target is (-68dp, -34dp) when opening.
        ObjectAnimator transYScheme = ObjectAnimator.ofFloat(mSchemetv, "translationY", new float[]{isMenuShow ? 0.0f : mSchemetv.getTranslationY(), isMenuShow ? DensityUtil.INSTANCE.dip2px(this, -34) : 0.0f});
        ObjectAnimator alphaScheme = ObjectAnimator.ofFloat(mSchemetv, "alpha", new float[]{isMenuShow ? 0.0f : 1.0f, isMenuShow ? 1.0f : 0.0f});

        /**
         * 期望icon
         */
        ObjectAnimator transXExpect = ObjectAnimator.ofFloat(mExpectTv, "translationX", new float[]{isMenuShow ? 0.0f : mExpectTv.getTranslationX(), isMenuShow ? DensityUtil.INSTANCE.dip2px(this, -78) : 0.0f});
        // Expect label target is (-78dp, +10dp), just below the plus icon.
        ObjectAnimator transYExpect = ObjectAnimator.ofFloat(mExpectTv, "translationY", new float[]{isMenuShow ? 0.0f : mExpectTv.getTranslationY(), isMenuShow ? DensityUtil.INSTANCE.dip2px(this, 10) : 0.0f});
        ObjectAnimator alphaExpect = ObjectAnimator.ofFloat(mExpectTv, "alpha", new float[]{isMenuShow ? 0.0f : 1.0f, isMenuShow ? 1.0f : 0.0f});

        /**
         * 评估icon
         */
        ObjectAnimator transXAssess = ObjectAnimator.ofFloat(mAssessTv, "translationX", new float[]{isMenuShow ? 0.0f : mAssessTv.getTranslationX(), isMenuShow ? DensityUtil.INSTANCE.dip2px(this, -30) : 0.0f});
        // Assess label target is (-30dp, +40dp); the four offsets form an arc around the plus
        // icon.
        ObjectAnimator transYAssess = ObjectAnimator.ofFloat(mAssessTv, "translationY", new float[]{isMenuShow ? 0.0f : mAssessTv.getTranslationY(), isMenuShow ? DensityUtil.INSTANCE.dip2px(this, 40) : 0.0f});
        ObjectAnimator alphaAssess = ObjectAnimator.ofFloat(mAssessTv, "alpha", new float[]{isMenuShow ? 0.0f : 1.0f, isMenuShow ? 1.0f : 0.0f});

        /**
         * 加号icon
         */
        ObjectAnimator rotationRecord = ObjectAnimator.ofFloat(mRecordAddImg, "rotation", new float[]{animToRight ? -90.0f : 0.0f, animToRight ? 0.0f : -90.0f});

        final AnimatorSet animSet = new AnimatorSet();
        // All thirteen animators share one 300 ms eased timeline, so the labels and the icon move
        // in step.
        animSet.playTogether(transXBehavior, transYBehavior, alphaBehavior, transXScheme, transYScheme, alphaScheme, transXExpect, transYExpect, alphaExpect, transXAssess, transYAssess, alphaAssess, rotationRecord);
        animSet.setDuration(300);
        animSet.setInterpolator(new AccelerateDecelerateInterpolator());
        // Labels must be visible before start, or the fade-in would not be seen.
        if (isMenuShow) {
            mBehaviorTv.setVisibility(View.VISIBLE);
            mSchemetv.setVisibility(View.VISIBLE);
            mExpectTv.setVisibility(View.VISIBLE);
            mAssessTv.setVisibility(View.VISIBLE);
        }
        // Hiding waits for onAnimationEnd so the fade-out can play. INVISIBLE keeps the labels'
        // layout space, so their offsets stay valid for the next opening.
        if (!isMenuShow) {
            animSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mBehaviorTv.setVisibility(View.INVISIBLE);
                    mSchemetv.setVisibility(View.INVISIBLE);
                    mExpectTv.setVisibility(View.INVISIBLE);
                    mAssessTv.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }
        animSet.start();
    }

    //模板添加
    @Override
    public void onActivityForResult(Intent data) {
        super.onActivityForResult(data);
        if (data != null) {
            // The picker returns a JSON list of RecordEditEntity. For example
            // [{"title":"A","data":[{"subhead":"s","describe":""}]}] rebuilds the box as "A\ns\n".
            String contentTemplate = data.getStringExtra("contentTemplate");
            if (StringUtils.isNotBlank(contentTemplate)) {
                Gson gson = new Gson();
                Type type;
                // The anonymous TypeToken subclass keeps the List<RecordEditEntity> generic type,
                // which Gson needs to build entity objects rather than maps.
                type = new TypeToken<List<RecordEditEntity>>() {}.getType();
                List<RecordEditEntity> template = gson.fromJson(contentTemplate, type);
                if (!CollectionUtil.isEmpty(template)) {
                    // Existing text is cleared only once a non-empty template has parsed, so a
                    // blank or empty result keeps what the user typed.
                    mEdContent.setText("");
                    for (RecordEditEntity recordEditEntity : template) {
                        // Titles are always written, even when blank. Blank subheads and
                        // descriptions are skipped below.
                        mEdContent.append(recordEditEntity.title + "\n");
                        for (RecordEditEntity.EditContent editContent : recordEditEntity.data) {
                            if (StringUtils.isNotBlank(editContent.subhead)) {
                                mEdContent.append(editContent.subhead + "\n");
                            }
                            if (StringUtils.isNotBlank(editContent.describe)) {
                                mEdContent.append(editContent.describe + "\n");
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * @Description: 编辑日志适配器
     */
    private class ReportRecordEditTemplate extends BaseTemplate<RecordEditEntity, ReportRecordEditTemplate.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
            // The row is inflated with parent's context and attachToRoot false, so the
            // RecyclerView attaches it itself. The inflater parameter is not used.
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_report_record_edit_layout, parent, false));
        }

        @Override
        public Object getDataType() {
            // Names the item class this template renders.
            return RecordEditEntity.class;
        }

        public class ViewHolder extends BaseViewHolder<RecordEditEntity> {
            private EditText mEdContent;
            private EditText mEdTitle;
            private ImageView mReportRemoveImg;
            private LinearLayout mTitleLayout;
            /**
             * Kept so the next bind can detach this watcher. Otherwise a recycled holder would
             * keep writing titles into the item it showed before.
             */
            private TextWatcher mTitleWatcher;

            public ViewHolder(View view) {
                super(view);
            }

            @Override
            public void initView(Context context) {
                mTitleLayout = findViewById(R.id.title_layout);
                mEdTitle = findViewById(R.id.ed_title);
                mReportRemoveImg = findViewById(R.id.report_remove_img);
                mEdContent = findViewById(R.id.ed_content);
            }

            @Override
            public void onBindData(RecordEditEntity data) {
                try {
                    mTitleLayout.setVisibility(isTemplate ? View.VISIBLE : View.GONE);
                    // The old watcher is removed before setText, so loading the new title cannot
                    // overwrite the previous item's title.
                    if (mTitleWatcher != null) mEdTitle.removeTextChangedListener(mTitleWatcher);
                    mEdTitle.setText(data.title);
                    // Position 0 gets the 30-character prompt. Other rows get 请输入 plus their
                    // title, for example 方案： gives 请输入方案：, and a blank title gives plain 请输入.
                    mEdContent.setHint(this.getDataPosition() == 0 ? "请输入最少30个中文字符…" : StringUtils.isNotBlank(data.title) ? "请输入" + data.title : "请输入");
                    mTitleWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Writes the trimmed title back into the bound item and refreshes the
                            // hint. This path does not apply the position-0 prompt.
                            data.title = s.toString().trim();
                            mEdContent.setHint(StringUtils.isNotBlank(data.title) ? "请输入" + data.title : "请输入");
                        }
                    };
                    mEdTitle.addTextChangedListener(mTitleWatcher);
                    // A new content watcher is added on every bind and none is removed; its
                    // callbacks are empty.
                    mEdContent.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });
                    mReportRemoveImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // getDataPosition() is read at click time, so the row's current
                            // position is removed even after earlier rows were deleted.
                            ReportRecordEditTemplate.this.getAdapter().remove(getDataPosition());
                        }
                    });
                } catch (Exception e) {
                    // Any bind failure is only printed, so the row can stay partly bound with no
                    // error shown to the user.
                    e.printStackTrace();
                }
            }
        }
    }
}

/*
 * Shows and edits the basic-information section of a report. It uses single-choice and
 * multi-choice label views plus free-text fields, and each one is tied to an integer code, code
 * list or text field of ReportDetailEntity.BaseBean. setData keeps a JSON snapshot of the entity,
 * builds a working copy from it, and draws the stored codes as selected labels and the stored
 * notes as field text. In edit mode, label taps and text changes write straight into that working
 * copy. The edit button enters edit mode, cancel redraws from the snapshot and leaves edit mode,
 * and save passes the working copy to the registered listener. Because the handlers write into the
 * copy, setData with a non-null entity has to run before any edit reaches them.
 */
package com.example.tap_pc.ui.view.report;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.tap_pc.R;
import com.example.tap_pc.api.listener.OnAdapterListener;
import com.example.tap_pc.entity.ReportDetailEntity;
import com.example.tap_pc.ui.view.StackLabelView;
import com.example.tap_pc.utils.CollectionUtil;
import com.example.tap_pc.utils.StringUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

//基本信息
public class ReportBaseInfoView extends ConstraintLayout implements View.OnClickListener {


    /**
     * Edit button. Tapping it enters edit mode. It is hidden while editing, and setData hides it
     * when isLocked is true.
     */
    private TextView mBaseinfoEditTv;
    /**
     * Each StackLabelView gets its texts in initData. The single-choice views are marked by their
     * click handlers through setSelectMode(true, new String[]{label}). The three personality views
     * keep their own multi-selection, which the handlers read back.
     */
    private StackLabelView mBadHabitLable;
    /**
     * Free-text note for the bad-habit choice. It is visible only when the stored or tapped choice
     * is 有.
     */
    private EditText      mEdBadHabit;
    private StackLabelView mSelfCognitionLable;
    private StackLabelView mSelfCareLable;
    private StackLabelView mAllergyLable;
    /**
     * Allergy note. It follows the same show, hide and clear rule as the bad-habit note.
     */
    private EditText mEdAllergy;
    private StackLabelView mInheritanceLable;
    private StackLabelView mParentStatusLable;
    private StackLabelView mParentCognitionLable;
    private StackLabelView mPatrilinealPsychosisLable;
    private StackLabelView mMaternalPsychosisLable;
    /**
     * The EditText fields from here on have no visibility rule. Their focus and hint change only
     * through setEditStatus.
     */
    private EditText mEdHelp;
    private EditText mEdPsychicExperience;
    private EditText mEdMindExperience;
    private EditText mEdDrugExperience;
    private StackLabelView mPersonalityLable;
    private StackLabelView mEducationalLable;
    private EditText mEdEducationalNote;
    private StackLabelView mDiseaseAttitudeLable;
    private EditText mEdHobby;
    private EditText mEdAcademicNote;
    private StackLabelView mAcademicRecordLable;
    private StackLabelView mFatherInformationLable;
    private StackLabelView mFatherPersonalityLable;
    private StackLabelView mFatherEmotionLable;
    private EditText mEdFatherEmotionNote;
    private StackLabelView mMotherInformationLable;
    private StackLabelView mMotherPersonalityLable;
    private StackLabelView mMotherEmotionLable;
    private EditText mEdMotherEmotionNote;
    /**
     * Row holding the cancel and save buttons. It is visible only in edit mode.
     */
    private LinearLayout mEdBaseinfoCancelSaveLayout;
    private TextView      mBaseinfoCancelTv;
    private TextView      mBaseinfoSaveTv;

    /**
     * Copy of the bean the caller passed to setData; null until setData is called.
     */
    private ReportDetailEntity.BaseBean mBaseBean;

    /**
     * Receives the working copy on save, always with position 0. While it is null, the save button
     * does nothing.
     */
    private OnAdapterListener<ReportDetailEntity.BaseBean> mListener;
    /**
     * Gson JSON of the entity last passed to setData, taken before any edit. Cancel parses it back
     * to redraw the view. It stays null until setData first runs.
     */
    private String detailsData; //详情数据
    /**
     * Read by every label click handler. While it is false, taps return early and leave mBaseBean
     * unchanged.
     */
    private boolean isEditStatus = false; // 是否为编辑状态
    /**
     * Constructor for creation from code. It delegates with null attributes, so every path ends in
     * the three-argument constructor.
     */
    public ReportBaseInfoView(Context context) {
        this(context,null);
    }
    /**
     * Constructor used by layout inflation. It passes default style 0.
     */
    public ReportBaseInfoView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }
    /**
     * The only constructor that calls init, so each creation path inflates and wires the layout
     * once.
     */
    public ReportBaseInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the layout, looks up every view, sets the label texts, attaches the handlers and
     * starts in view mode. setEditStatus must come after the lookups because it touches almost
     * every field.
     */
    private void init(Context context) {
        // Inflating with this as root attaches the layout to this view, so the findViewById calls
        // below search its new children.
        View view = inflate(context, R.layout.view_report_base_info_layout, this);
        mBaseinfoEditTv = view.findViewById(R.id.baseinfo_edit_tv);
        //   不良嗜好
        mBadHabitLable = view.findViewById(R.id.badHabit_lable);
        mEdBadHabit =  view.findViewById(R.id.ed_badHabit);
        //  自我认知
        mSelfCognitionLable = view.findViewById(R.id.selfCognition_lable);
        // 自我照顾、生活、行为、衣着、社交，整洁度
        mSelfCareLable = view.findViewById(R.id.selfCare_lable);
        // 对什么过敏
        mAllergyLable = view.findViewById(R.id.allergy_lable);
        mEdAllergy = view.findViewById(R.id.ed_allergy);
        // 精神遗传史
        mInheritanceLable = view.findViewById(R.id.inheritance_lable);
        // 父母关系
        mParentStatusLable = view.findViewById(R.id.parentStatus_lable);
        //  父母认知状态
        mParentCognitionLable = view.findViewById(R.id.parentCognition_lable);
        //  父系精神病
        mPatrilinealPsychosisLable = view.findViewById(R.id.patrilinealPsychosis_lable);
        //母系精神病
        mMaternalPsychosisLable = view.findViewById(R.id.maternalPsychosis_lable);
        // 求助主诉
        mEdHelp = view.findViewById(R.id.ed_help);
        // 精神经历
        mEdPsychicExperience = view.findViewById(R.id.ed_psychicExperience);
        // 生理发育经历
        mEdMindExperience = view.findViewById(R.id.ed_mindExperience);
        // 药物、非药物治疗经过
        mEdDrugExperience = view.findViewById(R.id.ed_drugExperience);
        //  性格 多选
        mPersonalityLable = view.findViewById(R.id.personality_lable);

        //  教养方式
        mEducationalLable = view.findViewById(R.id.educational_lable);
        // 教养方式备注
        mEdEducationalNote = view.findViewById(R.id.ed_educationalNote);
        // 疾病认知态度
        mDiseaseAttitudeLable = view.findViewById(R.id.diseaseAttitude_lable);

        // 兴趣爱好
        mEdHobby = view.findViewById(R.id.ed_hobby);
        mEdAcademicNote = view.findViewById(R.id.ed_academicNote);
        //  学业记录标签
        mAcademicRecordLable = view.findViewById(R.id.academicRecord_lable);
        // 父亲
         mFatherInformationLable= view.findViewById(R.id.fatherInformation_lable);
         mFatherPersonalityLable= view.findViewById(R.id.fatherPersonality_lable);
        mFatherEmotionLable = view.findViewById(R.id.fatherEmotion_lable);
        mEdFatherEmotionNote = view.findViewById(R.id.ed_fatherEmotionNote);
        // 母亲
        mMotherInformationLable = view.findViewById(R.id.motherInformation_lable);
        mMotherPersonalityLable = view.findViewById(R.id.motherPersonality_lable);
        mMotherEmotionLable = view.findViewById(R.id.motherEmotion_lable);
        mEdMotherEmotionNote = view.findViewById(R.id.ed_motherEmotionNote);


        mEdBaseinfoCancelSaveLayout = view.findViewById(R.id.ed_baseinfo_cancel_save_layout);
        mBaseinfoCancelTv = view.findViewById(R.id.baseinfo_cancel_tv);
        mBaseinfoSaveTv = view.findViewById(R.id.baseinfo_save_tv);

        // onClick tells these three buttons apart by reference. Label views and text fields use
        // their own handlers instead.
        mBaseinfoEditTv.setOnClickListener(this);
        mBaseinfoCancelTv.setOnClickListener(this);
        mBaseinfoSaveTv.setOnClickListener(this);
        // Label texts must exist before setData marks selections, because setData selects labels
        // by these exact strings.
        initData();
        initListener();
        // No data is set yet, so mBaseBean is still null. The edit button is the only way into
        // edit mode from here.
        setEditStatus(false); // 初次进方法为非编辑状态
    }
    /**
     * Gives each label view its texts. A text's position in its array matches the integer code
     * used by the click handlers and by setData. For 高/中/低, 高 is 1, 中 is 2 and 低 is 3. For 有/无, 有
     * is 1 and 无 is 0. Cancel calls this again before redrawing.
     */
    private void initData() {

        mBadHabitLable.setLabels(new String[]{"有", "无"});
        mSelfCognitionLable.setLabels(new String[]{"高", "中", "低"});
        mSelfCareLable.setLabels(new String[]{"较好", "一般", "较差"});
        mAllergyLable.setLabels(new String[]{"有", "无"});
        mInheritanceLable.setLabels(new String[]{"有", "无"});
        mParentStatusLable.setLabels(new String[]{"高", "中", "低"});
        mParentCognitionLable.setLabels(new String[]{"高", "中", "低"});
        mPatrilinealPsychosisLable.setLabels(new String[]{"有", "无"});
        mMaternalPsychosisLable.setLabels(new String[]{"有", "无"});

        // Twenty-two texts. A personality code is the index plus one, so 内向 is 1 and 感情用事 is 22.
        // The father and mother lists below repeat the same texts in the same order, and setData
        // relies on that when it maps codes back.
        mPersonalityLable.setLabels(new String[]{"内向","外向","好强","固执","畏怯","退缩","敏感","激进",
                "依赖","理智","随和","自律","严谨","紧张","焦虑","抑郁","烦恼多","情绪稳定","心平气和",
                "情绪易波动","刚愎自用","感情用事"});


        // Codes 1 to 5 in this order. The click handler maps 很差, and any text not matched earlier,
        // to 5.
        mEducationalLable.setLabels(new String[]{"权威型","专制型","溺爱型","忽视型","很差"});
        // Codes 1 to 4 in this order, with 缺乏认识 as 1.
        mDiseaseAttitudeLable.setLabels(new String[]{"缺乏认识", "部分认识", "较认识", "完全认识"});
        // Codes 1 to 5 in this order, with 很好 as 1.
        mAcademicRecordLable.setLabels(new String[]{"很好", "较好", "一般", "较差", "很差"});
        // 在世 is 1, 离异 is 2 and 亡故 is 3. The mother view uses the same texts and codes.
        mFatherInformationLable.setLabels(new String[]{"在世","离异","亡故"});
        mFatherPersonalityLable.setLabels(new String[]{"内向","外向","好强","固执","畏怯","退缩","敏感","激进",
                "依赖","理智","随和","自律","严谨","紧张","焦虑","抑郁","烦恼多","情绪稳定","心平气和",
                "情绪易波动","刚愎自用","感情用事"});
        // Seven texts with codes 1 to 7 in order. The mother emotion view shares this list and
        // mapping.
        mFatherEmotionLable.setLabels(new String[]{"情绪稳定", "心平气和", "情绪易波动", "烦恼多", "紧张", "焦虑", "抑郁"});
        mMotherInformationLable.setLabels(new String[]{"在世","离异","亡故"});
        mMotherPersonalityLable.setLabels(new String[]{"内向","外向","好强","固执","畏怯","退缩","敏感","激进",
                "依赖","理智","随和","自律","严谨","紧张","焦虑","抑郁","烦恼多","情绪稳定","心平气和",
                "情绪易波动","刚愎自用","感情用事"});
        mMotherEmotionLable.setLabels(new String[]{"情绪稳定", "心平气和", "情绪易波动", "烦恼多", "紧张", "焦虑", "抑郁"});

    }
    /**
     * Attaches one handler per label view and one TextWatcher per text field. Every handler writes
     * straight into mBaseBean, so it must be non-null before a tap in edit mode or any text change
     * arrives.
     */
    private void initListener() {
        // 不良嗜好
        mBadHabitLable.setOnLabelClickListener(new StackLabelView.OnLabelClickListener() {
            @Override
            public void onClick(int position, View v, String label) {
                // Taps outside edit mode are ignored. The same guard opens every label handler
                // below.
                if (!isEditStatus) {
                    return;
                }
                // Marks only the tapped text, so this view acts as a single choice.
                mBadHabitLable.setSelectMode(true, new String[]{label});

                // Tapping 有 shows the note field and stores badHabit 1. Tapping 无 hides the field,
                // stores 0 and clears the note.
                mEdBadHabit.setVisibility("有".equals(label) ? View.VISIBLE : View.GONE);
                mBaseBean.badHabit ="有".equals(label) ? 1:0;
                if ("无".equals(label)) {
                    // setText fires the watcher below, so badHabitNote in mBaseBean also becomes
                    // an empty string.
                    mEdBadHabit.setText("");// 清除上一次的数据
                }
            }
        });
        mEdBadHabit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the trimmed text, so spaces at either end stay in the field but not in
                // the bean. Every watcher in this method follows the same pattern.
                mBaseBean.badHabitNote = s.toString().trim();
            }
        });
        // 自我认知
        mSelfCognitionLable.setOnLabelClickListener(new StackLabelView.OnLabelClickListener() {
            @Override
            public void onClick(int position, View v, String label) {
                if (!isEditStatus) {
                    return;
                }
                mSelfCognitionLable.setSelectMode(true, new String[]{label});
                // 高 gives 1, 中 gives 2, and anything else gives 3, which with these labels means
                // 低.
                mBaseBean.selfCognition = "高".equals(label)? 1: "中".equals(label) ?2:3;
            }
        });
        // 自我照顾、生活、行为、衣着、社交，整洁度
        mSelfCareLable.setOnLabelClickListener(new StackLabelView.OnLabelClickListener() {
            @Override
            public void onClick(int position, View v, String label) {
                if (!isEditStatus) {
                    return;
                }
                mSelfCareLable.setSelectMode(true, new String[]{label});
                // 较好 gives 1, 一般 gives 2, and anything else gives 3, meaning 较差.
                mBaseBean.selfCare = "较好".equals(label)? 1: "一般".equals(label) ?2:3;
            }
        });
        // 对什么过敏
        mAllergyLable.setOnLabelClickListener(new StackLabelView.OnLabelClickListener() {
            @Override
            public void onClick(int position, View v, String label) {
                if (!isEditStatus) {
                    return;
                }
                // Same steps as the bad-habit handler: set the note's visibility, store 1 or 0,
                // and clear the note on 无. Through the watcher, clearing also empties allergyNote.
                mEdAllergy.setVisibility("有".equals(label) ?View.VISIBLE:View.GONE);
                mAllergyLable.setSelectMode(true, new String[]{label});
                mBaseBean.allergy = "有".equals(label) ? 1:0;
                 if ("无".equals(label)) {
                     mEdAllergy.setText("");// 清除上一次的数据
                 }
            }
        });
        mEdAllergy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs for every edit and for the clearing setText above.
                mBaseBean.allergyNote = s.toString().trim();
            }
        });
        // 精神遗传史
        mInheritanceLable.setOnLabelClickListener(new StackLabelView.OnLabelClickListener() {
            @Override
            public void onClick(int position, View v, String label) {
                if (!isEditStatus) {
                    return;
                }
                mInheritanceLable.setSelectMode(true, new String[]{label});
                // 有 gives 1 and anything else 0. This choice has no note field.
                mBaseBean.inheritance = "有".equals(label) ? 1:0;

            }
        });
        // 父母关系
        mParentStatusLable.setOnLabelClickListener(new StackLabelView.OnLabelClickListener() {
            @Override
            public void onClick(int position, View v, String label) {
                if (!isEditStatus) {
                    return;
                }
                mParentStatusLable.setSelectMode(true, new String[]{label});
                // 高/中/低 map to 1/2/3, with 3 also taking any unmatched text.
                mBaseBean.parentStatus = "高".equals(label) ?  1: "中".equals(label) ? 2:3;

            }
        });
        //  父母认知状态
        mParentCognitionLable.setOnLabelClickListener(new StackLabelView.OnLabelClickListener() {
            @Override
            public void onClick(int position, View v, String label) {
                if (!isEditStatus) {
                    return;
                }
                mParentCognitionLable.setSelectMode(true, new String[]{label});
                // Same 1/2/3 mapping as the parent-status handler above.
                mBaseBean.parentCognition = "高".equals(label) ? 1: "中".equals(label) ? 2:3;

            }
        });
        //父系精神病
        mPatrilinealPsychosisLable.setOnLabelClickListener(new StackLabelView.OnLabelClickListener() {
            @Override
            public void onClick(int position, View v, String label) {
                if (!isEditStatus) {
                    return;
                }
                mPatrilinealPsychosisLable.setSelectMode(true, new String[]{label});
                // 有 gives 1 and anything else 0.
                mBaseBean.patrilinealPsychosis = "有".equals(label) ? 1:0;
            }
        });
        // 母系精神病
        mMaternalPsychosisLable.setOnLabelClickListener(new StackLabelView.OnLabelClickListener() {
            @Override
            public void onClick(int position, View v, String label) {
                if (!isEditStatus) {
                    return;
                }
                mMaternalPsychosisLable.setSelectMode(true, new String[]{label});
                // Same 有/无 mapping as the paternal handler.
                mBaseBean.maternalPsychosis = "有".equals(label) ?1: 0;
            }
        });
        // 求助主诉
        mEdHelp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The free-text watchers fire on each edit and on every setText in setData, which
                // keeps mBaseBean in step with what is shown.
                mBaseBean.help = s.toString().trim();

            }
        });
        mEdPsychicExperience.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mBaseBean.psychicExperience = s.toString().trim();
            }
        });
        mEdMindExperience.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mBaseBean.mindExperience = s.toString().trim();
            }
        });
        mEdDrugExperience.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mBaseBean.drugExperience = s.toString().trim();

            }
        });
        //  性格 多选
        mPersonalityLable.setOnLabelClickListener(new StackLabelView.OnLabelClickListener() {
            @Override
            public void onClick(int position, View v, String label) {
                if (!isEditStatus) {
                    return;
                }
                        // Builds a new list on every tap from the view's own selected indices, so
                        // it mirrors the whole current multi-selection rather than adding the
                        // tapped label. This handler does not call setSelectMode. For example,
                        // with 外向 and 敏感 selected, indices 1 and 6 give codes 2 and 7.
                        mBaseBean.personality  = new ArrayList<>();
                        for (int i = 0; i < mPersonalityLable.getSelectIndexList().size(); i++) {
                        // The codes keep the order in which getSelectIndexList returns the
                        // indices.
                        mBaseBean.personality.add(mPersonalityLable.getSelectIndexList().get(i)+1);
                        }
            }
        });
        //  教养方式
        mEducationalLable.setOnLabelClickListener(new StackLabelView.OnLabelClickListener() {
            @Override
            public void onClick(int position, View v, String label) {
                if (!isEditStatus) {
                    return;
                }
                mEducationalLable.setSelectMode(true, new String[]{label});
                // 权威型 through 忽视型 give 1 to 4. 很差 and any other text fall through to 5.
                mBaseBean.educational = "权威型".equals(label) ? 1:
                        "专制型".equals(label) ? 2:
                        "溺爱型".equals(label) ? 3 :"忽视型".equals(label) ? 4:5;


            }
        });
        mEdEducationalNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits to this note are stored whatever the choice above.
                mBaseBean.educationalNote = s.toString().trim();

            }
        });
        // 疾病认知态度
        mDiseaseAttitudeLable.setOnLabelClickListener(new StackLabelView.OnLabelClickListener() {
            @Override
            public void onClick(int position, View v, String label) {
                if (!isEditStatus) {
                    return;
                }
                mDiseaseAttitudeLable.setSelectMode(true, new String[]{label});
                // 缺乏认识 gives 1, 部分认识 2 and 较认识 3. Anything else gives 4, meaning 完全认识.
                mBaseBean.diseaseAttitude = "缺乏认识".equals(label)? 1: "部分认识".equals(label) ?2: "较认识".equals(label)?3:4;
            }
        });
        // 兴趣爱好、学业重要经历
        mEdHobby.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This watcher writes only hobby. The academic note has its own watcher next.
                mBaseBean.hobby = s.toString().trim();
            }
        });
        mEdAcademicNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mBaseBean.academicNote = s.toString().trim();
            }
        });
        //  学业记录标签
        mAcademicRecordLable.setOnLabelClickListener(new StackLabelView.OnLabelClickListener() {
            @Override
            public void onClick(int position, View v, String label) {
                if (!isEditStatus) {
                    return;
                }
                mAcademicRecordLable.setSelectMode(true, new String[]{label});
                // 很好 through 较差 give 1 to 4. 很差 and any unmatched text give 5.
                mBaseBean.academicRecord = "很好".equals(label)? 1:
                        "较好".equals(label) ?2:
                        "一般".equals(label) ?3:
                        "较差".equals(label) ?4:5;

            }
        });

        // 父亲
        mFatherInformationLable.setOnLabelClickListener(new StackLabelView.OnLabelClickListener() {
            @Override
            public void onClick(int position, View v, String label) {
                if (!isEditStatus) {
                    return;
                }
                mFatherInformationLable.setSelectMode(true, new String[]{label});
                // 在世 gives 1, 离异 gives 2, and anything else gives 3, meaning 亡故.
                mBaseBean.fatherInformation = "在世".equals(label)? 1: "离异".equals(label) ?2:3;


            }
        });
        mFatherPersonalityLable.setOnLabelClickListener(new StackLabelView.OnLabelClickListener() {
            @Override
            public void onClick(int position, View v, String label) {
                if (!isEditStatus) {
                    return;
                }
                // Same rebuild-from-selection approach as the patient personality handler. It
                // writes fatherPersonality using the shared 1-to-22 codes.
                mBaseBean.fatherPersonality  = new ArrayList<>();
                for (int i = 0; i < mFatherPersonalityLable.getSelectIndexList().size(); i++) {
                    mBaseBean.fatherPersonality.add(mFatherPersonalityLable.getSelectIndexList().get(i)+1);
                }

            }
        });
        mFatherEmotionLable.setOnLabelClickListener(new StackLabelView.OnLabelClickListener() {
            @Override
            public void onClick(int position, View v, String label) {
                if (!isEditStatus) {
                    return;
                }
                mFatherEmotionLable.setSelectMode(true, new String[]{label});
                // For example, 烦恼多 gives 4, and 抑郁, the last text, falls through to 7.
                mBaseBean.fatherEmotion =
                        "情绪稳定".equals(label) ?1:
                                "心平气和".equals(label) ?2:
                                        "情绪易波动".equals(label) ?3:
                                                "烦恼多".equals(label) ?4:
                                                "紧张".equals(label) ?5:
                                                        "焦虑".equals(label) ?6:7;



            }
        });
        mEdFatherEmotionNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stored whatever emotion is selected above.
                mBaseBean.fatherEmotionNote = s.toString().trim();

            }
        });

        //母亲
        mMotherInformationLable.setOnLabelClickListener(new StackLabelView.OnLabelClickListener() {
            @Override
            public void onClick(int position, View v, String label) {
                if (!isEditStatus) {
                    return;
                }
                mMotherInformationLable.setSelectMode(true, new String[]{label});
                // Same mapping as the father handler: 1 for 在世, 2 for 离异, 3 otherwise.
                mBaseBean.motherInformation = "在世".equals(label)? 1: "离异".equals(label) ?2:3;


            }
        });
        mMotherPersonalityLable.setOnLabelClickListener(new StackLabelView.OnLabelClickListener() {
            @Override
            public void onClick(int position, View v, String label) {
                if (!isEditStatus) {
                    return;
                }
                // Rebuilds motherPersonality from the view's selected indices, each plus one.
                mBaseBean.motherPersonality  = new ArrayList<>();
                for (int i = 0; i < mMotherPersonalityLable.getSelectIndexList().size(); i++) {
                    mBaseBean.motherPersonality.add(mMotherPersonalityLable.getSelectIndexList().get(i)+1);
                }

            }
        });
        mMotherEmotionLable.setOnLabelClickListener(new StackLabelView.OnLabelClickListener() {
            @Override
            public void onClick(int position, View v, String label) {
                if (!isEditStatus) {
                    return;
                }
                mMotherEmotionLable.setSelectMode(true, new String[]{label});
                // Same 1-to-7 mapping as the father emotion handler.
                mBaseBean.motherEmotion =
                        "情绪稳定".equals(label) ?1:
                                "心平气和".equals(label) ?2:
                                        "情绪易波动".equals(label) ?3:
                                                "烦恼多".equals(label) ?4:
                                                "紧张".equals(label) ?5:
                                                        "焦虑".equals(label) ?6:7;



            }
        });
        mEdMotherEmotionNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The last watcher. With this one, every text field in the view writes into
                // mBaseBean.
                mBaseBean.motherEmotionNote = s.toString().trim();

            }
        });

    }
    /**
     * 更新基本信息展示数据
     *
     * @param isLocked true 时隐藏编辑按钮
     *
     */
    public void setData(boolean isLocked, ReportDetailEntity.BaseBean baseEntity) {

        // isLocked only affects the edit button here. A later setEditStatus(false), which cancel
        // also calls, shows the button again whatever isLocked was.
        mBaseinfoEditTv.setVisibility(isLocked ? View.GONE : View.VISIBLE);
        // A JSON copy is taken before any edits so that cancel can rebuild a separate bean; the
        // live mBaseBean is changed by edits and cannot serve as the snapshot. For a null entity
        // Gson writes the text "null", which parses back to null on cancel, so nothing is
        // restored.
        detailsData = new Gson().toJson(baseEntity);
        // A copy of the caller's object is kept, so label clicks and text changes leave the
        // caller's bean as it was. It is assigned before the setText calls further down because
        // each setText fires the TextWatchers, which already write into mBaseBean.
        mBaseBean = new Gson().fromJson(detailsData, ReportDetailEntity.BaseBean.class);
        // For a null entity the method stops here with mBaseBean null and leaves whatever the
        // views already show.
        if (baseEntity==null){
            return;
        }
        // 不良嗜好
        if (baseEntity.badHabit != null){
            // Marks the stored choice, then calls setSelectMode(false), the same call
            // setEditStatus(false) makes. Code 1 shows 有 and any other non-null value shows 无. A
            // null field leaves this label view untouched.
            mBadHabitLable.setSelectMode(true, new String[]{baseEntity.badHabit == 1 ? "有" : "无"});
            mBadHabitLable.setSelectMode(false);
        }
        // The note field is visible only when badHabit is 1, while the note text below is set
        // either way.
        mEdBadHabit.setVisibility(baseEntity.badHabit != null && baseEntity.badHabit == 1 ?View.VISIBLE:View.GONE);
        // setText with a null note shows an empty field, and the watcher then stores an empty
        // string in mBaseBean in place of the null.
        mEdBadHabit.setText(baseEntity.badHabitNote);
        //  自我认知
        if (baseEntity.selfCognition != null){
            // The inverse of the click mapping: 1 shows 高, 2 shows 中, and any other value shows 低.
            mSelfCognitionLable.setSelectMode(true, new String[]{baseEntity.selfCognition == 1? "高": baseEntity.selfCognition == 2?"中": "低"});
            mSelfCognitionLable.setSelectMode(false);

        }
        // 自我照顾、生活、行为、衣着、社交，整洁度
        if (baseEntity.selfCare != null){
            // 1 shows 较好, 2 shows 一般, and any other value shows 较差.
            mSelfCareLable.setSelectMode(true, new String[]{baseEntity.selfCare == 1?"较好": baseEntity.selfCare == 2? "一般":"较差"});
            mSelfCareLable.setSelectMode(false);

        }
        // 对什么过敏

        if (baseEntity.allergy != null){
            mAllergyLable.setSelectMode(true, new String[]{baseEntity.allergy == 1? "有":"无"});
            mAllergyLable.setSelectMode(false);

        }
        // As with the bad habit, the note is shown only for code 1, but its text is loaded either
        // way.
        mEdAllergy.setVisibility(baseEntity.allergy != null && baseEntity.allergy == 1?View.VISIBLE:View.GONE);
        mEdAllergy.setText(baseEntity.allergyNote);
        // 精神遗传史
        if (baseEntity.inheritance != null){
            mInheritanceLable.setSelectMode(true, new String[]{baseEntity.inheritance == 1?"有":"无"});
            mInheritanceLable.setSelectMode(false);
        }
        // 父母关系
        if (baseEntity.parentStatus != null){
            // Same inverse 高/中/低 mapping as self-cognition.
            mParentStatusLable.setSelectMode(true, new String[]{baseEntity.parentStatus == 1? "高":baseEntity.parentStatus == 2?"中":"低"});
            mParentStatusLable.setSelectMode(false);
        }
        //  父母认知状态
        if (baseEntity.parentCognition != null){
            mParentCognitionLable.setSelectMode(true, new String[]{baseEntity.parentCognition == 1? "高":baseEntity.parentCognition == 2?"中":"低"});
            mParentCognitionLable.setSelectMode(false);

        }
        //  父系精神病
        if (baseEntity.patrilinealPsychosis != null){
            mPatrilinealPsychosisLable.setSelectMode(true, new String[]{baseEntity.patrilinealPsychosis == 1? "有":"无"});
            mPatrilinealPsychosisLable.setSelectMode(false);
        }
        //  母系精神病
        if (baseEntity.maternalPsychosis != null){
            mMaternalPsychosisLable.setSelectMode(true, new String[]{baseEntity.maternalPsychosis == 1?"有":"无"});
            mMaternalPsychosisLable.setSelectMode(false);
        }

        // These setText calls run the watchers, so mBaseBean gets the trimmed form of each text. A
        // help text of "  pain " becomes "pain" in the copy, while the JSON snapshot keeps the
        // spaces.
        mEdHelp.setText(baseEntity.help);
        mEdPsychicExperience.setText(baseEntity.psychicExperience);
        mEdMindExperience.setText(baseEntity.mindExperience);
        mEdDrugExperience.setText(baseEntity.drugExperience);
        // 性格
        if (!CollectionUtil.isEmpty(baseEntity.personality)){
            List<String> list = new ArrayList<>();
            for (Integer personality : baseEntity.personality) {
                if (personality != null) {
                    list.add(personality == 1 ?"内向":personality == 2 ?"外向":personality == 3 ?"好强":personality == 4 ?"固执":personality == 5 ?"畏怯":
                            personality == 6 ?"退缩":personality == 7 ?"敏感":personality == 8 ?"激进":
                            personality == 9 ?"依赖":personality == 10 ?"理智":personality == 11 ?"随和":
                            personality == 12 ?"自律":personality == 13 ?"严谨":personality == 14 ?"紧张":
                            personality == 15 ?"焦虑":personality == 16 ?"抑郁":personality == 17 ?"烦恼多":
                            personality == 18 ?"情绪稳定":personality == 19 ?"心平气和":personality == 20 ?"情绪易波动":
                            personality == 21 ?"刚愎自用":"感情用事");
                }
            }
            // Uses the list form of setSelectMode so that several labels are marked at once.
            mPersonalityLable.setSelectMode(true,list);
            mPersonalityLable.setSelectMode(false);
        }

        // 教养方式
        if (baseEntity.educational != null){
            // 1 to 4 map in order, and any other value shows 很差.
            mEducationalLable.setSelectMode(true, new String[]{baseEntity.educational == 1?"权威型": baseEntity.educational == 2?"专制型":
                    baseEntity.educational == 3?"溺爱型":baseEntity.educational == 4?"忽视型":"很差"});
            mEducationalLable.setSelectMode(false);
        }
        mEdEducationalNote.setText(baseEntity.educationalNote);
        // 疾病认知态度
        if (baseEntity.diseaseAttitude != null){
            // 1 to 3 map in order, and any other value shows 完全认识.
            mDiseaseAttitudeLable.setSelectMode(true, new String[]{baseEntity.diseaseAttitude == 1? "缺乏认识":baseEntity.diseaseAttitude == 2?"部分认识":baseEntity.diseaseAttitude == 3? "较认识": "完全认识"});
            mDiseaseAttitudeLable.setSelectMode(false);
        }
        // 兴趣爱好
        mEdHobby.setText(baseEntity.hobby);
        // 学业重要经历
        mEdAcademicNote.setText(baseEntity.academicNote);
        // 学业记录标签
        if (baseEntity.academicRecord != null){
            // 1 to 4 map in order, and any other value shows 很差.
            mAcademicRecordLable.setSelectMode(true, new String[]{ baseEntity.academicRecord == 1? "很好": baseEntity.academicRecord == 2?  "较好":
                    baseEntity.academicRecord == 3? "一般":baseEntity.academicRecord == 4?"较差":"很差"});
            mAcademicRecordLable.setSelectMode(false);
        }
        // 父亲
        if (baseEntity.fatherInformation != null){
            // 1 shows 在世, 2 shows 离异, and any other value shows 亡故.
            mFatherInformationLable.setSelectMode(true, new String[]{baseEntity.fatherInformation == 1 ?"在世": baseEntity.fatherInformation == 2 ?"离异":"亡故"});
            mFatherInformationLable.setSelectMode(false);
        }
        // This check is only for null, so an empty list still reaches setSelectMode with no texts,
        // unlike the personality block above.
        if (baseEntity.fatherPersonality != null){
            List<String> list = new ArrayList<>();
            for (Integer personality : baseEntity.fatherPersonality) {
                if (personality != null) {
                    list.add(personality == 1 ?"内向":personality == 2 ?"外向":personality == 3 ?"好强":personality == 4 ?"固执":personality == 5 ?"畏怯":
                            personality == 6 ?"退缩":personality == 7 ?"敏感":personality == 8 ?"激进":
                            personality == 9 ?"依赖":personality == 10 ?"理智":personality == 11 ?"随和":
                            personality == 12 ?"自律":personality == 13 ?"严谨":personality == 14 ?"紧张":
                            personality == 15 ?"焦虑":personality == 16 ?"抑郁":personality == 17 ?"烦恼多":
                            personality == 18 ?"情绪稳定":personality == 19 ?"心平气和":personality == 20 ?"情绪易波动":
                            personality == 21 ?"刚愎自用":"感情用事");
                }
            }
            mFatherPersonalityLable.setSelectMode(true,list);
            mFatherPersonalityLable.setSelectMode(false);
        }
        if (baseEntity.fatherEmotion != null){
            // The inverse of the emotion click mapping. Values other than 1 to 6 show 抑郁.
            mFatherEmotionLable.setSelectMode(true, new String[]{
                    baseEntity.fatherEmotion == 1 ? "情绪稳定" :
                            baseEntity.fatherEmotion == 2 ? "心平气和" :
                                    baseEntity.fatherEmotion == 3 ? "情绪易波动" :
                                            baseEntity.fatherEmotion == 4 ? "烦恼多" :
                                            baseEntity.fatherEmotion == 5 ? "紧张" :
                                                    baseEntity.fatherEmotion == 6 ? "焦虑" : "抑郁"});
            mFatherEmotionLable.setSelectMode(false);
        }
        mEdFatherEmotionNote.setText(baseEntity.fatherEmotionNote);
         //母亲
        if (baseEntity.motherInformation != null){
            mMotherInformationLable.setSelectMode(true, new String[]{baseEntity.motherInformation == 1 ?"在世":baseEntity.motherInformation == 2 ?"离异":"亡故"});
            mMotherInformationLable.setSelectMode(false);
        }
        // Same null-only check and the same 1-to-22 mapping as the father list.
        if (baseEntity.motherPersonality != null){
            List<String> list = new ArrayList<>();
            for (Integer personality : baseEntity.motherPersonality) {
                if (personality != null) {
                    list.add(personality == 1 ?"内向":personality == 2 ?"外向":personality == 3 ?"好强":personality == 4 ?"固执":personality == 5 ?"畏怯":
                            personality == 6 ?"退缩":personality == 7 ?"敏感":personality == 8 ?"激进":
                                    personality == 9 ?"依赖":personality == 10 ?"理智":personality == 11 ?"随和":
                                            personality == 12 ?"自律":personality == 13 ?"严谨":personality == 14 ?"紧张":
                                                    personality == 15 ?"焦虑":personality == 16 ?"抑郁":personality == 17 ?"烦恼多":
                                                            personality == 18 ?"情绪稳定":personality == 19 ?"心平气和":personality == 20 ?"情绪易波动":
                                                                    personality == 21 ?"刚愎自用":"感情用事");
                }
            }
            mMotherPersonalityLable.setSelectMode(true,list);
            mMotherPersonalityLable.setSelectMode(false);
        }
        // Same inverse mapping as the father emotion block.
        if (baseEntity.motherEmotion != null){
            mMotherEmotionLable.setSelectMode(true, new String[]{
                    baseEntity.motherEmotion == 1 ? "情绪稳定" :
                            baseEntity.motherEmotion == 2 ? "心平气和" :
                                    baseEntity.motherEmotion == 3 ? "情绪易波动" :
                                            baseEntity.motherEmotion == 4 ? "烦恼多" :
                                                    baseEntity.motherEmotion == 5 ? "紧张" :
                                                            baseEntity.motherEmotion == 6 ? "焦虑" : "抑郁"});
            mMotherEmotionLable.setSelectMode(false);
        }
        // The last setText, so after setData returns, every note field in mBaseBean holds trimmed
        // text or an empty string.
        mEdMotherEmotionNote.setText(baseEntity.motherEmotionNote);


    }

    /**
     * Replaces any earlier listener. Only the save button uses it.
     */
    public void setListener(OnAdapterListener<ReportDetailEntity.BaseBean> listener) {
        mListener = listener;
    }

    /**
     * Handles only the edit, cancel and save buttons. Label and text edits go through the handlers
     * set in initListener.
     */
    @Override
    public void onClick(View v) {
        // A second tap while already editing does nothing.
        if (v == mBaseinfoEditTv) {
            if (isEditStatus) {
                return;
            }
            setEditStatus(true);
        } else if (v == mBaseinfoCancelTv) {
            // Reapplies the label texts, then redraws from the snapshot. setData builds a new
            // mBaseBean from that snapshot, so the edits held in the old copy are dropped.
            initData();
            // Skipped when setData has never run, because detailsData is then null.
            if (StringUtils.isNotBlank(detailsData)) {
                ReportDetailEntity.BaseBean baseEntity = new Gson().fromJson(detailsData, ReportDetailEntity.BaseBean.class);
                if (baseEntity != null) {
                    // Passing false makes the edit button visible. setData takes a new snapshot
                    // from this parsed copy, so repeated cancels keep restoring the same content.
                    setData(false, baseEntity);
                }
            }
            // Runs after setData, so the redrawn labels end in view mode and the cancel and save
            // row is hidden.
            setEditStatus(false);
        } else if (v== mBaseinfoSaveTv) {


            // Hands over the working copy itself rather than the snapshot, with position 0. The
            // edit state does not change here, so the view stays in edit mode until cancel or an
            // outside call to setEditStatus.
            if (mListener != null) {
                mListener.onItemClick(0,mBaseBean);
            }

        }
    }

    /**
     * 设置是否可编辑
     *
     * @param isEditStatus true 为编辑状态
     */
    public void setEditStatus(boolean isEditStatus) {
        // Set first, because the label handlers read this flag on every tap.
        this.isEditStatus = isEditStatus;
        // Shows the edit button whenever the view is not editing, regardless of the isLocked value
        // last passed to setData.
        mBaseinfoEditTv.setVisibility(isEditStatus ? View.GONE : View.VISIBLE);
        // Text fields are focusable only in edit mode, which keeps them from being typed into
        // while viewing. Each hint appears only in edit mode, and an empty hint in view mode
        // leaves empty fields blank.
        mEdBadHabit.setFocusable(isEditStatus);
         mEdBadHabit.setFocusableInTouchMode(isEditStatus);
         mEdBadHabit.setHint(isEditStatus ? "请输入不良嗜好" : "");
        mEdAllergy.setFocusable(isEditStatus);
        mEdAllergy.setFocusableInTouchMode(isEditStatus);
        mEdAllergy.setHint(isEditStatus ? "请输入过敏物" : "");
        mEdHelp.setFocusable(isEditStatus);
        mEdHelp.setFocusableInTouchMode(isEditStatus);
        mEdHelp.setHint(isEditStatus ? "请输入内容" : "");
        mEdPsychicExperience.setFocusable(isEditStatus);
        mEdPsychicExperience.setFocusableInTouchMode(isEditStatus);
        mEdPsychicExperience.setHint(isEditStatus ? "请输入内容" : "");
        mEdMindExperience.setFocusable(isEditStatus);
        mEdMindExperience.setFocusableInTouchMode(isEditStatus);
        mEdMindExperience.setHint(isEditStatus ? "请输入内容" : "");
        mEdDrugExperience.setFocusable(isEditStatus);
        mEdDrugExperience.setFocusableInTouchMode(isEditStatus);
        mEdDrugExperience.setHint(isEditStatus ? "请输入内容" : "");

        // Same focus and hint toggling for the remaining note fields.
        mEdEducationalNote.setFocusable(isEditStatus);
        mEdEducationalNote.setFocusableInTouchMode(isEditStatus);
        mEdEducationalNote.setHint(isEditStatus ? "简要描述" : "");
        mEdHobby.setFocusable(isEditStatus);
        mEdHobby.setFocusableInTouchMode(isEditStatus);
        mEdHobby.setHint(isEditStatus ?"例如：摄影、游泳、写作等..." : "");
        mEdAcademicNote.setFocusable(isEditStatus);
        mEdAcademicNote.setFocusableInTouchMode(isEditStatus);
        mEdAcademicNote.setHint(isEditStatus ? "学习重要经历概述，例：在学校厕所抽烟被抓" : "");
        mEdFatherEmotionNote.setFocusable(isEditStatus);
        mEdFatherEmotionNote.setFocusableInTouchMode(isEditStatus);
        mEdFatherEmotionNote.setHint(isEditStatus ? "简要描述父亲情绪特点" : "");
        mEdMotherEmotionNote.setFocusable(isEditStatus);
        mEdMotherEmotionNote.setFocusableInTouchMode(isEditStatus);
        mEdMotherEmotionNote.setHint(isEditStatus ? "简要描述母亲情绪特点" : "");
        // The cancel and save row shows only while editing, and the edit button above hides at the
        // same time.
        mEdBaseinfoCancelSaveLayout.setVisibility(isEditStatus ? View.VISIBLE : View.GONE);
        // Switches the mode of every label view. The click handlers still check isEditStatus
        // themselves before writing anything.
        mBadHabitLable.setSelectMode(isEditStatus);
        mSelfCognitionLable.setSelectMode(isEditStatus);
        mSelfCareLable.setSelectMode(isEditStatus);
        mAllergyLable.setSelectMode(isEditStatus);
        mInheritanceLable.setSelectMode(isEditStatus);
        mParentStatusLable.setSelectMode(isEditStatus);
        mParentCognitionLable.setSelectMode(isEditStatus);
        mPatrilinealPsychosisLable.setSelectMode(isEditStatus);
        mMaternalPsychosisLable.setSelectMode(isEditStatus);
        // The three personality views are switched like the single-choice ones, though their
        // handlers read the view's own selection list.
        mPersonalityLable.setSelectMode(isEditStatus);
        mEducationalLable.setSelectMode(isEditStatus);
        mDiseaseAttitudeLable.setSelectMode(isEditStatus);
        mAcademicRecordLable.setSelectMode(isEditStatus);
        mFatherInformationLable.setSelectMode(isEditStatus);
        mFatherPersonalityLable.setSelectMode(isEditStatus);
        mFatherEmotionLable.setSelectMode(isEditStatus);
        mMotherInformationLable.setSelectMode(isEditStatus);
        mMotherPersonalityLable.setSelectMode(isEditStatus);
        mMotherEmotionLable.setSelectMode(isEditStatus);



    }
}

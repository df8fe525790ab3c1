/*
 * Shows and edits the client-status part of a report. It has single-choice label groups for sleep,
 * diet, work, interpersonal state, risk direction and danger, a multi-choice group of risk
 * details, and several free-text boxes. setData fills the widgets from a UserStatusBean and keeps
 * both a JSON snapshot and a working copy of it. While edit mode is on, label handlers and text
 * watchers write integer codes and trimmed text into that copy. The Edit, Cancel and Save buttons
 * switch modes through onClick: Cancel re-applies the snapshot, and Save checks the danger fields
 * and then passes the copy to the listener.
 */
package com.example.tap_pc.ui.view.report;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torsavik.base.apputils.ToastUtils;
import com.example.tap_pc.R;
import com.example.tap_pc.api.listener.OnAdapterListener;
import com.example.tap_pc.entity.ReportDetailEntity;
import com.example.tap_pc.ui.view.StackLabelView;
import com.example.tap_pc.utils.CollectionUtil;
import com.example.tap_pc.utils.StringUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ReportUserStatusView extends ConstraintLayout implements View.OnClickListener{

    /**
     * Blocks every label handler except the text watchers while false; the text boxes are blocked
     * separately, because setEditStatus turns off their focusability.
     */
    private boolean isEditStatus = false;

    private TextView mUserStatusEditTv;
    private EditText mEdUserStatus;
    private StackLabelView mSleepStatusLable;
    private StackLabelView mDietStatusLable;
    private StackLabelView mWorkStatusLable;
    private StackLabelView mInterpersonalStatusLable;
    private StackLabelView mWindDirectionLable;
    private View mWindDirectionDetailLayout;
    private StackLabelView mWindDirectionDetailLable;
    private EditText mEdWindDirectionOther;
    private StackLabelView mDangerLable;
    private View mDangerOtherLayout;
    private EditText mEdDangerLevel;
    private EditText mEdDangerRemark;
    private View mEdUserStatusCancelSaveLayout;
    private TextView mUserStatusCancelTv;
    private TextView mUserStatusSaveTv;

    /**
     * JSON of the bean given to the last setData call. Cancel rebuilds both the widgets and the
     * working copy from it.
     */
    private String detailsData;
    /**
     * Working copy that every handler and watcher writes into and that Save hands to the listener.
     */
    private ReportDetailEntity.UserStatusBean mUserStatusBean;
    /**
     * Receives position 0 and the working copy on Save. While null, Save does nothing at all.
     */
    private OnAdapterListener<ReportDetailEntity.UserStatusBean> mListener;

    public ReportUserStatusView(Context context) {
        this(context,null);
    }

    public ReportUserStatusView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Inflates the layout into this view, binds the widgets and makes this view the click handler
     * of the three buttons. It then fills the label texts, attaches the handlers and finally
     * enters read-only mode. setData picks labels by their text, so the labels filled here must
     * exist before it runs.
     */
    public ReportUserStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View inflate = inflate(context, R.layout.view_report_user_status_layout, this);
        mUserStatusEditTv = inflate.findViewById(R.id.userStatus_edit_tv);
        mEdUserStatus = inflate.findViewById(R.id.ed_userStatus);
        mSleepStatusLable = inflate.findViewById(R.id.sleepStatus_lable);
        mDietStatusLable = inflate.findViewById(R.id.dietStatus_lable);
        mWorkStatusLable = inflate.findViewById(R.id.workStatus_lable);
        mInterpersonalStatusLable = inflate.findViewById(R.id.interpersonalStatus_lable);
        mWindDirectionLable = inflate.findViewById(R.id.windDirection_lable);
        mWindDirectionDetailLayout = inflate.findViewById(R.id.windDirectionDetail_layout);
        mWindDirectionDetailLable = inflate.findViewById(R.id.windDirectionDetail_lable);
        mEdWindDirectionOther = inflate.findViewById(R.id.ed_windDirectionOther);
        mDangerLable = inflate.findViewById(R.id.danger_lable);
        mDangerOtherLayout = inflate.findViewById(R.id.danger_other_layout);
        mEdDangerLevel = inflate.findViewById(R.id.ed_dangerLevel);
        mEdDangerRemark = inflate.findViewById(R.id.ed_dangerRemark);
        mEdUserStatusCancelSaveLayout = inflate.findViewById(R.id.ed_user_status_cancel_save_layout);
        mUserStatusCancelTv = inflate.findViewById(R.id.user_status_cancel_tv);
        mUserStatusSaveTv = inflate.findViewById(R.id.user_status_save_tv);

        mEdUserStatus.setFocusable(false);
        mUserStatusEditTv.setOnClickListener(this);
        mUserStatusCancelTv.setOnClickListener(this);
        mUserStatusSaveTv.setOnClickListener(this);
        initData();
        initListener();
        setEditStatus(false);
    }

    /**
     * These strings are the exact texts that setData and the click handlers compare with, so
     * changing one here means changing it there too. Codes follow those comparisons rather than
     * display order: diet shows 较差 third but stores 4, while 暴饮暴食 stores 3.
     */
    private void initData() {
        mSleepStatusLable.setLabels(new String[]{"较好","一般","较差"});
        mDietStatusLable.setLabels(new String[]{"较好","一般","较差","暴饮暴食"});
        mWorkStatusLable.setLabels(new String[]{"较好","一般","较差"});
        mInterpersonalStatusLable.setLabels(new String[]{"很好","较好","一般","较差"});
        mWindDirectionLable.setLabels(new String[]{"有风险","无风险"});

        mWindDirectionDetailLable.setLabels(new String[]{"消极厌世","自伤","自杀","伤人","冲动行为","其他"});
        mDangerLable.setLabels(new String[]{"暂无发现/来访者否认危机因素","存在危机因素"});
    }

    /**
     * Takes a snapshot of the bean and replaces the working copy with a parse of that snapshot,
     * then shows the given bean's values. When isLocked is true, the Edit button is hidden.
     */
    public void setData(boolean isLocked, ReportDetailEntity.UserStatusBean userStatusBean){
        mUserStatusEditTv.setVisibility(isLocked ? View.GONE : View.VISIBLE);
        detailsData = new Gson().toJson(userStatusBean);
        // Edits are written into a copy read back from the snapshot, so the caller's object keeps
        // its values until Save hands the copy on. Every watcher and label handler below needs it
        // to be non-null.
        mUserStatusBean = new Gson().fromJson(detailsData, ReportDetailEntity.UserStatusBean.class);
        if (userStatusBean != null){
            mEdUserStatus.setText(userStatusBean.emotion);

            if (userStatusBean.sleepStatus != null){
                // Codes 1 and 2 map to their own labels, and any other non-null code shows 较差,
                // which a later click stores as 3. For example, sleepStatus 5 shows 较差.
                mSleepStatusLable.setSelectMode(true,new String[]{userStatusBean.sleepStatus == 1 ? "较好" : (userStatusBean.sleepStatus == 2 ? "一般" : "较差")});
                mSleepStatusLable.setSelectMode(false);
            }

            if (userStatusBean.dietStatus != null){
                mDietStatusLable.setSelectMode(true,new String[]{
                        userStatusBean.dietStatus == 1 ? "较好" :
                        (userStatusBean.dietStatus == 2 ? "一般" :
                                (userStatusBean.dietStatus == 3 ? "暴饮暴食" : "较差"))});
                mDietStatusLable.setSelectMode(false);
            }

            if (userStatusBean.workStatus != null){
                mWorkStatusLable.setSelectMode(true,new String[]{userStatusBean.workStatus == 1 ? "较好" :
                        (userStatusBean.workStatus == 2 ? "一般" : "较差")});
                mWorkStatusLable.setSelectMode(false);
            }

            if (userStatusBean.interpersonalStatus != null){
                mInterpersonalStatusLable.setSelectMode(true,new String[]{
                        userStatusBean.interpersonalStatus == 1 ? "很好" :
                                (userStatusBean.interpersonalStatus == 2 ? "较好" :
                                        (userStatusBean.interpersonalStatus == 3 ? "一般" : "较差"))});
                mInterpersonalStatusLable.setSelectMode(false);
            }

            if (userStatusBean.windDirection != null){
                mWindDirectionLable.setSelectMode(true,new String[]{userStatusBean.windDirection == 1 ? "有风险" : "无风险"});
                mWindDirectionLable.setSelectMode(false);
            }
            // The detail group is shown only when windDirection is 1. A null or any other value
            // hides it.
            mWindDirectionDetailLayout.setVisibility(userStatusBean.windDirection != null && userStatusBean.windDirection == 1 ? View.VISIBLE : View.GONE);
            // Null entries are skipped and any code outside 1 to 5 shows as 其他. For example, [3,
            // null, 6] selects 自杀 and 其他.
            if (!CollectionUtil.isEmpty(userStatusBean.windDirectionDetail)){
                List<String> selectList = new ArrayList<>();
                for (Integer item : userStatusBean.windDirectionDetail){
                    if (item == null){
                        continue;
                    }
                    selectList.add(item == 1 ? "消极厌世" : (item == 2 ? "自伤" : (item == 3 ? "自杀" : (item == 4 ? "伤人" : (item == 5 ? "冲动行为" : "其他")))));
                }
                mWindDirectionDetailLable.setSelectMode(true,selectList);
                mWindDirectionDetailLable.setSelectMode(false);
            }
            // The free-text box is shown only when code 6 is present.
            mEdWindDirectionOther.setVisibility(userStatusBean.windDirectionDetail != null && userStatusBean.windDirectionDetail.contains(6) ? View.VISIBLE : View.GONE);
            // setText fires the watcher added in initListener, so the copy's field is rewritten
            // with the trimmed text. The same happens for every setText call in this method.
            mEdWindDirectionOther.setText(userStatusBean.windDirectionOther);

            if (userStatusBean.danger != null){
                mDangerLable.setSelectMode(true,new String[]{userStatusBean.danger == 1 ? "暂无发现/来访者否认危机因素" : "存在危机因素"});
                mDangerLable.setSelectMode(false);
            }
            // Level and remark boxes are shown only when danger is 2, the value that Save
            // validates.
            mDangerOtherLayout.setVisibility(userStatusBean.danger != null && userStatusBean.danger == 2 ? View.VISIBLE : View.GONE);
            mEdDangerLevel.setText(userStatusBean.dangerLevel);
            mEdDangerRemark.setText(mUserStatusBean.dangerRemark);
        }
    }

    /**
     * Text watchers copy trimmed text into the working copy on every change, including setText
     * calls made by code, so clearing a box in code also clears its field. Each single-choice
     * handler returns early outside edit mode, selects only the tapped label and stores that
     * label's code.
     */
    private void initListener(){
        mEdUserStatus.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                mUserStatusBean.emotion = s.toString().trim();
            }
        });

        mSleepStatusLable.setOnLabelClickListener(new StackLabelView.OnLabelClickListener() {
            @Override
            public void onClick(int position, View v, String text) {
                if (!isEditStatus) return;
                mSleepStatusLable.setSelectMode(true,new String[]{text});
                // Any text other than 较好 or 一般 is stored as 3.
                mUserStatusBean.sleepStatus = ("较好".equals(text) ? 1 : ("一般".equals(text) ? 2 : 3));
            }
        });

        mDietStatusLable.setOnLabelClickListener(new StackLabelView.OnLabelClickListener() {
            @Override
            public void onClick(int position, View v, String text) {
                if (!isEditStatus) return;
                mDietStatusLable.setSelectMode(true,new String[]{text});
                // Note the order of codes: 暴饮暴食 is 3 and 较差 falls through to 4.
                mUserStatusBean.dietStatus = ("较好".equals(text) ? 1 : ("一般".equals(text) ? 2 : ("暴饮暴食".equals(text) ? 3 : 4)));
            }
        });

        mWorkStatusLable.setOnLabelClickListener(new StackLabelView.OnLabelClickListener() {
            @Override
            public void onClick(int position, View v, String text) {
                if (!isEditStatus) return;
                mWorkStatusLable.setSelectMode(true,new String[]{text});
                mUserStatusBean.workStatus = ("较好".equals(text) ? 1 : ("一般".equals(text) ? 2 : 3));
            }
        });

        mInterpersonalStatusLable.setOnLabelClickListener(new StackLabelView.OnLabelClickListener() {
            @Override
            public void onClick(int position, View v, String text) {
                if (!isEditStatus) return;
                mInterpersonalStatusLable.setSelectMode(true,new String[]{text});
                // 很好 is 1, 较好 2, 一般 3 and anything else 4.
                mUserStatusBean.interpersonalStatus = ("很好".equals(text) ? 1 : ("较好".equals(text) ? 2 : ("一般".equals(text) ? 3 : 4)));
            }
        });

        mWindDirectionLable.setOnLabelClickListener(new StackLabelView.OnLabelClickListener() {
            @Override
            public void onClick(int position, View v, String text) {
                if (!isEditStatus) return;
                mWindDirectionLable.setSelectMode(true,new String[]{text});
                // 有风险 stores 1 and shows the detail group; every other label stores 2 and hides
                // it.
                mUserStatusBean.windDirection = "有风险".equals(text) ? 1 : 2;
                mWindDirectionDetailLayout.setVisibility(mUserStatusBean.windDirection == 1 ? View.VISIBLE : View.GONE);
                // Choosing no risk empties the detail codes and clears the other box, whose
                // watcher then blanks windDirectionOther.
                if (mUserStatusBean.windDirection == 2){
                    mUserStatusBean.windDirectionDetail = new ArrayList<>();
                    mEdWindDirectionOther.setText("");
                }
            }
        });

        mWindDirectionDetailLable.setOnLabelClickListener(new StackLabelView.OnLabelClickListener() {
            @Override
            public void onClick(int position, View v, String text) {
                if (!isEditStatus) return;
                // Rebuilds both the codes and the selected texts from the indices the group
                // reports, walking the labels in order. The list therefore follows label order,
                // not tap order: indices 5 and 1 give [2, 6] and show the other box.
                List<String> labelList = new ArrayList<>();
                mUserStatusBean.windDirectionDetail = new ArrayList<>();
                for (int i =0 ;i< mWindDirectionDetailLable.getLabels().size();i++) {
                    if (mWindDirectionDetailLable.getSelectIndexList().contains(i)) {
                        labelList.add(mWindDirectionDetailLable.getLabels().get(i));
                        mUserStatusBean.windDirectionDetail.add("消极厌世".equals(mWindDirectionDetailLable.getLabels().get(i)) ? 1 : ("自伤".equals(mWindDirectionDetailLable.getLabels().get(i)) ? 2 : ("自杀".equals(mWindDirectionDetailLable.getLabels().get(i)) ? 3 : ("伤人".equals(mWindDirectionDetailLable.getLabels().get(i)) ? 4 : ("冲动行为".equals(mWindDirectionDetailLable.getLabels().get(i)) ? 5 : 6)))));
                    }
                }
                mWindDirectionDetailLable.setSelectMode(true,labelList);
                // Code 6 is 其他, the only detail that needs free text.
                mEdWindDirectionOther.setVisibility(mUserStatusBean.windDirectionDetail.contains(6) ? View.VISIBLE : View.GONE);
            }
        });

        mEdWindDirectionOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                mUserStatusBean.windDirectionOther = s.toString().trim();
            }
        });

        mDangerLable.setOnLabelClickListener(new StackLabelView.OnLabelClickListener() {
            @Override
            public void onClick(int position, View v, String text) {
                if (!isEditStatus) return;
                mDangerLable.setSelectMode(true,new String[]{text});
                // Choosing 1 blanks level and remark through their watchers. Choosing 2 shows the
                // boxes that Save then requires.
                mUserStatusBean.danger = "暂无发现/来访者否认危机因素".equals(text) ? 1 : 2;
                mDangerOtherLayout.setVisibility(mUserStatusBean.danger == 2 ? View.VISIBLE : View.GONE);
                if (mUserStatusBean.danger == 1){
                    mEdDangerLevel.setText("");
                    mEdDangerRemark.setText("");
                }
            }
        });

        mEdDangerLevel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                mUserStatusBean.dangerLevel = s.toString().trim();
            }
        });

        mEdDangerRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                mUserStatusBean.dangerRemark = s.toString().trim();
            }
        });
    }

    /**
     * Replaces any earlier listener. Passing null turns Save into a no-op.
     */
    public void setListener(OnAdapterListener<ReportDetailEntity.UserStatusBean> listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // A tap on Edit while already editing is ignored.
        if (v == mUserStatusEditTv){      //编辑
            if (isEditStatus)  return;
            setEditStatus(true);
        }else if (v == mUserStatusCancelTv){        //取消
            // Labels are reset before the snapshot is re-applied, so selections made during
            // editing do not survive. The restored bean is a fresh instance from JSON and replaces
            // mUserStatusBean. The object passed in earlier was never edited.
            initData();
            // A snapshot of a null bean is the JSON text null. That text is not blank but parses
            // back to null, so setData is skipped and only the label texts are reset.
            if (StringUtils.isNotBlank(detailsData)){
                ReportDetailEntity.UserStatusBean userStatusBean = new Gson().fromJson(detailsData, ReportDetailEntity.UserStatusBean.class);
                if (userStatusBean != null){
                    setData(false,userStatusBean);
                }
            }
            // Runs after setData so the view always ends read-only, with Edit visible, whatever
            // setData set.
            setEditStatus(false);
        }else if (v == mUserStatusSaveTv){      //保存
            // Save never calls setEditStatus, so the view stays in edit mode after a successful
            // save unless something else switches it.
            if (mListener != null){
                // When danger is 2, both level and remark must be non-blank. If either is missing,
                // a toast is shown and the listener is not called.
                if (mUserStatusBean.danger != null && mUserStatusBean.danger == 2 && (StringUtils.isBlank(mUserStatusBean.dangerLevel) || StringUtils.isBlank(mUserStatusBean.dangerRemark))){
                    ToastUtils.show(getContext(),"请输入危险等级或描述");
                    return;
                }
                // The whole working copy is passed, including fields the user did not touch in
                // this session.
                mListener.onItemClick(0,mUserStatusBean);
            }
        }
    }

    /**
     * Switches between read and edit mode. It makes the four text boxes focusable, shows their
     * hints only while editing, swaps the Edit button for the Cancel/Save bar and sets the select
     * mode of all seven label groups. Hints are emptied in read mode so empty fields show nothing.
     */
    public void setEditStatus(boolean isEditStatus){
        this.isEditStatus = isEditStatus;
        mUserStatusEditTv.setVisibility(isEditStatus ? View.GONE : View.VISIBLE);
        mEdUserStatus.setFocusable(isEditStatus);
        mEdUserStatus.setFocusableInTouchMode(isEditStatus);
        mEdUserStatus.setHint(isEditStatus ? "请输入用户情绪状态" : "");
        mEdWindDirectionOther.setFocusable(isEditStatus);
        mEdWindDirectionOther.setFocusableInTouchMode(isEditStatus);
        mEdWindDirectionOther.setHint(isEditStatus ? "请输入" : "");
        mEdDangerLevel.setFocusable(isEditStatus);
        mEdDangerLevel.setFocusableInTouchMode(isEditStatus);
        mEdDangerLevel.setHint(isEditStatus ? "请输入危险等级" : "");
        mEdDangerRemark.setFocusable(isEditStatus);
        mEdDangerRemark.setFocusableInTouchMode(isEditStatus);
        mEdDangerRemark.setHint(isEditStatus ? "请输入危险描述" : "");
        mEdUserStatusCancelSaveLayout.setVisibility(isEditStatus ? View.VISIBLE : View.GONE);
        mSleepStatusLable.setSelectMode(isEditStatus);
        mDietStatusLable.setSelectMode(isEditStatus);
        mWorkStatusLable.setSelectMode(isEditStatus);
        mInterpersonalStatusLable.setSelectMode(isEditStatus);
        mWindDirectionLable.setSelectMode(isEditStatus);
        mWindDirectionDetailLable.setSelectMode(isEditStatus);
        mDangerLable.setSelectMode(isEditStatus);
    }
}

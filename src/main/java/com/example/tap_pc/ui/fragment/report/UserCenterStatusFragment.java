/*
 * Shows one student's data-centre profile: identity, an optional warning block and four label
 * groups. loadData takes the ReportDetailEntity from the host activity's intent extras and
 * requests that student's data by user id only when the entity is present. A response with code 0
 * and a body goes to setStudentData, which fills every view and keeps the entity in mDataCenter.
 * Both clickable views do nothing until mDataCenter is set. After that they open the school-status
 * editor with the user id, or the warning detail with the warning id and content.
 */
package com.example.tap_pc.ui.fragment.report;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.base.BaseFragment;
import com.example.tap_pc.entity.LableDataBean;
import com.example.tap_pc.entity.ReportDetailEntity;
import com.example.tap_pc.entity.StudentDataCenterEntity;
import com.example.tap_pc.ui.activity.report.StudentSchoolInfoActivity;
import com.example.tap_pc.ui.activity.report.StudentWarnInfoActivity;
import com.example.tap_pc.ui.view.RoundImageview;
import com.example.tap_pc.ui.view.StackLabelView;
import com.example.tap_pc.utils.ActivityUtil;
import com.example.tap_pc.utils.CollectionUtil;
import com.example.tap_pc.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class UserCenterStatusFragment extends BaseFragment implements View.OnClickListener {

    private RoundImageview mStudentUserAvatarImg;//用户头像
    private TextView mStudentNameTv;//学生姓名
    private TextView mStudentAgeUserTypeTv;//学生年龄
    private TextView mStudentInfoTv;//班级信息
    private ConstraintLayout mStudentWarninfolayout;//预警信息显
    private TextView mStudentWarnTitleTv;//预警等级
    private TextView mStudentWarnContentTv;//预警内容

    private TextView mZxqkEditLookTv;//在校情况去编辑

    /**
     * setStudentData fills these in turn: the first from schoolState, the second from homeState,
     * the third from stateTag and the fourth from frequency.
     */
    private StackLabelView mZxqkLableView;
    private StackLabelView mZjqkLableView;
    private StackLabelView mXlzkLableView;
    private StackLabelView mSyplLableView;

    /**
     * Set only by a successful response; the click handler treats it as the flag that data has
     * loaded.
     */
    private StudentDataCenterEntity mDataCenter;
    private ReportDetailEntity mReportDetail;

    @Override
    protected int setContentViewID() {
        return R.layout.frg_user_center_status_layout;
    }

    @Override
    protected void initView(View view) {
        mStudentUserAvatarImg = view.findViewById(R.id.user_avatar_img);
        mStudentNameTv = view.findViewById(R.id.student_name_tv);
        mStudentAgeUserTypeTv = view.findViewById(R.id.student_age_type_tv);
        mStudentInfoTv = view.findViewById(R.id.student_school_tv);

        mStudentWarninfolayout = view.findViewById(R.id.student_warn_info_layout);
        mStudentWarnTitleTv = view.findViewById(R.id.student_warn_title_tv);
        mStudentWarnContentTv = view.findViewById(R.id.student_warn_content_tv);

        mZxqkEditLookTv=view.findViewById(R.id.zxqk_edit_look_tv);

        mZxqkLableView=view.findViewById(R.id.zxqk_lable_view);
        mZjqkLableView=view.findViewById(R.id.zjqk_lable_view);
        mXlzkLableView=view.findViewById(R.id.xlzk_lable_view);
        mSyplLableView=view.findViewById(R.id.sypl_lable_view);

        mZxqkEditLookTv.setOnClickListener(this);
        mStudentWarninfolayout.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        if (getActivity()!=null){
            Bundle extras = getActivity().getIntent().getExtras();
            if (extras!=null) {
                mReportDetail = (ReportDetailEntity) extras.getSerializable("reportDetail");
                // Without a report detail no request is sent, and mDataCenter stays null.
                if (mReportDetail!=null) getStudentDataInfo();
            }
        }
    }

    //获取当前用户 数据中心信息
    private void getStudentDataInfo(){
        addSubscription(NetWork.createApi(NetApi.class).sendStudentDataInfo(mReportDetail.userId),new RxSubscriber<>(getActivity(),new OnNextListener<ApiResponse<StudentDataCenterEntity>>() {
            @Override
            public void onNext(ApiResponse<StudentDataCenterEntity> data) {
                // A failed code or a null body leaves the views untouched and mDataCenter null.
                if (data.code==0&&data.data!=null){
                    setStudentData(data.data);
                }
            }
        }));
    }

    private void setStudentData(StudentDataCenterEntity data){
        this.mDataCenter=data;
        mStudentUserAvatarImg.setImagePath(data.headPic);
        mStudentNameTv.setText(data.name);
        // The drawable to the right of the name depends on gender: true picks the girl icon and
        // false picks the other icon.
        mStudentNameTv.setCompoundDrawables(null,null,StringUtils.getTextImage(getContext(),data.gender?R.mipmap.ic_gender_girl:R.mipmap.ic_gender_man),null);
        mStudentAgeUserTypeTv.setText(data.age+"岁，学生");
        // School and class names are joined with no separator.
        mStudentInfoTv.setText(data.schoolName+data.fullClassName);

        // The warning block is shown only when level is non-null; nothing in this method hides it
        // again.
        if (data.level!=null){
            //预警信息
            mStudentWarninfolayout.setVisibility(View.VISIBLE);
            // Levels 0, 1 and 2 each have their own title; any other value, such as 3 or 7, falls
            // through to the last title.
            mStudentWarnTitleTv.setText(data.level==0?"普测预警": (data.level==1?"一级预警": (data.level==2?"二级预警": "三级预警")));
            mStudentWarnContentTv.setText(data.content);
        }

        {
            //在校状况
            if (data.schoolState!=null){
                // Every entry becomes a label, and entries with status 2 are also passed as
                // selected; e.g. statuses 1, 2, 2 give three labels with the last two selected.
                if (!CollectionUtil.isEmpty(data.schoolState.entryList)){
                    List<String> labelList =new ArrayList<>();
                    List<String> selectList =new ArrayList<>();
                    for (LableDataBean bean:data.schoolState.entryList){
                        labelList.add(bean.entry);
                        if (bean.status==2){
                            selectList.add(bean.entry);
                        }
                    }
                    mZxqkLableView.setLabels(labelList);
                    mZxqkLableView.setSelectMode(true,selectList);
                }
            }
        }

        {
            //在家状况
            if (data.homeState!=null){
                // Same label and selection rule as the school block, applied to the homeState
                // entries.
                if (!CollectionUtil.isEmpty(data.homeState.entryList)){
                    List<String> labelList =new ArrayList<>();
                    List<String> selectList =new ArrayList<>();
                    for (LableDataBean bean:data.homeState.entryList){
                        labelList.add(bean.entry);
                        if (bean.status==2){
                            selectList.add(bean.entry);
                        }
                    }
                    mZjqkLableView.setLabels(labelList);
                    mZjqkLableView.setSelectMode(true,selectList);
                }
            }
        }

        {
            //心理状况
            if (!CollectionUtil.isEmpty(data.stateTag)){
                // stateTag is a plain list, so only its emptiness is checked before the same
                // status-2 rule is applied.
                List<String> labelList =new ArrayList<>();
                List<String> selectList =new ArrayList<>();
                for (LableDataBean bean:data.stateTag){
                    labelList.add(bean.entry);
                    if (bean.status==2){
                        selectList.add(bean.entry);
                    }
                }
                mXlzkLableView.setLabels(labelList);
                mXlzkLableView.setSelectMode(true,selectList);
            }
        }

        {
            //使用频率
            if (data.frequency!=null){
                // Frequency yields a single label and no selection list.
                List<String> labelList =new ArrayList<>();
                labelList.add(data.frequency.entry);
                mSyplLableView.setLabels(labelList);
            }
        }
        // This runs after all four groups are handled, so the earlier setSelectMode(true, ...)
        // calls always come first, and it also reaches views whose data was absent.
        mZxqkLableView.setSelectMode(false);
        mZjqkLableView.setSelectMode(false);
        mXlzkLableView.setSelectMode(false);
        mSyplLableView.setSelectMode(false);
    }

    @Override
    public void onClick(View v) {
        if (v==mZxqkEditLookTv){
            // Both targets return early until data has loaded, because the warning extras are read
            // from mDataCenter.
            if (mDataCenter==null)return;
            //在校情况
            Bundle bundle=new Bundle();
            // The editor gets its user id from the report detail, not from the loaded data.
            bundle.putString("userId",mReportDetail.userId);
            ActivityUtil.goForward(getActivity(), StudentSchoolInfoActivity.class,bundle,false);
        }else if (v==mStudentWarninfolayout){
            if (mDataCenter==null)return;
            //学生预警 详情
            Bundle bundle=new Bundle();
            // warnId and content are passed as they came in the response, which may include null.
            bundle.putString("warnId",mDataCenter.warnId);
            bundle.putString("content",mDataCenter.content);
            ActivityUtil.goForward(getActivity(), StudentWarnInfoActivity.class,bundle,false);
        }
    }
}

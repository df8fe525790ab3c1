package com.example.tap_pc.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.base.BaseFragment;
import com.example.tap_pc.db.UserInfoManager;
import com.example.tap_pc.entity.CounselorDetailsEntity;
import com.example.tap_pc.entity.LoginDataEntity;
import com.example.tap_pc.entity.MineInfoEntity;
import com.example.tap_pc.entity.NotificationDataEntity;
import com.example.tap_pc.ui.activity.mine.MineConsultDurationActivity;
import com.example.tap_pc.ui.activity.mine.MineConsultRecordActivity;
import com.example.tap_pc.ui.activity.mine.MineConsultTimeActivity;
import com.example.tap_pc.ui.activity.mine.MineConsultUserActivity;
import com.example.tap_pc.ui.activity.mine.schedule.MineScheduleActivity;
import com.example.tap_pc.ui.activity.mine.setting.SettingActivity;
import com.example.tap_pc.ui.activity.mine.userdetails.MineDetailsActivity;
import com.example.tap_pc.ui.activity.notification.NotificationActivity;
import com.example.tap_pc.ui.view.RoundImageview;
import com.example.tap_pc.utils.ActivityUtil;
import com.example.tap_pc.utils.DateUtils;
import com.example.tap_pc.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//我的
public class MineFragment extends BaseFragment implements  View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private SwipeRefreshLayout mRefreshLayout;
    private View mNotificationLayout, mNotificationNewLayout, mCounselorNumLayout, mCounselorUserNumLayout, mCounselorTimeLayout;//消息图标和新消息条，咨询数量、用户数量、时长
    private TextView mUserNameTv, mUserAgeTv, mUserRanknameTv, mCounselorNumTv, mCounselorUserNumTv, mCounselorTimeTv,
            mMineScheduleTv, mMineConsultTimeTv, mUserDataTv, mSettingTv;//名字、年龄、等级、咨询数量、用户数量、时长、日程表、我的排班时间、个人数据、设置
    private RoundImageview mUserAvatarImg;//头像
    /**
     * Cached login info, shown before the network profile arrives.
     */
    private LoginDataEntity mLoginInfo;

    @Override
    protected int setContentViewID() {
        return R.layout.frg_mine_layout;
    }

    @Override
    protected void initView(View mRootView) {
        //注册eventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            // Guarded because registering the same subscriber twice makes EventBus throw.
            // onDestroy unregisters.
            EventBus.getDefault().register(this);
        }
        mRefreshLayout = (SwipeRefreshLayout) mRootView.findViewById(R.id.refresh_layout);
        mNotificationLayout = mRootView.findViewById(R.id.notification_layout);
        mNotificationNewLayout = mRootView.findViewById(R.id.notification_new_layout);
        mUserAvatarImg = (RoundImageview) mRootView.findViewById(R.id.user_avatar_img);
        mUserNameTv = (TextView) mRootView.findViewById(R.id.user_name_tv);
        mUserAgeTv = (TextView) mRootView.findViewById(R.id.user_age_tv);
        mUserRanknameTv = (TextView) mRootView.findViewById(R.id.user_rankname_tv);
        mCounselorNumLayout = mRootView.findViewById(R.id.counselor_num_layout);
        mCounselorNumTv = (TextView) mRootView.findViewById(R.id.counselor_num_tv);
        mCounselorUserNumLayout = mRootView.findViewById(R.id.counselor_user_num_layout);
        mCounselorUserNumTv = (TextView) mRootView.findViewById(R.id.counselor_user_num_tv);
        mCounselorTimeLayout = mRootView.findViewById(R.id.counselor_time_layout);
        mCounselorTimeTv = (TextView) mRootView.findViewById(R.id.counselor_time_tv);
        mMineScheduleTv = (TextView) mRootView.findViewById(R.id.mine_schedule_tv);
        mMineConsultTimeTv = (TextView) mRootView.findViewById(R.id.mine_consult_time_tv);
        mUserDataTv = (TextView) mRootView.findViewById(R.id.user_data_tv);
        mSettingTv = (TextView) mRootView.findViewById(R.id.setting_tv);

        //刷新
        mRefreshLayout.setOnRefreshListener(this);
        mUserAvatarImg.setOnClickListener(this);
        mNotificationLayout.setOnClickListener(this);
        mCounselorNumLayout.setOnClickListener(this);
        mCounselorUserNumLayout.setOnClickListener(this);
        mCounselorTimeLayout.setOnClickListener(this);
        mMineScheduleTv.setOnClickListener(this);
        mMineConsultTimeTv.setOnClickListener(this);
        mUserDataTv.setOnClickListener(this);
        mSettingTv.setOnClickListener(this);

    }

    @Override
    protected void loadData() {
        // Shows the stored login info at once. The network result then overwrites name, avatar,
        // gender and age.
        setUserLoginInfo();//登录信息
        onRefresh();
    }

    @Override
    public void onRefresh() {
        getUserInfo();
        // The spinner is stopped right after the request starts, not when it completes.
        mRefreshLayout.setRefreshing(false);
    }

    private void getUserInfo() {
       addSubscription(NetWork.createApi(NetApi.class).sendGetMyData(), new RxSubscriber<>(false, getActivity(), new OnNextListener<ApiResponse<MineInfoEntity>>() {
            @Override
            public void onNext(ApiResponse<MineInfoEntity> response) {
                if (response.code == 0) {
                    setUserInfo(response.data);
                    // The fetched profile is shown and also stored for later reads.
                    UserInfoManager.putUserInfo(response.data);
                }
            }
        }));
    }

    //登录基本信息
    private void setUserLoginInfo() {
        mLoginInfo = UserInfoManager.getLoginInfo();
        // Assumes stored login info and its userLoginInfo are non-null.
        mUserAvatarImg.setImagePath(mLoginInfo.userLoginInfo.headPic);
        mUserNameTv.setText(mLoginInfo.userLoginInfo.name);
        // gender true selects the girl icon. setCompoundDrawables uses the drawable's own bounds,
        // so the returned drawable must already have bounds set or it will not appear.
        mUserNameTv.setCompoundDrawables(null, null, StringUtils.getTextImage(getContext(), ((mLoginInfo.userLoginInfo.gender) ? R.mipmap.ic_gender_girl : R.mipmap.ic_gender_man)), null);
        // An empty birthday leaves the age blank instead of computing it.
        mUserAgeTv.setText(TextUtils.isEmpty(mLoginInfo.userLoginInfo.birthday) ? "" : DateUtils.getAgeFromBirthTime(mLoginInfo.userLoginInfo.birthday) + "岁");
    }

    private void setUserInfo(MineInfoEntity data) {
        if (data != null) {
            mUserAvatarImg.setImagePath(data.headPic);
            mUserNameTv.setText(data.name);
            mUserNameTv.setCompoundDrawables(null, null, StringUtils.getTextImage(getContext(), ((data.gender) ? R.mipmap.ic_gender_girl : R.mipmap.ic_gender_man)), null);
            mUserRanknameTv.setText(data.rankName);
            mUserRanknameTv.setVisibility(StringUtils.isNotBlank(data.rankName) ? View.VISIBLE : View.GONE);
            mCounselorNumTv.setText(data.appointmentNum + "");
            mCounselorUserNumTv.setText(data.userNum + "");
            // A blank duration is shown as "0".
            mCounselorTimeTv.setText(StringUtils.isNotBlank(data.duration) ? data.duration : "0");
            // The new-message marker shows only when the unread count is above zero.
            mNotificationNewLayout.setVisibility((data.noticeUnreadCount > 0) ? View.VISIBLE : View.GONE);
            // The server age replaces the one computed from the birthday.
            mUserAgeTv.setText(data.age + "岁");//年龄
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mNotificationLayout) {
            ActivityUtil.goForward(getActivity(), NotificationActivity.class, false);
        } else if (v == mCounselorNumLayout) {
            ActivityUtil.goForward(getActivity(), MineConsultRecordActivity.class, false);
        } else if (v == mCounselorUserNumLayout) {
            ActivityUtil.goForward(getActivity(), MineConsultUserActivity.class, false);
        } else if (v == mCounselorTimeLayout) {
            ActivityUtil.goForward(getActivity(), MineConsultDurationActivity.class, false);
        } else if (v == mMineConsultTimeTv) {//我的排班
            ActivityUtil.goForward(getActivity(), MineConsultTimeActivity.class, false);
        }  else if (v == mMineScheduleTv) {
            ActivityUtil.goForward(getActivity(), MineScheduleActivity.class, false);
        }  else if (v == mUserAvatarImg || v == mUserDataTv) {//基本资料
            ActivityUtil.goForward(getActivity(), MineDetailsActivity.class, false);
        } else if (v == mSettingTv) {
            ActivityUtil.goForward(getActivity(), SettingActivity.class, false);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CounselorDetailsEntity event) {
        if (event == null) {
            return;
        }
        //更新本地登录信息
        LoginDataEntity data = UserInfoManager.getLoginInfo();
        //修改参数
        data.userLoginInfo.birthday = event.birthday;
        data.userLoginInfo.gender = event.gender;
        data.userLoginInfo.name = event.name;
        data.userLoginInfo.headPic = event.headPic;
        UserInfoManager.putLoginInfo(data);
        // Redisplays from the stored login info, so the age is recomputed from the new birthday.
        setUserLoginInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NotificationDataEntity event) {
        if (event == null) {
            return;
        }
        //重新获取最新消息
        getUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}

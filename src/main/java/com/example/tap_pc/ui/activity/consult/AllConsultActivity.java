/*
 * Shows one consulting user's profile header, their remaining appointment quota and three tabbed
 * lists. loadData first reads the extras: a serialized UserDataEntity is shown at once, and its
 * userId replaces the plain "userId" extra. The profile is then refreshed from the server when the
 * id is not blank, and the quota request and tab setup follow. Tapping the phone icon asks the
 * server to bind a virtual number between the logged-in user's phone and this user, then hands
 * that number to PermissionUtils. mUserId and mUserData are shared by all of these steps.
 */
package com.example.tap_pc.ui.activity.consult;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.torsavik.base.apputils.PermissionUtils;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.base.BaseActivity;
import com.example.tap_pc.db.UserInfoManager;
import com.example.tap_pc.entity.UserDataEntity;
import com.example.tap_pc.ui.adapter.tabvp.TabPagerAdapter;
import com.example.tap_pc.ui.fragment.consult.AllConsultFragment;
import com.example.tap_pc.ui.fragment.consult.AllConsultMealFragment;
import com.example.tap_pc.ui.fragment.consult.AllConsultReportFragment;
import com.example.tap_pc.ui.view.RoundImageview;
import com.example.tap_pc.ui.view.tablayout.TabLayout;
import com.example.tap_pc.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 全部咨询
 */
public class AllConsultActivity extends BaseActivity implements View.OnClickListener {
    private ImageView mMToolBarBack;
    private TextView mAppointNumTv;
    private RoundImageview mUserAvatarImg;
    private TextView mUserNameTv;
    private TextView mUserAgeTv;
    private TextView mUserSchoolInfoTv;
    private ImageView mUserTelImg;
    private TabLayout mTabLayout;
    private ViewPager viewPager;
    /**
     * Id sent with every request in this screen; it comes from userData when present, otherwise
     * from the "userId" extra.
     */
    private String mUserId;
    /**
     * Filled from the extras first, then replaced by the server response; setUserData dereferences
     * it, so it is only called after a non-null assignment.
     */
    private UserDataEntity mUserData;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_all_consult_layout);

        mMToolBarBack = findViewById(R.id.tool_bar_back);
        mAppointNumTv = findViewById(R.id.appoint_num_tv);
        mUserAvatarImg = findViewById(R.id.user_avatar_img);
        mUserNameTv = findViewById(R.id.user_name_tv);
        mUserAgeTv = findViewById(R.id.user_age_tv);
        mUserSchoolInfoTv = findViewById(R.id.user_school_info_tv);
        mUserTelImg = findViewById(R.id.user_tel_img);
        mTabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.viewPager);
        mMToolBarBack.setOnClickListener(this);
        mUserTelImg.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, nothing is fetched and the tabs are never set up.
        if (null == bundle) return;
        mUserData = (UserDataEntity) bundle.getSerializable("userData");
        mUserId = bundle.getString("userId");
        if (mUserData != null) {
            // The entity's id wins over the separate "userId" extra whenever both are supplied.
            mUserId = mUserData.userId;
            setUserData();
        }
        if (StringUtils.isNotBlank(mUserId)) {
            sendGetAppointmentUserInfo();
        }
        // Runs whether or not mUserId is blank, unlike the profile refresh above.
        sendGetNum();
        setTabViewPager();
    }

    private void sendGetAppointmentUserInfo() {
        addSubscription(NetWork.createApi(NetApi.class).sendGetAppointmentUserInfo(mUserId),
                new RxSubscriber<>(false, this, new OnNextListener<ApiResponse<UserDataEntity>>() {
                    @Override
                    public void onNext(ApiResponse<UserDataEntity> result) {
                        if (result.code == 0) {
                            // Replaces the header data with the server copy and redraws it,
                            // overriding anything shown from the extras.
                            mUserData = result.data;
                            setUserData();
                        }
                    }
                }));
    }

    @Override
    public void onClick(View v) {
        if (v == mMToolBarBack) {
            finish();
        } else if (v == mUserTelImg) {
            sendBindVirtualPhone();
        }
    }

    private void sendGetNum() {
        addSubscription(NetWork.createApi(NetApi.class).sendGetNum(mUserId),
                new RxSubscriber<>(false, this, new OnNextListener<ApiResponse<Integer>>() {
                    @Override
                    public void onNext(ApiResponse<Integer> result) {
                        // Both success and non-null data are required; for example data 3 shows
                        // "可预约额度 3".
                        if (result.code == 0 && result.data != null) {
                            mAppointNumTv.setText("可预约额度 " + String.valueOf(result.data));
                        }
                    }
                }));
    }

    private void setUserData() {
        mUserAvatarImg.setImagePath(mUserData.headPic);
        mUserNameTv.setText(mUserData.name);
        // Gender true picks the girl icon and false picks the man icon, drawn at the right of the
        // name.
        mUserNameTv.setCompoundDrawables(null, null, StringUtils.getTextImage(this, mUserData.gender ? R.mipmap.ic_gender_girl : R.mipmap.ic_gender_man), null);
        mUserAgeTv.setText(mUserData.age + "岁");
        // School and class text appear only for userType 1; other types clear the field.
        mUserSchoolInfoTv.setText(mUserData.userType == 1 ? mUserData.fullClassName : "");
        // The phone icon is hidden unless isPhone is set, and the virtual-number request can only
        // start from that icon.
        mUserTelImg.setVisibility(mUserData.isPhone ? View.VISIBLE : View.GONE);
    }

    private void setTabViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        // Fragment order must match the title array below, index for index: consultations,
        // reports, purchased packages.
        fragments.add(new AllConsultFragment());
        fragments.add(new AllConsultReportFragment());
        fragments.add(new AllConsultMealFragment());

        TabPagerAdapter mAdapter = new TabPagerAdapter(getSupportFragmentManager());
        mAdapter.setTabs(new String[]{"全部咨询", "档案报告", "已购套餐"});
        mAdapter.addAll(fragments);
        mTabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(mAdapter);
    }

    /**
     * 咨询绑定虚拟号码
     */
    private void sendBindVirtualPhone() {
        Map<String, Object> map = new HashMap<>();
        // phoneA is the logged-in user's own phone, and userId identifies the other party; type is
        // sent as 2.
        map.put("phoneA", UserInfoManager.getLoginInfo().userLoginInfo.phone);
        map.put("type", 2);
        map.put("userId", mUserId);
        addSubscription(NetWork.createApi(NetApi.class).sendBindVirtualPhone(NetWork.Body(map)),
                new RxSubscriber<>(this, new OnNextListener<ApiResponse<String>>() {
                    @Override
                    public void onNext(ApiResponse<String> apiResult) {
                        // The virtual number in data is used only when the call succeeds and the
                        // number is non-blank.
                        if (apiResult.code == 0 && StringUtils.isNotBlank(apiResult.data)) {
                            PermissionUtils.INSTANCE.checkPermissionPhone(AllConsultActivity.this, apiResult.data);
                        }
                    }
                }));
    }
}

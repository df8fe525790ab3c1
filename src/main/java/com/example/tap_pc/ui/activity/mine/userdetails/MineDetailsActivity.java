/*
 * Shows the logged-in counselor's profile page: a header with avatar, name, gender icon, age and
 * rank, plus four fragment tabs in a ViewPager. The header is filled from the server's counselor
 * details when the fetch succeeds, and from the locally stored login info when it fails. Later
 * updates arrive over EventBus, either as a ready entity that replaces the current one or as an
 * update code that triggers a new fetch. The edit and qualification buttons open their screens
 * with the latest details attached when there are any. EventBus registration in initView is paired
 * with unregistration in onDestroy.
 */
package com.example.tap_pc.ui.activity.mine.userdetails;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.torsavik.base.appnet.NetWork;
import com.torsavik.base.appnet.netother.OnNextListener;
import com.torsavik.base.appnet.netother.RxSubscriber;
import com.example.tap_pc.R;
import com.example.tap_pc.api.ApiResponse;
import com.example.tap_pc.api.NetApi;
import com.example.tap_pc.base.BaseActivity;
import com.example.tap_pc.db.UserInfoManager;
import com.example.tap_pc.entity.CounselorDetailsEntity;
import com.example.tap_pc.entity.EventBusEntity;
import com.example.tap_pc.entity.LoginDataEntity;
import com.example.tap_pc.ui.adapter.tabvp.CustomTabPagerAdapter;
import com.example.tap_pc.ui.fragment.mine.MineCertificationFragment;
import com.example.tap_pc.ui.fragment.mine.MineConsultFragment;
import com.example.tap_pc.ui.fragment.mine.MineEvaluateFragment;
import com.example.tap_pc.ui.fragment.mine.MineIntroFragment;
import com.example.tap_pc.ui.view.RoundImageview;
import com.example.tap_pc.ui.view.RoundRelativeLayout;
import com.example.tap_pc.ui.view.tablayout.TabLayout;
import com.example.tap_pc.utils.ActivityUtil;
import com.example.tap_pc.utils.DateUtils;
import com.example.tap_pc.utils.StringUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineDetailsActivity extends BaseActivity implements View.OnClickListener{


    private TextView back_tv;
    private RoundRelativeLayout mEdDataLayout;
    private RoundRelativeLayout mPerfectQualificationLayout;

    //user detail info
    private RoundImageview mUserAvatarImg;
    private TextView mUserNameTv;
    private TextView mUserAgeTv;
    private TextView mUserRankNameTv;

    //tab
    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    /**
     * Null until the first successful fetch or posted entity; while null, the edit screens are
     * opened without a "detailsInfo" extra.
     */
    private CounselorDetailsEntity mDetailsEntity;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registration happens once per instance, paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        setContentView(R.layout.act_mine_details_layout);

        back_tv = findViewById(R.id.back_tv);
        mEdDataLayout = findViewById(R.id.ed_data_layout);
        mPerfectQualificationLayout = findViewById(R.id.perfect_qualification_layout);
        mUserAvatarImg = findViewById(R.id.user_avatar_img);
        mUserNameTv = findViewById(R.id.user_name_tv);
        mUserAgeTv = findViewById(R.id.user_age_tv);
        mUserRankNameTv = findViewById(R.id.user_rankname_tv);
        mTabLayout = findViewById(R.id.tab_layout);
        mViewPager = findViewById(R.id.viewPager);

        back_tv.setOnClickListener(this);
        mEdDataLayout.setOnClickListener(this);
        mPerfectQualificationLayout.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        // The fetch is asynchronous, so the tabs are built straight away and the header fills in
        // when the response arrives.
        getCounselors();
        setTabVpData();
    }

    //获取咨询师详细信息
    private void getCounselors() {
        // The counselor id is read from the stored login info, not from the intent.
        addSubscription(NetWork.createApi(NetApi.class).sendSelectCounselor(UserInfoManager.getLoginInfo().userLoginInfo.counselorId),
                new RxSubscriber<>(this, new OnNextListener<ApiResponse<CounselorDetailsEntity>>() {

                    @Override
                    public void onNext(ApiResponse<CounselorDetailsEntity> response) {
                        if (response.code == 0) {
                            mDetailsEntity = response.data;
                            setDetailsInfo();
                        } else {
                            // A non-zero code is routed to onError, so the header still shows the
                            // login-info fallback.
                            this.onError(MineDetailsActivity.this, 0, response.message);
                        }
                    }

                    @Override
                    public void onError(Context context, int code, String message) {
                        super.onError(context, code, message);
                        // The fallback shows no rank, and the age is computed locally from the
                        // birthday string.
                        setUserLoginInfo();
                    }
                }));
    }

    private void setDetailsInfo() {
        mUserAvatarImg.setImagePath(mDetailsEntity.headPic);
        mUserNameTv.setText(mDetailsEntity.name);
        // A gender value of true selects the girl icon; false selects the man icon.
        mUserNameTv.setCompoundDrawables(null, null, StringUtils.getTextImage(this,
                mDetailsEntity.gender ? R.mipmap.ic_gender_girl : R.mipmap.ic_gender_man), null);
        mUserAgeTv.setText(mDetailsEntity.age + "岁");
        // The rank view is hidden when the name is blank; its text is still set either way.
        mUserRankNameTv.setVisibility(StringUtils.isNotBlank(mDetailsEntity.rankName) ? View.VISIBLE : View.GONE);
        mUserRankNameTv.setText(mDetailsEntity.rankName);
    }

    private void setUserLoginInfo() {
        LoginDataEntity entity = UserInfoManager.getLoginInfo();
        mUserAvatarImg.setImagePath(entity.userLoginInfo.headPic);
        mUserNameTv.setText(entity.userLoginInfo.name);
        mUserNameTv.setCompoundDrawables(null, null, StringUtils.getTextImage(this,
                entity.userLoginInfo.gender ? R.mipmap.ic_gender_girl : R.mipmap.ic_gender_man), null);
        // An empty birthday leaves the age blank; otherwise DateUtils derives the age from it and
        // the age suffix is appended.
        mUserAgeTv.setText(TextUtils.isEmpty(entity.userLoginInfo.birthday) ? "" : DateUtils.getAgeFromBirthTime(entity.userLoginInfo.birthday) + "岁");
        mUserRankNameTv.setVisibility(View.GONE);
    }

    private void setTabVpData() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new MineIntroFragment());
        fragments.add(new MineCertificationFragment());
        fragments.add(new MineConsultFragment());
        fragments.add(new MineEvaluateFragment());

        // Titles are chosen by position, with indexes 0 to 2 mapped explicitly and every later
        // index getting the fourth title, so this order must match the fragments list.
        for (int i = 0; i < fragments.size(); i++) {
            TabLayout.Tab tab = mTabLayout.newTab();
            tab.setCustomView(getTabView(i == 0 ? "简介" : i == 1 ? "资质" : i == 2 ? "咨询" : "评价"));
            mTabLayout.addTab(tab);
        }

        CustomTabPagerAdapter vpAdapter = new CustomTabPagerAdapter(getSupportFragmentManager());
        vpAdapter.addAll(fragments);
        mViewPager.setAdapter(vpAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

        // Custom views are set again after linking to the pager, so every tab that exists after
        // setupWithViewPager carries a title view that setTabStatus can style.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            if (mTabLayout.getTabAt(i) != null) {
                mTabLayout.getTabAt(i).setCustomView(getTabView(i == 0 ? "简介" : i == 1 ? "资质" : i == 2 ? "咨询" : "评价"));
            }
        }
        // Tab 0 is styled as selected by hand, and the listener added below restyles tabs only on
        // later selection changes.
        if (mTabLayout.getTabCount() > 0) {
            TabLayout.Tab tab1 = mTabLayout.getTabAt(0);
            if (tab1 != null) {
                setTabStatus(tab1, true);
            }
        }

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabStatus(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabStatus(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    private View getTabView(String tabName) {
        View view = LayoutInflater.from(this).inflate(R.layout.rv_custom_tab_item, null);
        TextView tabNameTv = view.findViewById(R.id.tab_name_tv);

        tabNameTv.setText(tabName);
        return view;
    }

    /**
     * Tabs without a custom view are skipped. Selected tabs get white bold text on the highlight
     * colour; unselected tabs get grey regular text with background 0, which is fully transparent.
     */
    private void setTabStatus(TabLayout.Tab tab, boolean isSelect) {
        if (tab.getCustomView() != null) {
            TextView tabNameTv = tab.getCustomView().findViewById(R.id.tab_name_tv);
            tabNameTv.setTextColor(Color.parseColor(isSelect ? "#FFFFFF" : "#AAAAAA"));
            tabNameTv.setBackgroundColor(isSelect ? Color.parseColor("#71A7FF") : 0);
            tabNameTv.setTypeface(isSelect ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == back_tv) {
            finish();
        } else if (v == mEdDataLayout) { //编辑资料
            Bundle bundle = new Bundle();
            // The bundle is passed even when empty, so the target screen must handle a missing
            // "detailsInfo" extra.
            if (mDetailsEntity != null) {
                bundle.putSerializable("detailsInfo", mDetailsEntity);
            }
            ActivityUtil.goForward(this, UserEditInfoActivity.class, bundle, false);
        } else if (v == mPerfectQualificationLayout) { //完善资质
            Bundle bundle = new Bundle();
            if (mDetailsEntity != null) {
                bundle.putSerializable("detailsInfo", mDetailsEntity);
            }
            ActivityUtil.goForward(this, CertificationSetActivity.class, bundle, false);
        }
    }

    /**
     * Lets another screen push an updated entity, which replaces the current one and redraws the
     * header without a network call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CounselorDetailsEntity entity){
        if (entity == null) return;
        mDetailsEntity = entity;
        setDetailsInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEntity event){
        // Only MINE_INFO_UPDATE triggers a refetch; every other code is ignored.
        if (event != null && event.code == EventBusEntity.MINE_INFO_UPDATE) {
            getCounselors();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}

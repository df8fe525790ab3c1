/*
 * Shows one user's data center as tabbed pages. The entity is read from the launching intent's
 * extras under "reportDetail", and its name titles the toolbar. Its userType picks which pages are
 * built: type 1 gets four pages, any other type gets two. Both lists of pages and titles are
 * handed to a TabPagerAdapter, and the TabLayout is linked to the ViewPager. loadData uses the
 * views bound in initView, so initView must run first.
 */
package com.example.tap_pc.ui.activity.report;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.tap_pc.R;
import com.example.tap_pc.base.BaseActivity;
import com.example.tap_pc.entity.ReportDetailEntity;
import com.example.tap_pc.ui.adapter.tabvp.TabPagerAdapter;
import com.example.tap_pc.ui.fragment.report.UserAuxiliaryFragment;
import com.example.tap_pc.ui.fragment.report.UserCenterStatusFragment;
import com.example.tap_pc.ui.fragment.report.UserPsychologyFragment;
import com.example.tap_pc.ui.fragment.report.UserVirtualFragment;
import com.example.tap_pc.ui.view.ToolbarView;
import com.example.tap_pc.ui.view.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户的数据中心页面
 */
public class UserDataCenterActivity extends BaseActivity {

    private ToolbarView mToolbar;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    private ReportDetailEntity mReportDetail;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_user_data_center_layout);
        mToolbar = findViewById(R.id.toolbar);
        mTabLayout = findViewById(R.id.tab_layout);
        mViewPager = findViewById(R.id.viewPager);

        // The back callback calls the base behaviour first and then closes this screen.
        mToolbar.setOnToolbarCallback(new ToolbarView.OnToolbarCallback() {
            @Override
            public void onToolbarBack() {
                super.onToolbarBack();
                finish();
            }
        });
    }

    @Override
    protected void loadData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mReportDetail = (ReportDetailEntity) bundle.getSerializable("reportDetail");
        }

        // With no extras, or no entity under the key, the toolbar keeps its default text and the
        // pager gets no adapter, so the page stays empty.
        if (mReportDetail != null) {
            mToolbar.setText(mReportDetail.name + " 数据中心");

            // The pages are added in the same order as the titles below: status, psychology,
            // virtual counsellor, auxiliary for type 1, and only the middle two for other types.
            List<Fragment> fragmentList = new ArrayList<>();
            // 如果是学生的话
            if (mReportDetail.userType == 1) {
                fragmentList.add(new UserCenterStatusFragment());
            }

            // 心理调查
            fragmentList.add(new UserPsychologyFragment());

            // 虚拟问询师
            fragmentList.add(new UserVirtualFragment());

            // 辅助测量
            if (mReportDetail.userType == 1) {
                fragmentList.add(new UserAuxiliaryFragment());
            }

            TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

            String[] tabs;
            // Titles pair with pages by index. For userType 1 the four titles line up with the
            // four pages added above. For any other type the two titles line up with the
            // psychology and virtual pages.
            if (mReportDetail.userType != 1) {
                tabs = new String[]{"心理调查", "虚拟咨询师"};
            } else {
                tabs = new String[]{"学生状态", "心理调查", "虚拟咨询师", "辅助测量"};
            }
            tabPagerAdapter.setTabs(tabs);
            tabPagerAdapter.addAll(fragmentList);
            mTabLayout.setupWithViewPager(mViewPager);
            mViewPager.setAdapter(tabPagerAdapter);
        }
    }
}

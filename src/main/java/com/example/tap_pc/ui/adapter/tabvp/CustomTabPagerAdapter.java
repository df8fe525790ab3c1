package com.example.tap_pc.ui.adapter.tabvp;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义 tab 样式用的 pagerAdapter：标题由 tab 的 customView 显示，这里不提供
 */
public class CustomTabPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragmentList = new ArrayList<>();

    public CustomTabPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    public void addAll(List<Fragment> list) {
        fragmentList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}

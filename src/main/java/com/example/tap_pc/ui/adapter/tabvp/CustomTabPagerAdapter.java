package com.example.tap_pc.ui.adapter.tabvp;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

/**
 * 自定义 tab 样式用的 pagerAdapter：标题由 tab 的 customView 显示，这里不设 tabs
 */
public class CustomTabPagerAdapter extends TabPagerAdapter {

    public CustomTabPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }
}

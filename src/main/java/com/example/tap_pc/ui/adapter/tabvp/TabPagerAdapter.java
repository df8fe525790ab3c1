/*
 * Backs a tabbed pager with appended fragments and a separate title array. The page count comes
 * only from the fragment list, so a non-empty title array needs an entry for each page.
 */
package com.example.tap_pc.ui.adapter.tabvp;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: tab框pagerAdapter
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    String[] tabs = new String[0];
    List<Fragment> fragmentList = new ArrayList<>();

    public TabPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    //需要加载的内容
    public void setTabs(String[] str) {
        tabs = str;
    }

    public void addAll(List<Fragment> list) {
        fragmentList.addAll(list);
        // Without this call the pager keeps its old page count and ignores the appended fragments.
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An empty title array gives blank titles instead of an index error.
        return tabs.length == 0 ? "" : tabs[position];
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}

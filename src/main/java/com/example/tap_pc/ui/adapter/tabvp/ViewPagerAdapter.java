/*
 * Supplies pages for a pager whose page count is the length of the data array set by one of the
 * setData overloads, while page content depends on the mode string. In search mode the bundle's
 * type picks the search fragment returned for each position. Any other mode, or an unmatched type,
 * yields an empty plain Fragment.
 */
package com.example.tap_pc.ui.adapter.tabvp;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.example.tap_pc.entity.SearchBundleEntity;
import com.example.tap_pc.ui.fragment.search.SearchConsultRecordFragment;
import com.example.tap_pc.ui.fragment.search.SearchConsultUserFragment;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    String[] data = new String[]{};
    private String mode = "";
    /**
     * 用于search，不是search就为空；搜索模式应该有哪些子页面
     */
    private SearchBundleEntity mSearchBundle;

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setData(String m) {
        mode = m;
        data = new String[]{m};
    }

    public void setData(String m, String[] d) {
        mode = m;
        data = d;
    }

    public void setData(SearchBundleEntity d) {
        mode = "搜索";
        mSearchBundle = d;
        // Search mode therefore always has exactly one page.
        data = new String[]{d.type};
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The search case falls through to the blank fragment when the bundle is null or its type
        // matches neither label.
        switch (mode) {
            case "搜索":
                if (mSearchBundle != null) {
                    if ("已咨询".equals(mSearchBundle.type)) {
                        return new SearchConsultRecordFragment();
                    } else if ("咨询用户".equals(mSearchBundle.type)) {
                        return new SearchConsultUserFragment();
                    }
                }
        }
        return new Fragment();
    }


    @Override
    public int getCount() {
        return data.length;
    }

}

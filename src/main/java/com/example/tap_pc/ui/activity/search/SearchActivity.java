/*
 * Shows search results in a ViewPager. A SearchBundleEntity is read from the intent extras under
 * "data" and handed to a ViewPagerAdapter, which supplies the pages.
 */
package com.example.tap_pc.ui.activity.search;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.example.tap_pc.R;
import com.example.tap_pc.base.BaseActivity;
import com.example.tap_pc.entity.SearchBundleEntity;
import com.example.tap_pc.ui.adapter.tabvp.ViewPagerAdapter;

/**
 * 搜索页面
 */
public class SearchActivity extends BaseActivity {

    private ViewPager mSearchVp;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_search_layout);
        mSearchVp = findViewById(R.id.search_vp);
    }

    @Override
    protected void loadData() {
        Bundle bundle = getIntent().getExtras();
        // The adapter is attached only when the extras exist and hold an entity under "data".
        // Otherwise the pager has no adapter and shows nothing.
        if(bundle != null) {
            SearchBundleEntity entity = (SearchBundleEntity) bundle.getSerializable("data");
            if(entity != null) {
                ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
                adapter.setData(entity);
                mSearchVp.setAdapter(adapter);
            }
        }
    }
}

/*
 * Builds and binds one header or footer view for MultiTypeAdapter.
 */
package com.torsavik.base.easy.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface IHeaderFooterView {
    View onCreateView(ViewGroup parent);

    void onBindView(View headerView);
}

/*
 * Binds the frg_mine_intro_layout resource to two TextViews found by id; its SwipeRefreshLayout
 * root also serves as the refreshLayout field. bind looks up counselor_info_tv and then
 * empty_view, throwing on the first absent one. It then reuses the cast root for refreshLayout
 * before calling the private constructor.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;

/**
 * FrgMineIntro 界面的自动绑定包装类
 */
public final class FrgMineIntroLayoutBinding implements ViewBinding {
    /**
     * Shares its object with refreshLayout; getRoot and refreshLayout return the same view.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final TextView counselorInfoTv;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    private FrgMineIntroLayoutBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull TextView counselorInfoTv, @NonNull TextView emptyView,
            @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.counselorInfoTv = counselorInfoTv;
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrgMineIntroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrgMineIntroLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false so the inflater returns the SwipeRefreshLayout root that bind
        // expects. A requested attach happens through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.frg_mine_intro_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrgMineIntroLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Both lookups set id first, so a missing empty_view, for example, is reported by its own
        // name after counselor_info_tv was found.
        missingId: {
            id = R.id.counselor_info_tv;
            TextView counselorInfoTv = ViewBindings.findChildViewById(rootView, id);
            if (counselorInfoTv == null) {
                break missingId;
            }

            id = R.id.empty_view;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            // Not searched by id, because the root is the refresh layout. For a root of a
            // different class, this cast fails with ClassCastException, not a null check.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

            return new FrgMineIntroLayoutBinding((SwipeRefreshLayout) rootView, counselorInfoTv,
                    emptyView, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

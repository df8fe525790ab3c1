/*
 * Binds the frg_mine_evaluate_layout resource, a ConstraintLayout root with a StackLabelView and
 * an EasyRecyclerView. The inflate overloads produce the root and pass it to bind. bind looks up
 * both children by id and throws if either is missing, so a returned instance always has both
 * fields set.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavik.base.easy.EasyRecyclerView;
import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.StackLabelView;

/**
 * Frg 界面的自动绑定包装类
 */
public final class FrgMineEvaluateLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final StackLabelView counselorCommentLableView;

    @NonNull
    public final EasyRecyclerView rvList;

    /**
     * Called only from bind once both lookups have succeeded.
     */
    private FrgMineEvaluateLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull StackLabelView counselorCommentLableView, @NonNull EasyRecyclerView rvList) {
        this.rootView = rootView;
        this.counselorCommentLableView = counselorCommentLableView;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrgMineEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrgMineEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching is done below so the inflater returns
        // this layout's root for bind.
        View root = inflater.inflate(R.layout.frg_mine_evaluate_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrgMineEvaluateLayoutBinding bind(@NonNull View rootView) {
        int id;
        // If counselor_comment_lable_view is absent, the break happens before rv_list is searched,
        // and that first id is reported.
        missingId: {
            id = R.id.counselor_comment_lable_view;
            StackLabelView counselorCommentLableView = ViewBindings.findChildViewById(rootView, id);
            if (counselorCommentLableView == null) {
                break missingId;
            }

            id = R.id.rv_list;
            EasyRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new FrgMineEvaluateLayoutBinding((ConstraintLayout) rootView,
                    counselorCommentLableView, rvList);
        }
        // Converts the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

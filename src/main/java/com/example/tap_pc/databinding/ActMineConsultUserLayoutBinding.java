/*
 * Binds the three views of R.layout.act_mine_consult_user_layout to typed fields. inflate creates
 * the tree and calls bind, which finds fastIndexView, rvList and toolbar under the
 * ConstraintLayout root and builds the binding only if every one is found. The fields are final
 * and set once in the private constructor.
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
import com.example.tap_pc.ui.view.FastIndexView;
import com.example.tap_pc.ui.view.ToolbarView;

public final class ActMineConsultUserLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FastIndexView fastIndexView;

    @NonNull
    public final EasyRecyclerView rvList;

    @NonNull
    public final ToolbarView toolbar;

    private ActMineConsultUserLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull FastIndexView fastIndexView, @NonNull EasyRecyclerView rvList,
            @NonNull ToolbarView toolbar) {
        this.rootView = rootView;
        this.fastIndexView = fastIndexView;
        this.rvList = rvList;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActMineConsultUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActMineConsultUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the returned View is the layout root itself; it is added to parent
        // on the next line only when asked, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.act_mine_consult_user_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActMineConsultUserLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is updated before each search, so after a failed one the break leaves it set to that
        // view's ID. The order fastIndexView, rvList, toolbar decides which ID is reported when
        // more than one is absent.
        missingId: {
            id = R.id.fastIndexView;
            FastIndexView fastIndexView = ViewBindings.findChildViewById(rootView, id);
            if (fastIndexView == null) {
                break missingId;
            }

            id = R.id.rv_list;
            EasyRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast assumes the layout's top-level view is a ConstraintLayout; any other root
            // class throws ClassCastException here instead of the missing-view error below.
            return new ActMineConsultUserLayoutBinding((ConstraintLayout) rootView, fastIndexView,
                    rvList, toolbar);
        }
        // Converts the failing ID to its resource name so the exception message points at the view
        // absent from the XML.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

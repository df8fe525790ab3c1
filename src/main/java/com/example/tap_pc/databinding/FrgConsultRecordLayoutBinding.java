/*
 * Binds the frg_consult_record_layout resource: a LinearLayout root holding an EditText, an
 * EasyRecyclerView, a TextView and an ImageView. Either inflate overload leads to bind, which
 * resolves the four children in order and throws, naming the first missing id. Only a complete set
 * reaches the private constructor.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavik.base.easy.EasyRecyclerView;
import com.example.tap_pc.R;

/**
 * Frg 界面的自动绑定包装类
 */
public final class FrgConsultRecordLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edKeyword;

    @NonNull
    public final EasyRecyclerView rvList;

    @NonNull
    public final TextView searchTv;

    @NonNull
    public final ImageView toolBarBack;

    /**
     * Only bind calls this, so each field is non-null and never reassigned.
     */
    private FrgConsultRecordLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull EditText edKeyword, @NonNull EasyRecyclerView rvList,
            @NonNull TextView searchTv, @NonNull ImageView toolBarBack) {
        this.rootView = rootView;
        this.edKeyword = edKeyword;
        this.rvList = rvList;
        this.searchTv = searchTv;
        this.toolBarBack = toolBarBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrgConsultRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attach; the caller places getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrgConsultRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is fixed at false so the inflater returns the layout root, not the parent.
        // Attaching, if asked, happens by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.frg_consult_record_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrgConsultRecordLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the view that was not
        // found. For example, a missing search_tv stops the block after ed_keyword and rv_list
        // were found.
        missingId: {
            id = R.id.ed_keyword;
            EditText edKeyword = ViewBindings.findChildViewById(rootView, id);
            if (edKeyword == null) {
                break missingId;
            }

            id = R.id.rv_list;
            EasyRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.search_tv;
            TextView searchTv = ViewBindings.findChildViewById(rootView, id);
            if (searchTv == null) {
                break missingId;
            }

            id = R.id.tool_bar_back;
            ImageView toolBarBack = ViewBindings.findChildViewById(rootView, id);
            if (toolBarBack == null) {
                break missingId;
            }

            return new FrgConsultRecordLayoutBinding((LinearLayout) rootView, edKeyword, rvList,
                    searchTv, toolBarBack);
        }
        // Resolves the integer id to its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

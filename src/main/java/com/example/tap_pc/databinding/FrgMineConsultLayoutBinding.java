/*
 * Binds the frg_mine_consult_layout resource, whose root is a SwipeRefreshLayout, to typed fields
 * for its children. bind resolves emptyView, mealRv, shopLayout and shopTv by id, failing on the
 * first absent one. refreshLayout is not looked up at all but taken from the root itself, so
 * refreshLayout and getRoot return the same object.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.RoundRelativeLayout;

/**
 * FrgMineConsult 界面的自动绑定包装类
 */
public final class FrgMineConsultLayoutBinding implements ViewBinding {
    /**
     * The same instance as refreshLayout; both are set from the one rootView in bind.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final RecyclerView mealRv;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RoundRelativeLayout shopLayout;

    @NonNull
    public final TextView shopTv;

    private FrgMineConsultLayoutBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull TextView emptyView, @NonNull RecyclerView mealRv,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull RoundRelativeLayout shopLayout,
            @NonNull TextView shopTv) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.mealRv = mealRv;
        this.refreshLayout = refreshLayout;
        this.shopLayout = shopLayout;
        this.shopTv = shopTv;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrgMineConsultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrgMineConsultLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns the SwipeRefreshLayout root, which bind casts. A
        // true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.frg_mine_consult_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrgMineConsultLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.empty_view;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.meal_rv;
            RecyclerView mealRv = ViewBindings.findChildViewById(rootView, id);
            if (mealRv == null) {
                break missingId;
            }

            // The refresh layout is the root, so no lookup or null check is needed. The cast
            // throws ClassCastException if the resource root is a different class. id is not
            // changed here, so a later failure still reports the right view.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

            id = R.id.shop_layout;
            RoundRelativeLayout shopLayout = ViewBindings.findChildViewById(rootView, id);
            if (shopLayout == null) {
                break missingId;
            }

            id = R.id.shop_tv;
            TextView shopTv = ViewBindings.findChildViewById(rootView, id);
            if (shopTv == null) {
                break missingId;
            }

            // rootView is in effect passed twice, once as the root and once as refreshLayout.
            return new FrgMineConsultLayoutBinding((SwipeRefreshLayout) rootView, emptyView, mealRv,
                    refreshLayout, shopLayout, shopTv);
        }
        // Names the missing view from id, for example one ending in id/shop_tv when only that
        // lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

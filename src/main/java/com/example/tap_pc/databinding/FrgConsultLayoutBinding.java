/*
 * Wraps the views of the frg_consult_layout resource in typed fields so callers reach them without
 * repeated lookups. Both inflate overloads end in bind, which looks up each required child by id,
 * stops at the first one absent, and only then calls the private constructor. An instance holds
 * the LinearLayout root, returned by getRoot, and twelve child views, all set once at construction
 * and none of them null.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavik.base.easy.EasyRecyclerView;
import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.RoundRelativeLayout;

/**
 * Consult 界面的自动绑定包装类
 */
public final class FrgConsultLayoutBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which returns it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView allConsultTv;

    @NonNull
    public final TextView awaitConsultNumTv;

    @NonNull
    public final TextView awaitConsultTv;

    @NonNull
    public final ConstraintLayout consultSpaceTimeLayout;

    @NonNull
    public final TextView consultSpaceTimeTv;

    @NonNull
    public final ImageView mailExplainImg;

    @NonNull
    public final LinearLayout mealTypeLayout;

    @NonNull
    public final ImageView mineNotificationImg;

    @NonNull
    public final ConstraintLayout notificationLayout;

    @NonNull
    public final RoundRelativeLayout notificationNewLayout;

    @NonNull
    public final EasyRecyclerView rvList;

    @NonNull
    public final TextView todayConsultTv;

    /**
     * Private, so every instance comes from bind after all twelve lookups have succeeded.
     */
    private FrgConsultLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView allConsultTv,
            @NonNull TextView awaitConsultNumTv, @NonNull TextView awaitConsultTv,
            @NonNull ConstraintLayout consultSpaceTimeLayout, @NonNull TextView consultSpaceTimeTv,
            @NonNull ImageView mailExplainImg, @NonNull LinearLayout mealTypeLayout,
            @NonNull ImageView mineNotificationImg, @NonNull ConstraintLayout notificationLayout,
            @NonNull RoundRelativeLayout notificationNewLayout, @NonNull EasyRecyclerView rvList,
            @NonNull TextView todayConsultTv) {
        this.rootView = rootView;
        this.allConsultTv = allConsultTv;
        this.awaitConsultNumTv = awaitConsultNumTv;
        this.awaitConsultTv = awaitConsultTv;
        this.consultSpaceTimeLayout = consultSpaceTimeLayout;
        this.consultSpaceTimeTv = consultSpaceTimeTv;
        this.mailExplainImg = mailExplainImg;
        this.mealTypeLayout = mealTypeLayout;
        this.mineNotificationImg = mineNotificationImg;
        this.notificationLayout = notificationLayout;
        this.notificationNewLayout = notificationNewLayout;
        this.rvList = rvList;
        this.todayConsultTv = todayConsultTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrgConsultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and stays unattached
        // until the caller adds getRoot somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrgConsultLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root. Attach
        // stays false because the inflater would otherwise return the parent, and bind must see
        // the root. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.frg_consult_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrgConsultLayoutBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed.
        int id;
        // Lookups run in field order and stop at the first miss. For example, if the first five
        // succeed but mail_explain_img is absent, id is left at R.id.mail_explain_img and control
        // skips the return and reaches the throw.
        missingId: {
            id = R.id.all_consult_tv;
            // Searches the descendants of rootView. A view of another class under this id fails
            // the TextView cast with ClassCastException instead of returning null.
            TextView allConsultTv = ViewBindings.findChildViewById(rootView, id);
            if (allConsultTv == null) {
                break missingId;
            }

            id = R.id.await_consult_num_tv;
            TextView awaitConsultNumTv = ViewBindings.findChildViewById(rootView, id);
            if (awaitConsultNumTv == null) {
                break missingId;
            }

            id = R.id.await_consult_tv;
            TextView awaitConsultTv = ViewBindings.findChildViewById(rootView, id);
            if (awaitConsultTv == null) {
                break missingId;
            }

            id = R.id.consult_space_time_layout;
            ConstraintLayout consultSpaceTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (consultSpaceTimeLayout == null) {
                break missingId;
            }

            id = R.id.consult_space_time_tv;
            TextView consultSpaceTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (consultSpaceTimeTv == null) {
                break missingId;
            }

            id = R.id.mail_explain_img;
            ImageView mailExplainImg = ViewBindings.findChildViewById(rootView, id);
            if (mailExplainImg == null) {
                break missingId;
            }

            id = R.id.meal_type_layout;
            LinearLayout mealTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (mealTypeLayout == null) {
                break missingId;
            }

            id = R.id.mine_notification_img;
            ImageView mineNotificationImg = ViewBindings.findChildViewById(rootView, id);
            if (mineNotificationImg == null) {
                break missingId;
            }

            id = R.id.notification_layout;
            ConstraintLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
            if (notificationLayout == null) {
                break missingId;
            }

            id = R.id.notification_new_layout;
            RoundRelativeLayout notificationNewLayout = ViewBindings.findChildViewById(rootView, id);
            if (notificationNewLayout == null) {
                break missingId;
            }

            id = R.id.rv_list;
            EasyRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.today_consult_tv;
            TextView todayConsultTv = ViewBindings.findChildViewById(rootView, id);
            if (todayConsultTv == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; otherwise it throws
            // ClassCastException.
            return new FrgConsultLayoutBinding((LinearLayout) rootView, allConsultTv,
                    awaitConsultNumTv, awaitConsultTv, consultSpaceTimeLayout, consultSpaceTimeTv,
                    mailExplainImg, mealTypeLayout, mineNotificationImg, notificationLayout,
                    notificationNewLayout, rvList, todayConsultTv);
        }
        // getResourceName gives the full package:type/entry name of the failing id, so the message
        // names the missing view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

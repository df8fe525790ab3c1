/*
 * Connects the act_report_details_layout resource to typed view references. The root is a
 * SwipeRefreshLayout that also fills the refreshLayout field, so only the other nineteen views are
 * looked up by id. inflate creates the tree and calls bind; bind looks up those nineteen children
 * in a fixed order, casts the root to fill refreshLayout, and passes all twenty views plus the
 * root to the private constructor, which stores them in final fields. Because the root is cast
 * partway through the lookups, a root of the wrong type fails before the later ids are checked. A
 * missing child stops bind with an exception naming its id, so a returned binding has no null
 * field.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.RoundImageview;

public final class ActReportDetailsLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot. The same object is stored in refreshLayout, because bind casts the root
     * instead of looking up a separate refresh view.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final LinearLayout baseLayout;

    @NonNull
    public final LinearLayout caseRecordLayout;

    @NonNull
    public final TextView caseRecordWriteStatusTv;

    @NonNull
    public final LinearLayout consultFeedbackLayout;

    @NonNull
    public final TextView consultFeedbackWriteStatusTv;

    @NonNull
    public final TextView consultRecordTv;

    @NonNull
    public final TextView dataStatusTv;

    @NonNull
    public final TextView datastatusWriteStatusTv;

    /**
     * Always the same instance as the root, since it comes from casting rootView in bind. Code
     * that uses either this field or getRoot is working with one view.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView reportLockTime;

    @NonNull
    public final LinearLayout stateLayout;

    @NonNull
    public final TextView tapDataTv;

    @NonNull
    public final ImageView toolBarBack;

    @NonNull
    public final TextView userAgeTv;

    @NonNull
    public final RoundImageview userAvatarImg;

    @NonNull
    public final TextView userNameTv;

    @NonNull
    public final TextView userSchoolInfoTv;

    @NonNull
    public final LinearLayout userStatusLayout;

    @NonNull
    public final TextView userStatusWriteStatusTv;

    @NonNull
    public final ImageView userTelImg;

    /**
     * Private, with twenty-one parameters, many of them TextView or LinearLayout. Because matching
     * types cannot catch a swapped argument, bind must pass views in exactly this order for each
     * field to hold the view its name suggests.
     */
    private ActReportDetailsLayoutBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull LinearLayout baseLayout, @NonNull LinearLayout caseRecordLayout,
            @NonNull TextView caseRecordWriteStatusTv,
            @NonNull LinearLayout consultFeedbackLayout,
            @NonNull TextView consultFeedbackWriteStatusTv, @NonNull TextView consultRecordTv,
            @NonNull TextView dataStatusTv, @NonNull TextView datastatusWriteStatusTv,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView reportLockTime,
            @NonNull LinearLayout stateLayout, @NonNull TextView tapDataTv,
            @NonNull ImageView toolBarBack, @NonNull TextView userAgeTv,
            @NonNull RoundImageview userAvatarImg, @NonNull TextView userNameTv,
            @NonNull TextView userSchoolInfoTv, @NonNull LinearLayout userStatusLayout,
            @NonNull TextView userStatusWriteStatusTv, @NonNull ImageView userTelImg) {
        this.rootView = rootView;
        this.baseLayout = baseLayout;
        this.caseRecordLayout = caseRecordLayout;
        this.caseRecordWriteStatusTv = caseRecordWriteStatusTv;
        this.consultFeedbackLayout = consultFeedbackLayout;
        this.consultFeedbackWriteStatusTv = consultFeedbackWriteStatusTv;
        this.consultRecordTv = consultRecordTv;
        this.dataStatusTv = dataStatusTv;
        this.datastatusWriteStatusTv = datastatusWriteStatusTv;
        this.refreshLayout = refreshLayout;
        this.reportLockTime = reportLockTime;
        this.stateLayout = stateLayout;
        this.tapDataTv = tapDataTv;
        this.toolBarBack = toolBarBack;
        this.userAgeTv = userAgeTv;
        this.userAvatarImg = userAvatarImg;
        this.userNameTv = userNameTv;
        this.userSchoolInfoTv = userSchoolInfoTv;
        this.userStatusLayout = userStatusLayout;
        this.userStatusWriteStatusTv = userStatusWriteStatusTv;
        this.userTelImg = userTelImg;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActReportDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root stays detached and gets no container layout
        // parameters until the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActReportDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the parent only supplies layout parameters. When
        // attachToParent is true the view is added below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.act_report_details_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActReportDetailsLayoutBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id still in "id".
        int id;
        missingId: {
            // Each id is stored before its lookup, so a break leaves the failing id in place. For
            // example, if base_layout is found but caseRecord_layout is missing, the block exits
            // at that check, and the exception names caseRecord_layout without any later id being
            // examined.
            id = R.id.base_layout;
            LinearLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
            if (baseLayout == null) {
                break missingId;
            }

            id = R.id.caseRecord_layout;
            LinearLayout caseRecordLayout = ViewBindings.findChildViewById(rootView, id);
            if (caseRecordLayout == null) {
                break missingId;
            }

            id = R.id.caseRecord_write_status_tv;
            TextView caseRecordWriteStatusTv = ViewBindings.findChildViewById(rootView, id);
            if (caseRecordWriteStatusTv == null) {
                break missingId;
            }

            id = R.id.consult_feedback_layout;
            LinearLayout consultFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
            if (consultFeedbackLayout == null) {
                break missingId;
            }

            id = R.id.consult_feedback_write_status_tv;
            TextView consultFeedbackWriteStatusTv = ViewBindings.findChildViewById(rootView, id);
            if (consultFeedbackWriteStatusTv == null) {
                break missingId;
            }

            id = R.id.consult_record_tv;
            TextView consultRecordTv = ViewBindings.findChildViewById(rootView, id);
            if (consultRecordTv == null) {
                break missingId;
            }

            id = R.id.data_status_tv;
            TextView dataStatusTv = ViewBindings.findChildViewById(rootView, id);
            if (dataStatusTv == null) {
                break missingId;
            }

            id = R.id.datastatus_write_status_tv;
            TextView datastatusWriteStatusTv = ViewBindings.findChildViewById(rootView, id);
            if (datastatusWriteStatusTv == null) {
                break missingId;
            }

            // This field gets no id lookup; the root itself is the refresh layout. The cast runs
            // after eight children have been found, so a root that is not a SwipeRefreshLayout
            // throws ClassCastException here, and the eleven ids after this point are never
            // checked.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

            // The lookups resume in the same style; id is set again before each call so a later
            // break still reports the correct resource.
            id = R.id.report_lock_time;
            TextView reportLockTime = ViewBindings.findChildViewById(rootView, id);
            if (reportLockTime == null) {
                break missingId;
            }

            id = R.id.state_layout;
            LinearLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            id = R.id.tap_data_tv;
            TextView tapDataTv = ViewBindings.findChildViewById(rootView, id);
            if (tapDataTv == null) {
                break missingId;
            }

            id = R.id.tool_bar_back;
            ImageView toolBarBack = ViewBindings.findChildViewById(rootView, id);
            if (toolBarBack == null) {
                break missingId;
            }

            id = R.id.user_age_tv;
            TextView userAgeTv = ViewBindings.findChildViewById(rootView, id);
            if (userAgeTv == null) {
                break missingId;
            }

            id = R.id.user_avatar_img;
            RoundImageview userAvatarImg = ViewBindings.findChildViewById(rootView, id);
            if (userAvatarImg == null) {
                break missingId;
            }

            id = R.id.user_name_tv;
            TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
            if (userNameTv == null) {
                break missingId;
            }

            id = R.id.user_school_info_tv;
            TextView userSchoolInfoTv = ViewBindings.findChildViewById(rootView, id);
            if (userSchoolInfoTv == null) {
                break missingId;
            }

            id = R.id.userStatus_layout;
            LinearLayout userStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (userStatusLayout == null) {
                break missingId;
            }

            id = R.id.userStatus_write_status_tv;
            TextView userStatusWriteStatusTv = ViewBindings.findChildViewById(rootView, id);
            if (userStatusWriteStatusTv == null) {
                break missingId;
            }

            id = R.id.user_tel_img;
            ImageView userTelImg = ViewBindings.findChildViewById(rootView, id);
            if (userTelImg == null) {
                break missingId;
            }

            // The root was already cast successfully for refreshLayout, so this cast cannot fail;
            // the root and refreshLayout arguments are the same object.
            return new ActReportDetailsLayoutBinding((SwipeRefreshLayout) rootView, baseLayout,
                    caseRecordLayout, caseRecordWriteStatusTv, consultFeedbackLayout,
                    consultFeedbackWriteStatusTv, consultRecordTv, dataStatusTv,
                    datastatusWriteStatusTv, refreshLayout, reportLockTime, stateLayout, tapDataTv,
                    toolBarBack, userAgeTv, userAvatarImg, userNameTv, userSchoolInfoTv,
                    userStatusLayout, userStatusWriteStatusTv, userTelImg);
        }
        // Reached only through a break, never after the cast above. getResourceName turns the
        // numeric id into its package:type/entry name so the message shows which of the nineteen
        // looked-up views is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

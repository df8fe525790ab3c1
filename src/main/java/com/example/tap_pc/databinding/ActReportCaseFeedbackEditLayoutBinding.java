/*
 * Connects the act_report_case_feedback_edit_layout resource to typed view references under a
 * ConstraintLayout root. inflate turns the resource into a view tree and passes it to bind, which
 * looks up nine required children in a fixed order, among them a RecyclerView and a ToolbarView,
 * and gives them to the private constructor. The constructor stores them in final fields, so each
 * reference is found once and then read directly by callers. A child missing from the tree makes
 * bind throw a NullPointerException naming its id, and a root of another type fails the final
 * cast, so a returned binding has every field filled.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.ToolbarView;

public final class ActReportCaseFeedbackEditLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot; taken from the view handed to bind by a cast, not by an id lookup.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView assessTv;

    @NonNull
    public final TextView behaviorTv;

    @NonNull
    public final EditText edContent;

    @NonNull
    public final TextView expectTv;

    @NonNull
    public final ImageView recordAddImg;

    /**
     * Only the RecyclerView itself is bound here; any adapter or layout manager has to be set by
     * the code that uses this binding.
     */
    @NonNull
    public final RecyclerView recordRv;

    @NonNull
    public final TextView saveTv;

    @NonNull
    public final TextView schemeTv;

    @NonNull
    public final ToolbarView toolbar;

    /**
     * Private, so bind is the only source of instances. It passes arguments in the same order as
     * these parameters, and several share the TextView type, so the order must match exactly.
     */
    private ActReportCaseFeedbackEditLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView assessTv, @NonNull TextView behaviorTv, @NonNull EditText edContent,
            @NonNull TextView expectTv, @NonNull ImageView recordAddImg,
            @NonNull RecyclerView recordRv, @NonNull TextView saveTv, @NonNull TextView schemeTv,
            @NonNull ToolbarView toolbar) {
        this.rootView = rootView;
        this.assessTv = assessTv;
        this.behaviorTv = behaviorTv;
        this.edContent = edContent;
        this.expectTv = expectTv;
        this.recordAddImg = recordAddImg;
        this.recordRv = recordRv;
        this.saveTv = saveTv;
        this.schemeTv = schemeTv;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActReportCaseFeedbackEditLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is neither attached nor given a container's layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActReportCaseFeedbackEditLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent is used only for layout parameters and the view is
        // attached separately below; attachToParent true requires a non-null parent because
        // addView is called on it.
        View root = inflater.inflate(R.layout.act_report_case_feedback_edit_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActReportCaseFeedbackEditLayoutBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id still in "id".
        int id;
        missingId: {
            // The id is stored before each lookup so a break leaves it set to the failing view.
            // For example, if assess_tv is found but behavior_tv is missing, the exception names
            // behavior_tv and none of the later ids are checked.
            id = R.id.assess_tv;
            TextView assessTv = ViewBindings.findChildViewById(rootView, id);
            if (assessTv == null) {
                break missingId;
            }

            id = R.id.behavior_tv;
            TextView behaviorTv = ViewBindings.findChildViewById(rootView, id);
            if (behaviorTv == null) {
                break missingId;
            }

            id = R.id.ed_content;
            EditText edContent = ViewBindings.findChildViewById(rootView, id);
            if (edContent == null) {
                break missingId;
            }

            id = R.id.expect_tv;
            TextView expectTv = ViewBindings.findChildViewById(rootView, id);
            if (expectTv == null) {
                break missingId;
            }

            id = R.id.record_add_img;
            ImageView recordAddImg = ViewBindings.findChildViewById(rootView, id);
            if (recordAddImg == null) {
                break missingId;
            }

            id = R.id.record_rv;
            // findChildViewById returns the declared type through a generic cast, so a view of
            // another class under record_rv would throw ClassCastException here rather than come
            // back null.
            RecyclerView recordRv = ViewBindings.findChildViewById(rootView, id);
            if (recordRv == null) {
                break missingId;
            }

            id = R.id.save_tv;
            TextView saveTv = ViewBindings.findChildViewById(rootView, id);
            if (saveTv == null) {
                break missingId;
            }

            id = R.id.scheme_tv;
            TextView schemeTv = ViewBindings.findChildViewById(rootView, id);
            if (schemeTv == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Runs only when all nine lookups succeeded; the cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new ActReportCaseFeedbackEditLayoutBinding((ConstraintLayout) rootView, assessTv,
                    behaviorTv, edContent, expectTv, recordAddImg, recordRv, saveTv, schemeTv,
                    toolbar);
        }
        // Reached only after a break; the numeric id is turned into its package:type/entry name so
        // the message shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

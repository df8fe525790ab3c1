/*
 * Connects the act_password_set_layout resource to typed view references. inflate builds the view
 * tree, then bind looks up five required child views by id and passes them to the private
 * constructor, which stores them in final fields alongside the LinearLayout root. Each view is
 * looked up once, at bind time, so callers read the fields instead of searching the tree again. A
 * missing child, or a root that is not a LinearLayout, ends with an exception, so a binding that
 * does get built holds no null view.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.ToolbarView;

public final class ActPasswordSetLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edPasswordTv;

    @NonNull
    public final EditText edSurePasswordTv;

    @NonNull
    public final TextView phoneTv;

    @NonNull
    public final TextView sureTv;

    @NonNull
    public final ToolbarView toolbar;

    /**
     * Private, so bind is the only way to get an instance, and it passes only views it has checked
     * for null.
     */
    private ActPasswordSetLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull EditText edPasswordTv, @NonNull EditText edSurePasswordTv,
            @NonNull TextView phoneTv, @NonNull TextView sureTv, @NonNull ToolbarView toolbar) {
        this.rootView = rootView;
        this.edPasswordTv = edPasswordTv;
        this.edSurePasswordTv = edSurePasswordTv;
        this.phoneTv = phoneTv;
        this.sureTv = sureTv;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActPasswordSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no container layout parameters and stays detached until the
        // caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActPasswordSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the parent only supplies layout parameters; attaching is
        // done separately below. When attachToParent is true the parent must be non-null, since
        // addView is called on it.
        View root = inflater.inflate(R.layout.act_password_set_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActPasswordSetLayoutBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id still in "id".
        int id;
        missingId: {
            // Lookups run in this order, so if both phone_tv and sure_tv are absent, the break
            // happens at phone_tv and the exception names phone_tv.
            id = R.id.ed_password_tv;
            EditText edPasswordTv = ViewBindings.findChildViewById(rootView, id);
            if (edPasswordTv == null) {
                break missingId;
            }

            id = R.id.ed_sure_password_tv;
            EditText edSurePasswordTv = ViewBindings.findChildViewById(rootView, id);
            if (edSurePasswordTv == null) {
                break missingId;
            }

            id = R.id.phone_tv;
            TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
            if (phoneTv == null) {
                break missingId;
            }

            id = R.id.sure_tv;
            TextView sureTv = ViewBindings.findChildViewById(rootView, id);
            if (sureTv == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, even when all
            // five children were found.
            return new ActPasswordSetLayoutBinding((LinearLayout) rootView, edPasswordTv,
                    edSurePasswordTv, phoneTv, sureTv, toolbar);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry name so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

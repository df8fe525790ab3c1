/*
 * Connects the act_register_layout resource to typed view references for a screen whose root is a
 * ConstraintLayout. inflate creates the tree from the resource and delegates to bind, which finds
 * eight required children by id in a fixed order and gives them to the private constructor as
 * final fields. Callers either inflate a new tree or bind an existing one, and either way get the
 * same field set. bind reports the first missing id it meets as a NullPointerException, and a root
 * of another type fails the final cast, so no half-filled binding can be returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.RoundRelativeLayout;

public final class ActRegisterLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final LinearLayout codeTvLayout;

    @NonNull
    public final EditText edAccountTv;

    @NonNull
    public final EditText edCodeTv;

    @NonNull
    public final TextView nextTv;

    @NonNull
    public final TextView registerTitleTv;

    @NonNull
    public final RoundRelativeLayout sendCodeLayout;

    @NonNull
    public final TextView sendCodeTv;

    /**
     * Private; bind is the only caller and passes each view only after its null check has passed.
     */
    private ActRegisterLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
            @NonNull LinearLayout codeTvLayout, @NonNull EditText edAccountTv,
            @NonNull EditText edCodeTv, @NonNull TextView nextTv, @NonNull TextView registerTitleTv,
            @NonNull RoundRelativeLayout sendCodeLayout, @NonNull TextView sendCodeTv) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.codeTvLayout = codeTvLayout;
        this.edAccountTv = edAccountTv;
        this.edCodeTv = edCodeTv;
        this.nextTv = nextTv;
        this.registerTitleTv = registerTitleTv;
        this.sendCodeLayout = sendCodeLayout;
        this.sendCodeTv = sendCodeTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a root that is not yet attached; the caller is responsible for adding it to
        // a window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view, while the parent still
        // supplies layout parameters. If attachToParent is true, parent must not be null because
        // addView is called on it.
        View root = inflater.inflate(R.layout.act_register_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActRegisterLayoutBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id still in "id".
        int id;
        missingId: {
            // Each id is written to the id variable before its lookup, so a break leaves the
            // failing id behind. For example, if back_img is found but code_tv_layout is absent,
            // the block exits here with id set to code_tv_layout and the message names that
            // resource.
            id = R.id.back_img;
            ImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.code_tv_layout;
            LinearLayout codeTvLayout = ViewBindings.findChildViewById(rootView, id);
            if (codeTvLayout == null) {
                break missingId;
            }

            id = R.id.ed_account_tv;
            EditText edAccountTv = ViewBindings.findChildViewById(rootView, id);
            if (edAccountTv == null) {
                break missingId;
            }

            id = R.id.ed_code_tv;
            EditText edCodeTv = ViewBindings.findChildViewById(rootView, id);
            if (edCodeTv == null) {
                break missingId;
            }

            id = R.id.next_tv;
            TextView nextTv = ViewBindings.findChildViewById(rootView, id);
            if (nextTv == null) {
                break missingId;
            }

            id = R.id.register_title_tv;
            TextView registerTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (registerTitleTv == null) {
                break missingId;
            }

            id = R.id.send_code_layout;
            // findChildViewById is generic, so the result is cast to the declared type on
            // assignment; a view of another class under this id would throw ClassCastException
            // here rather than return null.
            RoundRelativeLayout sendCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (sendCodeLayout == null) {
                break missingId;
            }

            id = R.id.send_code_tv;
            TextView sendCodeTv = ViewBindings.findChildViewById(rootView, id);
            if (sendCodeTv == null) {
                break missingId;
            }

            // Runs only after all eight lookups succeed; the cast fails with ClassCastException if
            // the root is not a ConstraintLayout.
            return new ActRegisterLayoutBinding((ConstraintLayout) rootView, backImg,
                    codeTvLayout, edAccountTv, edCodeTv, nextTv, registerTitleTv, sendCodeLayout,
                    sendCodeTv);
        }
        // The resource name comes from the root's Resources, so the id must belong to this app's
        // resources for the lookup to succeed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

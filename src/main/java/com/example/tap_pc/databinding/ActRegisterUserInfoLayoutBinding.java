/*
 * Connects the act_register_user_info_layout resource to typed view references under a
 * LinearLayout root. inflate turns the resource into views and calls bind, which checks seven
 * required children in a fixed order and passes them to the private constructor as final fields.
 * The binding is the only object that holds these references, so screens read views through its
 * fields instead of calling findViewById. Any child that cannot be found stops bind with an
 * exception naming that id, and a root of another type fails the cast, so a returned binding
 * always has every field set.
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

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.RoundImageview;

public final class ActRegisterUserInfoLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot; comes from casting the view passed to bind, not from an id lookup.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final EditText edNameTv;

    @NonNull
    public final LinearLayout nameTvLayout;

    @NonNull
    public final TextView nextTv;

    @NonNull
    public final TextView selectBirthdayTv;

    @NonNull
    public final TextView selectGenderTv;

    @NonNull
    public final RoundImageview userAvatarImg;

    /**
     * Private so instances come only from bind, which supplies each view after checking it is not
     * null.
     */
    private ActRegisterUserInfoLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView backImg, @NonNull EditText edNameTv,
            @NonNull LinearLayout nameTvLayout, @NonNull TextView nextTv,
            @NonNull TextView selectBirthdayTv, @NonNull TextView selectGenderTv,
            @NonNull RoundImageview userAvatarImg) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.edNameTv = edNameTv;
        this.nameTvLayout = nameTvLayout;
        this.nextTv = nextTv;
        this.selectBirthdayTv = selectBirthdayTv;
        this.selectGenderTv = selectGenderTv;
        this.userAvatarImg = userAvatarImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActRegisterUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the new root unattached and without a parent's layout parameters; the caller must
        // attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActRegisterUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; when attachToParent is true it is added
        // afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.act_register_user_info_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActRegisterUserInfoLayoutBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id still in "id".
        int id;
        missingId: {
            // Lookups go in this order and the first miss wins: if ed_name_tv and next_tv are both
            // absent, the exception names ed_name_tv because the block exits there.
            id = R.id.back_img;
            ImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.ed_name_tv;
            EditText edNameTv = ViewBindings.findChildViewById(rootView, id);
            if (edNameTv == null) {
                break missingId;
            }

            id = R.id.name_tv_layout;
            LinearLayout nameTvLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameTvLayout == null) {
                break missingId;
            }

            id = R.id.next_tv;
            TextView nextTv = ViewBindings.findChildViewById(rootView, id);
            if (nextTv == null) {
                break missingId;
            }

            id = R.id.select_birthday_tv;
            TextView selectBirthdayTv = ViewBindings.findChildViewById(rootView, id);
            if (selectBirthdayTv == null) {
                break missingId;
            }

            id = R.id.select_gender_tv;
            TextView selectGenderTv = ViewBindings.findChildViewById(rootView, id);
            if (selectGenderTv == null) {
                break missingId;
            }

            id = R.id.user_avatar_img;
            // The type comes from the declared variable; if the view under user_avatar_img were of
            // another class, the assignment would throw ClassCastException instead of reaching the
            // null check.
            RoundImageview userAvatarImg = ViewBindings.findChildViewById(rootView, id);
            if (userAvatarImg == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned a view; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new ActRegisterUserInfoLayoutBinding((LinearLayout) rootView, backImg, edNameTv,
                    nameTvLayout, nextTv, selectBirthdayTv, selectGenderTv, userAvatarImg);
        }
        // Reached only after a break; the numeric id is turned into its package:type/entry name so
        // the message identifies which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the thirteen views of R.layout.act_mine_details_layout. Control runs
 * from either inflate overload into bind, which resolves each ID under the ConstraintLayout root
 * in a fixed order. Once all thirteen are found, bind hands them to the private constructor; the
 * first absent ID instead ends the lookup with a NullPointerException naming it. After
 * construction the instance is read-only: every field is final, and getRoot returns the root to be
 * placed on screen.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.RoundImageview;
import com.example.tap_pc.ui.view.RoundRelativeLayout;
import com.example.tap_pc.ui.view.tablayout.TabLayout;

public final class ActMineDetailsLayoutBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout to match the cast in bind, so getRoot returns that type and
     * callers need no cast of their own.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView backTv;

    /**
     * edDataLayout and perfectQualificationLayout share the RoundRelativeLayout type and are told
     * apart only by their IDs, ed_data_layout and perfect_qualification_layout.
     */
    @NonNull
    public final RoundRelativeLayout edDataLayout;

    @NonNull
    public final RoundRelativeLayout perfectQualificationLayout;

    @NonNull
    public final ConstraintLayout tabConLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final LinearLayout toolbarLayout;

    @NonNull
    public final TextView userAgeTv;

    @NonNull
    public final RoundImageview userAvatarImg;

    @NonNull
    public final ConstraintLayout userInfoLayout;

    @NonNull
    public final LinearLayout userNameLayout;

    @NonNull
    public final TextView userNameTv;

    @NonNull
    public final TextView userRanknameTv;

    @NonNull
    public final ViewPager viewPager;

    private ActMineDetailsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView backTv,
            @NonNull RoundRelativeLayout edDataLayout,
            @NonNull RoundRelativeLayout perfectQualificationLayout,
            @NonNull ConstraintLayout tabConLayout, @NonNull TabLayout tabLayout,
            @NonNull LinearLayout toolbarLayout, @NonNull TextView userAgeTv,
            @NonNull RoundImageview userAvatarImg, @NonNull ConstraintLayout userInfoLayout,
            @NonNull LinearLayout userNameLayout, @NonNull TextView userNameTv,
            @NonNull TextView userRanknameTv, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.backTv = backTv;
        this.edDataLayout = edDataLayout;
        this.perfectQualificationLayout = perfectQualificationLayout;
        this.tabConLayout = tabConLayout;
        this.tabLayout = tabLayout;
        this.toolbarLayout = toolbarLayout;
        this.userAgeTv = userAgeTv;
        this.userAvatarImg = userAvatarImg;
        this.userInfoLayout = userInfoLayout;
        this.userNameLayout = userNameLayout;
        this.userNameTv = userNameTv;
        this.userRanknameTv = userRanknameTv;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActMineDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent no layout params are inherited and nothing is attached; the caller must
        // add getRoot to its container or window.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActMineDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the result is the layout root even when a
        // parent is given. Attaching is left to the check below, which calls addView on parent and
        // so needs it non-null.
        View root = inflater.inflate(R.layout.act_mine_details_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActMineDetailsLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // For example, if the XML lacked user_age_tv, the first six lookups would succeed. id
        // would then be set to R.id.user_age_tv and that search would return null. The break would
        // skip the return below with id still holding that value, and the message would name
        // user_age_tv, not any later missing view.
        missingId: {
            id = R.id.back_tv;
            TextView backTv = ViewBindings.findChildViewById(rootView, id);
            if (backTv == null) {
                break missingId;
            }

            id = R.id.ed_data_layout;
            RoundRelativeLayout edDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (edDataLayout == null) {
                break missingId;
            }

            id = R.id.perfect_qualification_layout;
            RoundRelativeLayout perfectQualificationLayout = ViewBindings.findChildViewById(rootView, id);
            if (perfectQualificationLayout == null) {
                break missingId;
            }

            id = R.id.tab_con_layout;
            ConstraintLayout tabConLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabConLayout == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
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

            id = R.id.user_info_layout;
            ConstraintLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (userInfoLayout == null) {
                break missingId;
            }

            id = R.id.user_name_layout;
            LinearLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (userNameLayout == null) {
                break missingId;
            }

            id = R.id.user_name_tv;
            TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
            if (userNameTv == null) {
                break missingId;
            }

            id = R.id.user_rankname_tv;
            TextView userRanknameTv = ViewBindings.findChildViewById(rootView, id);
            if (userRanknameTv == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when none of the thirteen lookups returned null. The cast to
            // ConstraintLayout throws ClassCastException if the layout's top view is another
            // class.
            return new ActMineDetailsLayoutBinding((ConstraintLayout) rootView, backTv, edDataLayout,
                    perfectQualificationLayout, tabConLayout, tabLayout, toolbarLayout, userAgeTv,
                    userAvatarImg, userInfoLayout, userNameLayout, userNameTv, userRanknameTv, viewPager);
        }
        // The numeric ID is turned into its package:type/entry resource name so the error
        // identifies the missing view by the name used in the XML.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

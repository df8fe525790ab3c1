/*
 * Binds the frg_mail_layout resource to ten typed child-view fields under a LinearLayout root. The
 * inflate overloads inflate the resource and hand the root to bind. bind checks the children one
 * by one in field order and builds the instance only when every one is present. The ids rv_list
 * and mail_explain_img also appear in other layouts here, but lookups are confined to this root's
 * descendants, so they do not clash.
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
public final class FrgMailLayoutBinding implements ViewBinding {
    /**
     * The same object bind received, stored as a LinearLayout after the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelSearchTv;

    @NonNull
    public final LinearLayout contactNumLayout;

    @NonNull
    public final TextView contactNumTv;

    @NonNull
    public final EditText edMail;

    @NonNull
    public final ImageView mailExplainImg;

    @NonNull
    public final EasyRecyclerView rvList;

    @NonNull
    public final ImageView searchImg;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final LinearLayout unreadNumLayout;

    @NonNull
    public final TextView unreadNumTv;

    /**
     * bind is the only caller, and it has checked each argument for null.
     */
    private FrgMailLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelSearchTv,
            @NonNull LinearLayout contactNumLayout, @NonNull TextView contactNumTv,
            @NonNull EditText edMail, @NonNull ImageView mailExplainImg,
            @NonNull EasyRecyclerView rvList, @NonNull ImageView searchImg,
            @NonNull LinearLayout searchLayout, @NonNull LinearLayout unreadNumLayout,
            @NonNull TextView unreadNumTv) {
        this.rootView = rootView;
        this.cancelSearchTv = cancelSearchTv;
        this.contactNumLayout = contactNumLayout;
        this.contactNumTv = contactNumTv;
        this.edMail = edMail;
        this.mailExplainImg = mailExplainImg;
        this.rvList = rvList;
        this.searchImg = searchImg;
        this.searchLayout = searchLayout;
        this.unreadNumLayout = unreadNumLayout;
        this.unreadNumTv = unreadNumTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrgMailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrgMailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater give the root layout params matching that container
        // even when it is not attached. With attach fixed at false, the inflater returns the root
        // itself, which bind requires.
        View root = inflater.inflate(R.layout.frg_mail_layout, parent, false);
        // parent must be non-null here, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrgMailLayoutBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup; after a break it is the id reported in the
        // exception.
        int id;
        // Worked case: if contact_num_tv is absent, the lookups for cancel_search_tv and
        // contact_num_layout succeed and the third breaks. The message then reports
        // contact_num_tv, and later views are never searched.
        missingId: {
            id = R.id.cancel_search_tv;
            TextView cancelSearchTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelSearchTv == null) {
                break missingId;
            }

            id = R.id.contact_num_layout;
            LinearLayout contactNumLayout = ViewBindings.findChildViewById(rootView, id);
            if (contactNumLayout == null) {
                break missingId;
            }

            id = R.id.contact_num_tv;
            TextView contactNumTv = ViewBindings.findChildViewById(rootView, id);
            if (contactNumTv == null) {
                break missingId;
            }

            id = R.id.ed_mail;
            EditText edMail = ViewBindings.findChildViewById(rootView, id);
            if (edMail == null) {
                break missingId;
            }

            id = R.id.mail_explain_img;
            ImageView mailExplainImg = ViewBindings.findChildViewById(rootView, id);
            if (mailExplainImg == null) {
                break missingId;
            }

            id = R.id.rv_list;
            EasyRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.search_img;
            ImageView searchImg = ViewBindings.findChildViewById(rootView, id);
            if (searchImg == null) {
                break missingId;
            }

            id = R.id.search_layout;
            LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.unread_num_layout;
            LinearLayout unreadNumLayout = ViewBindings.findChildViewById(rootView, id);
            if (unreadNumLayout == null) {
                break missingId;
            }

            id = R.id.unread_num_tv;
            TextView unreadNumTv = ViewBindings.findChildViewById(rootView, id);
            if (unreadNumTv == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null. The cast throws
            // ClassCastException if the layout's root is not a LinearLayout.
            return new FrgMailLayoutBinding((LinearLayout) rootView, cancelSearchTv,
                    contactNumLayout, contactNumTv, edMail, mailExplainImg, rvList, searchImg,
                    searchLayout, unreadNumLayout, unreadNumTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the full resource name, for example one ending in
        // id/contact_num_tv, so no binding with a missing view is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

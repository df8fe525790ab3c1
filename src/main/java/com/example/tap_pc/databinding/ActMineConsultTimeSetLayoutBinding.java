/*
 * Wraps the consultation-time layout: inflate builds the view tree from
 * R.layout.act_mine_consult_time_set_layout and hands its root to bind. bind looks up twelve views
 * by ID and, only when all are found, passes them with the LinearLayout root to the private
 * constructor. Callers then reach each view through a final field and put the tree on screen
 * through getRoot. The fields are set once and never reassigned, so an instance holds no other
 * state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.ToolbarView;

public final class ActMineConsultTimeSetLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. Its type is LinearLayout because bind casts
     * the inflated root to that class, so a layout whose top view is some other class fails there
     * with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView breakTimeClearImg;

    @NonNull
    public final TextView breakTimeTv;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final TextView closingTimeTv;

    @NonNull
    public final LinearLayout hintLayout;

    @NonNull
    public final TextView onlineConsultTv;

    @NonNull
    public final TextView openingTimeTv;

    @NonNull
    public final TextView sureTv;

    @NonNull
    public final ToolbarView toolbar;

    @NonNull
    public final ConstraintLayout weekLayout;

    @NonNull
    public final View weekLine;

    @NonNull
    public final RecyclerView weekRv;

    /**
     * Private, so bind is the only way to build an instance; since bind rejects every null lookup
     * first, every field is non-null once this constructor runs.
     */
    private ActMineConsultTimeSetLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView breakTimeClearImg,
            @NonNull TextView breakTimeTv, @NonNull TextView cancelTv, @NonNull TextView closingTimeTv,
            @NonNull LinearLayout hintLayout, @NonNull TextView onlineConsultTv, @NonNull TextView openingTimeTv,
            @NonNull TextView sureTv, @NonNull ToolbarView toolbar, @NonNull ConstraintLayout weekLayout,
            @NonNull View weekLine, @NonNull RecyclerView weekRv) {
        this.rootView = rootView;
        this.breakTimeClearImg = breakTimeClearImg;
        this.breakTimeTv = breakTimeTv;
        this.cancelTv = cancelTv;
        this.closingTimeTv = closingTimeTv;
        this.hintLayout = hintLayout;
        this.onlineConsultTv = onlineConsultTv;
        this.openingTimeTv = openingTimeTv;
        this.sureTv = sureTv;
        this.toolbar = toolbar;
        this.weekLayout = weekLayout;
        this.weekLine = weekLine;
        this.weekRv = weekRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActMineConsultTimeSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root takes no layout params from a container and is
        // attached nowhere; the caller must add getRoot to a window or view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActMineConsultTimeSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false even when attachToParent is true lets the parent supply layout params
        // while keeping the returned View the layout root rather than the parent, so bind always
        // receives the root it expects.
        View root = inflater.inflate(R.layout.act_mine_consult_time_set_layout, parent, false);
        // Attachment is done by hand after inflation. A true flag with a null parent throws
        // NullPointerException at addView, so attachToParent must be false whenever parent is
        // null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActMineConsultTimeSetLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step writes its ID into id before searching, so when a search returns null the
        // break leaves id holding exactly the ID that failed. Lookups run in a fixed order and the
        // first missing one ends the block, so only that one is reported even if several are
        // absent.
        missingId: {
            id = R.id.breakTime_clear_img;
            ImageView breakTimeClearImg = ViewBindings.findChildViewById(rootView, id);
            if (breakTimeClearImg == null) {
                break missingId;
            }

            id = R.id.breakTime_tv;
            TextView breakTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (breakTimeTv == null) {
                break missingId;
            }

            id = R.id.cancel_tv;
            TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.closingTime_tv;
            TextView closingTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (closingTimeTv == null) {
                break missingId;
            }

            id = R.id.hint_layout;
            LinearLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
            if (hintLayout == null) {
                break missingId;
            }

            id = R.id.online_consult_tv;
            TextView onlineConsultTv = ViewBindings.findChildViewById(rootView, id);
            if (onlineConsultTv == null) {
                break missingId;
            }

            id = R.id.openingTime_tv;
            TextView openingTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (openingTimeTv == null) {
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

            id = R.id.week_layout;
            ConstraintLayout weekLayout = ViewBindings.findChildViewById(rootView, id);
            if (weekLayout == null) {
                break missingId;
            }

            id = R.id.week_line;
            View weekLine = ViewBindings.findChildViewById(rootView, id);
            if (weekLine == null) {
                break missingId;
            }

            id = R.id.week_rv;
            RecyclerView weekRv = ViewBindings.findChildViewById(rootView, id);
            if (weekRv == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null views.
            return new ActMineConsultTimeSetLayoutBinding((LinearLayout) rootView, breakTimeClearImg,
                    breakTimeTv, cancelTv, closingTimeTv, hintLayout, onlineConsultTv, openingTimeTv, sureTv,
                    toolbar, weekLayout, weekLine, weekRv);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, e.g. something
        // ending in id/toolbar, so the message names the view the XML lacks instead of a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers are not forced to catch it; it signals a mismatch
        // between the XML layout and this class rather than bad runtime input.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the sixteen views of R.layout.act_mine_schedule_add_consult_layout, among
 * them four EditText inputs and the view groups addScheduleLayout, consultEndLayout and
 * updateScheduleLayout. inflate builds the tree and passes its root to bind, which resolves each
 * ID under the ConstraintLayout root in a fixed order. Only when all sixteen are found does bind
 * construct the binding; otherwise it throws, naming the first missing ID. Because bind requires
 * both addScheduleLayout and updateScheduleLayout, the XML must contain both groups at once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.ToolbarView;

public final class ActMineScheduleAddConsultLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot as a ConstraintLayout, which relies on the cast in bind succeeding for
     * the inflated root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout addScheduleLayout;

    @NonNull
    public final TextView addTv;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final TextView completeTv;

    @NonNull
    public final LinearLayout consultEndLayout;

    @NonNull
    public final TextView dateTv;

    /**
     * edName, edPhone, edRemark and edShop are the only EditText references here; the binding
     * stores them and never reads or writes their contents.
     */
    @NonNull
    public final EditText edName;

    @NonNull
    public final EditText edPhone;

    @NonNull
    public final EditText edRemark;

    @NonNull
    public final EditText edShop;

    @NonNull
    public final TextView shopConsultTv;

    @NonNull
    public final ToolbarView toolbar;

    @NonNull
    public final LinearLayout updateScheduleLayout;

    @NonNull
    public final TextView updateTimeTv;

    @NonNull
    public final TextView updateTv;

    @NonNull
    public final TextView videoConsultTv;

    /**
     * Private and reached only from bind after every argument has passed a null check, so each of
     * the sixteen final fields is non-null for the instance's whole life.
     */
    private ActMineScheduleAddConsultLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout addScheduleLayout, @NonNull TextView addTv,
            @NonNull TextView cancelTv, @NonNull TextView completeTv,
            @NonNull LinearLayout consultEndLayout, @NonNull TextView dateTv, @NonNull EditText edName,
            @NonNull EditText edPhone, @NonNull EditText edRemark, @NonNull EditText edShop,
            @NonNull TextView shopConsultTv, @NonNull ToolbarView toolbar,
            @NonNull LinearLayout updateScheduleLayout, @NonNull TextView updateTimeTv,
            @NonNull TextView updateTv, @NonNull TextView videoConsultTv) {
        this.rootView = rootView;
        this.addScheduleLayout = addScheduleLayout;
        this.addTv = addTv;
        this.cancelTv = cancelTv;
        this.completeTv = completeTv;
        this.consultEndLayout = consultEndLayout;
        this.dateTv = dateTv;
        this.edName = edName;
        this.edPhone = edPhone;
        this.edRemark = edRemark;
        this.edShop = edShop;
        this.shopConsultTv = shopConsultTv;
        this.toolbar = toolbar;
        this.updateScheduleLayout = updateScheduleLayout;
        this.updateTimeTv = updateTimeTv;
        this.updateTv = updateTv;
        this.videoConsultTv = videoConsultTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActMineScheduleAddConsultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the caller must place getRoot on
        // screen itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActMineScheduleAddConsultLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the returned View is this layout's root, which bind
        // needs; a given parent still supplies layout params.
        View root = inflater.inflate(R.layout.act_mine_schedule_add_consult_layout, parent, false);
        // Manual attachment happens only on request, and a true flag with a null parent fails with
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActMineScheduleAddConsultLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Example: with add_schedule_layout, add_tv and cancel_tv present but complete_tv absent,
        // id is R.id.complete_tv when its search returns null. The break skips the constructor
        // call, and the exception text names complete_tv, even if later views are also missing.
        missingId: {
            id = R.id.add_schedule_layout;
            LinearLayout addScheduleLayout = ViewBindings.findChildViewById(rootView, id);
            if (addScheduleLayout == null) {
                break missingId;
            }

            id = R.id.add_tv;
            TextView addTv = ViewBindings.findChildViewById(rootView, id);
            if (addTv == null) {
                break missingId;
            }

            id = R.id.cancel_tv;
            TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.complete_tv;
            TextView completeTv = ViewBindings.findChildViewById(rootView, id);
            if (completeTv == null) {
                break missingId;
            }

            id = R.id.consult_end_layout;
            LinearLayout consultEndLayout = ViewBindings.findChildViewById(rootView, id);
            if (consultEndLayout == null) {
                break missingId;
            }

            id = R.id.date_tv;
            TextView dateTv = ViewBindings.findChildViewById(rootView, id);
            if (dateTv == null) {
                break missingId;
            }

            id = R.id.ed_name;
            EditText edName = ViewBindings.findChildViewById(rootView, id);
            if (edName == null) {
                break missingId;
            }

            id = R.id.ed_phone;
            EditText edPhone = ViewBindings.findChildViewById(rootView, id);
            if (edPhone == null) {
                break missingId;
            }

            id = R.id.ed_remark;
            EditText edRemark = ViewBindings.findChildViewById(rootView, id);
            if (edRemark == null) {
                break missingId;
            }

            id = R.id.ed_shop;
            EditText edShop = ViewBindings.findChildViewById(rootView, id);
            if (edShop == null) {
                break missingId;
            }

            id = R.id.shop_consult_tv;
            TextView shopConsultTv = ViewBindings.findChildViewById(rootView, id);
            if (shopConsultTv == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.update_schedule_layout;
            LinearLayout updateScheduleLayout = ViewBindings.findChildViewById(rootView, id);
            if (updateScheduleLayout == null) {
                break missingId;
            }

            id = R.id.update_time_tv;
            TextView updateTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (updateTimeTv == null) {
                break missingId;
            }

            id = R.id.update_tv;
            TextView updateTv = ViewBindings.findChildViewById(rootView, id);
            if (updateTv == null) {
                break missingId;
            }

            id = R.id.video_consult_tv;
            TextView videoConsultTv = ViewBindings.findChildViewById(rootView, id);
            if (videoConsultTv == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeed; the cast throws ClassCastException
            // if the layout's top-level view is not a ConstraintLayout.
            return new ActMineScheduleAddConsultLayoutBinding((ConstraintLayout) rootView,
                    addScheduleLayout, addTv, cancelTv, completeTv, consultEndLayout, dateTv, edName,
                    edPhone, edRemark, edShop, shopConsultTv, toolbar, updateScheduleLayout, updateTimeTv,
                    updateTv, videoConsultTv);
        }
        // id still holds the value set just before the failed search, so getResourceName yields
        // that view's name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers need not catch it; it reports a layout that lacks a view this
        // class requires, not a runtime data problem.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

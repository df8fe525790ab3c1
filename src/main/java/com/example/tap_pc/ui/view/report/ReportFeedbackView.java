/*
 * Shows consultation feedback text with an edit control and an empty-state placeholder, and
 * forwards edit taps to a caller-supplied listener. Construction inflates the layout and wires
 * clicks to this view. setData then decides whether the edit control shows, from the lock flag,
 * and whether the placeholder shows, from whether the feedback is blank. Taps go through onClick
 * to the listener set by setListener.
 */
package com.example.tap_pc.ui.view.report;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.tap_pc.R;
import com.example.tap_pc.api.listener.OnAdapterListener;
import com.example.tap_pc.utils.StringUtils;

public class ReportFeedbackView extends ConstraintLayout
        implements View.OnClickListener {

    private TextView mConsultFeedbackShowHideTv;
    private TextView mConsultFeedbackEditTv;
    private TextView mConsultFeedbackTv;
    private View mEmptyLayout;

    public ReportFeedbackView(Context context) {
        this(context, null);
    }

    public ReportFeedbackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end up here. The child lookups only work after inflate has
     * attached the layout as this view's children.
     */
    public ReportFeedbackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final View root = inflate(context, R.layout.view_report_feedback_layout, this);

        mConsultFeedbackShowHideTv = root.findViewById(R.id.consult_feedback_show_hide_tv);
        mConsultFeedbackEditTv = root.findViewById(R.id.consult_feedback_edit_tv);
        mConsultFeedbackTv = root.findViewById(R.id.consult_feedback_tv);
        mEmptyLayout = root.findViewById(R.id.empty_layout);

        mConsultFeedbackShowHideTv.setOnClickListener(this);
        mConsultFeedbackEditTv.setOnClickListener(this);
    }

    /**
     * A locked report removes the edit control entirely with GONE, so it takes no layout space. A
     * null or blank feedback string leaves the placeholder visible.
     */
    public void setData(boolean isLocked, String feedback) {
        // 如果为审查用户则隐藏编辑按钮
        mConsultFeedbackEditTv.setVisibility(isLocked ? GONE : VISIBLE);

        // 会诊反馈
        mConsultFeedbackTv.setText(feedback);

        // 会诊反馈是否为空
        mEmptyLayout.setVisibility(StringUtils.isNotBlank(feedback) ? GONE : VISIBLE);
    }

    /**
     * The listener is stored without a null check, so passing null detaches any earlier listener.
     */
    private OnAdapterListener mListener;

    public void setListener(OnAdapterListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(final View view) {
        // The show/hide control is registered for clicks but its branch has no action. The edit
        // branch sends a fixed position 0 with no data.
        if (view == mConsultFeedbackShowHideTv) {

        } else if (view == mConsultFeedbackEditTv) {
            // 会诊反馈
            if (mListener != null) mListener.onItemClick(0, null);
        }
    }
}

/*
 * Shows a case-record text block with an edit control and an empty-state placeholder, and passes
 * edit taps to an outside listener. The constructor inflates the layout into this view and caches
 * its children. setData fills the text and sets which controls are visible, and setListener
 * supplies the callback that onClick uses.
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

public class ReportCaseRecordView extends ConstraintLayout
        implements View.OnClickListener {

    private TextView mCaserecordShowHideTv;
    private TextView mCaserecordEditTv;
    private TextView mCaseRecordTv;
    private View mEmptyLayout;

    public ReportCaseRecordView(Context context) {
        this(context, null);
    }

    public ReportCaseRecordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors delegate here with null attrs and style 0. inflate attaches the
     * layout to this view, so every findViewById lookup below must run after it.
     */
    public ReportCaseRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final View root = inflate(context, R.layout.view_report_case_record_layout, this);

        mCaserecordShowHideTv = root.findViewById(R.id.caseRecord_show_hide_tv);
        mCaserecordEditTv = root.findViewById(R.id.caseRecord_edit_tv);
        mCaseRecordTv = root.findViewById(R.id.caseRecord_tv);
        mEmptyLayout = root.findViewById(R.id.empty_layout);

        mCaserecordShowHideTv.setOnClickListener(this);
        mCaserecordEditTv.setOnClickListener(this);
    }

    /**
     * The text is set even when blank, so the placeholder appears over an empty TextView whenever
     * StringUtils.isNotBlank returns false.
     */
    public void setData(boolean isLocked, String caseRecord) {
        // 如果为审查用户则隐藏编辑按钮
        mCaserecordEditTv.setVisibility(isLocked ? GONE : VISIBLE);

        // 病例资料
        mCaseRecordTv.setText(caseRecord);

        // 病例资料是否为空
        mEmptyLayout.setVisibility(StringUtils.isNotBlank(caseRecord) ? GONE : VISIBLE);
    }

    /**
     * Null until setListener is called; edit taps before then are ignored.
     */
    private OnAdapterListener mListener;

    public void setListener(OnAdapterListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(final View view) {
        // Branches by reference equality with the cached views. The edit tap always reports
        // position 0 and a null payload, so the receiver cannot tell the source from the arguments
        // alone.
        if (view == mCaserecordShowHideTv) {

        } else if (view == mCaserecordEditTv) {
            // 病例资料
            if (mListener != null) mListener.onItemClick(0, null);

        }
    }
}

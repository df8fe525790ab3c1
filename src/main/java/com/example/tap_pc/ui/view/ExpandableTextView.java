/*
 * Shows text clamped to a short height, with a toggle label that expands and collapses it. setText
 * measures the text after layout to decide whether the toggle is needed and which state applies.
 * onClick flips the line limit between 2 and unlimited and swaps the label.
 */
package com.example.tap_pc.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.tap_pc.R;
import com.example.tap_pc.utils.StringUtils;

/**
 * @Description 可展开卷曲的文本
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {
    private TextView mContentTv;
    private TextView mContentShowTv;
    private boolean mIsCollapsed;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View contentView = inflate(context, R.layout.rv_expandable_text_layout, this);

        mContentTv = contentView.findViewById(R.id.expandable_content_tv);
        mContentShowTv = contentView.findViewById(R.id.content_show_tv);

        mContentShowTv.setOnClickListener(this);
    }

    public void setText(String content) {

        // Blank input returns early, leaving the previous text and toggle state untouched.
        if (StringUtils.isBlank(content)) {
            return;
        }

        mContentTv.setText(content);

        // Posting defers the check until after layout, when getLayout and the line count reflect
        // the new text.
        mContentTv.post(new Runnable() {
            @Override
            public void run() {
                // Ellipsis count of the last shown line; a value above 0 means the line limit set
                // in the layout cut the text off.
                int ellipsisLines = mContentTv.getLayout().getEllipsisCount(mContentTv.getLineCount() - 1);

                // The toggle is hidden only when the text fits in two lines with nothing cut off.
                // For example, 3 fully shown lines still show it, labelled "点击收起".
                boolean isShow = !(mContentTv.getLineCount() <= 2 && ellipsisLines == 0);

                mContentShowTv.setVisibility(isShow ? View.VISIBLE : View.GONE);

                mIsCollapsed = ellipsisLines > 0;

                mContentShowTv.setText(mIsCollapsed ? "全文" : "点击收起");

            }
        });

    }

    @Override
    public void onClick(View v) {
        if (v == mContentShowTv) {
            // Collapsed goes to unlimited lines, expanded goes back to 2; the flag flips after the
            // label so both read the old state.
            mContentTv.setMaxLines(mIsCollapsed ? Integer.MAX_VALUE : 2);
            mContentShowTv.setText(mIsCollapsed ? "点击收起" : "全文");
            mIsCollapsed = !mIsCollapsed;
        }
    }
}

/*
 * Builds a reusable title bar by inflating a layout into this ConstraintLayout and filling its
 * back icon, title, right icon, right text, right-left text and divider from XML attributes. The
 * constructor reads attributes first, then looks up the children and applies the values. Setters
 * later overwrite both the cached field and the matching child view. Clicks on the four
 * interactive children go to one shared handler, which forwards them to an optional callback
 * object.
 */
package com.example.tap_pc.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.tap_pc.R;
import com.example.tap_pc.utils.StringUtils;

/**
 * 标题栏自定义
 */
public class ToolbarView extends ConstraintLayout implements View.OnClickListener {

    /**
     * These fields cache the attribute values; each setter below updates its field together with
     * the view.
     */
    private int mLeftIcon;
    private int mRightIcon;
    private String mRightText;
    private String mTitleText;
    private String mRightLeftText;
    private boolean mLineVisible;

    private ImageView mToolBarBack;
    private TextView mToolBarTitle;
    private ImageView mToolBarRight;
    private TextView mToolBarRightTv;
    private TextView mToolBarRightLeftTv;
    private View line;
    /**
     * Null until setOnToolbarCallback is called; clicks are ignored while it stays null.
     */
    private OnToolbarCallback mOnToolbarCallback;
    private int mRightTvColor;

    public ToolbarView(Context context) {
        this(context, null);
    }

    public ToolbarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Reads, recycle, inflate and apply must happen in this order, because no TypedArray value
        // may be read after recycle().
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.ToolbarView, defStyleAttr, 0);
        mLeftIcon = typedArray.getResourceId(R.styleable.ToolbarView_icon_left, R.mipmap.ic_back_black);
        // The right icon defaults to 0, so the check below skips it and the layout's own image
        // stays in place.
        mRightIcon = typedArray.getResourceId(R.styleable.ToolbarView_icon_right, 0);
        mRightText = typedArray.getString(R.styleable.ToolbarView_right_text);
        mTitleText = typedArray.getString(R.styleable.ToolbarView_title_text);
        mRightLeftText = typedArray.getString(R.styleable.ToolbarView_right_left_text);
        // The divider defaults to GONE and shows only when the attribute is true.
        mLineVisible = typedArray.getBoolean(R.styleable.ToolbarView_line_visible, false);
        mRightTvColor = typedArray.getColor(R.styleable.ToolbarView_right_text_color, Color.parseColor("#111111"));
        typedArray.recycle();

        // Passing this as the root attaches the inflated children to this view, so the lookups
        // below find them.
        View ts_tool_bar = inflate(context, R.layout.toolbar_layout, this);
        mToolBarBack = ts_tool_bar.findViewById(R.id.tool_bar_back);
        mToolBarTitle = ts_tool_bar.findViewById(R.id.tool_bar_title);
        mToolBarRight = ts_tool_bar.findViewById(R.id.tool_bar_right);
        mToolBarRightTv = ts_tool_bar.findViewById(R.id.tool_bar_right_tv);
        mToolBarRightLeftTv = ts_tool_bar.findViewById(R.id.tool_bar_right_left_tv);
        line = ts_tool_bar.findViewById(R.id.line);

        line.setVisibility(mLineVisible ? VISIBLE : GONE);

        // An id of 0 means no resource, so the child keeps whatever the layout set.
        if (mLeftIcon != 0) {
            mToolBarBack.setImageResource(mLeftIcon);
        }
        if (mRightIcon != 0) {
            mToolBarRight.setImageResource(mRightIcon);
        }

        // Null or empty text is skipped, which leaves the layout's text untouched.
        if (!TextUtils.isEmpty(mRightText)) {
            mToolBarRightTv.setText(mRightText);
        }

        if (!TextUtils.isEmpty(mTitleText)) {
            mToolBarTitle.setText(mTitleText);
        }

        if (!TextUtils.isEmpty(mRightLeftText)) {
            mToolBarRightLeftTv.setText(mRightLeftText);
        }
        // This runs unconditionally, so the right text always gets a colour, either the attribute
        // or the "#111111" default.
        mToolBarRightTv.setTextColor(mRightTvColor);
        // All four children share onClick, which tells them apart by identity.
        mToolBarBack.setOnClickListener(this);
        mToolBarRight.setOnClickListener(this);
        mToolBarRightTv.setOnClickListener(this);
        mToolBarRightLeftTv.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The right icon and the right text both report true, while the right-left text reports
        // false. For example, tapping mToolBarRightLeftTv calls onToolbarRight(false).
        if (v == mToolBarBack) {
            if (mOnToolbarCallback != null) {
                mOnToolbarCallback.onToolbarBack();
            }
        } else if (v == mToolBarRight || v == mToolBarRightTv) {
            if (mOnToolbarCallback != null) {
                mOnToolbarCallback.onToolbarRight(true);
            }
        } else if (v == mToolBarRightLeftTv) {
            if (mOnToolbarCallback != null) {
                mOnToolbarCallback.onToolbarRight(false);
            }
        }
    }

    /**
     * Unlike the constructor, the setters apply the value without a 0 or empty check.
     */
    public void setLeftIcon(int resId) {
        mLeftIcon = resId;
        mToolBarBack.setImageResource(mLeftIcon);
    }

    public void setText(String text) {
        mTitleText = text;
        mToolBarTitle.setText(mTitleText);
    }

    public void setRightIcon(int resId) {
        mRightIcon = resId;
        mToolBarRight.setImageResource(mRightIcon);
    }

    public void setRightTv(String tv) {
        mRightText = tv;
        mToolBarRightTv.setText(mRightText);
    }

    public void setRightTv(String tv, int id) {
        mRightText = tv;
        mToolBarRightTv.setText(mRightText);
        mToolBarRightTv.setCompoundDrawables(StringUtils.getTextImage(getContext(), id), null, null, null);
    }

    public void setRightLeftTv(String tv, int id) {
        mRightLeftText = tv;
        mToolBarRightLeftTv.setText(mRightLeftText);
        mToolBarRightLeftTv.setCompoundDrawables(StringUtils.getTextImage(getContext(), id), null, null, null);
    }

    /**
     * Only this overload changes the right-left text colour; the two-argument version keeps the
     * current colour.
     */
    public void setRightLeftTv(String tv, int id, int color) {
        mRightLeftText = tv;
        mToolBarRightLeftTv.setText(mRightLeftText);
        mToolBarRightLeftTv.setCompoundDrawables(StringUtils.getTextImage(getContext(), id), null, null, null);
        mToolBarRightLeftTv.setTextColor(color);
    }


    /**
     * The getters return the child views themselves, so changes made through them bypass the
     * cached fields.
     */
    public TextView getToolBarTitle() {
        return mToolBarTitle;
    }

    public TextView getToolBarRightTv() {
        return mToolBarRightTv;
    }

    public TextView getToolBarRightLeftTv() {
        return mToolBarRightLeftTv;
    }

    public ImageView getToolBarRight() {
        return mToolBarRight;
    }

    public ImageView getToolBarBack() {
        return mToolBarBack;
    }

    /**
     * A class with empty default bodies, so a subclass overrides only the events it needs.
     */
    public static class OnToolbarCallback{
        public void onToolbarBack() {
        }

        public void onToolbarRight(boolean isRight) {
        }
    }

    /**
     * This replaces any earlier callback, and passing null stops all notifications.
     */
    public void setOnToolbarCallback(OnToolbarCallback callback) {
        this.mOnToolbarCallback = callback;
    }
}

/*
 * RelativeLayout with four independently set corner radii. The constructor reads the radii from
 * XML into the shared rids array. It passes that same array to BasicImpl, together with a callback
 * that runs the normal RelativeLayout draw. onSizeChanged forwards the new size, and draw is fully
 * delegated, so the layout's own drawing happens only through that callback. Because the array is
 * shared, setCornerRadius rewrites it in place and then invalidates.
 */
package com.example.tap_pc.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.example.tap_pc.R;

/**
 * 圆角 RelativeLayout：背景和子 View 都裁剪到四个角各自的弧度内
 */
public class RoundRelativeLayout extends RelativeLayout {
    /**
     * Path.addRoundRect 的顺序：左上、右上、右下、左下，每个角 x/y 两个值
     */
    private final float[] rids = new float[8];
    private final RoundImpl mRoundImpl;

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundRelativeLayout, defStyleAttr, 0);
        float topLeft = array.getDimension(R.styleable.RoundRelativeLayout_top_left_corner_radius, 0f);
        float topRight = array.getDimension(R.styleable.RoundRelativeLayout_top_right_corner_radius, 0f);
        float bottomLeft = array.getDimension(R.styleable.RoundRelativeLayout_bottom_left_corner_radius, 0f);
        float bottomRight = array.getDimension(R.styleable.RoundRelativeLayout_bottom_right_corner_radius, 0f);
        array.recycle();
        setRids(topLeft, topRight, bottomLeft, bottomRight);
        // The lambda calls super.draw, which gives the impl a way to run RelativeLayout's own
        // drawing.
        mRoundImpl = new BasicImpl(rids, canvas -> super.draw(canvas));
        // 没有背景时 ViewGroup 会跳过 draw()，这里保证 draw() 总被调用，背景和子 View 一起裁剪
        setWillNotDraw(false);
    }

    /**
     * 设置四个角的弧度，参数顺序：左上、右上、左下、右下
     */
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        setRids(topLeft, topRight, bottomLeft, bottomRight);
        invalidate();
    }

    /**
     * Converts the argument order (top-left, top-right, bottom-left, bottom-right) to the
     * addRoundRect order, which puts bottom-right before bottom-left. Each corner writes the same
     * value into its x and y slots, so every corner is a circular arc.
     */
    private void setRids(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        rids[0] = topLeft;
        rids[1] = topLeft;
        rids[2] = topRight;
        rids[3] = topRight;
        rids[4] = bottomRight;
        rids[5] = bottomRight;
        rids[6] = bottomLeft;
        rids[7] = bottomLeft;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps the impl's size in step with the view before the next draw.
        mRoundImpl.updateSize(w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        // Does not call super.draw directly; the impl reaches it only through the callback passed
        // in the constructor.
        mRoundImpl.draw(canvas);
    }
}

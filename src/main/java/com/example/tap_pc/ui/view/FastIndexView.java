/*
 * Vertical A–Z index strip, with a trailing "#" cell, that reports the letter under the finger.
 * The height minus padding is divided evenly into 27 cells. onDraw and onTouchEvent both use
 * cellHeight, so drawn letters and hit areas stay aligned. Touch tracking stores the active index
 * in touchIndex, which onDraw uses to highlight that letter. Release resets it to -1, so no letter
 * stays highlighted.
 */
package com.example.tap_pc.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A~Z 侧边索引：按下或滑到某个字母时回调这个字母（"#" 代表其他）
 */
public class FastIndexView extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no letter is pressed; otherwise the value is an index into LETTERS.
     */
    private int touchIndex = -1;
    private OnLetterUpdateListener listener;

    public FastIndexView(Context context) {
        this(context, null);
    }

    public FastIndexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setListener(OnLetterUpdateListener listener) {
        this.listener = listener;
    }

    private float cellHeight() {
        // Example: a height of 540 px with no padding gives 540 / 27 = 20 px per letter. The
        // result is zero before the view has been laid out.
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellHeight = cellHeight();
        // Skips drawing while the view has no usable height, for example before layout.
        if (cellHeight <= 0) {
            return;
        }
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == touchIndex ? Color.parseColor("#71A7FF") : Color.parseColor("#666666"));
            paint.setFakeBoldText(i == touchIndex);
            float centerY = getPaddingTop() + cellHeight * i + cellHeight / 2f;
            // Ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // down until the glyph is vertically centred on centerY.
            canvas.drawText(LETTERS[i], x, centerY - (metrics.ascent + metrics.descent) / 2f, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Fixed 20dp content width plus horizontal padding. The height simply takes what the
        // parent offers.
        int width = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()))
                + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float cellHeight = cellHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (cellHeight <= 0) {
                    break;
                }
                // Example: y = 65 with 20 px cells gives index 3 ("D"). The next line clamps drags
                // above the top or below the bottom to the first or last cell.
                int index = (int) ((event.getY() - getPaddingTop()) / cellHeight);
                index = Math.max(0, Math.min(index, LETTERS.length - 1));
                // The listener fires only when the finger enters a new cell, not on every move
                // event.
                if (index != touchIndex) {
                    touchIndex = index;
                    invalidate();
                    if (listener != null) {
                        listener.onLetterUpdate(LETTERS[index]);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchIndex = -1;
                invalidate();
                break;
            default:
                break;
        }
        // Always consumes the event so that the view keeps receiving MOVE and UP for the whole
        // gesture.
        return true;
    }

    public interface OnLetterUpdateListener {
        void onLetterUpdate(String letter);
    }
}

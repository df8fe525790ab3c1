/*
 * EditText that draws its content as a row of equal slots, one per allowed character, in place of
 * the normal text and background. init reads the styling attributes, applies defaults, and limits
 * input with a LengthFilter, so the text never has more characters than there are slots.
 * onSelectionChanged pins the caret to the end, which keeps typing and deleting at the last filled
 * slot. onDraw recomputes the slot geometry from the current size on every pass. It colors each
 * slot according to whether it is filled, is the next one to fill while focused, or is empty.
 */
package com.example.tap_pc.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import com.example.tap_pc.R;

/**
 * 验证码输入框：每个字符一个格子（setBorderStyle：box 方框 / line 下划线），setTextStyle 为 cipher_text 时显示掩码
 */
public class SplitEditText extends AppCompatEditText {
    private static final int STYLE_BOX = 0;
    private static final int STYLE_LINE = 1;
    /**
     * The textStyle value that switches to masked display; any other value shows the real
     * characters.
     */
    private static final int TEXT_CIPHER = 1;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rectF = new RectF();

    private float strokeWidth;
    private int borderColor;
    private int inputBorderColor;
    private int focusBorderColor;
    private int boxBackgroundColor;
    private float borderCornerRadius;
    private float borderSpacing;
    private int maxLength;
    private int borderStyle;
    private int textStyle;
    private String cipherMask;

    public SplitEditText(Context context) {
        this(context, null);
    }

    public SplitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SplitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SplitEditText);
        strokeWidth = a.getDimension(R.styleable.SplitEditText_setStrokeWidth, dp(1));
        borderColor = a.getColor(R.styleable.SplitEditText_setBorderColor, Color.parseColor("#DDDDDD"));
        // When no separate input color is set, filled slots use the plain border color.
        inputBorderColor = a.getColor(R.styleable.SplitEditText_setInputBorderColor, borderColor);
        focusBorderColor = a.getColor(R.styleable.SplitEditText_setFocusBorderColor, Color.parseColor("#71A7FF"));
        boxBackgroundColor = a.getColor(R.styleable.SplitEditText_setBoxBackgroundColor, Color.TRANSPARENT);
        borderCornerRadius = a.getDimension(R.styleable.SplitEditText_setBorderCornerRadius, 0f);
        borderSpacing = a.getDimension(R.styleable.SplitEditText_setBorderSpacing, dp(8));
        maxLength = a.getInt(R.styleable.SplitEditText_setMaxLength, 6);
        borderStyle = a.getInt(R.styleable.SplitEditText_setBorderStyle, STYLE_BOX);
        textStyle = a.getInt(R.styleable.SplitEditText_setTextStyle, 0);
        cipherMask = a.getString(R.styleable.SplitEditText_setCipherMask);
        boolean fakeBold = a.getBoolean(R.styleable.SplitEditText_setFakeBoldText, false);
        a.recycle();
        // A missing or empty mask is replaced by "*", so a masked slot always shows a character.
        if (cipherMask == null || cipherMask.isEmpty()) {
            cipherMask = "*";
        }
        // Keeps the slot count positive, because onDraw divides by it; zero or a negative value
        // falls back to 6 slots.
        if (maxLength <= 0) {
            maxLength = 6;
        }

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(strokeWidth);
        boxPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(fakeBold);

        // The default background and caret are hidden because onDraw paints the slots itself. Long
        // press is turned off, so it does not open the text selection menu.
        setBackground(null);
        setCursorVisible(false);
        setLongClickable(false);
        // Replaces any other input filters with a single length limit equal to the slot count.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // 光标总在末尾
        Editable text = getText();
        // Moves any tap or programmatic selection back to the end. Checking first stops
        // setSelection from being called again once the caret is already at the end.
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Example: 300 px of content, 6 slots and 8 px spacing give (300 - 40) / 6 ≈ 43.3 px per
        // slot.
        float boxWidth = (width - borderSpacing * (maxLength - 1)) / maxLength;
        // Nothing is drawn when the spacing leaves no room for the slots or the view has no
        // height.
        if (boxWidth <= 0 || height <= 0) {
            return;
        }
        Editable editable = getText();
        String text = editable == null ? "" : editable.toString();
        // Size and color are read from the EditText's own settings, so setTextSize and
        // setTextColor still take effect.
        textPaint.setTextSize(getTextSize());
        textPaint.setColor(getCurrentTextColor());
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Insetting the rectangle by half the stroke width keeps the whole border line inside the
        // slot instead of half of it spilling outside.
        float half = strokeWidth / 2f;

        for (int i = 0; i < maxLength; i++) {
            float boxLeft = left + i * (boxWidth + borderSpacing);
            rectF.set(boxLeft + half, top + half, boxLeft + boxWidth - half, top + height - half);
            if (i < text.length()) {
                borderPaint.setColor(inputBorderColor);
            } else if (i == text.length() && isFocused()) {
                borderPaint.setColor(focusBorderColor);
            } else {
                borderPaint.setColor(borderColor);
            }
            // Line style draws only the bottom edge. Box style draws an optional fill and then the
            // rounded outline.
            if (borderStyle == STYLE_LINE) {
                canvas.drawLine(rectF.left, rectF.bottom, rectF.right, rectF.bottom, borderPaint);
            } else {
                // A transparent background skips the extra fill draw.
                if (boxBackgroundColor != Color.TRANSPARENT) {
                    boxPaint.setColor(boxBackgroundColor);
                    canvas.drawRoundRect(rectF, borderCornerRadius, borderCornerRadius, boxPaint);
                }
                canvas.drawRoundRect(rectF, borderCornerRadius, borderCornerRadius, borderPaint);
            }
            if (i < text.length()) {
                // In masked mode the whole mask string is drawn in place of each character.
                String ch = textStyle == TEXT_CIPHER ? cipherMask : String.valueOf(text.charAt(i));
                float baseline = rectF.centerY() - (metrics.ascent + metrics.descent) / 2f;
                canvas.drawText(ch, rectF.centerX(), baseline, textPaint);
            }
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}

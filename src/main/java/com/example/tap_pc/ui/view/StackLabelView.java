/*
 * Wrapping row of text labels, each one an inflated child view, with optional selection toggling.
 * State lives in two lists: labels holds order and text, and selectLabels holds the selected
 * texts, so equal texts share one selection state. Every change to either list ends in
 * refreshViews, which discards all children and inflates them again from the lists. onMeasure and
 * onLayout then place children left to right, wrapping when the next one would overflow, up to
 * maxLines lines. Clicks go through onLabelClick, which updates the selection first and then calls
 * the listener.
 */
package com.example.tap_pc.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.tap_pc.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 流式标签：每个标签一个子 View（comunal_stack_label_layout），放不下就换行。
 * 选择模式下点击标签会切换它的选中状态（受 maxSelectNum / minSelectNum 限制），然后回调点击监听；
 * 非选择模式下只回调点击，已选中的标签仍按选中样式显示。
 */
public class StackLabelView extends ViewGroup {
    /**
     * Display order. After refreshViews, child i of this view always corresponds to labels.get(i).
     */
    private final List<String> labels = new ArrayList<>();
    /**
     * 选中的标签（按文字记，先设选中再设第一组标签也有效）
     */
    private final List<String> selectLabels = new ArrayList<>();

    private int textColor;
    private float textSize;
    private int itemMarginHorizontal;
    private int itemMarginVertical;
    private int paddingHorizontal;
    private int paddingVertical;
    private int labelBackground;
    private int selectBackground;
    private int selectTextColor;
    private boolean deleteButton;
    private int deleteButtonImage;
    private boolean selectMode;
    /**
     * For this field and the next two, a value of 0 or less means no limit.
     */
    private int maxSelectNum;
    private int minSelectNum;
    private int maxLines;

    private OnLabelClickListener onLabelClickListener;

    public StackLabelView(Context context) {
        this(context, null);
    }

    public StackLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StackLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.StackLabelView, defStyleAttr, 0);
        textColor = array.getColor(R.styleable.StackLabelView_lable_textColor, Color.parseColor("#666666"));
        textSize = array.getDimension(R.styleable.StackLabelView_lable_textSize, sp(12));
        // A single itemMargin sets both gaps; the horizontal and vertical attributes each override
        // it separately.
        int itemMargin = array.getDimensionPixelSize(R.styleable.StackLabelView_itemMargin, dp(8));
        itemMarginHorizontal = array.getDimensionPixelSize(R.styleable.StackLabelView_itemMarginHorizontal, itemMargin);
        itemMarginVertical = array.getDimensionPixelSize(R.styleable.StackLabelView_itemMarginVertical, itemMargin);
        paddingHorizontal = array.getDimensionPixelSize(R.styleable.StackLabelView_paddingHorizontal, dp(12));
        paddingVertical = array.getDimensionPixelSize(R.styleable.StackLabelView_paddingVertical, dp(6));
        labelBackground = array.getResourceId(R.styleable.StackLabelView_labelBackground, 0);
        selectBackground = array.getResourceId(R.styleable.StackLabelView_selectBackground, 0);
        selectTextColor = array.getColor(R.styleable.StackLabelView_selectTextColor, Color.parseColor("#71A7FF"));
        deleteButton = array.getBoolean(R.styleable.StackLabelView_deleteButton, false);
        deleteButtonImage = array.getResourceId(R.styleable.StackLabelView_deleteButtonImage, 0);
        selectMode = array.getBoolean(R.styleable.StackLabelView_selectMode, false);
        maxSelectNum = array.getInt(R.styleable.StackLabelView_maxSelectNum, 0);
        minSelectNum = array.getInt(R.styleable.StackLabelView_minSelectNum, 0);
        maxLines = array.getInt(R.styleable.StackLabelView_maxLines, 0);
        // labels 可以是字符串数组资源，也可以是逗号分隔的字符串
        TypedValue value = array.peekValue(R.styleable.StackLabelView_labels);
        if (value != null) {
            // Example: "a, b,,c" yields a, b and c, because pieces are trimmed and empty ones are
            // dropped.
            if (value.type == TypedValue.TYPE_STRING && value.string != null) {
                for (String label : value.string.toString().split(",")) {
                    if (!label.trim().isEmpty()) {
                        labels.add(label.trim());
                    }
                }
            } else {
                // Otherwise the attribute is treated as a reference to a string-array resource.
                int arrayId = array.getResourceId(R.styleable.StackLabelView_labels, 0);
                if (arrayId != 0) {
                    labels.addAll(Arrays.asList(getResources().getStringArray(arrayId)));
                }
            }
        }
        array.recycle();
        // Builds the initial children from any labels given in XML.
        refreshViews();
    }

    /**
     * 换上新的一组标签，在旧标签上做的选择一并清掉（还没有标签时先设的选中保留）
     */
    public void setLabels(List<String> list) {
        // Selections made before any labels exist are kept. A caller can therefore set selections
        // with setSelectMode and then call setLabels for the first time.
        if (!labels.isEmpty()) {
            selectLabels.clear();
        }
        labels.clear();
        if (list != null) {
            // The elements are copied into the internal list, so later changes to the caller's
            // list are not seen.
            labels.addAll(list);
        }
        refreshViews();
    }

    public void setLabels(String[] array) {
        setLabels(array == null ? null : Arrays.asList(array));
    }

    public void addLabel(String label) {
        // Rebuilds every child, not just the new one.
        labels.add(label);
        refreshViews();
    }

    public List<String> getLabels() {
        // Returns the live internal list, not a copy. The child views reflect changes to it only
        // after a call that refreshes them.
        return labels;
    }

    /**
     * 选中标签的下标，按标签顺序
     */
    public List<Integer> getSelectIndexList() {
        // Walks labels rather than selectLabels. Selected texts that are not among the current
        // labels are not counted, and a text shown twice yields both of its indexes.
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < labels.size(); i++) {
            if (selectLabels.contains(labels.get(i))) {
                list.add(i);
            }
        }
        return list;
    }

    /**
     * 开关选择模式，已选中的标签保持不变
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        refreshViews();
    }

    /**
     * 开关选择模式，并把选中项换成 selects
     */
    public void setSelectMode(boolean selectMode, List<String> selects) {
        this.selectMode = selectMode;
        selectLabels.clear();
        if (selects != null) {
            selectLabels.addAll(selects);
        }
        refreshViews();
    }

    public void setSelectMode(boolean selectMode, String[] selects) {
        setSelectMode(selectMode, selects == null ? null : Arrays.asList(selects));
    }

    public void setOnLabelClickListener(OnLabelClickListener onLabelClickListener) {
        this.onLabelClickListener = onLabelClickListener;
    }

    private void onLabelClick(int position, View v) {
        // Ignores a click from a child whose index no longer exists in labels.
        if (position >= labels.size()) {
            return;
        }
        String label = labels.get(position);
        if (selectMode) {
            if (selectLabels.contains(label)) {
                // Example: with minSelectNum 1 and one label selected, countSelected() is 1, which
                // is not greater than 1, so the tap leaves it selected.
                if (minSelectNum <= 0 || countSelected() > minSelectNum) {
                    selectLabels.remove(label);
                }
            } else if (maxSelectNum == 1) {
                selectLabels.clear();
                selectLabels.add(label);
            } else if (maxSelectNum <= 0 || countSelected() < maxSelectNum) {
                selectLabels.add(label);
            }
            // Rebuilds the children so that colors and backgrounds show the new selection.
            refreshViews();
        }
        // The listener runs in both modes and after any selection change, including when a limit
        // blocked the change.
        if (onLabelClickListener != null) {
            onLabelClickListener.onClick(position, v, label);
        }
    }

    private int countSelected() {
        // Counts only the selected texts that are present in labels, because it goes through
        // getSelectIndexList.
        return getSelectIndexList().size();
    }

    private void refreshViews() {
        // Every rebuild discards and re-inflates all children, which also refreshes the position
        // captured by each click listener.
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < labels.size(); i++) {
            final int position = i;
            // Inflated with this view as parent but not attached, so the item receives layout
            // params from this ViewGroup; addView attaches it below.
            View item = inflater.inflate(R.layout.comunal_stack_label_layout, this, false);
            View box = item.findViewById(R.id.box_label);
            TextView txtLabel = item.findViewById(R.id.txt_label);
            ImageView imgDelete = item.findViewById(R.id.img_delete);
            boolean selected = selectLabels.contains(labels.get(i));

            txtLabel.setText(labels.get(i));
            txtLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            txtLabel.setTextColor(selected ? selectTextColor : textColor);
            box.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
            // A configured drawable resource takes priority; without one, a rounded color fill
            // from defaultBackground is used.
            int background = selected ? selectBackground : labelBackground;
            if (background != 0) {
                box.setBackgroundResource(background);
            } else {
                box.setBackground(defaultBackground(selected));
            }
            // The selected state also lets selector drawables in the resources switch their
            // appearance.
            box.setSelected(selected);

            if (deleteButton) {
                imgDelete.setVisibility(View.VISIBLE);
                if (deleteButtonImage != 0) {
                    imgDelete.setImageResource(deleteButtonImage);
                }
                imgDelete.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes by the position captured at inflation. The rebuild afterwards
                        // renumbers the remaining labels.
                        if (position < labels.size()) {
                            labels.remove(position);
                            refreshViews();
                        }
                    }
                });
            } else {
                imgDelete.setVisibility(View.GONE);
            }
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onLabelClick(position, v);
                }
            });
            addView(item);
        }
        requestLayout();
    }

    private Drawable defaultBackground(boolean selected) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(dp(4));
        drawable.setColor(Color.parseColor(selected ? "#E6F0FF" : "#F5F5F5"));
        return drawable;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an UNSPECIFIED width nothing wraps: the content width becomes Integer.MAX_VALUE and
        // every label sits on one line.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize;
        int contentWidth = maxWidth == Integer.MAX_VALUE ? Integer.MAX_VALUE : maxWidth - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        int lines = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidthSpec = contentWidth == Integer.MAX_VALUE
                    ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : MeasureSpec.makeMeasureSpec(Math.max(contentWidth, 0), MeasureSpec.AT_MOST);
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The first item on a line is placed even when it is too wide, so a line is never
            // empty. Example: content 300, margin 8, line already at 250, next item 60: 250 + 8 +
            // 60 = 318 > 300, so the item starts a new line.
            if (lineWidth > 0 && lineWidth + itemMarginHorizontal + w > contentWidth) {
                // 换行
                lines++;
                height += lineHeight + itemMarginVertical;
                usedWidth = Math.max(usedWidth, lineWidth);
                lineWidth = 0;
                lineHeight = 0;
            }
            // Once the line count reaches maxLines, the remaining children are neither measured
            // nor counted; onLayout hides them with a zero-size rectangle.
            if (maxLines > 0 && lines >= maxLines) {
                break;
            }
            lineWidth += (lineWidth > 0 ? itemMarginHorizontal : 0) + w;
            lineHeight = Math.max(lineHeight, h);
        }
        // Adds the last, unfinished line. If the loop stopped right after a wrap, with nothing on
        // the new line, the trailing vertical margin is removed instead.
        if (lineWidth > 0) {
            height += lineHeight;
            usedWidth = Math.max(usedWidth, lineWidth);
        } else if (height > 0) {
            height -= itemMarginVertical;
        }
        // An EXACTLY width is used as given; otherwise the widest line plus padding is used,
        // capped at the available width.
        int measuredWidth = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(usedWidth + getPaddingLeft() + getPaddingRight(), maxWidth);
        int measuredHeight = resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int contentRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int lines = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Must use the same wrap rule as onMeasure so that the lines here match the height
            // measured there.
            if (x > getPaddingLeft() && x + itemMarginHorizontal + w > contentRight) {
                lines++;
                x = getPaddingLeft();
                y += lineHeight + itemMarginVertical;
                lineHeight = 0;
            }
            if (maxLines > 0 && lines >= maxLines) {
                // 超出最大行数的标签不显示
                child.layout(0, 0, 0, 0);
                continue;
            }
            // The horizontal margin goes only between items, never before the first item on a
            // line.
            if (x > getPaddingLeft()) {
                x += itemMarginHorizontal;
            }
            child.layout(x, y, x + w, y + h);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public interface OnLabelClickListener {
        void onClick(int position, View v, String label);
    }
}

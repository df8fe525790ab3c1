/*
 * Row that slides sideways by scrolling its own content to reveal the menu children beside the
 * first child. Measurement sizes the content normally, fits each menu to the content height, and
 * sums the menu widths into menuWidth, which is the scroll limit. Touch handling takes over
 * horizontal drags and scrolls within 0..menuWidth, or -menuWidth..0 for a right swipe. On release
 * it animates to fully open or fully closed, based on fling speed or drag distance. A static
 * sOpened field, shared by every instance, remembers the one open row so that a touch anywhere
 * else can close it.
 */
package com.example.tap_pc.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 侧滑菜单：第一个子 View 是内容，其余子 View 是菜单（leftSwipe 为 true 时排在内容右侧，向左滑出；否则排在左侧，向右滑出）。
 * 同一时间只展开一个；ios 模式下有展开的菜单时，按在别的行上只会收起菜单，不会传给那一行。
 */
public class SwipeMenuLayout extends ViewGroup {
    /**
     * Set only by smoothExpand and cleared when that same row closes. Because it is static, it
     * keeps a reference to the open row until then.
     */
    private static SwipeMenuLayout sOpened;

    private boolean isIos = true;
    private boolean isLeftSwipe = true;
    private boolean isSwipeEnable = true;

    private final int touchSlop;
    private final int maxVelocity;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    private float downX;
    private float downY;
    private float lastX;
    private boolean isDragging;
    /**
     * 本次按下只用来收起别处菜单，整个手势都不处理
     */
    private boolean blockGesture;
    private int menuWidth;
    private ValueAnimator animator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        maxVelocity = configuration.getScaledMaximumFlingVelocity();
        // The fling threshold is four times the system minimum, so slower releases fall back to
        // the distance rule in onTouchEvent.
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 4;
        // Being clickable means the row receives the whole gesture in onTouchEvent even when no
        // child consumes the down event.
        setClickable(true);
    }

    public void setIos(boolean ios) {
        isIos = ios;
    }

    public void setLeftSwipe(boolean leftSwipe) {
        if (isLeftSwipe != leftSwipe) {
            isLeftSwipe = leftSwipe;
            // Closes at once, because the current scroll offset points the wrong way for the new
            // side.
            quickClose();
            requestLayout();
        }
    }

    public void setSwipeEnable(boolean swipeEnable) {
        isSwipeEnable = swipeEnable;
        if (!swipeEnable) {
            quickClose();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null && content.getVisibility() != GONE) {
            // Only the content child determines this layout's size; menus do not add to its width.
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            width = content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height = content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        int measuredWidth = resolveSize(width, widthMeasureSpec);
        int measuredHeight = resolveSize(height, heightMeasureSpec);
        // 菜单和内容一样高，宽度按自身内容
        int contentHeight = measuredHeight - getPaddingTop() - getPaddingBottom();
        menuWidth = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) menu.getLayoutParams();
            // A fixed layout width is used exactly; match_parent and wrap_content both measure the
            // menu at its natural width.
            int widthSpec = lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int heightSpec = MeasureSpec.makeMeasureSpec(Math.max(contentHeight - lp.topMargin - lp.bottomMargin, 0), MeasureSpec.EXACTLY);
            menu.measure(widthSpec, heightSpec);
            // Example: two menus 80 and 60 px wide with no margins give menuWidth 140, the largest
            // scroll distance.
            menuWidth += menu.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        int contentLeft = getPaddingLeft();
        int contentRight = contentLeft;
        if (content != null && content.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int left = contentLeft + lp.leftMargin;
            content.layout(left, top + lp.topMargin, left + content.getMeasuredWidth(), top + lp.topMargin + content.getMeasuredHeight());
            contentRight = left + content.getMeasuredWidth() + lp.rightMargin;
        }
        int right = r - l - getPaddingRight();
        // Left-swipe menus start just past the content or the right padding edge, whichever is
        // further, so they stay off screen until scrolled in.
        int menuLeft = Math.max(contentRight, right);
        // Right-swipe menus are stacked leftwards from the content's left edge and end at negative
        // x.
        int menuRight = contentLeft;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) menu.getLayoutParams();
            int w = menu.getMeasuredWidth();
            int h = menu.getMeasuredHeight();
            if (isLeftSwipe) {
                int left = menuLeft + lp.leftMargin;
                menu.layout(left, top + lp.topMargin, left + w, top + lp.topMargin + h);
                menuLeft = left + w + lp.rightMargin;
            } else {
                int rightEdge = menuRight - lp.rightMargin;
                menu.layout(rightEdge - w, top + lp.topMargin, rightEdge, top + lp.topMargin + h);
                menuRight = rightEdge - w - lp.leftMargin;
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            blockGesture = false;
            // Because sOpened is static, this check sees an open row anywhere in the process, not
            // only among siblings in the same list.
            if (sOpened != null && sOpened != this) {
                // 先收起别的已展开菜单
                sOpened.smoothClose();
                if (isIos) {
                    // When isIos is set, this down and the rest of its gesture are swallowed, so
                    // the row under the finger neither scrolls nor clicks.
                    blockGesture = true;
                    return true;
                }
            }
        }
        // blockGesture is reset on every down, so only the current gesture is swallowed.
        if (blockGesture) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** 按下：记下起点，停掉正在进行的展开/收起动画 */
    private void startGesture(MotionEvent ev) {
        downX = lastX = ev.getX();
        downY = ev.getY();
        isDragging = false;
        // Touching a row mid-animation freezes it where it is, and the drag continues from that
        // offset.
        stopAnimator();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isSwipeEnable) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Takes over only when horizontal movement passes the slop and exceeds vertical
                // movement, which leaves vertical scrolling to the parent list.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    isDragging = true;
                    // Resetting lastX here makes the first scroll step start from the point of
                    // interception, so the row does not jump by the slop distance.
                    lastX = ev.getX();
                    // Stops a scrolling parent from taking the rest of the gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // 展开时点内容区域：收起，不触发内容的点击
                if (getScrollX() != 0 && isOnContent(ev.getX())) {
                    smoothClose();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isSwipeEnable) {
            // With swiping off, the row behaves as a plain clickable view.
            return super.onTouchEvent(ev);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                // Needed when no child handled the down, because moves then come straight here
                // without passing through the check in onInterceptTouchEvent. Only the horizontal
                // slop is tested here.
                if (!isDragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    isDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (isDragging) {
                    // Moving the finger left increases scrollX; clamp keeps the offset between
                    // closed and fully open.
                    scrollTo(clamp(getScrollX() + (int) (lastX - ev.getX())), 0);
                    lastX = ev.getX();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    // Units of 1000 give pixels per second, capped at the system maximum.
                    velocityTracker.computeCurrentVelocity(1000, maxVelocity);
                    float velocity = velocityTracker.getXVelocity();
                    boolean open;
                    if (Math.abs(velocity) > minFlingVelocity) {
                        // A fast fling decides by direction alone: leftward opens a left-swipe
                        // row, and rightward opens a right-swipe row.
                        open = isLeftSwipe ? velocity < 0 : velocity > 0;
                    } else {
                        // A slower release opens the row once it has been dragged past 30 percent
                        // of the menu. Example: menuWidth 140 gives a 42 px threshold.
                        open = Math.abs(getScrollX()) > menuWidth * 0.3f;
                    }
                    if (open) {
                        smoothExpand();
                    } else {
                        smoothClose();
                    }
                    isDragging = false;
                } else if (getScrollX() != 0 && isOnContent(ev.getX())) {
                    smoothClose();
                } else {
                    // Any other release falls through to normal click handling.
                    super.onTouchEvent(ev);
                }
                // The tracker is recycled at the end of every gesture and obtained again on the
                // next event.
                velocityTracker.recycle();
                velocityTracker = null;
                return true;
            default:
                break;
        }
        // Events are consumed while dragging; otherwise normal View handling decides.
        return isDragging || super.onTouchEvent(ev);
    }

    private boolean isOnContent(float x) {
        // Adds the scroll offset to convert the touch x into content coordinates, then checks that
        // it lies on the content side of the menu.
        float contentX = x + getScrollX();
        return isLeftSwipe ? contentX < getWidth() - getPaddingRight() : contentX > getPaddingLeft();
    }

    private int clamp(int scrollX) {
        // Example for a left swipe with menuWidth 140: 170 becomes 140 and -20 becomes 0. A right
        // swipe uses the mirrored range -140..0.
        return isLeftSwipe ? Math.max(0, Math.min(scrollX, menuWidth)) : Math.min(0, Math.max(scrollX, -menuWidth));
    }

    private void smoothExpand() {
        // Claims the single open slot. Any previously open row was already told to close on this
        // gesture's down event.
        sOpened = this;
        animateTo(isLeftSwipe ? menuWidth : -menuWidth);
    }

    private void smoothClose() {
        // Clears sOpened only if it still points at this row, so closing one row never loses track
        // of another row that is open.
        if (sOpened == this) {
            sOpened = null;
        }
        animateTo(0);
    }

    /**
     * Jumps to closed without animation, cancelling any running animator first so that it cannot
     * scroll the row back open.
     */
    private void quickClose() {
        if (sOpened == this) {
            sOpened = null;
        }
        stopAnimator();
        scrollTo(0, 0);
    }

    private void animateTo(int target) {
        stopAnimator();
        // Animates from the current offset, so an interrupted drag or animation continues smoothly
        // from where it stopped.
        animator = ValueAnimator.ofInt(getScrollX(), target);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> scrollTo((Integer) animation.getAnimatedValue(), 0));
        animator.start();
    }

    private void stopAnimator() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // 列表复用时收起
        quickClose();
        super.onDetachedFromWindow();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Converts plain params to MarginLayoutParams, keeping margins when they exist, because
        // onMeasure and onLayout cast every child's params to that type.
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}

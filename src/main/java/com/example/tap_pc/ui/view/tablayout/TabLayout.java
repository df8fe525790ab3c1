/*
 * A horizontally scrolling tab bar that keeps a list of Tab objects, each backed by a TabView
 * placed in a SlidingTabStrip, which is the scroll view's only child and draws the indicator under
 * the selected tab. Selection always goes through selectTab, which refreshes every TabView, moves
 * the indicator, scrolls in scrollable mode and then notifies listeners. When bound to a
 * ViewPager, page scrolls move the indicator by a fraction, page selection selects the matching
 * tab, and tab selection sets the pager's current item. Any change to the adapter or its data
 * clears the tabs and rebuilds them from the adapter's page count and titles.
 */
package com.example.tap_pc.ui.view.tablayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.tap_pc.R;

import java.util.ArrayList;

/**
 * 横向 tab 栏：底部指示器（可渐变 indicatorStartColor → indicatorEndColor），可绑定 ViewPager。
 * tabMode：0 可滚动，1 固定（默认，tab 平分宽度）。
 */
public class TabLayout extends HorizontalScrollView {
    /**
     * Values read from the tabMode attribute; any other integer behaves as neither, so it gets no
     * weights, no content-start padding, no auto-scroll and no viewport fill.
     */
    private static final int MODE_SCROLLABLE = 0;
    private static final int MODE_FIXED = 1;

    /**
     * Holds tabs in position order; each Tab's position field is its index here.
     */
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private final ArrayList<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    private final SlidingTabStrip tabStrip;
    /**
     * Null when nothing is selected, including right after removeAllTabs.
     */
    private Tab selectedTab;

    private final int mode;
    private final int tabPaddingStart;
    private final int tabPaddingTop;
    private final int tabPaddingEnd;
    private final int tabPaddingBottom;
    private final int tabMinWidth;
    private final int tabMaxWidth;
    private final int tabBackgroundResId;
    private final float tabTextSize;
    private final int tabTextColor;
    private final int tabSelectedTextColor;

    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private DataSetObserver pagerAdapterObserver;
    private TabLayoutOnPageChangeListener pageChangeListener;
    private AdapterChangeListener adapterChangeListener;
    private OnTabSelectedListener currentVpSelectedListener;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        tabStrip = new SlidingTabStrip(context);
        // super.addView puts the strip in the scroll view; it wraps its content so it can grow
        // wider than the viewport in scrollable mode.
        super.addView(tabStrip, 0, new HorizontalScrollView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabLayout, defStyleAttr, 0);
        int indicatorColor = a.getColor(R.styleable.TabLayout_tabIndicatorColor, Color.parseColor("#71A7FF"));
        // Colour fallback chain: indicatorStartColor, else tabIndicatorColor, else a fixed
        // default; end colour falls back to the start colour, which gives a solid indicator.
        tabStrip.startColor = a.getColor(R.styleable.TabLayout_indicatorStartColor, indicatorColor);
        tabStrip.endColor = a.getColor(R.styleable.TabLayout_indicatorEndColor, tabStrip.startColor);
        tabStrip.indicatorHeight = a.getDimensionPixelSize(R.styleable.TabLayout_tabIndicatorHeight, dp(2));
        tabStrip.indicatorMarginStart = a.getDimensionPixelSize(R.styleable.TabLayout_indicatorMarginStart, 0);
        tabStrip.indicatorMarginEnd = a.getDimensionPixelSize(R.styleable.TabLayout_indicatorMarginEnd, 0);
        tabStrip.indicatorMarginBottom = a.getDimensionPixelSize(R.styleable.TabLayout_indicatorMarginBottom, 0);
        tabStrip.indicatorFullWidth = a.getBoolean(R.styleable.TabLayout_tabIndicatorFullWidth, true);

        int padding = a.getDimensionPixelSize(R.styleable.TabLayout_tabPadding, dp(12));
        // Start and end padding fall back to tabPadding, but top and bottom do not; they default
        // to 0.
        tabPaddingStart = a.getDimensionPixelSize(R.styleable.TabLayout_tabPaddingStart, padding);
        tabPaddingTop = a.getDimensionPixelSize(R.styleable.TabLayout_tabPaddingTop, 0);
        tabPaddingEnd = a.getDimensionPixelSize(R.styleable.TabLayout_tabPaddingEnd, padding);
        tabPaddingBottom = a.getDimensionPixelSize(R.styleable.TabLayout_tabPaddingBottom, 0);
        tabMinWidth = a.getDimensionPixelSize(R.styleable.TabLayout_tabMinWidth, 0);
        tabMaxWidth = a.getDimensionPixelSize(R.styleable.TabLayout_tabMaxWidth, 0);
        tabBackgroundResId = a.getResourceId(R.styleable.TabLayout_tabBackground, 0);
        mode = a.getInt(R.styleable.TabLayout_tabMode, MODE_FIXED);
        int contentStart = a.getDimensionPixelSize(R.styleable.TabLayout_tabContentStart, 0);

        // 字号、颜色：先取 tabTextAppearance，再由 tabTextColor / tabSelectedTextColor 覆盖
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        int textColor = Color.parseColor("#999999");
        int appearance = a.getResourceId(R.styleable.TabLayout_tabTextAppearance, 0);
        if (appearance != 0) {
            TypedArray ta = context.obtainStyledAttributes(appearance, new int[]{android.R.attr.textSize, android.R.attr.textColor});
            textSize = ta.getDimension(0, textSize);
            textColor = ta.getColor(1, textColor);
            ta.recycle();
        }
        tabTextSize = textSize;
        // An explicit tabTextColor overrides the text appearance's colour: its default state
        // becomes the normal colour and, unless tabSelectedTextColor is set, its selected state
        // becomes the selected colour.
        ColorStateList colors = a.getColorStateList(R.styleable.TabLayout_tabTextColor);
        tabTextColor = colors != null ? colors.getDefaultColor() : textColor;
        tabSelectedTextColor = a.getColor(R.styleable.TabLayout_tabSelectedTextColor,
                colors != null ? colors.getColorForState(new int[]{android.R.attr.state_selected}, tabTextColor) : Color.parseColor("#333333"));
        a.recycle();

        // tabContentStart only offsets the strip in scrollable mode; fixed mode ignores it.
        tabStrip.setPadding(mode == MODE_SCROLLABLE ? contentStart : 0, 0, 0, 0);
        // Filling the viewport in fixed mode stretches the strip to the full width so the weight-1
        // tabs share it equally.
        setFillViewport(mode == MODE_FIXED);
    }

    @NonNull
    public Tab newTab() {
        Tab tab = new Tab();
        tab.parent = this;
        // The TabView is created here, so a Tab only gets a view, and a parent check that passes,
        // when it comes from newTab of this layout.
        tab.view = new TabView(getContext(), tab);
        return tab;
    }

    public void addTab(@NonNull Tab tab) {
        // Only the first tab added selects itself automatically.
        addTab(tab, tabs.isEmpty());
    }

    private void addTab(@NonNull Tab tab, boolean setSelected) {
        if (tab.parent != this) {
            throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
        }
        // Position is the index the tab is appended at, matching both the list and the strip's
        // child order.
        tab.position = tabs.size();
        tabs.add(tab);
        tabStrip.addView(tab.view, createTabLayoutParams());
        if (setSelected) {
            selectTab(tab);
        }
    }

    private LinearLayout.LayoutParams createTabLayoutParams() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (mode == MODE_FIXED) {
            // Zero width with weight 1 makes every fixed-mode tab take an equal share of the
            // strip.
            lp.width = 0;
            lp.weight = 1;
        }
        return lp;
    }

    @Nullable
    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getTabCount() {
        return tabs.size();
    }

    private int getSelectedTabPosition() {
        return selectedTab != null ? selectedTab.position : -1;
    }

    /**
     * Detaches tabs without firing onTabUnselected, so listeners are not told the selection was
     * dropped.
     */
    public void removeAllTabs() {
        for (Tab tab : tabs) {
            tab.parent = null;
            tab.position = -1;
        }
        tabs.clear();
        tabStrip.removeAllViews();
        selectedTab = null;
        // Redraw so the indicator disappears; draw skips it while selectedTab is null.
        tabStrip.invalidate();
    }

    public void addOnTabSelectedListener(@NonNull OnTabSelectedListener listener) {
        // A listener registered twice is kept only once.
        if (!selectedListeners.contains(listener)) {
            selectedListeners.add(listener);
        }
    }

    private void removeOnTabSelectedListener(@NonNull OnTabSelectedListener listener) {
        selectedListeners.remove(listener);
    }

    public void clearOnTabSelectedListeners() {
        selectedListeners.clear();
    }

    /**
     * 选中 tab：先回调旧 tab 的 onTabUnselected，再回调新 tab 的 onTabSelected；已选中的回调 onTabReselected
     */
    void selectTab(@Nullable Tab tab) {
        Tab current = selectedTab;
        if (current == tab) {
            if (current != null) {
                for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                    selectedListeners.get(i).onTabReselected(current);
                }
            }
            return;
        }
        selectedTab = tab;
        updateSelectedViews();
        if (tab != null) {
            // Offset 0 snaps the indicator straight to the tab, dropping any partial offset left
            // from a page scroll.
            tabStrip.setIndicatorPosition(tab.position, 0f);
            scrollToTab(tab.position);
        }
        if (current != null) {
            for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                selectedListeners.get(i).onTabUnselected(current);
            }
        }
        if (tab != null) {
            for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                selectedListeners.get(i).onTabSelected(tab);
            }
        }
    }

    private void updateSelectedViews() {
        for (Tab tab : tabs) {
            tab.view.setSelected(tab == selectedTab);
            // Every tab is refreshed, not just the old and new one, so text colours and
            // custom-view selected states always match selectedTab.
            tab.view.update();
        }
    }

    private void scrollToTab(final int position) {
        if (mode != MODE_SCROLLABLE) {
            return;
        }
        // Posting defers reading the child's bounds until the current work on the UI thread is
        // done, giving a newly added or resized tab the chance to be laid out first.
        post(new Runnable() {
            @Override
            public void run() {
                View child = tabStrip.getChildAt(position);
                if (child != null) {
                    // Centres the tab: a child at left 300 with width 100 in a 400-wide view
                    // scrolls to 300 + 50 - 200 = 150.
                    smoothScrollTo(child.getLeft() + child.getWidth() / 2 - getWidth() / 2, 0);
                }
            }
        });
    }

    /**
     * 和 ViewPager 联动：tab 由 adapter 的页数和 getPageTitle 生成，adapter 变化时自动重建
     */
    public void setupWithViewPager(@Nullable ViewPager pager) {
        if (viewPager != null) {
            if (pageChangeListener != null) {
                viewPager.removeOnPageChangeListener(pageChangeListener);
            }
            if (adapterChangeListener != null) {
                viewPager.removeOnAdapterChangeListener(adapterChangeListener);
            }
        }
        if (currentVpSelectedListener != null) {
            removeOnTabSelectedListener(currentVpSelectedListener);
            currentVpSelectedListener = null;
        }
        if (pager != null) {
            viewPager = pager;
            if (pageChangeListener == null) {
                pageChangeListener = new TabLayoutOnPageChangeListener();
            }
            pager.addOnPageChangeListener(pageChangeListener);
            currentVpSelectedListener = new ViewPagerOnTabSelectedListener(pager);
            addOnTabSelectedListener(currentVpSelectedListener);
            if (adapterChangeListener == null) {
                adapterChangeListener = new AdapterChangeListener();
            }
            pager.addOnAdapterChangeListener(adapterChangeListener);
            // Populating from the current adapter also registers the data observer and selects the
            // tab for the pager's current item.
            setPagerAdapter(pager.getAdapter());
        } else {
            viewPager = null;
            setPagerAdapter(null);
        }
    }

    private void setPagerAdapter(@Nullable PagerAdapter adapter) {
        // Unregisters from the old adapter before switching, so only the current adapter's changes
        // trigger rebuilds.
        if (pagerAdapter != null && pagerAdapterObserver != null) {
            pagerAdapter.unregisterDataSetObserver(pagerAdapterObserver);
        }
        pagerAdapter = adapter;
        if (adapter != null) {
            if (pagerAdapterObserver == null) {
                pagerAdapterObserver = new PagerAdapterObserver();
            }
            adapter.registerDataSetObserver(pagerAdapterObserver);
        }
        populateFromPagerAdapter();
    }

    private void populateFromPagerAdapter() {
        // Tabs are rebuilt from scratch on every call, so custom views or text set on the old tabs
        // are lost.
        removeAllTabs();
        if (pagerAdapter == null) {
            return;
        }
        int count = pagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            // Adding with setSelected false means no tab is selected until the pager's current
            // item is applied below.
            addTab(newTab().setText(pagerAdapter.getPageTitle(i)), false);
        }
        if (viewPager != null && count > 0) {
            int current = viewPager.getCurrentItem();
            // After removeAllTabs the selected position is -1, so any valid current item selects
            // its tab here, which also fires onTabSelected and so calls setCurrentItem on the
            // pager with the item it already shows.
            if (current != getSelectedTabPosition() && current < count) {
                selectTab(getTabAt(current));
            }
        }
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    public static class Tab {
        private CharSequence text;
        private View customView;
        /**
         * Stays -1 until addTab attaches the tab, and returns to -1 after removeAllTabs.
         */
        private int position = -1;
        private TabLayout parent;
        private TabView view;

        @NonNull
        public Tab setCustomView(@Nullable View view) {
            customView = view;
            updateView();
            return this;
        }

        @Nullable
        public View getCustomView() {
            return customView;
        }

        @NonNull
        public Tab setText(@Nullable CharSequence text) {
            // Setters return this so calls can be chained, as populateFromPagerAdapter does with
            // newTab().setText(...).
            this.text = text;
            updateView();
            return this;
        }

        @Nullable
        private CharSequence getText() {
            return text;
        }

        public int getPosition() {
            return position;
        }

        private void select() {
            // Detached tabs ignore selection.
            if (parent != null) {
                parent.selectTab(this);
            }
        }

        private void updateView() {
            // View is null only for a Tab that did not come from newTab.
            if (view != null) {
                view.update();
            }
        }
    }

    /**
     * 一个 tab 的视图：有 customView 时显示 customView，否则显示文字
     */
    private class TabView extends LinearLayout {
        private final Tab tab;
        private final TextView textView;
        private View customView;

        TabView(Context context, Tab tab) {
            super(context);
            this.tab = tab;
            setGravity(Gravity.CENTER);
            setOrientation(HORIZONTAL);
            // Padding, minimum width and background come from the attributes read once in the
            // TabLayout constructor.
            setPadding(tabPaddingStart, tabPaddingTop, tabPaddingEnd, tabPaddingBottom);
            setMinimumWidth(tabMinWidth);
            if (tabBackgroundResId != 0) {
                setBackgroundResource(tabBackgroundResId);
            }
            setClickable(true);
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
            addView(textView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        @Override
        public boolean performClick() {
            boolean handled = super.performClick();
            // The tab is selected after the normal click handling, so a click listener set on this
            // view runs first.
            tab.select();
            return handled;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Caps the width at tabMaxWidth unless the parent forces an exact size. With
            // tabMaxWidth 200: AT_MOST 300 becomes AT_MOST 200, UNSPECIFIED becomes AT_MOST 200,
            // and EXACTLY 250 stays 250.
            if (tabMaxWidth > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
                int size = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                        ? tabMaxWidth : Math.min(tabMaxWidth, MeasureSpec.getSize(widthMeasureSpec));
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        void update() {
            View custom = tab.getCustomView();
            // Only swaps views when the Tab's custom view changed, so repeated updates don't
            // re-add the same view.
            if (custom != customView) {
                if (customView != null) {
                    removeView(customView);
                }
                customView = custom;
                if (custom != null) {
                    ViewParent oldParent = custom.getParent();
                    // A view can only be added under one parent, so it is detached from wherever
                    // it was before being moved into this tab.
                    if (oldParent instanceof ViewGroup) {
                        ((ViewGroup) oldParent).removeView(custom);
                    }
                    addView(custom, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
            if (customView != null) {
                textView.setVisibility(GONE);
                // A custom view only gets the selected state; the tab text colours apply only to
                // the built-in TextView.
                customView.setSelected(isSelected());
            } else {
                textView.setVisibility(VISIBLE);
                textView.setText(tab.getText());
                textView.setTextColor(isSelected() ? tabSelectedTextColor : tabTextColor);
            }
        }

        /**
         * 指示器不铺满时的内容宽度
         */
        int getContentWidth() {
            View content = customView != null ? customView : textView;
            // This is the laid-out width, so it is 0 until layout has run.
            return content.getWidth();
        }
    }

    /**
     * 放 tab 的横向容器，负责画指示器
     */
    private class SlidingTabStrip extends LinearLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int startColor;
        int endColor;
        int indicatorHeight;
        int indicatorMarginStart;
        int indicatorMarginEnd;
        int indicatorMarginBottom;
        boolean indicatorFullWidth;
        /**
         * -1 means no position has been set yet; onLayout then takes it from selectedTab.
         */
        private int indicatorPosition = -1;
        /**
         * Fraction from 0 to 1 of the way toward the next tab, set from the pager's scroll offset.
         */
        private float indicatorOffset;

        SlidingTabStrip(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            // LinearLayout skips its own drawing by default, and draw must run to paint the
            // indicator.
            setWillNotDraw(false);
        }

        void setIndicatorPosition(int position, float offset) {
            indicatorPosition = position;
            indicatorOffset = offset;
            invalidate();
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            // 首次布局后按选中的 tab 画指示器
            if (indicatorPosition < 0 && selectedTab != null) {
                indicatorPosition = selectedTab.position;
            }
            // Redraws after every layout so the indicator follows the tabs' new bounds.
            invalidate();
        }

        private float[] indicatorBounds(int position) {
            View child = getChildAt(position);
            float left = child.getLeft();
            float right = child.getRight();
            // Without full width, the indicator is centred on the tab and sized to its text or
            // custom view: a 0..200 tab with 80-wide content gives 60..140, then the start and end
            // margins shrink it.
            if (!indicatorFullWidth && child instanceof TabView) {
                int contentWidth = ((TabView) child).getContentWidth();
                float center = (left + right) / 2f;
                left = center - contentWidth / 2f;
                right = center + contentWidth / 2f;
            }
            return new float[]{left + indicatorMarginStart, right - indicatorMarginEnd};
        }

        @Override
        public void draw(Canvas canvas) {
            super.draw(canvas);
            // Nothing is drawn without a selected tab, even if a page scroll has set a position.
            int position = selectedTab == null ? -1 : (indicatorPosition >= 0 ? indicatorPosition : selectedTab.position);
            if (position < 0 || position >= getChildCount() || indicatorHeight <= 0) {
                return;
            }
            float[] bounds = indicatorBounds(position);
            // Interpolates toward the next tab: current 0..100, next 100..200 and offset 0.25 give
            // 25..125.
            if (indicatorOffset > 0f && position + 1 < getChildCount()) {
                float[] next = indicatorBounds(position + 1);
                bounds[0] += (next[0] - bounds[0]) * indicatorOffset;
                bounds[1] += (next[1] - bounds[1]) * indicatorOffset;
            }
            // Margins larger than the tab, or zero content width, leave no room, so nothing is
            // drawn.
            if (bounds[1] <= bounds[0]) {
                return;
            }
            float bottom = getHeight() - indicatorMarginBottom;
            float top = bottom - indicatorHeight;
            if (startColor != endColor) {
                // The gradient is rebuilt each draw to span exactly the indicator's current left
                // and right edges, so both colours stay at its ends as it moves.
                paint.setShader(new LinearGradient(bounds[0], 0, bounds[1], 0, startColor, endColor, Shader.TileMode.CLAMP));
            } else {
                paint.setShader(null);
                paint.setColor(startColor);
            }
            // A radius of half the height gives fully rounded ends.
            float radius = indicatorHeight / 2f;
            canvas.drawRoundRect(bounds[0], top, bounds[1], bottom, radius, radius, paint);
        }
    }

    /**
     * 翻页时同步指示器和选中的 tab
     */
    private class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            tabStrip.setIndicatorPosition(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            // Checking the current selection first keeps a page change that the tab click itself
            // caused from calling selectTab a second time, which would fire onTabReselected.
            if (position != getSelectedTabPosition() && position < getTabCount()) {
                selectTab(getTabAt(position));
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * 点 tab 时翻到对应页
     */
    private static class ViewPagerOnTabSelectedListener implements OnTabSelectedListener {
        private final ViewPager viewPager;

        ViewPagerOnTabSelectedListener(ViewPager viewPager) {
            this.viewPager = viewPager;
        }

        @Override
        public void onTabSelected(Tab tab) {
            // Setting the page leads to onPageSelected on the page listener, which finds the tab
            // already selected and stops there.
            viewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(Tab tab) {
        }

        @Override
        public void onTabReselected(Tab tab) {
        }
    }

    private class PagerAdapterObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            populateFromPagerAdapter();
        }

        @Override
        public void onInvalidated() {
            populateFromPagerAdapter();
        }
    }

    private class AdapterChangeListener implements ViewPager.OnAdapterChangeListener {
        @Override
        public void onAdapterChanged(@NonNull ViewPager viewPager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
            // Adapter changes on a pager that is no longer bound are ignored.
            if (TabLayout.this.viewPager == viewPager) {
                setPagerAdapter(newAdapter);
            }
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}

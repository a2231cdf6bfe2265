/*
 * Builds a horizontally scrolling row of text tabs, one for each page of a ViewPager2, and keeps
 * the highlighted tab in step with the pager. setViewPager fills the strip from the adapter's item
 * count and the current house's enabled meters, makes each tab's tap call setCurrentItem, and
 * registers a page callback. That callback and setCustomTabColorizer both lead to updateSelection,
 * which repaints every tab and scrolls the chosen one toward the centre. Each tab keeps its
 * starting text colours in its view tag, and updateSelection needs them to restore the tabs that
 * are not selected.
 */
package ru.valrivik.hcs.infrastructure.components;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import ru.valrivik.hcs.Utils;
import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.interfaces.IApplicationHouse;
import ru.valrivik.hcs.interfaces.IApplicationMeter;

/**
 * The tab strip over the meters' pager: one tab per page, titled with the name of the current
 * house's enabled meter at that position (the list the pages are made from). A tap on a tab selects
 * its page; the selected tab is filled with the colour the colorizer gives for it.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Gives the fill colour for a tab position; when no colorizer is set, the selected tab is
     * filled grey.
     */
    public interface TabColorizer {
        int getIndicatorColor(int position);
    }

    private final LinearLayout mTabStrip;
    private ViewPager2 mViewPager;
    private TabColorizer mTabColorizer;
    /**
     * Read only while setViewPager builds the tabs, so it must be set before that call to have an
     * effect.
     */
    private boolean mDistributeEvenly;

    /**
     * Held in a field so the same instance can be unregistered when another pager is attached.
     */
    private final ViewPager2.OnPageChangeCallback mPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            updateSelection(position);
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to the view's width, so tabs with weight 1 fill it even when their
        // text is narrower.
        setFillViewport(true);
        mTabStrip = new LinearLayout(context);
        addView(mTabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        mDistributeEvenly = distributeEvenly;
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        mTabColorizer = tabColorizer;
        // With no pager attached yet, the colorizer is applied later, when setViewPager paints the
        // selection.
        if (mViewPager != null) {
            updateSelection(mViewPager.getCurrentItem());
        }
    }

    /**
     * Builds the tabs from the pager's adapter, so it must follow setAdapter.
     */
    public void setViewPager(ViewPager2 viewPager) {
        if (mViewPager != null) {
            // Without this, page changes on the old pager would still repaint the new tabs.
            mViewPager.unregisterOnPageChangeCallback(mPageChangeCallback);
        }
        mViewPager = viewPager;
        mViewPager.registerOnPageChangeCallback(mPageChangeCallback);

        // Old tabs are removed first, so a second call rebuilds the strip instead of adding to it.
        mTabStrip.removeAllViews();
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        IApplicationHouse house = HcsApp.getInstance().getCurrentHouse();
        int padding = (int) Utils.dp2px(getContext(), 12);
        // The number of tabs follows the adapter, not the house; with no adapter the strip stays
        // empty, and with no house or no meter at i the tab has no text.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            IApplicationMeter meter = house != null ? house.getEnabledMeter(i) : null;
            TextView tab = new TextView(getContext());
            tab.setText(meter != null ? meter.getDto().getName() : null);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(padding, padding, padding, padding);
            // The default text colours are kept here so updateSelection can put them back after
            // the selected tab's white.
            tab.setTag(tab.getTextColors());
            int position = i;
            tab.setOnClickListener(v -> mViewPager.setCurrentItem(position));
            // With even distribution each tab has width 0 and weight 1, so 4 tabs each get a
            // quarter of the width; otherwise each tab is as wide as its text.
            mTabStrip.addView(tab, mDistributeEvenly
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // Paints the tab of the page already shown, without waiting for a page change.
        updateSelection(viewPager.getCurrentItem());
    }

    /**
     * Repaints every tab on each call, so the tab selected before loses its fill and white text. A
     * position with no tab leaves all tabs unselected and skips the scroll.
     */
    private void updateSelection(int position) {
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            TextView tab = (TextView) mTabStrip.getChildAt(i);
            boolean selected = i == position;
            // The colorizer is asked for every tab, but its colour is used only for the selected
            // one.
            int color = mTabColorizer != null ? mTabColorizer.getIndicatorColor(i) : Color.GRAY;
            tab.setSelected(selected);
            tab.setBackgroundColor(selected ? color : Color.TRANSPARENT);
            // The other tabs keep the text colour a new TextView has.
            tab.setTextColor(selected ? ColorStateList.valueOf(Color.WHITE) : (ColorStateList) tab.getTag());
        }
        View selectedTab = mTabStrip.getChildAt(position);
        if (selectedTab != null) {
            // Centres the tab: in a view 400 px wide, a tab at left 600 and 100 px wide gives 600
            // - (400 - 100) / 2 = 450, which puts the tab at 150-250 on screen.
            smoothScrollTo(selectedTab.getLeft() - (getWidth() - selectedTab.getWidth()) / 2, 0);
        }
    }
}

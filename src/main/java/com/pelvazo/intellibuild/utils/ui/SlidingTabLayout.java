/*
 * Builds a row of tab views inside a LinearLayout strip held by this scroll view and keeps it in
 * step with a ViewPager. A tap on a tab calls setCurrentItem on the pager. The pager's
 * page-selected callback then calls selectTab, which writes the position into the strip, redraws
 * it and scrolls the row. setViewPager needs a pager that already has its adapter, because it
 * reads the page count and titles at once. Calling setViewPager again removes the old listener and
 * rebuilds the tabs.
 */
package com.pelvazo.intellibuild.utils.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A scrolling row of tabs for a ViewPager, one per page titled by the adapter's getPageTitle. A tap
 * on a tab opens its page, and a line under the current tab, in the colorizer's colour, follows the
 * pager.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Given a tab position, returns the colour of the bar drawn under that tab.
     */
    public interface TabColorizer {
        int getIndicatorColor(int position);
    }

    private final TabStrip mTabStrip;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mPageChangeListener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to the full width when the tabs together are narrower than the view.
        setFillViewport(true);
        mTabStrip = new TabStrip(context);
        addView(mTabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        mTabStrip.mColorizer = tabColorizer;
        mTabStrip.invalidate();
    }

    public void setViewPager(ViewPager viewPager) {
        mTabStrip.removeAllViews();
        // Detaches the previous pager, so it no longer moves this row's selection.
        if (mViewPager != null && mPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mViewPager = viewPager;
        if (viewPager == null) {
            return;
        }
        mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        };
        viewPager.addOnPageChangeListener(mPageChangeListener);
        PagerAdapter adapter = viewPager.getAdapter();
        // Turns 16dp into pixels; at density 2 each side of a tab gets 32 pixels of padding.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(Color.WHITE);
            tab.setPadding(padding, padding, padding, padding);
            // The loop index can't be used inside the click listener, so each tab captures its own
            // final copy.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(position);
                }
            });
            mTabStrip.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // Page-selected callbacks come only on a later change, so the page already showing is
        // marked here.
        selectTab(viewPager.getCurrentItem());
    }

    private void selectTab(int position) {
        mTabStrip.mSelectedPosition = position;
        mTabStrip.invalidate();
        // For example, a tab at left 500 and width 200, in a row 600 wide, scrolls the row to 300.
        View tab = mTabStrip.getChildAt(position);
        if (tab != null) {
            // Keeps the chosen tab in view, centred where the row allows.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    private static class TabStrip extends LinearLayout {
        private final Paint mIndicatorPaint = new Paint();
        private final int mIndicatorThickness;
        private TabColorizer mColorizer;
        private int mSelectedPosition;

        TabStrip(Context context) {
            super(context);
            // A LinearLayout does not draw itself by default, so without this onDraw never runs
            // and no bar appears.
            setWillNotDraw(false);
            mIndicatorThickness = Math.round(3 * getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // getChildAt gives null for a position with no tab, and then no bar is drawn.
            View tab = getChildAt(mSelectedPosition);
            if (tab != null && mColorizer != null) {
                mIndicatorPaint.setColor(mColorizer.getIndicatorColor(mSelectedPosition));
                // The bar spans the selected tab's width along the strip's bottom edge,
                // mIndicatorThickness pixels high.
                canvas.drawRect(tab.getLeft(), getHeight() - mIndicatorThickness, tab.getRight(), getHeight(), mIndicatorPaint);
            }
        }
    }
}

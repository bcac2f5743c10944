/*
 * Horizontally scrolling tab bar tied to a ViewPager. setViewPager builds one tab view per adapter
 * page inside a SlidingTabStrip child and registers an InternalViewPagerListener. As the pager
 * scrolls, that listener writes selectedPosition and selectionOffset into the strip, which redraws
 * its indicator, and scrolls this view to keep the tab in sight. Tab clicks go the other way,
 * through TabClickListener to setCurrentItem. The strip, the current pager and the listener's
 * scrollState are the state these parts share.
 */
package com.zalvonex.edfetmoi.presentation.common.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dynatrace.android.callback.Callback;
import com.zalvonex.edfetmoi.android.resources.R;
import com.zalvonex.edfetmoi.common.utils.UIHelpers;

public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Allows complete control over the colors drawn in the tab layout. Set with
     *
     * @link #setCustomTabColorizer(TabColorizer).
     */
    public interface TabColorizer {
        /**
         * @return return the color of the indicator used when {@code position} is selected.
         */
        int getIndicatorColor(int position);
    }

    /**
     * Distance kept to the left of a scrolled-to tab, in dp; converted to pixels once in the
     * constructor.
     */
    private static final int TITLE_OFFSET_DIPS = 24;
    public int tabTitleResId;
    /**
     * Layout inflated for each tab; 0 selects the built-in bold, centred TextView instead.
     */
    public int tabLayoutResId;

    public final int titleOffsetPx;

    /**
     * Only child of this scroll view; it holds the tab views and draws the selection indicator.
     */
    public final SlidingTabStrip tabStrip;

    public ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageListener;
    public final SparseArray<String> tabContentDescriptions = new SparseArray<>();

    public boolean distributeEvenly;

    public SlidingTabLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        // Disable the Scroll Bar
        setHorizontalScrollBarEnabled(false);
        // Make sure that the Tab Strips fills this View
        setFillViewport(true);

        // Truncated to whole pixels, e.g. 24 dp at density 2.625 gives 63 px.
        titleOffsetPx = (int) (TITLE_OFFSET_DIPS * getResources().getDisplayMetrics().density);

        tabStrip = new SlidingTabStrip(context);
        addView(tabStrip, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Scrolls so the tab's left edge plus positionOffset lands at the left side, less
     * titleOffsetPx except when at rest on the first tab. HorizontalScrollView clamps the result
     * to its range. E.g. tab 2 at left 700 with offset 0 and titleOffsetPx 63 scrolls to 637.
     */
    public final void scrollToTab(final int tabIndex, final int positionOffset) {
        final int tabStripChildCount = tabStrip.getChildCount();
        // Indices past the strip's children are ignored. This happens when setViewPager skipped
        // untitled pages, leaving the strip with fewer children than the pager has pages.
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }

        final View selectedChild = tabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            int targetScrollX = selectedChild.getLeft() + positionOffset;

            if (tabIndex > 0 || positionOffset > 0) {
                // If we're not at the first child and are mid-scroll, make sure we obey the offset
                targetScrollX -= titleOffsetPx;
            }
            scrollTo(targetScrollX, 0);
        }
    }

    public void setCustomTabColorizer(final TabColorizer tabColorizer) {
        tabStrip.customTabColorizer = tabColorizer;
        tabStrip.invalidate();
    }

    /**
     * Rebuilds every tab from the adapter. tabLayoutResId, tabTitleResId, distributeEvenly and
     * tabContentDescriptions are read only here, so set them before calling. A null pager just
     * clears the tabs. Each call replaces the previously registered page listener.
     */
    public void setViewPager(final ViewPager viewPager) {
        tabStrip.removeAllViews();
        // Unhooks the listener from the previous pager before switching, so the old pager stops
        // driving this strip.
        if (this.viewPager != null && pageListener != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
            pageListener = null;
        }
        this.viewPager = viewPager;
        if (viewPager != null) {
            pageListener = new InternalViewPagerListener();
            viewPager.addOnPageChangeListener(pageListener);

            // The pager must already have an adapter; its count and titles are read on every
            // iteration.
            final PagerAdapter adapter = this.viewPager.getAdapter();
            final OnClickListener tabClickListener = new TabClickListener();

            for (int i = 0; i < adapter.getCount(); i++) {

                View tabView = null;
                TextView textView = null;

                // Inflated without attaching, but with tabStrip as parent so the root gets
                // LinearLayout params, which the casts below rely on.
                if (tabLayoutResId != 0) {
                    // If there is a custom tab view layout id set, try and inflate it
                    tabView = LayoutInflater.from(getContext()).inflate(tabLayoutResId, tabStrip, false);
                    textView = tabView != null ? (TextView) tabView.findViewById(tabTitleResId) : null;
                }
                if (tabView == null) {
                    Context activity = getContext();
                    int dpAsPixels = (int) (8 * getResources().getDisplayMetrics().density);

                    TextView tabTextView = new TextView(activity);
                    tabTextView.setGravity(Gravity.CENTER);
                    tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tabTextView.setTypeface(Typeface.DEFAULT_BOLD);
                    tabTextView.setLayoutParams(new LinearLayout.LayoutParams(
                            LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

                    TypedValue outValue = new TypedValue();
                    getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground,
                            outValue, true);
                    tabTextView.setBackgroundResource(outValue.resourceId);
                    tabTextView.setText(tabTextView.getText().toString().toUpperCase());
                    tabTextView.setPadding(dpAsPixels, 0, dpAsPixels, 0);
                    // 45 dp minimum height rounded to the nearest pixel: at density 2.625, 118.125
                    // + 0.5 truncates to 118.
                    tabTextView.setMinHeight((int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            45, activity.getResources().getDisplayMetrics()) + 0.5));

                    tabView = tabTextView;
                }
                // With no separate title view, a tab that is itself a TextView carries the title.
                if (textView == null && tabView instanceof TextView) {
                    textView = (TextView) tabView;
                }

                if (distributeEvenly) {
                    // Both branches leave LinearLayout params on tabView, so this cast holds; the
                    // change takes effect when the view is added to the strip below.
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                    lp.width = 0;
                    lp.weight = 1;
                }
                ViewGroup.MarginLayoutParams lp2 = (ViewGroup.MarginLayoutParams) tabView
                        .getLayoutParams();

                if (i != adapter.getCount() - 1) {
                    lp2.setMargins(0, 0, 10, 0);
                }
                // Phones only: each title is forced to an equal share of the screen width. Inside
                // the loop getCount() is at least 1, so the division cannot be by zero.
                if (!UIHelpers.isTablet()) {
                    // With getCount() returning 3 on a 1080 px wide screen: (1080 - 2 * 20) / 3 = 346 px
                    // per tab.
                    final int width =
                            (this.getResources().getDisplayMetrics().widthPixels - ((adapter.getCount() - 1) * 20))
                                    / adapter
                                    .getCount();
                    if (textView != null) {
                        textView.setWidth(width);
                    }
                }
                if (textView != null) {
                    textView.setLayoutParams(lp2);
                }
                if (textView != null) {
                    textView.setText(adapter.getPageTitle(i));
                }
                if (textView != null) {
                    textView.setTextColor(ContextCompat.getColorStateList(getContext(),
                            R.color.selector_sliding_tab_layout_textview));
                }
                // Set after the default branch's selectableItemBackground, so this selector is the
                // background every tab ends with.
                tabView.setBackgroundResource(R.drawable.selector_sliding_tab_layout_background);
                tabView.setOnClickListener(tabClickListener);

                final String desc = tabContentDescriptions.get(i, null);
                if (desc != null) {
                    tabView.setContentDescription(desc);
                }

                final CharSequence title = adapter.getPageTitle(i);
                // Tabs whose title is null or empty are built but never added, so later tabs shift
                // down one index in the strip. Strip index equals pager position only while every
                // earlier title is non-empty.
                if (title != null && !TextUtils.isEmpty(title)) {
                    tabStrip.addView(tabView);

                    if (i == this.viewPager.getCurrentItem()) {
                        tabView.setSelected(true);
                    }
                }
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager != null) {
            scrollToTab(viewPager.getCurrentItem(), 0);
        }
    }

    public void setDistributeEvenly(final boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    public class InternalViewPagerListener implements ViewPager.OnPageChangeListener {
        /**
         * Last state passed to onPageScrollStateChanged; starts at 0, which is
         * ViewPager.SCROLL_STATE_IDLE.
         */
        public int scrollState;

        // Called while the pager scrolls between pages
        @Override
        public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            final int tabStripChildCount = tabStrip.getChildCount();
            if (tabStripChildCount != 0 && position >= 0 && position < tabStripChildCount) {
                tabStrip.selectedPosition = position;
                tabStrip.selectionOffset = positionOffset;
                tabStrip.invalidate();

                View selectedTitle = tabStrip.getChildAt(position);
                // How far the bar slides with the page: at position 1, offset 0.5 and a 300 px
                // tab, 150 px is added before scrollToTab subtracts titleOffsetPx.
                int extraOffset = (selectedTitle != null)
                        ? (int) (positionOffset * selectedTitle.getWidth())
                        : 0;
                scrollToTab(position, extraOffset);
            }
        }

        @Override
        public final void onPageScrollStateChanged(final int state) {
            scrollState = state;
        }


        @Override
        public final void onPageSelected(final int position) {
            // The enter and exit calls bracket the handler; the finally block makes exit run even
            // if the body throws.
            Callback.onPageSelected_enter(position);
            try {
                // During a drag or settle, onPageScrolled already moves the indicator, so only a
                // selection made while idle snaps it here with a zero offset.
                if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                    tabStrip.selectedPosition = position;
                    tabStrip.selectionOffset = 0f;
                    tabStrip.invalidate();
                    scrollToTab(position, 0);
                }
                for (int i = 0; i < tabStrip.getChildCount(); i++) {
                    tabStrip.getChildAt(i).setSelected(position == i);
                }
            } finally {
                Callback.onPageSelected_exit();
            }
        }
    }

    public static final int initialTabIndex = 0;


    /**
     * Maps the clicked view to its index in the strip and makes that the pager's current item; a
     * view not found in the strip is ignored.
     */
    public class TabClickListener implements OnClickListener {
        @Override
        public final void onClick(final View v) {
            Callback.onClick_enter(v);
            try {
                for (int i = 0; i < tabStrip.getChildCount(); i++) {
                    if (v == tabStrip.getChildAt(i)) {
                        viewPager.setCurrentItem(i);
                        return;
                    }
                }
            } finally {
                Callback.onClick_exit();
            }
        }
    }

}

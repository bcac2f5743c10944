/*
 * Tab bar for a pager backed by ConsoViewPagerAdapter. setViewPager inflates one custom_tabs_conso
 * tab per page. updateTabViews gives each tab its selected state, a selected or plain icon from
 * the adapter's tabs list, and a bold or normal title. InternalViewPagerListener feeds scroll
 * progress into the SlidingTabStrip indicator and restyles the tabs on selection, while
 * TabClickListener turns clicks into page changes. Detaching from the window drops the pager and
 * its adapter, so setViewPager must run again before the bar works.
 */
package com.zalvonex.edfetmoi.presentation.common.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dynatrace.android.callback.Callback;
import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils;
import com.zalvonex.edfetmoi.common.utils.UIHelpers;
import com.zalvonex.edfetmoi.presentation.feature.conso.ConsoGraphTabsEnum;
import com.zalvonex.edfetmoi.presentation.feature.conso.ConsoViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.TabColorizerProvider;

public class SlidingTabLayoutConso extends HorizontalScrollView {

    /**
     * Its adapter is cast to ConsoViewPagerAdapter wherever it is read. Null before setViewPager
     * and after detaching.
     */
    public ViewPager viewPager;

    public final SlidingTabStrip tabStrip;

    public final SparseArray<String> tabContentDescriptions = new SparseArray<>();

    public InternalViewPagerListener pageChangeListener;

    public SlidingTabLayoutConso(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        // Disable the Scroll Bar
        setHorizontalScrollBarEnabled(false);
        // Make sure that the Tab Strips fills this View
        setFillViewport(true);

        tabStrip = new SlidingTabStrip(context);
        // Indicator colours come from TabColorizerProvider rather than the strip's default
        // colorizer.
        tabStrip.customTabColorizer = new TabColorizerProvider(context);
        tabStrip.invalidate();
        addView(tabStrip, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Puts the tab's left edge plus positionOffset at the left side, e.g. a tab at left 400 with
     * offset 100 scrolls to 500; HorizontalScrollView clamps it to its range.
     */
    public final void scrollToTab(final int tabIndex, final int positionOffset) {
        final int tabStripChildCount = tabStrip.getChildCount();
        // Out-of-range indices are ignored; on an empty strip every index is.
        if (tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }

        final View selectedChild = tabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            final int targetScrollX = selectedChild.getLeft() + positionOffset;
            scrollTo(targetScrollX, 0);
        }
    }

    /**
     * Styles one tab for the given page. It sets the tab's selected flag, picks selectedIconRes or
     * iconRes from the adapter's tabs list, and bolds the title when selected. A null view is
     * ignored.
     */
    public final void updateTabViews(final View tabView,
                                     final int position,
                                     final boolean selected) {
        if (tabView == null) {
            return;
        }

        tabView.setSelected(selected);

        ImageView iconImageView = (ImageView) tabView.findViewById(R.id.tab_layout_icon);

        if (iconImageView != null) {
            // Needs viewPager set with a ConsoViewPagerAdapter; only reached when the tab has an
            // icon view.
            final ConsoViewPagerAdapter adapter = (ConsoViewPagerAdapter) viewPager.getAdapter();
            // -1 when the adapter has no tab entry for this position
            int iconResId = -1;
            final List tabs = adapter.tabs;
            if (position < tabs.size()) {
                final ConsoGraphTabsEnum tab = (ConsoGraphTabsEnum) tabs.get(position);
                iconResId = selected ? tab.selectedIconRes : tab.iconRes;
            }
            iconImageView.setImageResource(iconResId);
        }

        TextView textView = (TextView) tabView.findViewById(R.id.tab_layout_text);

        if (textView != null) {
            textView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    /**
     * Rebuilds all tabs from the pager's adapter, marking currentPosition as selected; the pager's
     * own current item is not consulted here.
     */
    public final void setViewPager(final CustomViewPager viewPager, int currentPosition) {
        tabStrip.removeAllViews();
        // The old pager stops driving this bar before the new one is attached.
        if (this.viewPager != null && pageChangeListener != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        this.viewPager = viewPager;
        if (viewPager != null) {
            pageChangeListener = new InternalViewPagerListener();
            viewPager.addOnPageChangeListener(pageChangeListener);
            final ConsoViewPagerAdapter adapter = (ConsoViewPagerAdapter) this.viewPager.getAdapter();

            // One tab per entry of pages; tabs may be shorter, and both lookups on tabs fall back
            // for positions it lacks.
            for (int i = 0; i < adapter.pages.size(); i++) {

                View tabView = LayoutInflater.from(getContext()).inflate(R.layout.custom_tabs_conso, tabStrip, false);
                TextView textView = tabView.findViewById(R.id.tab_layout_text);

                if (textView != null) {
                    final CharSequence title;
                    // Tablets show the adapter's page title; other devices load titleRes from the
                    // tabs list, passing -1 when the position has no entry.
                    if (UIHelpers.isTablet()) {
                        title = adapter.getPageTitle(i);
                    } else {
                        final List tabs = adapter.tabs;
                        title = ToothpickUtils.getString(
                                i < tabs.size() ? ((ConsoGraphTabsEnum) tabs.get(i)).titleRes : -1);
                    }
                    textView.setText(title);
                }

                updateTabViews(tabView, i, currentPosition == i);

                tabView.setOnClickListener(new TabClickListener());

                final String desc = tabContentDescriptions.get(i, null);
                if (desc != null) {
                    tabView.setContentDescription(desc);
                }

                // Every tab is added, so strip index i always matches page i, which the click
                // listener and onPageSelected rely on.
                tabStrip.addView(tabView);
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

    @Override
    public final void onDetachedFromWindow() {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
            viewPager.setAdapter(null);
            viewPager = null;
            pageChangeListener = null;
        }
        super.onDetachedFromWindow();
    }

    public class InternalViewPagerListener implements ViewPager.OnPageChangeListener {
        public int scrollState;

        // Called while the pager scrolls between pages
        @Override
        public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            final int tabStripChildCount = tabStrip.getChildCount();
            if (position >= 0 && position < tabStripChildCount) {
                tabStrip.selectedPosition = position;
                tabStrip.selectionOffset = positionOffset;
                tabStrip.invalidate();

                View selectedTitle = tabStrip.getChildAt(position);
                // At offset 0.25 on a 200 px tab, 50 px is added to the scroll position.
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
            Callback.onPageSelected_enter(position);
            try {
                // Only a selection made while idle snaps the indicator; during drags
                // onPageScrolled has already moved it.
                if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                    tabStrip.selectedPosition = position;
                    tabStrip.selectionOffset = 0f;
                    tabStrip.invalidate();
                    scrollToTab(position, 0);
                }
                // Restyles every tab so only the one at position shows the selected icon and bold
                // title.
                for (int i = 0; i < tabStrip.getChildCount(); i++) {
                    final View tabView = tabStrip.getChildAt(i);
                    updateTabViews(tabView, i, position == i);
                }
            } finally {
                Callback.onPageSelected_exit();
            }
        }
    }

    public static final int initialTabIndex = 0;


    public class TabClickListener implements OnClickListener {
        @Override
        public final void onClick(final View v) {
            Callback.onClick_enter(v);
            try {
                for (int i = 0; i < tabStrip.getChildCount(); i++) {
                    if (v == tabStrip.getChildAt(i)) {
                        // The pager is null once the view has been detached, so clicks then change
                        // nothing.
                        if (viewPager != null) {
                            viewPager.setCurrentItem(i);
                        }
                        return;
                    }
                }
            } finally {
                Callback.onClick_exit();
            }
        }
    }

}

package com.zentatix.lib.consent.models;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

// ScrollView notifying a ScrollViewListener when its bottom is reached
public class TCScrollView extends ScrollView {

    private ScrollViewListener scrollViewListener = null;

    public TCScrollView(Context context) {
        super(context);
    }

    public TCScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TCScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TCScrollView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    /**
     * ScrollViewListener called when ScrollChanged
     * If the viewBottom - scrollViewBottom is < 7, it means that we reached the bottom
     * @param x X position of the scroll
     * @param y Y position of the scroll
     * @param oldx Old X position of the scroll
     * @param oldy Old Y position of the scroll
     */
    @Override
    public void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);

        // Requires at least one child and a listener set before the first scroll. The last child's
        // bottom marks the end of the content.
        int viewBottom  = getChildAt(getChildCount() - 1).getBottom();
        int viewHeight  = getHeight();
        // The whole sum is subtracted, leaving the pixels still below the visible area. For
        // example, a bottom of 2000, a height of 800 and a scrollY of 1195 leave 5.
        viewBottom     -= viewHeight + getScrollY();

        // This fires on every scroll event within 7 pixels of the end, so the listener can be
        // called many times in a row.
        if( viewBottom < 7 ) scrollViewListener.onBottomReached();
    }

    /**
     * ScrollViewListener setter
     * @param scrollViewListener ScrollViewListener of the view
     */
    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }
}

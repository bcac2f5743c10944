/*
 * Abstract RecyclerView scroll listener that holds a last scroll position and a scrolling flag.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view;

import androidx.recyclerview.widget.RecyclerView;

public abstract class OnScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Boxed, so it starts as null.
     */
    public Integer lastScrollPosition;
    public boolean isScrolling;
}

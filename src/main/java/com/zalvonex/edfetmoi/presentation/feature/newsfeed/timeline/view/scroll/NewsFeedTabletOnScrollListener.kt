package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.scroll

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.INewsFeedContract

class NewsFeedTabletOnScrollListener : NewsFeedOnScrollListener() {

    lateinit var tracking: INewsFeedContract.ViewTag

    // View.FOCUS_UP is a positive direction: the check is whether the list can still scroll down
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Reports the header on every idle stop at the bottom of the list; tablets never request
        // more items here.
        if (!recyclerView.canScrollVertically(View.FOCUS_UP) && newState == RecyclerView.SCROLL_STATE_IDLE) {
            tracking.onFeedHeaderShown()
        }
    }
}

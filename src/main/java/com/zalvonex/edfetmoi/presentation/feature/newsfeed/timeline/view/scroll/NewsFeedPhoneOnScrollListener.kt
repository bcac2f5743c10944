/*
 * Adds tracking and paging to the base button toggling whenever the list comes to rest and cannot
 * scroll further down. The first such stop asks the view model to load more and reports a tag
 * change. Every later stop reports the header as shown.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.scroll

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.INewsFeedContract
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.NewsFeedViewModel

class NewsFeedPhoneOnScrollListener : NewsFeedOnScrollListener() {

    lateinit var newsFeedViewModel: INewsFeedContract.ViewModel
    lateinit var tracking: INewsFeedContract.ViewTag

    /**
     * Turns false after the first bottom stop and never goes back to true for this listener
     * instance.
     */
    private var awaitingFirstTop = true

    // View.FOCUS_UP is a positive direction: the check is whether the list can still scroll down
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when {
            !recyclerView.canScrollVertically(View.FOCUS_UP) && newState == RecyclerView.SCROLL_STATE_IDLE && awaitingFirstTop -> {
                (newsFeedViewModel as NewsFeedViewModel).requestLoadMore()
                tracking.onFeedTagChanged()
                awaitingFirstTop = false
            }
            awaitingFirstTop == false && !recyclerView.canScrollVertically(View.FOCUS_UP) && newState == RecyclerView.SCROLL_STATE_IDLE -> {
                tracking.onFeedHeaderShown()
            }
        }
    }

}

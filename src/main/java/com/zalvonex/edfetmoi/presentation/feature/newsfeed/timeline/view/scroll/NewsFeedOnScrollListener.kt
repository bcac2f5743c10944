/*
 * Shows or hides the news feed floating action button each time the list's scroll state changes:
 * it is hidden while the first item is fully visible and shown otherwise. The phone and tablet
 * listeners run this before their own tracking.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.scroll

import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.INewsFeedContract
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.NewsFeedFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton

open class NewsFeedOnScrollListener : RecyclerView.OnScrollListener() {

    /**
     * Must be assigned before the first scroll event, and must be a NewsFeedFragment whose view
     * exists, or the cast and requireView below throw.
     */
    lateinit var newsFeedFragment: INewsFeedContract.ViewCapabilities

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        // An empty list yields NO_POSITION (-1), so the button is shown.
        if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            (newsFeedFragment as NewsFeedFragment).requireView()
                .findViewById<FloatingActionButton>(R.id.newsfeedFloatingActionButton).isGone = true
        } else {
            (newsFeedFragment as NewsFeedFragment).requireView()
                .findViewById<FloatingActionButton>(R.id.newsfeedFloatingActionButton).isGone = false
        }
    }
}

/*
 * Asks the fragment's view model to recompute the timeline state when invoked.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

internal class TimelineReloadAction(private val fragment: NewsFeedFragment) : () -> Unit {

    override fun invoke() {
        fragment.newsFeedViewModel.determineTimelineState()
    }
}

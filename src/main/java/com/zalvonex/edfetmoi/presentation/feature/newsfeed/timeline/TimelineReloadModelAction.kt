/*
 * Recomputes the timeline state on a view model given directly, without going through a fragment.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.presentation.feature.newsfeed.INewsFeedContract

internal class TimelineReloadModelAction(private val viewModel: INewsFeedContract.ViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.determineTimelineState()
    }
}

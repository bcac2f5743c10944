package com.zalvonex.edfetmoi.domain.usecase.newsfeed

import javax.inject.Inject

/**
 * How many days back the news feed first loads (the view model's initial range, see the
 * timeline's first load once the feed may be shown).
 */
class GetNewsfeedInitialDepthInDaysUseCase @Inject constructor() {

    fun execute(): Int = INITIAL_DEPTH_IN_DAYS

    companion object {
        /** A month, as the consumption requests' default range. */
        const val INITIAL_DEPTH_IN_DAYS = 30
    }
}

package com.zalvonex.edfetmoi.domain.usecase.onboarding

import com.zalvonex.edfdata.repository.onboarding.NewsFeedOnBoardingDataStore

/**
 * Whether the news-feed on-boarding still has to be shown: only until it was shown once. The
 * callers read and save the flag through the datastore.
 */
class ShouldShowNewsFeedOnBoardingUseCase(
    val newsFeedOnBoardingDataStore: NewsFeedOnBoardingDataStore = NewsFeedOnBoardingDataStore(),
) {

    fun execute(): Boolean = !newsFeedOnBoardingDataStore.getIsOnBoardingShown()
}

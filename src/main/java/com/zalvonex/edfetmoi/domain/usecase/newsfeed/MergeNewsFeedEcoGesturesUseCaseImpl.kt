/*
 * Passes its two constructor arguments to the base class's lateinit fields, so an instance is
 * ready for execute as soon as it is built.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed

import com.zalvonex.edfetmoi.domain.usecase.consumebetter.GetEcoGesturesUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.ShouldShowNewsFeedUseCase

/**
 * [MergeNewsFeedEcoGesturesUseCase] as the Koin start-up module builds it.
 */
class MergeNewsFeedEcoGesturesUseCaseImpl(
    getEcoGesturesUseCase: GetEcoGesturesUseCase,
    shouldShowNewsFeedUseCase: ShouldShowNewsFeedUseCase
) : MergeNewsFeedEcoGesturesUseCase() {

    /**
     * Without these assignments, execute would throw UninitializedPropertyAccessException.
     */
    init {
        this.getEcoGesturesUseCase = getEcoGesturesUseCase
        this.shouldShowNewsFeedUseCase = shouldShowNewsFeedUseCase
    }
}

package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.HasGivenNewsFeedConsentUseCase

/**
 * [ShouldShowNewsFeedUseCase] with its two dependencies given at construction.
 */
class ShouldShowNewsFeedUseCaseImpl(
    getConsentUseCase: GetConsentUseCase,
    hasGivenNewsFeedConsentUseCase: HasGivenNewsFeedConsentUseCase,
) : ShouldShowNewsFeedUseCase(getConsentUseCase, hasGivenNewsFeedConsentUseCase)

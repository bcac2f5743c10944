package com.zalvonex.edfetmoi.domain.usecase.notification

import com.zalvonex.edfetmoi.domain.usecase.cmp.GetCookiesConsentsConfigurationUseCase

/**
 * The view state of the notification cookie's details. Registered in the Koin start-up module;
 * none of its callers in this code calls a member of it yet.
 */
open class BuildNotificationCookieDetailsViewStateUseCase

/** Built from the notification category check and the consent configuration. */
class BuildNotificationCookieDetailsViewStateUseCaseImpl(
    val getNotificationCookieCategoryAvailableUseCase: GetNotificationCookieCategoryAvailableUseCase,
    val getCookiesConsentsConfigurationUseCase: GetCookiesConsentsConfigurationUseCase
) : BuildNotificationCookieDetailsViewStateUseCase()

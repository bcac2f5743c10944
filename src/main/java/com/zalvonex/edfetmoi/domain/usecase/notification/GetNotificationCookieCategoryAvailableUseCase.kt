package com.zalvonex.edfetmoi.domain.usecase.notification

import com.zalvonex.edfetmoi.domain.usecase.cmp.GetCookieItemsUseCase
import com.zalvonex.edfetmoi.domain.usecase.cmp.GetCookiesConsentsConfigurationUseCase
import com.zentatix.lib.consent.TCConsent
import io.reactivex.Single

/**
 * Whether the cookie consent offers the notification category: the app's consent configuration
 * lists it, or the consent module already holds a consent for it.
 */
class GetNotificationCookieCategoryAvailableUseCase(
    private val getCookiesConsentsConfigurationUseCase: GetCookiesConsentsConfigurationUseCase = GetCookiesConsentsConfigurationUseCase()
) {

    fun execute(): Single<Boolean> =
        getCookiesConsentsConfigurationUseCase.execute().map { configuration ->
            configuration.categories.any { it.cookieCategoryId == NOTIFICATION_CATEGORY } ||
                TCConsent.getInstance().getConsent().containsKey(NOTIFICATION_CATEGORY_KEY)
        }

    operator fun invoke(): Single<Boolean> = execute()

    companion object {
        /** The consent category of the push notifications. */
        const val NOTIFICATION_CATEGORY = "12"

        /** Its consent key in the consent module. */
        const val NOTIFICATION_CATEGORY_KEY = GetCookieItemsUseCase.CATEGORY_PREFIX + NOTIFICATION_CATEGORY
    }
}

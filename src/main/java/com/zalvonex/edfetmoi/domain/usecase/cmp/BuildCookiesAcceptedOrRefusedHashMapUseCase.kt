package com.zalvonex.edfetmoi.domain.usecase.cmp

import com.zalvonex.edfetmoi.domain.data.cmp.CookiesConsentsConfiguration

/**
 * The consent to save when the user accepts or refuses every cookie category: each category's
 * consent key ("PRIVACY_CAT_" and its id) to "1" (accepted) or "0" (refused).
 */
class BuildCookiesAcceptedOrRefusedHashMapUseCase {

    fun execute(categoryIds: List<String>, isAccepted: Boolean): HashMap<String, String> {
        val consents = HashMap<String, String>()
        categoryIds.forEach { consents[GetCookieItemsUseCase.CATEGORY_PREFIX + it] = if (isAccepted) "1" else "0" }
        return consents
    }

    /** The same for the app's cookie categories (audience measurement and personalisation). */
    fun execute(isAccepted: Boolean): HashMap<String, String> = execute(CATEGORIES, isAccepted)

    /** The same for the categories of a consent configuration. */
    fun execute(configuration: CookiesConsentsConfiguration, isAccepted: Boolean): HashMap<String, String> =
        execute(configuration.categories.map { it.cookieCategoryId }, isAccepted)

    companion object {
        val CATEGORIES = listOf(
            IsAudienceMeasurementCookieCheckedUseCase.AUDIENCE_MEASUREMENT_CATEGORY,
            IsPersonalizedCookieCheckedUseCase.PERSONALIZED_CATEGORY
        )
    }
}

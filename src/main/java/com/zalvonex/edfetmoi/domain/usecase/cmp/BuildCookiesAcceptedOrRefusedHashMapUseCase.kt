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

    /** The same for the app's cookie categories, those of the privacy configuration (privacy.json). */
    fun execute(isAccepted: Boolean): HashMap<String, String> =
        execute(GetCookiesConsentsConfigurationUseCase().execute().blockingGet(), isAccepted)

    /** The same for the categories of a consent configuration; a mandatory one is accepted either way. */
    fun execute(configuration: CookiesConsentsConfiguration, isAccepted: Boolean): HashMap<String, String> =
        HashMap(configuration.categories.associate { GetCookieItemsUseCase.CATEGORY_PREFIX + it.cookieCategoryId to if (isAccepted || it.isMandatory) "1" else "0" })
}

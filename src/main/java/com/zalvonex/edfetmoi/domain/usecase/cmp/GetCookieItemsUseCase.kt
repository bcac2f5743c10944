package com.zalvonex.edfetmoi.domain.usecase.cmp

import com.zentatix.lib.consent.TCConsent
import com.zentatix.lib.consent.TCPrivacyUIManager
import com.zalvonex.edfetmoi.presentation.feature.cookies.adapter.CookieConsent
import com.zalvonex.edfetmoi.presentation.feature.cookies.adapter.ICookieItem
import io.reactivex.Single

/**
 * The cookie categories with the user's saved choice: one CookieConsent per category of the privacy
 * configuration (privacy.json, the categories that GetCookiesConsentsConfigurationUseCase gives to
 * "accept all") and per saved category (its id without the consent key's prefix), checked when the
 * saved value is "1", by id, with the name and description of that category in the privacy
 * configuration. Before any choice its categories are listed unchecked, for the consent screen to offer them;
 * a mandatory category is listed checked and not editable.
 */
class GetCookieItemsUseCase {

    fun execute(): Single<List<ICookieItem>> = Single.fromCallable {
        val saved = TCConsent.getInstance().getConsent()
            .filterKeys { it.startsWith(CATEGORY_PREFIX) }
            .mapKeys { it.key.removePrefix(CATEGORY_PREFIX) }
        val categories = TCPrivacyUIManager(null).privacyJson?.categories.orEmpty().associateBy { it.id.toString() }
        (categories.keys + saved.keys).distinct()
            .map {
                val mandatory = categories[it]?.isMandatory == true
                CookieConsent(categoryId = it, label = categories[it]?.name, description = categories[it]?.description,
                    isChecked = mandatory || saved[it] == "1", isEditable = !mandatory)
            }
            .sortedBy { it.categoryId?.toIntOrNull() ?: Int.MAX_VALUE }
    }

    companion object {
        /** The consent keys of the cookie categories start with this. */
        const val CATEGORY_PREFIX = "PRIVACY_CAT_"
    }
}

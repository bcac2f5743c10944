package com.zalvonex.edfetmoi.domain.usecase.cmp

import com.zentatix.lib.consent.TCConsent
import com.zalvonex.edfetmoi.presentation.feature.cookies.adapter.CookieConsent
import com.zalvonex.edfetmoi.presentation.feature.cookies.adapter.ICookieItem
import io.reactivex.Single

/**
 * The cookie categories with the user's saved choice: one CookieConsent per saved category
 * (its id without the consent key's prefix, checked when the saved value is "1"), by id.
 */
class GetCookieItemsUseCase {

    fun execute(): Single<List<ICookieItem>> = Single.fromCallable {
        TCConsent.getInstance().getConsent().entries
            .filter { it.key.startsWith(CATEGORY_PREFIX) }
            .map { CookieConsent(categoryId = it.key.removePrefix(CATEGORY_PREFIX), label = null, description = null, isChecked = it.value == "1") }
            .sortedBy { it.categoryId?.toIntOrNull() ?: Int.MAX_VALUE }
    }

    companion object {
        /** The consent keys of the cookie categories start with this. */
        const val CATEGORY_PREFIX = "PRIVACY_CAT_"
    }
}

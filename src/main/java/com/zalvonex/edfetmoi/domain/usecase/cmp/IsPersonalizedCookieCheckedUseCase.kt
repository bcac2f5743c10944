package com.zalvonex.edfetmoi.domain.usecase.cmp

import com.zalvonex.edfetmoi.presentation.feature.cookies.adapter.CookieConsent
import com.zalvonex.edfetmoi.presentation.feature.cookies.adapter.ICookieItem

/**
 * Whether the personalisation category (the one A/B testing needs, "11") is accepted, in one
 * consent or among the saved cookie items.
 */
class IsPersonalizedCookieCheckedUseCase {

    fun execute(cookieConsent: CookieConsent?): Boolean =
        cookieConsent != null && cookieConsent.categoryId == PERSONALIZED_CATEGORY && cookieConsent.isChecked

    fun execute(cookieItems: List<ICookieItem>): Boolean = cookieItems.any { execute(it as? CookieConsent) }

    companion object {
        const val PERSONALIZED_CATEGORY = "11"
    }
}

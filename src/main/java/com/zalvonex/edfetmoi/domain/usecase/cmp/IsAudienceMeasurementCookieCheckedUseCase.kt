package com.zalvonex.edfetmoi.domain.usecase.cmp

import com.zalvonex.edfetmoi.presentation.feature.cookies.adapter.CookieConsent

/**
 * Whether the given consent is the audience-measurement category, accepted.
 */
class IsAudienceMeasurementCookieCheckedUseCase {

    fun execute(cookieConsent: CookieConsent?): Boolean =
        cookieConsent != null && cookieConsent.categoryId == AUDIENCE_MEASUREMENT_CATEGORY && cookieConsent.isChecked

    companion object {
        /** The consent category of audience measurement. */
        const val AUDIENCE_MEASUREMENT_CATEGORY = "1"
    }
}

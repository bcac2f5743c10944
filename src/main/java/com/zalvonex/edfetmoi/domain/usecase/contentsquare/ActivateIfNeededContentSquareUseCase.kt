package com.zalvonex.edfetmoi.domain.usecase.contentsquare

import com.zalvonex.edfetmoi.domain.usecase.cmp.IsAudienceMeasurementCookieCheckedUseCase
import com.zalvonex.edfetmoi.presentation.feature.cookies.adapter.CookieConsent
import io.reactivex.Completable

/**
 * Session analytics follow one consent: on when it is the accepted audience-measurement category,
 * off otherwise (no consent included).
 */
class ActivateIfNeededContentSquareUseCase {

    fun execute(cookieConsent: CookieConsent?): Completable =
        if (IsAudienceMeasurementCookieCheckedUseCase().execute(cookieConsent)) {
            EnableContentSquareUseCase().execute()
        } else {
            DisableContentSquareUseCase().execute()
        }
}

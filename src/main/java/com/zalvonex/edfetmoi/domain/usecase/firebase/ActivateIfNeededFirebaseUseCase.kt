/*
 * Turns the user's cookie consent into a Completable that enables or disables Firebase. A present
 * consent is checked for the audience-measurement cookie, and that check picks the enable or
 * disable use case. Nothing runs until the Completable is subscribed.
 */
package com.zalvonex.edfetmoi.domain.usecase.firebase

import com.zalvonex.edfetmoi.domain.usecase.cmp.IsAudienceMeasurementCookieCheckedUseCase
import com.zalvonex.edfetmoi.presentation.feature.cookies.adapter.CookieConsent
import io.reactivex.Completable
import io.reactivex.Single

class ActivateIfNeededFirebaseUseCase(
    private val audienceMeasurementCookieCheckedUseCase: IsAudienceMeasurementCookieCheckedUseCase,
    private val disableFirebaseUseCase: DisableFirebaseUseCase,
    private val enableFirebaseUseCase: EnableFirebaseUseCase
) {

    // Without any consent, Firebase is disabled
    fun execute(cookieConsent: CookieConsent?): Completable {
        return cookieConsent?.let {
            Single.just(it)
                .map { consent -> audienceMeasurementCookieCheckedUseCase.execute(consent) }
                .flatMapCompletable { hasConsentedCookie ->
                    if (hasConsentedCookie)
                        // fromAction defers the call, so the chosen use case runs on each
                        // subscription.
                        Completable.fromAction(enableFirebaseUseCase::execute)
                    else
                        Completable.fromAction(disableFirebaseUseCase::execute)
                }
        } ?: Completable.fromAction(disableFirebaseUseCase::execute)
    }
}

package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue
import org.joda.time.DateTime

/**
 * The load curve of a day is published the next day, so right after the load curve consent is
 * given there is nothing to show yet: the waiting screen is shown while the consent is accepted
 * and its acceptance is less than [WAITING_HOURS] hours old.
 */
open class ShouldDisplayWaitingScreenLoadCurveUseCase {

    open fun execute(loadCurveConsent: ConsentEntity?, now: DateTime = DateTime.now()): Boolean {
        val acceptanceDate = loadCurveConsent?.lastAcceptanceConsentDate ?: return false
        return loadCurveConsent.value == ConsentValue.YES &&
            acceptanceDate.plusHours(WAITING_HOURS).isAfter(now)
    }

    companion object {
        const val WAITING_HOURS = 24
    }
}

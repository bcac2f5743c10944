package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue

/**
 * The load curve can be shown when the customer's load curve consent is accepted and its data is
 * no longer awaited (see [ShouldDisplayWaitingScreenLoadCurveUseCase]).
 */
open class IsValidConsentForLoadCurveUseCase(
    val shouldDisplayWaitingScreenLoadCurveUseCase: ShouldDisplayWaitingScreenLoadCurveUseCase
) {

    /**
     * [consents] are the trade agreement's consents; only the load curve one is read, and none
     * means not valid.
     */
    open fun execute(consents: List<ConsentEntity>): Boolean {
        val loadCurveConsent = consents.firstOrNull { it.type == ConsentType.LINKY_LOAD_CURVE } ?: return false
        return loadCurveConsent.value == ConsentValue.YES &&
            !shouldDisplayWaitingScreenLoadCurveUseCase.execute(loadCurveConsent)
    }
}

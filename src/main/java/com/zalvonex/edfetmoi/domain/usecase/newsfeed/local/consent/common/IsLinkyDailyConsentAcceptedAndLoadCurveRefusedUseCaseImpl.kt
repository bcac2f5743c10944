package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common

import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue

/**
 * True when the Linky daily consent is given and the load curve one is refused.
 */
class IsLinkyDailyConsentAcceptedAndLoadCurveRefusedUseCaseImpl : IsLinkyDailyConsentAcceptedAndLoadCurveRefusedUseCase() {

    fun execute(consents: List<ConsentEntity>): Boolean =
        consents.any { it.type == ConsentType.LINKY_DAILY && it.value == ConsentValue.YES } &&
            consents.any { it.type == ConsentType.LINKY_LOAD_CURVE && it.value == ConsentValue.NO }
}

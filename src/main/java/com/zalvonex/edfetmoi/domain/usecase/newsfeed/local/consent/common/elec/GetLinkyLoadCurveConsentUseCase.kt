package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.elec

import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType

/**
 * The Linky load curve consent among the consents of a trade agreement, or null when it has none.
 */
interface GetLinkyLoadCurveConsentUseCase {
    fun execute(consents: List<ConsentEntity>): ConsentEntity?
}

class GetLinkyLoadCurveConsentUseCaseImpl : GetLinkyLoadCurveConsentUseCase {
    override fun execute(consents: List<ConsentEntity>): ConsentEntity? =
        consents.firstOrNull { it.type == ConsentType.LINKY_LOAD_CURVE }
}

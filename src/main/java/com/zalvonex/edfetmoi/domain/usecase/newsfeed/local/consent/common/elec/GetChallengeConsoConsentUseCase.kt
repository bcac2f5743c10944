package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.elec

import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType

/** The helpful challenges' consumption consent among the customer's consents, if any. */
class GetChallengeConsoConsentUseCase {

    fun execute(consents: List<ConsentEntity>): ConsentEntity? =
        consents.firstOrNull { it.type == ConsentType.CHALLENGE_CONSO }
}

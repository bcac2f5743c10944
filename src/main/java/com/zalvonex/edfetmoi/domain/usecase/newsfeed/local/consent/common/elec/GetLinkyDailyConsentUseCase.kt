package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.elec

import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType

/**
 * The Linky daily consent among the consents of a trade agreement, or null when it has none.
 */
class GetLinkyDailyConsentUseCase {

    fun execute(consents: List<ConsentEntity>): ConsentEntity? =
        consents.firstOrNull { it.type == ConsentType.LINKY_DAILY }

    fun getLinkyDailyConsent(consents: List<ConsentEntity>): ConsentEntity? = execute(consents)
}

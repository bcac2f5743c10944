package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.gas

import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType

/**
 * The Gazpar daily consent among the consents of a trade agreement, or null when it has none.
 */
class GetGasConsentUseCase {

    fun execute(consents: List<ConsentEntity>): ConsentEntity? =
        consents.firstOrNull { it.type == ConsentType.GAZPAR_DAILY }

    fun getGasConsent(consents: List<ConsentEntity>): ConsentEntity? = execute(consents)
}

package com.zalvonex.edfetmoi.domain.usecase.banner.consent

import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue

/**
 * Whether both daily consents, the Linky (electricity) one and the Gazpar (gas) one, are given.
 */
class IsBiEnergyConsentedUseCase {

    fun execute(consents: List<ConsentEntity>): Boolean =
        consents.any { it.type == ConsentType.LINKY_DAILY && it.value == ConsentValue.YES } &&
            consents.any { it.type == ConsentType.GAZPAR_DAILY && it.value == ConsentValue.YES }
}

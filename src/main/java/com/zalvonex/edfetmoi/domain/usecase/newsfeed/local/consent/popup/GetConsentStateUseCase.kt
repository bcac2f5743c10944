package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.popup

import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue
import com.zalvonex.edfetmoi.domain.data.consent.EnergyConsentSourceType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Where the customer stands on the daily consents of a trade agreement. Only an eligible consent
 * counts. An electricity consent never chosen (not specified) is a first request (flux), one to
 * renew is a renewal (stock), a refused one is not consented. With both energies eligible the
 * answer comes from [GetConsentStateFromElecAndGazUseCase]. A given consent, or none eligible,
 * leaves nothing to ask (NONE).
 */
interface GetConsentStateUseCase {
    fun execute(consents: List<ConsentEntity>): EnergyConsentSourceType
}

class GetConsentStateUseCaseImpl : GetConsentStateUseCase, KoinComponent {

    private val getConsentStateFromElecAndGazUseCase: GetConsentStateFromElecAndGazUseCase by inject()

    override fun execute(consents: List<ConsentEntity>): EnergyConsentSourceType {
        val elecConsent = consents.firstOrNull { it.type == ConsentType.LINKY_DAILY }?.takeIf { it.isEligible == true }
        val gasConsent = consents.firstOrNull { it.type == ConsentType.GAZPAR_DAILY }?.takeIf { it.isEligible == true }
        return when {
            elecConsent != null && gasConsent != null -> getConsentStateFromElecAndGazUseCase.execute(elecConsent, gasConsent)
            elecConsent != null -> when (elecConsent.value) {
                ConsentValue.NOT_SPECIFY -> EnergyConsentSourceType.MONO_ELEC_FLUX
                ConsentValue.TO_RENEW -> EnergyConsentSourceType.MONO_ELEC_STOCK
                ConsentValue.NO -> EnergyConsentSourceType.MONO_ELEC_NOT_CONSENTED
                ConsentValue.YES -> EnergyConsentSourceType.NONE
            }
            gasConsent != null -> when (gasConsent.value) {
                ConsentValue.NOT_SPECIFY, ConsentValue.TO_RENEW -> EnergyConsentSourceType.MONO_GAZ
                ConsentValue.NO -> EnergyConsentSourceType.MONO_GAZ_NOT_CONSENTED
                ConsentValue.YES -> EnergyConsentSourceType.NONE
            }
            else -> EnergyConsentSourceType.NONE
        }
    }
}

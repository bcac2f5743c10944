package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.popup

import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue
import com.zalvonex.edfetmoi.domain.data.consent.EnergyConsentSourceType

/**
 * Where a customer with both energies stands, from the Linky daily and the Gazpar daily consents
 * (a missing or non-eligible one is disabled):
 * - both still to ask: both never chosen, or Linky to renew with Gazpar never chosen, or else
 *   "not set";
 * - only electricity to ask: flux or stock as for a single energy, qualified by the gas consent
 *   (given, refused, disabled);
 * - only gas to ask: qualified by the electricity consent (given, or not set when refused or
 *   disabled);
 * - nothing to ask: NONE.
 */
interface GetConsentStateFromElecAndGazUseCase {
    fun execute(elecConsent: ConsentEntity?, gasConsent: ConsentEntity?): EnergyConsentSourceType
}

class GetConsentStateFromElecAndGazUseCaseImpl : GetConsentStateFromElecAndGazUseCase {

    override fun execute(elecConsent: ConsentEntity?, gasConsent: ConsentEntity?): EnergyConsentSourceType {
        val elec = elecConsent?.takeIf { it.isEligible == true }?.value
        val gas = gasConsent?.takeIf { it.isEligible == true }?.value
        val isElecToAsk = elec == ConsentValue.NOT_SPECIFY || elec == ConsentValue.TO_RENEW
        val isGasToAsk = gas == ConsentValue.NOT_SPECIFY || gas == ConsentValue.TO_RENEW
        return when {
            isElecToAsk && isGasToAsk -> when {
                elec == ConsentValue.NOT_SPECIFY && gas == ConsentValue.NOT_SPECIFY ->
                    EnergyConsentSourceType.BI_ENERGY_LINKY_AND_GAZPAR_NOT_SPECIFIED
                elec == ConsentValue.TO_RENEW && gas == ConsentValue.NOT_SPECIFY ->
                    EnergyConsentSourceType.BI_ENERGY_LINKY_RENEW_GAZPAR_NOT_SPECIFIED
                else -> EnergyConsentSourceType.BI_ENERGY_LINKY_AND_GAZPAR_NOT_SET
            }
            isElecToAsk -> {
                val isFlux = elec == ConsentValue.NOT_SPECIFY
                when (gas) {
                    ConsentValue.YES ->
                        if (isFlux) EnergyConsentSourceType.MONO_ELEC_FLUX_WITH_GAS else EnergyConsentSourceType.MONO_ELEC_STOCK_WITH_GAS
                    ConsentValue.NO ->
                        if (isFlux) EnergyConsentSourceType.MONO_ELEC_FLUX_WITH_GAS_NOT_CONSENTED
                        else EnergyConsentSourceType.MONO_ELEC_STOCK_WITH_GAS_NOT_CONSENTED
                    else ->
                        if (isFlux) EnergyConsentSourceType.MONO_ELEC_FLUX_WITH_GAS_DISABLED
                        else EnergyConsentSourceType.MONO_ELEC_STOCK_WITH_GAS_DISABLED
                }
            }
            isGasToAsk -> when (elec) {
                ConsentValue.YES -> EnergyConsentSourceType.MONO_GAZ_WITH_ELEC
                null -> EnergyConsentSourceType.MONO_GAZ_WITHOUT_ELEC
                else -> EnergyConsentSourceType.MONO_GAZ_WITH_ELEC_NOT_SET
            }
            else -> EnergyConsentSourceType.NONE
        }
    }
}

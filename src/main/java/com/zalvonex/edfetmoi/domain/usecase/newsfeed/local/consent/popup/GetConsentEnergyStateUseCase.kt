package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.popup

import com.zalvonex.edfetmoi.domain.data.consent.EnergyConsentSourceType
import com.zalvonex.edfetmoi.domain.data.consent.EnergyConsentState

/**
 * Which consent request a customer's consent situation allows: a first electricity request (flux,
 * also when both energies are never chosen or not set), an electricity renewal (stock), a gas
 * request, nothing more to ask once refused (already set), nothing when the situation is unknown
 * (not available) or empty (NONE).
 */
interface GetConsentEnergyStateUseCase {
    fun getEnergyState(energyConsentSourceType: EnergyConsentSourceType): EnergyConsentState
}

class GetConsentEnergyStateUseCaseImpl : GetConsentEnergyStateUseCase {

    override fun getEnergyState(energyConsentSourceType: EnergyConsentSourceType): EnergyConsentState =
        when (energyConsentSourceType) {
            EnergyConsentSourceType.MONO_ELEC_FLUX,
            EnergyConsentSourceType.MONO_ELEC_FLUX_WITH_GAS,
            EnergyConsentSourceType.MONO_ELEC_FLUX_WITH_GAS_NOT_CONSENTED,
            EnergyConsentSourceType.MONO_ELEC_FLUX_WITH_GAS_DISABLED,
            EnergyConsentSourceType.BI_ENERGY_LINKY_AND_GAZPAR_NOT_SPECIFIED,
            EnergyConsentSourceType.BI_ENERGY_LINKY_AND_GAZPAR_NOT_SET -> EnergyConsentState.AVAILABLE_FLUX

            EnergyConsentSourceType.MONO_ELEC_STOCK,
            EnergyConsentSourceType.MONO_ELEC_STOCK_WITH_GAS,
            EnergyConsentSourceType.MONO_ELEC_STOCK_WITH_GAS_NOT_CONSENTED,
            EnergyConsentSourceType.MONO_ELEC_STOCK_WITH_GAS_DISABLED,
            EnergyConsentSourceType.BI_ENERGY_LINKY_RENEW_GAZPAR_NOT_SPECIFIED -> EnergyConsentState.AVAILABLE_STOCK

            EnergyConsentSourceType.MONO_GAZ,
            EnergyConsentSourceType.MONO_GAZ_WITHOUT_ELEC,
            EnergyConsentSourceType.MONO_GAZ_WITH_ELEC,
            EnergyConsentSourceType.MONO_GAZ_WITH_ELEC_NOT_SET -> EnergyConsentState.AVAILABLE_GAZ

            EnergyConsentSourceType.MONO_ELEC_NOT_CONSENTED,
            EnergyConsentSourceType.MONO_GAZ_NOT_CONSENTED -> EnergyConsentState.ALREADY_SET

            EnergyConsentSourceType.ERROR -> EnergyConsentState.NOT_AVAILABLE
            EnergyConsentSourceType.NONE -> EnergyConsentState.NONE
        }
}

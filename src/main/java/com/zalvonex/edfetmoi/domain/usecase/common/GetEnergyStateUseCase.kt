/*
 * Classifies a trade agreement by the energies of its contracts, asking the electricity and gas
 * contract checks about each contract in turn.
 */
package com.zalvonex.edfetmoi.domain.usecase.common

import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.model.enums.ConsentsEnergyState
import com.zalvonex.edfetmoi.domain.usecase.contract.IsElectricityEnergyContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.contract.IsGazEnergyContractUseCase

/**
 * The energies of a trade agreement's contracts: both (BI_ENERGY), gas only (MONO_GAS), otherwise
 * electricity only (MONO_ELEC, also without contracts).
 */
class GetEnergyStateUseCase {

    fun execute(tradeAgreement: TradeAgreement?): ConsentsEnergyState {
        val contracts = tradeAgreement?.tradeAgreementEntity?.contractList.orEmpty()
        // A new checker is made for each contract tested, and any stops at the first match.
        val hasElectricity = contracts.any { IsElectricityEnergyContractUseCase().execute(it) }
        val hasGas = contracts.any { IsGazEnergyContractUseCase().execute(it) }
        // The order matters because hasGas alone is true for both cases: one electricity and one
        // gas contract give BI_ENERGY, while two gas contracts give MONO_GAS.
        return when {
            hasElectricity && hasGas -> ConsentsEnergyState.BI_ENERGY
            hasGas -> ConsentsEnergyState.MONO_GAS
            else -> ConsentsEnergyState.MONO_ELEC
        }
    }

    operator fun invoke(tradeAgreement: TradeAgreement?): ConsentsEnergyState = execute(tradeAgreement)
}

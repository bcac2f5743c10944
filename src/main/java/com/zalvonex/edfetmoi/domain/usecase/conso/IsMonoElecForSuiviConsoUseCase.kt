package com.zalvonex.edfetmoi.domain.usecase.conso

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01

class IsMonoElecForSuiviConsoUseCase(
    private val isBiEnergyForSuiviConsoUseCase: IsBiEnergyForSuiviConsoUseCase
) {

    /**
     * Mono energy means the trade agreement holds an electricity status and is not bi-energy for
     * the consumption follow-up (no gas status, or a gas contract that ended too long ago).
     */
    fun isMonoEnergy(tradeAgreementEntity: TradeAgreementEntity): Boolean {
        val hasElec = tradeAgreementEntity.energyStatuses?.any { it.energy == Transco01.ELECTRICITE } == true
        return hasElec && !isBiEnergyForSuiviConsoUseCase.isBiEnergy(tradeAgreementEntity)
    }
}

package com.zalvonex.edfetmoi.domain.usecase.conso

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01

class IsMonoElecForSuiviConsoUseCase(
    private val isBiEnergyForSuiviConsoUseCase: IsBiEnergyForSuiviConsoUseCase
) {

    /**
     * True when the consumption follow-up treats the trade agreement as a single energy other
     * than electricity: a gas status, no active electricity contract, and not bi-energy under the
     * follow-up's rules. The graph visibility check negates it, so every other trade agreement
     * with an active (or sole terminated) electricity contract takes the mono-electricity path.
     */
    fun isMonoEnergy(tradeAgreementEntity: TradeAgreementEntity): Boolean {
        val elec = tradeAgreementEntity.energyStatuses?.firstOrNull { it.energy == Transco01.ELECTRICITE }
        val gas = tradeAgreementEntity.energyStatuses?.firstOrNull { it.energy == Transco01.GAZ }
        return gas != null
                && elec?.lastContractStatus != "CONTRAT_ACTIF"
                && !isBiEnergyForSuiviConsoUseCase.isBiEnergy(tradeAgreementEntity)
    }
}

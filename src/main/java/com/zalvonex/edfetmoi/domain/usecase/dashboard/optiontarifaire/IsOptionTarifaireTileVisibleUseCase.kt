/*
 * Decides whether the tariff option tile is shown at all. Gas-only agreements that are not
 * dual-energy are excluded first. The electricity contract's pricing structure must then be an
 * off-peak structure or one of the other options (Tempo, EJP, mobile peak).
 */
package com.zalvonex.edfetmoi.domain.usecase.dashboard.optiontarifaire

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco03
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetElectricityContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsBiEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsGazOnlyUseCase

/**
 * Whether the dashboard shows the tariff option tile: the trade agreement has electricity (alone
 * or with gas) on a pricing structure with a tariff option (off-peak hours, Tempo, EJP, mobile
 * peak).
 */
class IsOptionTarifaireTileVisibleUseCase(
    private val isBiEnergyUseCase: IsBiEnergyUseCase,
    private val isGazOnlyUseCase: IsGazOnlyUseCase,
    private val getElectricityContractUseCase: GetElectricityContractUseCase,
) {

    fun execute(tradeAgreementEntity: TradeAgreementEntity): Boolean {
        // This is the negation of the heures creuses use case's first test, so both use cases turn
        // away the same agreements.
        if (!isBiEnergyUseCase.isBiEnergy(tradeAgreementEntity) && isGazOnlyUseCase.isGazOnly(tradeAgreementEntity)) {
            return false
        }
        // This is null when the agreement has no electricity contract.
        val pricingStructure = getElectricityContractUseCase.execute(tradeAgreementEntity)?.offer?.pricingStructure
        // Null is in neither set, so a missing contract hides the tile. For example, OPTION_TEMPO
        // matches OTHER_OPTIONS and OPTION_HC_WE matches the shared set.
        return pricingStructure in IsOptionTarifaireTileHeuresCreusesTypeUseCase.HEURES_CREUSES_STRUCTURES ||
            pricingStructure in OTHER_OPTIONS
    }

    operator fun invoke(tradeAgreementEntity: TradeAgreementEntity): Boolean = execute(tradeAgreementEntity)

    companion object {
        private val OTHER_OPTIONS = setOf(
            Transco03.OPTION_TEMPO,
            Transco03.OPTION_TEMPO_BIS,
            Transco03.OPTION_EJP,
            Transco03.OPTION_POINTE_MOBILE
        )
    }
}

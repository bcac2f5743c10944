/*
 * Decides whether the tariff option tile uses its off-peak hours form. The agreement must not be
 * gas-only, unless it is dual-energy. Its electricity contract's pricing structure must also be
 * one of the shared off-peak structures. The helper methods wrap the injected use cases, and
 * execute only delegates to isHeuresCreusesEligible.
 */
package com.zalvonex.edfetmoi.domain.usecase.dashboard.optiontarifaire

import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco03
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetElectricityContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsBiEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsGazOnlyUseCase

/**
 * Whether the dashboard's tariff option tile is of the off-peak hours (heures creuses) kind: the
 * trade agreement has electricity (alone or with gas) on an off-peak hours pricing structure.
 */
class IsOptionTarifaireTileHeuresCreusesTypeUseCase(
    private val isBiEnergyUseCase: IsBiEnergyUseCase,
    private val isGazOnlyUseCase: IsGazOnlyUseCase,
    private val getElectricityContractUseCase: GetElectricityContractUseCase,
) {

    fun isGazOnly(tradeAgreementEntity: TradeAgreementEntity): Boolean =
        isGazOnlyUseCase.isGazOnly(tradeAgreementEntity)

    /**
     * Returns null when the agreement has no electricity contract, and the eligibility check then
     * fails on the structure test.
     */
    fun getElectricityContract(tradeAgreementEntity: TradeAgreementEntity): ContractEntity? =
        getElectricityContractUseCase.execute(tradeAgreementEntity)

    /**
     * A null structure, from a missing contract, is in no set, so the result is false. For
     * example, an electricity-only agreement on OPTION_HC_WE passes both tests and returns true. A
     * gas-only agreement that is not dual-energy fails the first test, whatever its structure.
     */
    fun isHeuresCreusesEligible(tradeAgreementEntity: TradeAgreementEntity): Boolean =
        (isBiEnergyUseCase.isBiEnergy(tradeAgreementEntity) || !isGazOnly(tradeAgreementEntity)) &&
            getElectricityContract(tradeAgreementEntity)?.offer?.pricingStructure in HEURES_CREUSES_STRUCTURES

    fun execute(tradeAgreementEntity: TradeAgreementEntity): Boolean = isHeuresCreusesEligible(tradeAgreementEntity)

    /**
     * HEURES_CREUSES_STRUCTURES is public because IsOptionTarifaireTileVisibleUseCase checks
     * against the same set. A structure added here changes both use cases.
     */
    companion object {
        /** The pricing structures with off-peak hours, the weekend variants included. */
        val HEURES_CREUSES_STRUCTURES = setOf(
            Transco03.OPTION_HEURES_CREUSES,
            Transco03.OPTION_HEURES_CREUSES_8HWE,
            Transco03.OPTION_HC_LE_WE_8HWE,
            Transco03.OPTION_HC_LE_WE_12HWE,
            Transco03.OPTION_HC_LE_WE_16HWE,
            Transco03.OPTION_HC_LE_WE,
            Transco03.OPTION_HC_WE,
            Transco03.OPTION_BASE_HCWE,
            Transco03.OPTION_HPHC_HCWE,
            Transco03.BASE_HCWE,
            Transco03.OPTION_HPHC_SEWE,
            Transco03.OPTION_BASE_HCWELU,
            Transco03.OPTION_HPHC_HCWELU,
            Transco03.OPTION_BASE_HCWEME,
            Transco03.OPTION_HPHC_HCWEME,
            Transco03.OPTION_BASE_HCWEVE,
            Transco03.OPTION_HPHC_HCWEVE
        )
    }
}

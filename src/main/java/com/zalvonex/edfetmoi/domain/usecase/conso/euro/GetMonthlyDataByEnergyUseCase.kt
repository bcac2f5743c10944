package com.zalvonex.edfetmoi.domain.usecase.conso.euro

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.BuildBcElecMonthlyElecEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.BuildBcGasMonthlyGasEnergyUseCase

/**
 * The monthly energies of one trade agreement for the chosen energy, built from the stored compat
 * consumptions. The DI factory sets both builders.
 */
open class GetMonthlyDataByEnergyUseCase {

    internal lateinit var buildBcElecMonthlyElecEnergyUseCase: BuildBcElecMonthlyElecEnergyUseCase
    internal lateinit var buildBcGasMonthlyGasEnergyUseCase: BuildBcGasMonthlyGasEnergyUseCase

    internal val electricityUseCase: BuildBcElecMonthlyElecEnergyUseCase
        get() = buildBcElecMonthlyElecEnergyUseCase

    internal val gasUseCase: BuildBcGasMonthlyGasEnergyUseCase
        get() = buildBcGasMonthlyGasEnergyUseCase

    /**
     * No stored consumption for the trade agreement gives an empty list.
     */
    operator fun invoke(tradeAgreementEntity: TradeAgreementEntity, energy: Transco01): List<Any> =
        when (energy) {
            Transco01.ELECTRICITE -> buildBcElecMonthlyElecEnergyUseCase(tradeAgreementEntity.id)
            Transco01.GAZ -> buildBcGasMonthlyGasEnergyUseCase(tradeAgreementEntity.id)
        } ?: emptyList()
}

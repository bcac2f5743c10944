/*
 * Builds GetMonthlyDataByEnergyUseCase with both monthly-energy builders given up front, for use
 * inside this module only.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.euro

import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.BuildBcElecMonthlyElecEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.BuildBcGasMonthlyGasEnergyUseCase

internal class GetMonthlyDataByEnergyUseCaseImpl(
    buildBcElecMonthlyElecEnergyUseCase: BuildBcElecMonthlyElecEnergyUseCase,
    buildBcGasMonthlyGasEnergyUseCase: BuildBcGasMonthlyGasEnergyUseCase
) : GetMonthlyDataByEnergyUseCase() {

    /**
     * Filling the lateinit builders here means invoke and the electricityUseCase and gasUseCase
     * getters find them set instead of throwing UninitializedPropertyAccessException.
     */
    init {
        this.buildBcElecMonthlyElecEnergyUseCase = buildBcElecMonthlyElecEnergyUseCase
        this.buildBcGasMonthlyGasEnergyUseCase = buildBcGasMonthlyGasEnergyUseCase
    }
}

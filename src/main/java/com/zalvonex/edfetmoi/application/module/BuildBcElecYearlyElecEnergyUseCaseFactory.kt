/*
 * Gives Koin a factory lambda that returns a new yearly electricity energy use case from its
 * no-argument constructor, ignoring any resolution parameters.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.BuildBcElecYearlyElecEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.GetCompatYearlyElecConsumptionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The compat lookup still runs on every call, so this factory fails whenever that type cannot be
 * resolved.
 */
val buildBcElecYearlyElecEnergyUseCaseFactory: Function2<Scope, ParametersHolder, BuildBcElecYearlyElecEnergyUseCase> =
    { scope: Scope, _: ParametersHolder ->
        // Resolved from the scope but not handed to the use case
        val compatYearlyElecConsumptionUseCase: GetCompatYearlyElecConsumptionUseCase = scope.get()
        BuildBcElecYearlyElecEnergyUseCase()
    }

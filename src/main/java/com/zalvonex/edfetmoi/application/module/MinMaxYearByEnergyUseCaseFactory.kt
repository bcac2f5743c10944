/*
 * Gives Koin a factory lambda that resolves start-year and end-year use cases for electricity and
 * for gas, then sets all four as properties on a new min/max-year use case.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.GetMinMaxYearByEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.elec.GetYearlyElecConsumptionStartYearUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.elec.GetYearlyElecConsumptionsEndYearUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.gas.GetYearlyGasConsumptionEndYearUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.gas.GetYearlyGasConsumptionStartYearUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * All four lookups run before the instance is created, so a missing registration fails before any
 * property is set.
 */
val minMaxYearByEnergyUseCaseFactory: Function2<Scope, ParametersHolder, GetMinMaxYearByEnergyUseCase> =
    { scope: Scope, _: ParametersHolder ->
        val elecStartYearUseCase: GetYearlyElecConsumptionStartYearUseCase = scope.get()
        val elecEndYearUseCase: GetYearlyElecConsumptionsEndYearUseCase = scope.get()
        val gasStartYearUseCase: GetYearlyGasConsumptionStartYearUseCase = scope.get()
        val gasEndYearUseCase: GetYearlyGasConsumptionEndYearUseCase = scope.get()

        GetMinMaxYearByEnergyUseCase().apply {
            // Locals put the energy first and properties put it second; keep each start/end and
            // elec/gas pairing matched when editing.
            this.startYearElecUseCase = elecStartYearUseCase
            this.endYearElecUseCase = elecEndYearUseCase
            this.startYearGasUseCase = gasStartYearUseCase
            this.endYearGasUseCase = gasEndYearUseCase
        }
    }

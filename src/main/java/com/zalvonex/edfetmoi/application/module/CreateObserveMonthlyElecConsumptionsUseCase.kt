/*
 * Creates an ObserveMonthlyElecConsumptionsUseCase for Koin and sets its store from the calling
 * scope before returning it.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.ObserveMonthlyElecConsumptionsUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory definition
internal class CreateObserveMonthlyElecConsumptionsUseCase : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameter: ParametersHolder) = ObserveMonthlyElecConsumptionsUseCase()
        .apply {
            // Resolved by the store property's declared type.
            store = scope.get()
        }
}

/*
 * Creates TransformMonthlyElectricityConsumptionToEntityUseCase through its no-argument
 * constructor whenever Koin invokes this definition; it takes nothing from the scope and does not
 * read the parameters holder, so it has no prerequisites.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.TransformMonthlyElectricityConsumptionToEntityUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TransformMonthlyElectricityConsumptionToEntityUseCaseFactory: Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = TransformMonthlyElectricityConsumptionToEntityUseCase()
}

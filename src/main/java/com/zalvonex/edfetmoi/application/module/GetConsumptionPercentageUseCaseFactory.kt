/*
 * Gives Koin a new GetConsumptionPercentageUseCase built by its no-argument constructor; neither
 * the scope nor the parameters passed in are consulted.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.comparison.GetConsumptionPercentageUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetConsumptionPercentageUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
	override fun invoke(scope: Scope, parameters: ParametersHolder) = GetConsumptionPercentageUseCase()
}

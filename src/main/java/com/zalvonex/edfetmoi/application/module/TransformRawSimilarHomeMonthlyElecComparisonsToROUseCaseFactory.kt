/*
 * Builds TransformRawSimilarHomeMonthlyElecComparisonsToROUseCase with two dependencies,
 * getConsumptionPercentageUseCase and uniquePrimaryKeyIdUseCase, each resolved from the scope by
 * its constructor parameter type; a missing definition for either makes get throw.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.monthlycomparisons.mapper.TransformRawSimilarHomeMonthlyElecComparisonsToROUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TransformRawSimilarHomeMonthlyElecComparisonsToROUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
	override fun invoke(scope: Scope, parameters: ParametersHolder) = TransformRawSimilarHomeMonthlyElecComparisonsToROUseCase(
		getConsumptionPercentageUseCase = scope.get(),
		uniquePrimaryKeyIdUseCase = scope.get()
	)
}

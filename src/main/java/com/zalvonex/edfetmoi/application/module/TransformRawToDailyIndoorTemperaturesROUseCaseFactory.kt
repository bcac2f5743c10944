/*
 * Builds TransformRawToDailyIndoorTemperaturesROUseCase with uniquePrimaryKeyIdUseCase resolved
 * from the scope; GetDailyIndoorTemperaturesRequestFactory asks the scope for this use case, so
 * its own dependency must resolve too.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.indoortemperatures.mapper.TransformRawToDailyIndoorTemperaturesROUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TransformRawToDailyIndoorTemperaturesROUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
	override fun invoke(scope: Scope, parameters: ParametersHolder) = TransformRawToDailyIndoorTemperaturesROUseCase(
		uniquePrimaryKeyIdUseCase = scope.get()
	)
}

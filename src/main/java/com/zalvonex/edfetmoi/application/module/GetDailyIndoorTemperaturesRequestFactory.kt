/*
 * Builds GetDailyIndoorTemperaturesRequest with the transformRawToDailyIndoorTemperaturesROUseCase
 * taken from the scope, found by the constructor parameter's type; the scope must already hold
 * that definition or get throws.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.indoortemperatures.remote.GetDailyIndoorTemperaturesRequest

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetDailyIndoorTemperaturesRequestFactory : Function2<Scope, ParametersHolder, Any> {
	override fun invoke(scope: Scope, parameters: ParametersHolder) = GetDailyIndoorTemperaturesRequest(
		transformRawToDailyIndoorTemperaturesROUseCase = scope.get()
	)
}

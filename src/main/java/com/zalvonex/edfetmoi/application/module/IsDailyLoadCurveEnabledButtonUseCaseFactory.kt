/*
 * Definition-shaped factory that returns a new IsDailyLoadCurveEnabledButtonUseCase with no
 * injected dependencies on each invoke.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.loadcurve.IsDailyLoadCurveEnabledButtonUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class IsDailyLoadCurveEnabledButtonUseCaseFactory:(Scope,ParametersHolder)->IsDailyLoadCurveEnabledButtonUseCase{
	companion object{val INSTANCE=IsDailyLoadCurveEnabledButtonUseCaseFactory()}
	override fun invoke(scope:Scope,parameters:ParametersHolder)=IsDailyLoadCurveEnabledButtonUseCase()
}

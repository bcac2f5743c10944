/*
 * Supplies the daily auto-consumption formatting use case to Koin through the (Scope,
 * ParametersHolder) -> T definition shape. Each invoke returns a new
 * GetDailyAutoConsumptionFormattedValueUseCaseImpl, built without dependencies.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.GetDailyAutoConsumptionFormattedValueUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.GetDailyAutoConsumptionFormattedValueUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetDailyAutoConsumptionFormattedValueUseCaseFactory:(Scope,ParametersHolder)->GetDailyAutoConsumptionFormattedValueUseCase{
	/**
	 * Stateless singleton that can be passed wherever a definition is expected.
	 */
	companion object{val INSTANCE=GetDailyAutoConsumptionFormattedValueUseCaseFactory()}
	// The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
	override fun invoke(scope:Scope,parameters:ParametersHolder)=GetDailyAutoConsumptionFormattedValueUseCaseImpl()
}

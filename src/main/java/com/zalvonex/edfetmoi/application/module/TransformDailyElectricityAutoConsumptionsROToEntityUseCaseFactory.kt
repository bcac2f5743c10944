/*
 * Supplies the RO-to-entity transformer for daily electricity auto-consumptions to Koin. Each
 * invoke creates a new TransformDailyElectricityAutoConsumptionsROToEntityUseCaseImpl without
 * taking anything from the scope. The auto-consumption items factory then injects this
 * transformer.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.GetDailyAutoConsumptionFormattedValueUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.TransformDailyElectricityAutoConsumptionsROToEntityUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.TransformDailyElectricityAutoConsumptionsROToEntityUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TransformDailyElectricityAutoConsumptionsROToEntityUseCaseFactory:(Scope,ParametersHolder)->TransformDailyElectricityAutoConsumptionsROToEntityUseCase{
	/**
	 * Single shared factory object. It is safe to reuse because invoke depends only on its
	 * arguments and holds no fields.
	 */
	companion object{val INSTANCE=TransformDailyElectricityAutoConsumptionsROToEntityUseCaseFactory()}
	// The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
	override fun invoke(scope:Scope,parameters:ParametersHolder)=TransformDailyElectricityAutoConsumptionsROToEntityUseCaseImpl()
}

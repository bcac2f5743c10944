package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.GetDailyAutoConsumptionFormattedValueUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.TransformDailyElectricityAutoConsumptionsROToEntityUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.TransformDailyElectricityAutoConsumptionsROToEntityUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TransformDailyElectricityAutoConsumptionsROToEntityUseCaseFactory:(Scope,ParametersHolder)->TransformDailyElectricityAutoConsumptionsROToEntityUseCase{
	companion object{val INSTANCE=TransformDailyElectricityAutoConsumptionsROToEntityUseCaseFactory()}
	/**
	 * The formatter is looked up on every call, so this transformer gets whatever its own Koin
	 * definition yields: shared if single, new if factory.
	 */
	override fun invoke(scope:Scope,parameters:ParametersHolder)=TransformDailyElectricityAutoConsumptionsROToEntityUseCaseImpl()
}

package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.loadcurve.IsDailyLoadCurveEnabledButtonUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.IsVanneAffichageCDCActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.GetDailyElectricityConsumptionStatusUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.GetNewsFeedDisplayDailyConsumptionAmountUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.TransformDailyElecConsumptionR0ToDailyElecConsumptionEntityUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.TransformDailyElecConsumptionR0ToDailyElecConsumptionEntityUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TransformDailyElecConsumptionR0ToDailyElecConsumptionEntityUseCaseFactory:(Scope,ParametersHolder)->TransformDailyElecConsumptionR0ToDailyElecConsumptionEntityUseCase{
	companion object{val INSTANCE=TransformDailyElecConsumptionR0ToDailyElecConsumptionEntityUseCaseFactory()}
	/**
	 * Arguments are positional, so their order must match the constructor's parameter order. Each
	 * scope.get throws if its type has no definition, so all four use cases must be registered in
	 * this scope or a linked one.
	 */
	override fun invoke(scope:Scope,parameters:ParametersHolder)= TransformDailyElecConsumptionR0ToDailyElecConsumptionEntityUseCaseImpl()
}

/*
 * Assembles the remote daily auto-consumption items use case. It pairs the database use case with
 * the RO-to-entity transformer, and both are injected as properties after construction. Koin must
 * be able to resolve both types, which the Db and Transform factories supply.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.GetDailyElectricityAutoConsumptionsDbUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.TransformDailyElectricityAutoConsumptionsROToEntityUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetDailyElectricityAutoConsumptionsItemsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetDailyElectricityAutoConsumptionsItemsUseCaseFactory:(Scope,ParametersHolder)->GetDailyElectricityAutoConsumptionsItemsUseCase{
	companion object{val INSTANCE=GetDailyElectricityAutoConsumptionsItemsUseCaseFactory()}
	/**
	 * The Db use case is resolved before the transformer. A missing definition for either makes
	 * Koin's get throw before the instance is returned.
	 */
	override fun invoke(scope:Scope,parameters:ParametersHolder)=GetDailyElectricityAutoConsumptionsItemsUseCase().apply{this.getDailyElectricityAutoConsumptionsDbUseCase=scope.get<GetDailyElectricityAutoConsumptionsDbUseCase>();this.transformDailyElectricityAutoConsumptionsROToEntityUseCase=scope.get<TransformDailyElectricityAutoConsumptionsROToEntityUseCase>()}
}

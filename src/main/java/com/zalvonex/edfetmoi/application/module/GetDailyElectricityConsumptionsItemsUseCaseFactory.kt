/*
 * Builds the aggregate daily electricity items use case. It composes the two remote item use
 * cases, plain consumption and auto-consumption, which are set as properties from the scope.
 * Resolving it therefore also resolves their dependency chains.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetDailyElecConsumptionItemsUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetDailyElectricityAutoConsumptionsItemsUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetDailyElectricityConsumptionsItemsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetDailyElectricityConsumptionsItemsUseCaseFactory:(Scope,ParametersHolder)->GetDailyElectricityConsumptionsItemsUseCase{
	companion object{val INSTANCE=GetDailyElectricityConsumptionsItemsUseCaseFactory()}
	/**
	 * The elec items use case is fetched first, then the auto-consumption one. Each get builds or
	 * reuses whatever its own definition dictates.
	 */
	override fun invoke(scope:Scope,parameters:ParametersHolder)=GetDailyElectricityConsumptionsItemsUseCase().apply{this.getDailyElecConsumptionItemsUseCase=scope.get<GetDailyElecConsumptionItemsUseCase>();this.getDailyElectricityAutoConsumptionsItemsUseCase=scope.get<GetDailyElectricityAutoConsumptionsItemsUseCase>()}
}

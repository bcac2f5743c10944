/*
 * Builds the remote daily electricity consumption items use case by field injection. It creates
 * the object with its no-argument constructor, then resolves its two collaborators from the Koin
 * scope: the database reader and the R0-to-entity transformer.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.GetSmartDailyElecConsumptionsDBUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.TransformDailyElecConsumptionR0ToDailyElecConsumptionEntityUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetDailyElecConsumptionItemsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetDailyElecConsumptionItemsUseCaseFactory:(Scope,ParametersHolder)->GetDailyElecConsumptionItemsUseCase{
	companion object{val INSTANCE=GetDailyElecConsumptionItemsUseCaseFactory()}
	/**
	 * The fields are assigned inside apply in written order, so the object is returned only after
	 * both are set. If either type has no definition in the scope, Koin's get throws and no
	 * half-built instance escapes.
	 */
	override fun invoke(scope:Scope,parameters:ParametersHolder)=GetDailyElecConsumptionItemsUseCase().apply{this.getSmartDailyElecConsumptionsDBUseCase=scope.get<GetSmartDailyElecConsumptionsDBUseCase>();this.transformDailyElecConsumptionR0ToDailyElecConsumptionEntityUseCase=scope.get<TransformDailyElecConsumptionR0ToDailyElecConsumptionEntityUseCase>()}
}

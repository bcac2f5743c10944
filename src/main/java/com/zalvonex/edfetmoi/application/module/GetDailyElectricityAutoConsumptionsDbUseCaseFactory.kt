package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.GetDailyElectricityAutoConsumptionsDbUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.GetDailyElectricityAutoConsumptionsDbUseCaseImpl
import com.zalvonex.edfetmoi.legacydatastores.electricityAutoConsumptions.ElectricityAutoConsumptionsDatastore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetDailyElectricityAutoConsumptionsDbUseCaseFactory:(Scope,ParametersHolder)->GetDailyElectricityAutoConsumptionsDbUseCase{
	companion object{val INSTANCE=GetDailyElectricityAutoConsumptionsDbUseCaseFactory()}
	/**
	 * The datastore is injected as a field once the object exists, so it is unset during
	 * construction and must only be read afterwards.
	 */
	override fun invoke(scope:Scope,parameters:ParametersHolder)=GetDailyElectricityAutoConsumptionsDbUseCaseImpl(scope.get())
}

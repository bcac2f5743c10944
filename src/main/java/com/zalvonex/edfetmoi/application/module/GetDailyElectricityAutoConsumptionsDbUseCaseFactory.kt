/*
 * Supplies the daily electricity auto-consumption database use case to Koin. It builds
 * GetDailyElectricityAutoConsumptionsDbUseCaseImpl through constructor injection, with one
 * scope.get() whose type argument Kotlin infers from that constructor's parameter type.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.GetDailyElectricityAutoConsumptionsDbUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.GetDailyElectricityAutoConsumptionsDbUseCaseImpl
import com.zalvonex.edfetmoi.legacydatastores.electricityAutoConsumptions.ElectricityAutoConsumptionsDatastore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetDailyElectricityAutoConsumptionsDbUseCaseFactory:(Scope,ParametersHolder)->GetDailyElectricityAutoConsumptionsDbUseCase{
	/**
	 * Shared stateless instance; each invoke resolves the dependency anew from the scope it is
	 * given.
	 */
	companion object{val INSTANCE=GetDailyElectricityAutoConsumptionsDbUseCaseFactory()}
	// The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
	override fun invoke(scope:Scope,parameters:ParametersHolder)=GetDailyElectricityAutoConsumptionsDbUseCaseImpl(scope.get())
}

/*
 * Supplies the daily electricity consumption status use case to Koin. Its Impl gets one
 * constructor argument from scope.get(), with the type inferred from that parameter.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.GetDailyElectricityConsumptionStatusUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.GetDailyElectricityConsumptionStatusUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetDailyElectricityConsumptionStatusUseCaseFactory:(Scope,ParametersHolder)->GetDailyElectricityConsumptionStatusUseCase{
	/**
	 * Stateless, so the single instance can serve every resolution.
	 */
	companion object{val INSTANCE=GetDailyElectricityConsumptionStatusUseCaseFactory()}
	// The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
	override fun invoke(scope:Scope,parameters:ParametersHolder)=GetDailyElectricityConsumptionStatusUseCaseImpl(scope.get())
}

/*
 * Provides the GetSmartDailyElecConsumptionsDBUseCase interface as
 * GetSmartDailyElecConsumptionsDBUseCaseImpl, whose two constructor arguments are both resolved
 * from the Koin scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.GetSmartDailyElecConsumptionsDBUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.GetSmartDailyElecConsumptionsDBUseCaseImpl
import com.zalvonex.edfetmoi.legacydatastores.dailyelecconsumptiondatastore.DailyElecConsumptionDatastore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SmartDailyElecConsumptionsDBUseCaseFactory : (Scope, ParametersHolder) -> GetSmartDailyElecConsumptionsDBUseCase {
    /**
     * Both bare get calls infer their type from the matching Impl constructor parameter and run
     * left to right, so reordering or retyping those parameters changes what is looked up without
     * any edit here.
     */
    override fun invoke(_scope: Scope, _params_holder: ParametersHolder): GetSmartDailyElecConsumptionsDBUseCase {
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        val result : GetSmartDailyElecConsumptionsDBUseCase = GetSmartDailyElecConsumptionsDBUseCaseImpl(_scope.get(), _scope.get())
        return result
    }
    companion object {
        val instance = SmartDailyElecConsumptionsDBUseCaseFactory()
    }
}

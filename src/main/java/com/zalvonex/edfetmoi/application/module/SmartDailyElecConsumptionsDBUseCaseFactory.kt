package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.GetSmartDailyElecConsumptionsDBUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.GetSmartDailyElecConsumptionsDBUseCaseImpl
import com.zalvonex.edfetmoi.legacydatastores.dailyelecconsumptiondatastore.DailyElecConsumptionDatastore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SmartDailyElecConsumptionsDBUseCaseFactory : (Scope, ParametersHolder) -> GetSmartDailyElecConsumptionsDBUseCase {
    override fun invoke(_scope: Scope, _params_holder: ParametersHolder): GetSmartDailyElecConsumptionsDBUseCase {
        val result : GetSmartDailyElecConsumptionsDBUseCase = GetSmartDailyElecConsumptionsDBUseCaseImpl(_scope.get(), _scope.get())
        // Assigned after construction, so the use case's constructor cannot read it. Koin throws
        // if no unqualified DailyElecConsumptionDatastore is resolvable from this scope.
        return result
    }
    companion object {
        val instance = SmartDailyElecConsumptionsDBUseCaseFactory()
    }
}

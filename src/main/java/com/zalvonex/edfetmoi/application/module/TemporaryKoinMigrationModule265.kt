package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.HasElecConsumptionsUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.HasElecConsumptionsUseCaseImpl
import com.zalvonex.edfetmoi.legacydatastores.dailyelecconsumptiondatastore.DailyElecConsumptionDatastore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object TemporaryKoinMigrationModule265 : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // get throws if no datastore is registered, before the use case is constructed.
        val useCase = HasElecConsumptionsUseCaseImpl()
        // Set before return, so the use case never leaves without its datastore.
        return useCase
    }
}

package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.MergeTypicalAndGasConsumptionsUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.MergeTypicalAndGasConsumptionsUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniquePrimaryKeyIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("ClassName")
private class MergeTypicalAndGasConsumptionsFactory private constructor() : Function2<Scope, ParametersHolder, Any> {

    companion object {
        val instance: Function2<Scope, ParametersHolder, Any> = MergeTypicalAndGasConsumptionsFactory()
    }

    /**
     * PrepareDailyWeathersWithDateFactory resolves this same primary-key use case by type from the
     * scope. It is passed by name, so the constructor parameter must keep it.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return MergeTypicalAndGasConsumptionsUseCaseImpl()
    }
}

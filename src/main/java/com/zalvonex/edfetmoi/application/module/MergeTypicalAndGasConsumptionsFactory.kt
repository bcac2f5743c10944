/*
 * Hands Koin a new MergeTypicalAndGasConsumptionsUseCaseImpl on each call and takes nothing from
 * the scope.
 */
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
     * Neither scope nor parameters is read. The no-argument Impl is returned typed as Any, so the
     * caller must cast it to the use case type it expects.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return MergeTypicalAndGasConsumptionsUseCaseImpl()
    }
}

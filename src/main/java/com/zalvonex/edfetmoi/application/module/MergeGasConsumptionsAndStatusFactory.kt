/*
 * Hands Koin a new MergeGasConsumptionsAndStatusUseCaseImpl on each call and takes nothing from
 * the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.MergeGasConsumptionsAndStatusUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.MergeGasConsumptionsAndStatusUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("ClassName")
private class MergeGasConsumptionsAndStatusFactory private constructor() : Function2<Scope, ParametersHolder, Any> {

    companion object {
        val instance: Function2<Scope, ParametersHolder, Any> = MergeGasConsumptionsAndStatusFactory()
    }

    /**
     * The Impl class is returned rather than MergeGasConsumptionsAndStatusUseCase itself. Because
     * the result is typed Any, the caller's cast decides which type it is used as.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return MergeGasConsumptionsAndStatusUseCaseImpl()
    }
}

/*
 * Supplies a Koin definition function that constructs a TransformRawToTranscoQueriesUseCase with
 * no constructor arguments.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.configuration.mapper.TransformRawToTranscoQueriesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin single definition that builds a [TransformRawToTranscoQueriesUseCase].
 */
class TemporaryKoinMigrationSubmoduleSingleOfTransformRawToTranscoQueriesUseCase : Function2<Scope, ParametersHolder, TransformRawToTranscoQueriesUseCase> {
    /**
     * The scope is not consulted for any dependency, and the parameters holder is ignored
     * entirely.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): TransformRawToTranscoQueriesUseCase = TransformRawToTranscoQueriesUseCase(
    )
}

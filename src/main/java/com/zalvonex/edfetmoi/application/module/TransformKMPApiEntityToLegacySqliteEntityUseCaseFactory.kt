/*
 * Supplies Koin with a new TransformKMPApiEntityToLegacySqliteEntityUseCase that takes no
 * dependencies.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.TransformKMPApiEntityToLegacySqliteEntityUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TransformKMPApiEntityToLegacySqliteEntityUseCaseFactory : (Scope, ParametersHolder) -> TransformKMPApiEntityToLegacySqliteEntityUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): TransformKMPApiEntityToLegacySqliteEntityUseCase {
        // Every call returns a new instance; whether callers share one depends on how this factory
        // is registered with Koin.
        return TransformKMPApiEntityToLegacySqliteEntityUseCase()
    }
}

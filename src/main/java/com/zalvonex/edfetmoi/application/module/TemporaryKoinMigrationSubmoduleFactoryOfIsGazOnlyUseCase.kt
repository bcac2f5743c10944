/*
 * Supplies a Koin definition function that creates an IsGazOnlyUseCase with no constructor
 * arguments.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsGazOnlyUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition that builds an [IsGazOnlyUseCase].
 */
class TemporaryKoinMigrationSubmoduleFactoryOfIsGazOnlyUseCase : Function2<Scope, ParametersHolder, IsGazOnlyUseCase> {
    /**
     * Neither argument is read, and GetMeteoReseauTileTypeUseCase's definition depends on this
     * result.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): IsGazOnlyUseCase = IsGazOnlyUseCase(
    )
}

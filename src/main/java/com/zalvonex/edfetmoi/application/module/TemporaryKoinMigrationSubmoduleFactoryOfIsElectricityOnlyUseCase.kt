/*
 * Supplies a Koin definition function that creates an IsElectricityOnlyUseCase with no constructor
 * arguments.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsElectricityOnlyUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition that builds an [IsElectricityOnlyUseCase].
 */
class TemporaryKoinMigrationSubmoduleFactoryOfIsElectricityOnlyUseCase : Function2<Scope, ParametersHolder, IsElectricityOnlyUseCase> {
    /**
     * The scope and parameters are unused; the GetMeteoReseauTileTypeUseCase definition asks for
     * this type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): IsElectricityOnlyUseCase = IsElectricityOnlyUseCase(
    )
}

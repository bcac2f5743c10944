/*
 * Creates a GetEjpMaxTimeUseCase backed by the ConfigRepository found in the Koin scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.configuration.repository.ConfigRepository
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.ejp.GetEjpMaxTimeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The parameters are ignored, and each invocation builds a new use case.
 */
internal val getEjpMaxTimeUseCaseFactory: Scope.(ParametersHolder) -> GetEjpMaxTimeUseCase = {
    GetEjpMaxTimeUseCase(get<ConfigRepository>())
}

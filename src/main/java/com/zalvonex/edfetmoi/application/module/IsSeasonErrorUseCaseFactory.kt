package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.tariffoption.ejp.IsSeasonErrorUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Takes the EJP period use case from the scope. Each call returns a new instance.
 */
internal val isSeasonErrorUseCaseFactory: Scope.(ParametersHolder) -> IsSeasonErrorUseCase = {
    IsSeasonErrorUseCase(get())
}

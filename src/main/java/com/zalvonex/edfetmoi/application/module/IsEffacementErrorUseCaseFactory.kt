package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.tariffoption.ejp.IsEffacementErrorUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Takes the effacement services request from the scope. Each call returns a new instance.
 */
internal val isEffacementErrorUseCaseFactory: Scope.(ParametersHolder) -> IsEffacementErrorUseCase = {
    IsEffacementErrorUseCase(get())
}

/*
 * Koin definition wiring GetSeasonSearchUseCase to the binding Koin holds for its repository
 * parameter type; a missing binding makes get() throw at resolution.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.seasonsearch.GetSeasonSearchUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val GetSeasonSearchUseCaseDefinition: Scope.(parametersHolder: ParametersHolder) -> GetSeasonSearchUseCase = {
    GetSeasonSearchUseCase(
        getSeasonSearchRepository = get(),
    )
}

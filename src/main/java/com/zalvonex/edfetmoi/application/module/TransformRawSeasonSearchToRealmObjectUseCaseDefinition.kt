/*
 * Koin definition building TransformRawSeasonSearchToRealmObjectUseCase around the error-transform
 * use case that Koin resolves by type; resolution fails if no binding for that parameter type is
 * registered.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.seasonsearch.mappers.TransformRawSeasonSearchToRealmObjectUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val TransformRawSeasonSearchToRealmObjectUseCaseDefinition: Scope.(
    parametersHolder: ParametersHolder,
) -> TransformRawSeasonSearchToRealmObjectUseCase = {
    TransformRawSeasonSearchToRealmObjectUseCase(
        transformAromErrorUseCase = get(),
    )
}

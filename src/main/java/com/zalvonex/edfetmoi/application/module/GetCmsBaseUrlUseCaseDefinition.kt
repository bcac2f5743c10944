/*
 * Koin definition producing a GetCmsBaseUrlUseCase through its no-argument constructor,
 * independent of any other Koin binding.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.common.GetCmsBaseUrlUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val GetCmsBaseUrlUseCaseDefinition:
        Scope.(parametersHolder: ParametersHolder) -> GetCmsBaseUrlUseCase = {
    GetCmsBaseUrlUseCase()
}

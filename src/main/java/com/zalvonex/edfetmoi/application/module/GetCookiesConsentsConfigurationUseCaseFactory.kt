/*
 * Definition function that builds a fresh GetCookiesConsentsConfigurationUseCase on each
 * invocation; the use case has no dependencies, so the scope and the parameters go unused.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.cmp.GetCookiesConsentsConfigurationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetCookiesConsentsConfigurationUseCaseFactory :
    (Scope, ParametersHolder) -> GetCookiesConsentsConfigurationUseCase {

    override fun invoke(scope: Scope, parameters: ParametersHolder): GetCookiesConsentsConfigurationUseCase =
        GetCookiesConsentsConfigurationUseCase()
}

/*
 * Creates a GetGestesUtilesRedirectUrlUseCase wired to the UrlRepository that is resolved from the
 * Koin scope; the parameters passed in are not used.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.configuration.repository.UrlRepository
import com.zalvonex.edfetmoi.domain.usecase.ejptempo.GetGestesUtilesRedirectUrlUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val getGestesUtilesRedirectUrlUseCaseFactory: Scope.(ParametersHolder) -> GetGestesUtilesRedirectUrlUseCase = {
    GetGestesUtilesRedirectUrlUseCase(get<UrlRepository>())
}

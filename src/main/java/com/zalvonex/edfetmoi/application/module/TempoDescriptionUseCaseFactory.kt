/*
 * Creates a TempoDescriptionUseCase from the scope's UrlRepository, passed by name; the same
 * repository type also feeds the gestes utiles redirect and Tempo history factories.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.configuration.repository.UrlRepository
import com.zalvonex.edfetmoi.domain.usecase.ejptempo.TempoDescriptionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val tempoDescriptionUseCaseFactory: Scope.(ParametersHolder) -> TempoDescriptionUseCase = {
    TempoDescriptionUseCase(urlRepository = get<UrlRepository>())
}

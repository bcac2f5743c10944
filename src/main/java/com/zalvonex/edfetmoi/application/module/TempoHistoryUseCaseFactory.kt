/*
 * Builds a TempoHistoryUseCase around the UrlRepository taken from the Koin scope, the same way
 * the Tempo description factory does; ParametersHolder is ignored.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.configuration.repository.UrlRepository
import com.zalvonex.edfetmoi.domain.usecase.ejptempo.TempoHistoryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val tempoHistoryUseCaseFactory: Scope.(ParametersHolder) -> TempoHistoryUseCase = {
    TempoHistoryUseCase(urlRepository = get<UrlRepository>())
}

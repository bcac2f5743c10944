package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.address.mapper.GetComplementFromStreetUseCase
import com.zalvonex.edfdata.repository.address.mapper.GetComplementFromStreetUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Takes no dependencies; each call returns a new instance.
 */
val complementFromStreetUseCaseFactory: Function2<Scope, ParametersHolder, GetComplementFromStreetUseCase> = { scope, _ ->
    GetComplementFromStreetUseCaseImpl(scope.get())
}

package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.address.mapper.GetComplementFromStreetUseCase
import com.zalvonex.edfdata.repository.address.mapper.GetComplementFromStreetUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val complementFromStreetUseCaseFactory: Function2<Scope, ParametersHolder, GetComplementFromStreetUseCase> = { scope, _ ->
    // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
    GetComplementFromStreetUseCaseImpl(scope.get())
}

/*
 * Supplies a Koin definition function that creates an AuthorizationExceptionMessageHandlerUseCase
 * with an empty constructor call.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.data.authentication.AuthorizationExceptionMessageHandlerUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition that builds an [AuthorizationExceptionMessageHandlerUseCase].
 */
class TemporaryKoinMigrationSubmoduleFactoryOfAuthorizationExceptionMessageHandlerUseCase : Function2<Scope, ParametersHolder, AuthorizationExceptionMessageHandlerUseCase> {
    /**
     * Neither the scope nor the parameters are read, so values passed at injection time cannot
     * change the object returned.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthorizationExceptionMessageHandlerUseCase = AuthorizationExceptionMessageHandlerUseCase(
    )
}

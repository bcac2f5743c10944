/*
 * Constructs TelepaymentFactoryBnpUseCase for Koin with a single dependency whose type is inferred
 * from the constructor and resolved in the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.bills.TelepaymentFactoryBnpUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TelepaymentFactoryBnpUseCaseFactory : Function2<Scope, ParametersHolder, TelepaymentFactoryBnpUseCase> {
    /**
     * The generic type of scope.get comes from the constructor parameter, so changing that
     * parameter's type changes what Koin looks up.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): TelepaymentFactoryBnpUseCase {
        // Takes the enabler configuration repository; no Android context is required.
        return TelepaymentFactoryBnpUseCase(scope.get())
    }
}

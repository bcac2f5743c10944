package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.bills.TelepaymentFactoryUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TelepaymentFactoryUseCaseFactory : Function2<Scope, ParametersHolder, TelepaymentFactoryUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TelepaymentFactoryUseCase {
        // Takes the BNP telepayment factory use case from the scope.
        return TelepaymentFactoryUseCase(scope.get())
    }
}

package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.bills.TelepaymentFactoryUseCase

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TelepaymentFactoryUseCaseFactory : Function2<Scope, ParametersHolder, TelepaymentFactoryUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TelepaymentFactoryUseCase {
        // androidContext() throws if Koin was started without an Android context. Resources are
        // read from that registered context.
        return TelepaymentFactoryUseCase(scope.get())
    }
}

package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.subscriptionsstatus.GetSubscriptionsStatusUseCase
import com.zalvonex.edfetmoi.domain.usecase.subscriptionsstatus.GetSubscriptionsStatusUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory definition
internal class CreateGetSubscriptionsStatusUseCase : Function2<Scope, ParametersHolder, Any> {
    // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
    override fun invoke(scope: Scope, parameter: ParametersHolder) = GetSubscriptionsStatusUseCaseImpl(scope.get(), scope.get())
}

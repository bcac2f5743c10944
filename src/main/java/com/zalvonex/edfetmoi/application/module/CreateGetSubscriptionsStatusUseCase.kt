package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.subscriptionsstatus.GetSubscriptionsStatusUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory definition
internal class CreateGetSubscriptionsStatusUseCase : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameter: ParametersHolder) = GetSubscriptionsStatusUseCase()
        .apply {
            // The repository is resolved by the property's type and assigned only after the
            // constructor has run.
            repository = scope.get()
        }
}

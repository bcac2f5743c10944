package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.subscriptionsstatus.SubscriptionsStatusRepository
import com.zalvonex.edfdata.repository.subscriptionsstatus.SubscriptionsStatusRepositoryImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory definition
internal class CreateSubscriptionsStatusRepository : Function2<Scope, ParametersHolder, Any> {
    // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
    override fun invoke(scope: Scope, parameter: ParametersHolder) = SubscriptionsStatusRepositoryImpl(scope.get())
}

/*
 * Koin factory that returns a new GetConsumptionIdentifierUseCase on each call, built with its
 * no-argument constructor and with nothing resolved from the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetConsumptionIdentifierUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetConsumptionIdentifierFactory : Function2<Scope, ParametersHolder, GetConsumptionIdentifierUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetConsumptionIdentifierUseCase {
        return GetConsumptionIdentifierUseCase()
    }
}

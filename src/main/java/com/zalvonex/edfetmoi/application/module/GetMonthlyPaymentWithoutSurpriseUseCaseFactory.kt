/*
 * Koin definition that constructs a new GetMonthlyPaymentWithoutSurpriseUseCase on each call; it
 * takes nothing from the scope or the parameters.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.dashboard.payment.GetMonthlyPaymentWithoutSurpriseUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetMonthlyPaymentWithoutSurpriseUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, paramDescription: ParametersHolder): Any {
        return GetMonthlyPaymentWithoutSurpriseUseCase()
    }
}

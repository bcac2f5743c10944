/*
 * Koin definition function that builds GetPaymentInfoUseCase from one dependency resolved in the
 * calling scope, whose type comes from the constructor parameter.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.bills.GetPaymentInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class GetPaymentInfoUseCaseFactory : Function2<Scope, ParametersHolder, GetPaymentInfoUseCase> {
    override fun invoke(scope: Scope, p2: ParametersHolder): GetPaymentInfoUseCase {
        return GetPaymentInfoUseCase(scope.get())
    }

    companion object {
        val instance = GetPaymentInfoUseCaseFactory()
    }
}

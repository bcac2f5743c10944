/*
 * Koin definition that builds GetPaymentScheduleEntityStateUseCase from the payment schedule use
 * case and the two monthly-payment use cases, all resolved from the Koin scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.bills.mypaymentschedule.GetPaymentScheduleUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.IsMonthlyPaymentWithoutSurpriseActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.payment.GetMonthlyPaymentWithoutSurpriseUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.payment.GetPaymentScheduleEntityStateUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetPaymentScheduleEntityStateUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, paramDescription: ParametersHolder): Any {
        // Resolution fails with a Koin exception if any of the three types has no definition. The
        // positional order here must match the constructor.
        return GetPaymentScheduleEntityStateUseCase(
            scope.get<GetPaymentScheduleUseCase>(),
            scope.get<GetMonthlyPaymentWithoutSurpriseUseCase>(),
            scope.get<IsMonthlyPaymentWithoutSurpriseActiveUseCase>()
        )
    }
}

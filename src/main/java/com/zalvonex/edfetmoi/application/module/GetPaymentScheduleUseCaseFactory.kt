/*
 * Koin definition that constructs a new GetPaymentScheduleUseCase on each call, without resolving
 * anything from the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.bills.mypaymentschedule.GetPaymentScheduleUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetPaymentScheduleUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, paramDescription: ParametersHolder): Any {
        return GetPaymentScheduleUseCase()
    }
}

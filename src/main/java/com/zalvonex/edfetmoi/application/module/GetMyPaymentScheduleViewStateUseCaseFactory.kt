/*
 * Koin definition function that builds GetMyPaymentScheduleViewStateUseCase from two dependencies
 * taken from the calling scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.bills.mypaymentschedule.GetMyPaymentScheduleViewStateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class GetMyPaymentScheduleViewStateUseCaseFactory : Function2<Scope, ParametersHolder, GetMyPaymentScheduleViewStateUseCase> {
    override fun invoke(scope: Scope, p2: ParametersHolder): GetMyPaymentScheduleViewStateUseCase {
        // Both lookups infer their types from the constructor's parameter types, so the argument
        // positions decide what is fetched.
        return GetMyPaymentScheduleViewStateUseCase(scope.get(), scope.get())
    }

    companion object {
        val instance = GetMyPaymentScheduleViewStateUseCaseFactory()
    }
}

/*
 * Koin definition function for GetMyPaymentsViewStateUseCase, fetching its two use-case
 * dependencies from the calling scope through explicitly typed locals.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.bills.GetPaymentInfoUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.IsNewVisualiserAccordCommercialActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.GetMyPaymentsViewStateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class GetMyPaymentsViewStateUseCaseFactory : Function2<Scope, ParametersHolder, GetMyPaymentsViewStateUseCase> {
    override fun invoke(scope: Scope, p2: ParametersHolder): GetMyPaymentsViewStateUseCase {
        // The declared types fix what each scope.get() resolves; the lookups run in this order,
        // while the constructor receives them reversed, payment info first.
        val isNewVisualiserAccordCommercialActiveUseCase: IsNewVisualiserAccordCommercialActiveUseCase = scope.get()
        val getPaymentInfoUseCase: GetPaymentInfoUseCase = scope.get()
        return GetMyPaymentsViewStateUseCase(getPaymentInfoUseCase, isNewVisualiserAccordCommercialActiveUseCase)
    }

    companion object {
        val instance = GetMyPaymentsViewStateUseCaseFactory()
    }
}

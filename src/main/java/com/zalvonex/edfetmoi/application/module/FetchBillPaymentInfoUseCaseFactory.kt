package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.bills.FetchBillPaymentInfoUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.FetchBillPaymentInfoUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class FetchBillPaymentInfoUseCaseFactory : Function2<Scope, ParametersHolder, FetchBillPaymentInfoUseCase> {
    override fun invoke(scope: Scope, p2: ParametersHolder): FetchBillPaymentInfoUseCase {
        // Builds a new use case per call, resolving its single dependency by parameter type.
        return FetchBillPaymentInfoUseCaseImpl(scope.get(), scope.get())
    }

    companion object {
        val instance = FetchBillPaymentInfoUseCaseFactory()
    }
}

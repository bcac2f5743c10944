/*
 * Koin definition function that constructs FetchBillPaymentInfoUseCaseImpl from two scope lookups
 * and exposes it as FetchBillPaymentInfoUseCase.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.bills.FetchBillPaymentInfoUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.FetchBillPaymentInfoUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class FetchBillPaymentInfoUseCaseFactory : Function2<Scope, ParametersHolder, FetchBillPaymentInfoUseCase> {
    /**
     * The return type is the interface, so callers of this factory see only
     * FetchBillPaymentInfoUseCase; both constructor dependencies must be registered in Koin.
     */
    override fun invoke(scope: Scope, p2: ParametersHolder): FetchBillPaymentInfoUseCase {
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return FetchBillPaymentInfoUseCaseImpl(scope.get(), scope.get())
    }

    companion object {
        val instance = FetchBillPaymentInfoUseCaseFactory()
    }
}

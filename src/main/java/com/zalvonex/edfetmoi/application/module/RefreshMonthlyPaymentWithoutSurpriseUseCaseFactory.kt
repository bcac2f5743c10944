/*
 * Connects Koin to Toothpick for RefreshMonthlyPaymentWithoutSurpriseUseCase: the factory ignores
 * its Koin scope and parameters and returns whatever the Toothpick root scope supplies for that
 * class.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.payment.RefreshMonthlyPaymentWithoutSurpriseUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import toothpick.ktp.KTP

internal object RefreshMonthlyPaymentWithoutSurpriseUseCaseFactory :
    Function2<Scope, ParametersHolder, RefreshMonthlyPaymentWithoutSurpriseUseCase?> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): RefreshMonthlyPaymentWithoutSurpriseUseCase? {
        // openRootScope reuses the open root scope if there is one, so this call shares
        // Toothpick's application-level bindings.
        return KTP.openRootScope()
            .getInstance(RefreshMonthlyPaymentWithoutSurpriseUseCase::class.java)
    }
}

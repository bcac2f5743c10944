/*
 * Gives Koin a definition that constructs the IBAN content-validation use case itself, outside
 * Toothpick.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.iban.IsPaymentIbanFieldValidContentUseCaseImpl
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory definition
internal class TemporaryKoinMigrationModuleLambdaIsPaymentIbanFieldValidContentUseCase : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * Builds through the no-argument constructor, so nothing is resolved from the scope and the
     * parameters go unused.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any = IsPaymentIbanFieldValidContentUseCaseImpl()

    companion object {
        val instance = TemporaryKoinMigrationModuleLambdaIsPaymentIbanFieldValidContentUseCase()
    }
}

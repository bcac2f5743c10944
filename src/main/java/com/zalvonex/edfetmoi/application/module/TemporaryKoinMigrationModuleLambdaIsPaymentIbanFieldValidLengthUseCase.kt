/*
 * Gives Koin a definition that builds the IBAN length-validation use case itself, without going
 * through Toothpick.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.iban.GetIbanLengthByIbanUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.iban.IsPaymentIbanFieldValidLengthUseCaseImpl
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory definition
internal class TemporaryKoinMigrationModuleLambdaIsPaymentIbanFieldValidLengthUseCase : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * The implementation takes no arguments, so no dependency is fetched from the scope here.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any =
        IsPaymentIbanFieldValidLengthUseCaseImpl()

    companion object {
        // Reused stateless instance.
        val instance = TemporaryKoinMigrationModuleLambdaIsPaymentIbanFieldValidLengthUseCase()
    }
}

/*
 * Gives Koin a definition that constructs the owner-field length-validation use case itself,
 * outside Toothpick.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.iban.IsPaymentOwnerFieldValidLengthUseCaseImpl
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory definition
internal class TemporaryKoinMigrationModuleLambdaIsPaymentOwnerFieldValidLengthUseCase : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * Creates a new object on each call from the no-argument constructor, with no scope lookups.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any = IsPaymentOwnerFieldValidLengthUseCaseImpl()

    companion object {
        // Shared stateless instance.
        val instance = TemporaryKoinMigrationModuleLambdaIsPaymentOwnerFieldValidLengthUseCase()
    }
}

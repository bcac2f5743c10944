/*
 * Gives Koin a definition that constructs the owner-field content-validation use case itself,
 * without Toothpick.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.iban.IsPaymentOwnerFieldValidContentUseCaseImpl
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory definition
internal class TemporaryKoinMigrationModuleLambdaIsPaymentOwnerFieldValidContentUseCase : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * Builds with no arguments, and the Koin scope and parameters are ignored.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any = IsPaymentOwnerFieldValidContentUseCaseImpl()

    companion object {
        // Holds no state, so one instance is shared by every registration that uses it.
        val instance = TemporaryKoinMigrationModuleLambdaIsPaymentOwnerFieldValidContentUseCase()
    }
}

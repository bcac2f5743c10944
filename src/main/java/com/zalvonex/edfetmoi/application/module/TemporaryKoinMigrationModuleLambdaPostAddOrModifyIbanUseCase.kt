/*
 * Builds the add-or-modify IBAN use case for Koin and takes its three dependencies from the
 * resolving Koin scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.iban.PostAddOrModifyIbanUseCaseImpl
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory definition
internal class TemporaryKoinMigrationModuleLambdaPostAddOrModifyIbanUseCase : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * Each get() is typed by the constructor parameter in its position, so all three types must be
     * registered in Koin or resolution fails here.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any = PostAddOrModifyIbanUseCaseImpl(scope.get(), scope.get(), scope.get())

    companion object {
        val instance = TemporaryKoinMigrationModuleLambdaPostAddOrModifyIbanUseCase()
    }
}

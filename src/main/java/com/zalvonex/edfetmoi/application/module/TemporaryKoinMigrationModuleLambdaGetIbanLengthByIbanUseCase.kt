/*
 * Gives Koin a definition that constructs the IBAN length use case itself rather than taking it
 * from Toothpick.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.iban.GetIbanLengthByIbanUseCase
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory definition
internal class TemporaryKoinMigrationModuleLambdaGetIbanLengthByIbanUseCase : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * No dependencies are needed, so neither the scope nor the parameters are read.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any = GetIbanLengthByIbanUseCase()

    companion object {
        val instance = TemporaryKoinMigrationModuleLambdaGetIbanLengthByIbanUseCase()
    }
}

/*
 * Gives Koin a definition that builds the IBAN error popup use case itself, with no lookup in
 * either container.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.bills.GetEditIbanErrorPopupInformationUseCaseImpl
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory definition
internal class TemporaryKoinMigrationModuleLambdaGetEditIbanErrorPopupInformationUseCase : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * Each call yields a new object from the no-argument constructor, and the scope and parameters
     * are ignored.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any = GetEditIbanErrorPopupInformationUseCaseImpl()

    companion object {
        val instance = TemporaryKoinMigrationModuleLambdaGetEditIbanErrorPopupInformationUseCase()
    }
}

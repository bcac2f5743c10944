/*
 * Hands a Koin definition the FetchAllConsumptionsIfNeededUseCase that the Toothpick root scope
 * provides, so this type is built from Toothpick's bindings rather than Koin's.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.calendar.FetchAllConsumptionsIfNeededUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

private object TemporaryKoinMigrationModuleFetchAllConsumptionsIfNeededUseCase : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        KTP.openRootScope().getInstance(FetchAllConsumptionsIfNeededUseCase::class.java)
}

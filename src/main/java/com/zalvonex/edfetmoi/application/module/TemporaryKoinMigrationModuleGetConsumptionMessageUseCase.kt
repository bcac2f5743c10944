/*
 * Hands a Koin definition the GetConsumptionMessageUseCase that the Toothpick root scope provides,
 * so this type is built from Toothpick's bindings rather than Koin's.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.banner.consumption.GetConsumptionMessageUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

private object TemporaryKoinMigrationModuleGetConsumptionMessageUseCase : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        KTP.openRootScope().getInstance(GetConsumptionMessageUseCase::class.java)
}

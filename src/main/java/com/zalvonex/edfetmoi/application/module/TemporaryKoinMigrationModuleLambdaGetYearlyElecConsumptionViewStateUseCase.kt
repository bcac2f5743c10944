/*
 * Bridges the yearly Elec consumption view-state use case into Koin by handing each resolution to
 * the Toothpick root scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.elec.GetYearlyElecConsumptionViewStateUseCase
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

// Koin factory definition that hands out the instance held by the Toothpick root scope
internal class TemporaryKoinMigrationModuleLambdaGetYearlyElecConsumptionViewStateUseCase : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * Whether repeated calls return the same object depends on the Toothpick binding, not on this
     * class.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any = KTP.openRootScope().getInstance(GetYearlyElecConsumptionViewStateUseCase::class.java)

    companion object {
        // Shared stateless instance.
        val instance = TemporaryKoinMigrationModuleLambdaGetYearlyElecConsumptionViewStateUseCase()
    }
}

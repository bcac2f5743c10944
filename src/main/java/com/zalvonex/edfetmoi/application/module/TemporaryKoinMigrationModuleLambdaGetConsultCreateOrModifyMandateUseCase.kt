/*
 * Lets Koin resolve the mandate use case by handing the lookup to the Toothpick root scope, so
 * both containers return what Toothpick provides.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.GetConsultCreateOrModifyMandateUseCase
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

// Koin factory definition that hands out the instance held by the Toothpick root scope
internal class TemporaryKoinMigrationModuleLambdaGetConsultCreateOrModifyMandateUseCase : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * The Koin scope and parameters go unused, and resolution fails if Toothpick cannot provide
     * this type.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any =
        KTP.openRootScope().getInstance(GetConsultCreateOrModifyMandateUseCase::class.java)

    companion object {
        // Holds no state, so one shared instance serves every resolution.
        val instance = TemporaryKoinMigrationModuleLambdaGetConsultCreateOrModifyMandateUseCase()
    }
}

/*
 * Bridges the partner request use case from the Toothpick root scope into Koin, so Koin consumers
 * get the object Toothpick provides.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.profile.GetRequestPartnerUseCase
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

// Koin factory definition that hands out the instance held by the Toothpick root scope
internal class TemporaryKoinMigrationModuleLambdaGetRequestPartnerUseCase : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * Opens or reuses the Toothpick root scope on every call, and the Koin arguments go unused.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any = KTP.openRootScope().getInstance(GetRequestPartnerUseCase::class.java)

    companion object {
        val instance = TemporaryKoinMigrationModuleLambdaGetRequestPartnerUseCase()
    }
}

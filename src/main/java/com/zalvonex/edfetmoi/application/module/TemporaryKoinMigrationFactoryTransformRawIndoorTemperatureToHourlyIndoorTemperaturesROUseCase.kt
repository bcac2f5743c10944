/*
 * Creates TransformRawIndoorTemperatureToHourlyIndoorTemperaturesROUseCase for Koin in two steps.
 * It is built with a no-argument constructor and then given its GetUniquePrimaryKeyIdUseCase from
 * the Koin scope. The companion keeps the one factory object.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.loadcurve.TransformRawIndoorTemperatureToHourlyIndoorTemperaturesROUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniquePrimaryKeyIdUseCase
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TemporaryKoinMigrationFactoryTransformRawIndoorTemperatureToHourlyIndoorTemperaturesROUseCase(
    arity: Int,
) : Lambda<Any?>(arity),
    Function2<Scope, ParametersHolder, Any?> {
    /**
     * apply sets the dependency before the object is returned, so the caller always receives it
     * with the property filled in.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): Any =
        TransformRawIndoorTemperatureToHourlyIndoorTemperaturesROUseCase().apply {
            // This lookup uses no qualifier or parameters. If it throws, the new object is never
            // returned.
            getUniquePrimaryKeyIdUseCase = scope.get(GetUniquePrimaryKeyIdUseCase::class, null, null)
        }

    companion object {
        @JvmField
        internal val instance = TemporaryKoinMigrationFactoryTransformRawIndoorTemperatureToHourlyIndoorTemperaturesROUseCase(2)
    }
}

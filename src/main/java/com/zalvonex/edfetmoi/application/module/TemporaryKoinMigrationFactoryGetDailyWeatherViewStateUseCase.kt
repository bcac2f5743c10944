/*
 * Builds a new GetDailyWeatherViewStateUseCase on each call. Its two dependencies are looked up in
 * the Koin scope handed to invoke. The companion holds one factory object, built with arity 2 for
 * Function2's two arguments.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetDailyWeatherViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather.GetDailyWeatherDBUseCase
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Temporary Koin migration factory for GetDailyWeatherViewStateUseCase.
 *
 * Builds the use case from dependencies resolved in the Koin scope.
 */
internal class TemporaryKoinMigrationFactoryGetDailyWeatherViewStateUseCase(
    arity: Int,
) : Lambda<Any?>(arity),
    Function2<Scope, ParametersHolder, Any?> {
    /**
     * Both lookups pass no qualifier and no parameters, so they resolve the default definitions,
     * and Koin throws if either type is undefined. The arguments follow constructor order: the
     * trade agreement use case comes first, then the weather DB use case.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): Any? =
        GetDailyWeatherViewStateUseCase(
            scope.get<GetSelectedTradeAgreementEntityUseCaseRx>(
                GetSelectedTradeAgreementEntityUseCaseRx::class,
                null,
                null,
            ),
            scope.get<GetDailyWeatherDBUseCase>(GetDailyWeatherDBUseCase::class, null, null),
        )

    companion object {
        // Without @JvmField, Java code reaches this through the companion's getter.
        val instance = TemporaryKoinMigrationFactoryGetDailyWeatherViewStateUseCase(2)
    }
}

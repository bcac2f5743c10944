/*
 * Builds a PrepareDailyWeathersWithDateUseCase and passes it the GetUniquePrimaryKeyIdUseCase that
 * the Koin scope resolves.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather.PrepareDailyWeathersWithDateUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniquePrimaryKeyIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("ClassName")
private class PrepareDailyWeathersWithDateFactory private constructor() : Function2<Scope, ParametersHolder, Any> {

    companion object {
        val instance: Function2<Scope, ParametersHolder, Any> = PrepareDailyWeathersWithDateFactory()
    }

    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The type argument fixes which definition is looked up. A failed lookup stops
        // construction.
        val getUniquePrimaryKeyIdUseCase = scope.get<GetUniquePrimaryKeyIdUseCase>()
        // The argument is passed by position, so it has to stay the constructor's first parameter.
        return PrepareDailyWeathersWithDateUseCase(
            getUniquePrimaryKeyIdUseCase,
        )
    }
}

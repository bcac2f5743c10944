/*
 * Gives Koin a new GetCarouselScrollDelayUseCase on each call and needs nothing from the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.relocation.GetCarouselScrollDelayUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("ClassName")
private class GetCarouselScrollDelayFactory private constructor() : Function2<Scope, ParametersHolder, Any> {

    companion object {
        val instance: Function2<Scope, ParametersHolder, Any> = GetCarouselScrollDelayFactory()
    }

    /**
     * Both scope and parameters go unused, and every invoke returns a separate instance typed as
     * Any.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return GetCarouselScrollDelayUseCase(
        )
    }
}

/*
 * Produces a GetGazparConsentCellUseCase. Its only constructor argument is the
 * BuildProfilePersonalDataConsentGasViewStateUseCase resolved from the Koin scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.profile.BuildProfilePersonalDataConsentGasViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.consent.GetGazparConsentCellUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("ClassName")
private class GetGazparConsentCellFactory private constructor() : Function2<Scope, ParametersHolder, Any> {

    companion object {
        val instance: Function2<Scope, ParametersHolder, Any> = GetGazparConsentCellFactory()
    }

    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The type is fixed by the explicit type argument rather than by an annotated local, so
        // the lookup does not follow the constructor's parameter type.
        val buildProfilePersonalDataConsentGasViewStateUseCase = scope.get<BuildProfilePersonalDataConsentGasViewStateUseCase>()
        // The argument is passed by name, so reordering the constructor's parameters would not put
        // it in the wrong place.
        return GetGazparConsentCellUseCase(
            buildProfilePersonalDataConsentGasViewStateUseCase = buildProfilePersonalDataConsentGasViewStateUseCase,
        )
    }
}

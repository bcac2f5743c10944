/*
 * Builds a GetOfferDetailByIdFromAromRequest for Koin from three collaborators resolved out of the
 * scope; the parameters are unused.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.energyoffer.remote.GetOfferDetailByIdFromAromRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetOfferDetailByIdFromAromRequestFactory: (Scope, ParametersHolder) -> GetOfferDetailByIdFromAromRequest {
    /**
     * Each scope.get() takes its type from the named constructor parameter it fills, so the
     * lookups follow the constructor signature.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder) =
        GetOfferDetailByIdFromAromRequest(
            transformRawElecToTariffLinesUseCase = scope.get(),
            transformRawGazToTariffLinesUseCase = scope.get(),
            getGrillePrixUseCase = scope.get()
        )
}

/*
 * Builds a TransformRawAemToElectricityOfferEntityUseCase for Koin, filling its
 * getUrlImageFromCmsUseCase parameter with whatever the scope holds for that parameter's type; the
 * parameters are unused.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.energyoffer.mapper.TransformRawAemToElectricityOfferEntityUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TransformRawAemToElectricityOfferEntityUseCaseFactory: (Scope, ParametersHolder) ->
TransformRawAemToElectricityOfferEntityUseCase {
    override fun invoke(scope: Scope, parameter: ParametersHolder) =
        TransformRawAemToElectricityOfferEntityUseCase(
            getUrlImageFromCmsUseCase = scope.get()
        )
}

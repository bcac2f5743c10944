/*
 * Gives Koin a new TransformRawElecToTariffLinesUseCase that takes no dependencies; the scope and
 * the parameters passed to invoke are not read.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.energyoffer.mapper.tarifflines.TransformRawElecToTariffLinesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TransformRawElecToTariffLinesUseCaseFactory: (Scope, ParametersHolder) -> TransformRawElecToTariffLinesUseCase {
    override fun invoke(scope: Scope, parameter: ParametersHolder) = TransformRawElecToTariffLinesUseCase()
}

/*
 * Gives Koin a new TransformRawGazToTariffLinesUseCase that takes no dependencies; the scope and
 * the parameters passed to invoke are not read.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.energyoffer.mapper.tarifflines.TransformRawGazToTariffLinesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TransformRawGazToTariffLinesUseCaseFactory: (Scope, ParametersHolder) -> TransformRawGazToTariffLinesUseCase {
    override fun invoke(scope: Scope, parameter: ParametersHolder) = TransformRawGazToTariffLinesUseCase()
}

/*
 * Koin definition that creates ShouldDisplayTariffOptionMenuTabUseCase without resolving anything
 * from the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.common.ShouldDisplayTariffOptionMenuTabUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ShouldDisplayTariffOptionMenuTabFactory : (Scope, ParametersHolder) -> ShouldDisplayTariffOptionMenuTabUseCase {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ShouldDisplayTariffOptionMenuTabUseCase {
        // No lookup happens here, so a missing definition elsewhere cannot make this fail, and
        // each call builds a new object.
        return ShouldDisplayTariffOptionMenuTabUseCase()
    }

    companion object {
        val instance: ShouldDisplayTariffOptionMenuTabFactory = ShouldDisplayTariffOptionMenuTabFactory()
    }
}

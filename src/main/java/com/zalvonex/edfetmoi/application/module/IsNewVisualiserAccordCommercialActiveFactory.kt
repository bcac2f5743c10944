/*
 * Koin definition for the use case that checks whether the new commercial agreement visualiser is
 * active. The use case is built with the enabler configuration repository taken from the Koin
 * scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import com.zalvonex.edfetmoi.domain.usecase.bills.IsNewVisualiserAccordCommercialActiveUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class IsNewVisualiserAccordCommercialActiveFactory: Function2<Scope, ParametersHolder, Any?> {
    /**
     * A new use case is created per call. A missing repository definition makes bean.get throw.
     */
    override fun invoke(bean: Scope, params: ParametersHolder): IsNewVisualiserAccordCommercialActiveUseCase =
        IsNewVisualiserAccordCommercialActiveUseCase(
            bean.get<EnablerConfigurationRepository>()
        )

    companion object {
        val instance: IsNewVisualiserAccordCommercialActiveFactory =
            IsNewVisualiserAccordCommercialActiveFactory()
    }
}

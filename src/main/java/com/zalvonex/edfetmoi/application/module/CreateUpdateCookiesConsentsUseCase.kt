/*
 * Builds an UpdateCookiesConsentsUseCase for Koin through its no-argument constructor.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.cmp.UpdateCookiesConsentsUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin single definition
internal class CreateUpdateCookiesConsentsUseCase : Function2<Scope, ParametersHolder, Any> {
    /**
     * Neither the scope nor the parameters are read, and nothing is set after construction.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder) = UpdateCookiesConsentsUseCase()
}

/*
 * Supplies a GetCpTrackingParameterStringUseCase by constructing its implementation with one
 * dependency, resolved through the Koin scope passed as the first argument.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.cmp.IsConsentCookiesModuleCmpActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetCpTrackingParameterStringUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetCpTrackingParameterStringUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CpTrackingParameterStringFactory :
    (Scope, ParametersHolder) -> GetCpTrackingParameterStringUseCase {
    /**
     * Here the scope arrives as p1, and p1.get() infers the requested type from the
     * implementation's constructor parameter.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): GetCpTrackingParameterStringUseCase {

        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return GetCpTrackingParameterStringUseCaseImpl(p1.get())
    }
}

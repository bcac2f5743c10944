package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.cmp.IsConsentCookiesModuleCmpActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetCpTrackingParameterStringUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetCpTrackingParameterStringUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CpTrackingParameterStringFactory :
    (Scope, ParametersHolder) -> GetCpTrackingParameterStringUseCase {
    override fun invoke(p1: Scope, p2: ParametersHolder): GetCpTrackingParameterStringUseCase {
        // Only the consent-module dependency is resolved here; unlike the URL factories, no CMS
        // query use case is injected.

        // A new instance is built on every call.
        return GetCpTrackingParameterStringUseCaseImpl(p1.get())
    }
}

package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.banner.consent.GetPostConsentMessageUseCase
import com.zalvonex.edfetmoi.domain.usecase.banner.consent.GetPostConsentMessageUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory definition
internal class CreateGetPostConsentMessageUseCase : Function2<Scope, ParametersHolder, Any> {
    /**
     * Five use cases are resolved by parameter type, and both valve use cases are needed, so elec
     * and gas definitions must exist.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder) = GetPostConsentMessageUseCaseImpl()
}

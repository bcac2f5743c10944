package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase
import com.zalvonex.edfetmoi.domain.usecase.energyoffers.GetCpRelocationAssistantUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.energyoffers.GetCpRelocationAssistantUrlUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Returns a fresh use case from its no-argument constructor, and sets no properties on it here.
 */
internal object CpRelocationAssistantUrlFactory : (Scope, ParametersHolder) -> GetCpRelocationAssistantUrlUseCase {
    override fun invoke(scope: Scope, p1: ParametersHolder): GetCpRelocationAssistantUrlUseCase {
        return GetCpRelocationAssistantUrlUseCaseImpl(scope.get())
    }

}

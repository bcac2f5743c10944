/*
 * Builds a GetCpAddContractEndUrlUseCase for use as a Koin definition, resolving its CMS
 * hybrid-query dependency from the given scope and assigning it to a newly constructed instance.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase
import com.zalvonex.edfetmoi.domain.usecase.hybrid.GetCpAddContractEndUrlUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CpAddContractEndUrlFactory : (Scope, ParametersHolder) -> GetCpAddContractEndUrlUseCase {
    override fun invoke(scope: Scope, p1: ParametersHolder): GetCpAddContractEndUrlUseCase {
        // This is resolved before construction, so a missing binding makes Koin throw before any
        // use case exists.
        val getHybridQueryFromCmsUseCase: GetHybridQueryFromCmsUseCase = scope.get()
        return GetCpAddContractEndUrlUseCase().apply {
            this.getHybridQueryFromCmsUseCase = getHybridQueryFromCmsUseCase
        }
    }

}

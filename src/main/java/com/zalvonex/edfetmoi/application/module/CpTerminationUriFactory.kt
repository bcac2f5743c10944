/*
 * Creates a GetCpTerminationUriUseCase and injects the CMS hybrid-query use case from the Koin
 * scope by property assignment.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase
import com.zalvonex.edfetmoi.domain.usecase.contract.GetCpTerminationUriUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CpTerminationUriFactory : (Scope, ParametersHolder) -> GetCpTerminationUriUseCase {
    override fun invoke(scope: Scope, p1: ParametersHolder): GetCpTerminationUriUseCase {
        val getHybridQueryFromCmsUseCase: GetHybridQueryFromCmsUseCase = scope.get()
        // The dependency is resolved before the constructor call, so a failed lookup leaves no
        // partly built object behind.
        return GetCpTerminationUriUseCase().apply {
            this.getHybridQueryFromCmsUseCase = getHybridQueryFromCmsUseCase
        }
    }
}

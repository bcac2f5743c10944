/*
 * Returns a new GetCpRedirectBnpUrlUseCase whose CMS hybrid-query dependency is fetched from the
 * Koin scope and assigned through apply.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase
import com.zalvonex.edfetmoi.domain.usecase.contacts.GetCpRedirectBnpUrlUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CpRedirectBnpUrlFactory : (Scope, ParametersHolder) -> GetCpRedirectBnpUrlUseCase {
    /**
     * Each call constructs a separate instance. Whether callers share one depends on how the
     * definition is registered, not on this code.
     */
    override fun invoke(scope: Scope, p1: ParametersHolder): GetCpRedirectBnpUrlUseCase {
        val getHybridQueryFromCmsUseCase: GetHybridQueryFromCmsUseCase = scope.get()
        return GetCpRedirectBnpUrlUseCase().apply {
            this.getHybridQueryFromCmsUseCase = getHybridQueryFromCmsUseCase
        }
    }
}

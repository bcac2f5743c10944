/*
 * Creates a GetCpAddContractUrlUseCase that needs two collaborators: the CMS hybrid-query use case
 * and the tag-parameter URI use case. Both are taken from the Koin scope and then set as
 * properties on a new instance.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase
import com.zalvonex.edfetmoi.domain.usecase.hybrid.GetCpAddContractUrlUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CpAddContractUrlFactory : (Scope, ParametersHolder) -> GetCpAddContractUrlUseCase {
    override fun invoke(scope: Scope, p1: ParametersHolder): GetCpAddContractUrlUseCase {
        val getHybridQueryFromCmsUseCase: GetHybridQueryFromCmsUseCase = scope.get()
        val addCpTagParametersToUriUseCase: AddCpTagParametersToUriUseCase = scope.get()

        // Each call returns a new object, and apply sets both properties before the instance
        // leaves the factory.
        return GetCpAddContractUrlUseCase().apply {
            this.getHybridQueryFromCmsUseCase = getHybridQueryFromCmsUseCase
            this.addCpTagParametersToUriUseCase = addCpTagParametersToUriUseCase
        }
    }
}

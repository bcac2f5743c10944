/*
 * Builds a GetUrlSiteCPModificationTitulaireUseCase for Koin from two use cases resolved by type
 * from the scope, ignoring the supplied parameters.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.profile.GetUrlSiteCPModificationTitulaireUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetUrlSiteCPModificationTitulaireUseCaseFactory: (Scope, ParametersHolder) -> GetUrlSiteCPModificationTitulaireUseCase {
    /**
     * Named arguments tie each lookup to its constructor parameter.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder) =
        GetUrlSiteCPModificationTitulaireUseCase(
            addCpTagParametersToUriUseCase = scope.get(),
            getHybridQueryFromCmsUseCase = scope.get()
        )
}

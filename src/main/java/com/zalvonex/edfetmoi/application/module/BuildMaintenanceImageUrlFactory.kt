/*
 * Supplies a Koin definition that builds BuildMaintenanceImageUrlUseCase from the
 * GetCmsBaseUrlUseCase found in the scope that asks for it.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.maintenance.mapper.BuildMaintenanceImageUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetCmsBaseUrlUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BuildMaintenanceImageUrlFactory : (Scope, ParametersHolder) -> BuildMaintenanceImageUrlUseCase {

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): BuildMaintenanceImageUrlUseCase {
        // The explicit type argument selects the definition, and Koin throws here if the scope
        // cannot resolve GetCmsBaseUrlUseCase.
        return BuildMaintenanceImageUrlUseCase(getCmsBaseUrlUseCase = scope.get<GetCmsBaseUrlUseCase>())
    }

    companion object {
        /**
         * The factory has no fields, so one shared object can serve every resolution.
         */
        val instance: BuildMaintenanceImageUrlFactory = BuildMaintenanceImageUrlFactory()
    }
}

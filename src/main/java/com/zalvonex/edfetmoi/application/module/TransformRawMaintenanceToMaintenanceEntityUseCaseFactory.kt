/*
 * Builds TransformRawMaintenanceToMaintenanceEntityUseCase, the mapper that
 * GetMaintenanceFromRequestFactory passes into GetMaintenanceFromRequest.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.maintenance.mapper.BuildMaintenanceImageUrlUseCase
import com.zalvonex.edfdata.repository.maintenance.mapper.TransformRawMaintenanceToMaintenanceEntityUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TransformRawMaintenanceToMaintenanceEntityUseCaseFactory :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // The explicit local type selects which definition get resolves; the image-URL builder is
        // fetched before the mapper is constructed.
        val buildMaintenanceImageUrlUseCase: BuildMaintenanceImageUrlUseCase = scope.get()
        return TransformRawMaintenanceToMaintenanceEntityUseCase(buildMaintenanceImageUrlUseCase)
    }
}

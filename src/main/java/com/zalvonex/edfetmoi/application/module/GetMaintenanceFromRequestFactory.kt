/*
 * Builds GetMaintenanceFromRequest around a maintenance mapper taken from the scope.
 * TransformRawMaintenanceToMaintenanceEntityUseCaseFactory below builds an object of that mapper
 * type.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.maintenance.mapper.TransformRawMaintenanceToMaintenanceEntityUseCase
import com.zalvonex.edfdata.repository.maintenance.remote.GetMaintenanceFromRequest

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetMaintenanceFromRequestFactory :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // The declared type on this local tells get which definition to fetch before the value
        // reaches the constructor.
        val transformRawMaintenanceToMaintenanceEntityUseCase:
                TransformRawMaintenanceToMaintenanceEntityUseCase = scope.get()
        return GetMaintenanceFromRequest(transformRawMaintenanceToMaintenanceEntityUseCase)
    }
}

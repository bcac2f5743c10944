/*
 * Creates a GetActiveMaintenanceUseCase with no dependencies. This is a class, so an instance must
 * exist before it serves as a definition.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.maintenance.GetActiveMaintenanceUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetActiveMaintenanceUseCaseFactory :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return GetActiveMaintenanceUseCase()
    }
}

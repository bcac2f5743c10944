/*
 * Creates a GetMainMaintenanceUseCase with no dependencies. This class must be instantiated before
 * it serves as a definition.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.maintenance.GetMainMaintenanceUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetMainMaintenanceUseCaseFactory :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return GetMainMaintenanceUseCase()
    }
}

/*
 * Creates a MaintenanceRepository for Koin, injecting the GetMaintenanceFromRequest resolved from
 * the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.maintenance.MaintenanceRepository
import com.zalvonex.edfdata.repository.maintenance.remote.GetMaintenanceFromRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MaintenanceRepositoryFactory : (Scope, ParametersHolder) -> MaintenanceRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): MaintenanceRepository {
        // The annotated type selects the definition to fetch; Koin throws if
        // GetMaintenanceFromRequest is not registered.
        val getMaintenanceFromRequest: GetMaintenanceFromRequest =
            scope.get()
        return MaintenanceRepository(getMaintenanceFromRequest)
    }
}

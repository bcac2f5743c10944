/*
 * Creates a FetchMaintenanceInfoUseCase for Koin, wiring in the MaintenanceRepository resolved
 * from the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.maintenance.MaintenanceRepository
import com.zalvonex.edfetmoi.domain.usecase.maintenance.FetchMaintenanceInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FetchMaintenanceInfoUseCaseFactory : (Scope, ParametersHolder) -> FetchMaintenanceInfoUseCase {
    override operator fun invoke(scope: Scope, params: ParametersHolder): FetchMaintenanceInfoUseCase {
        // The declared type tells scope.get which definition to look up; if none is registered for
        // MaintenanceRepository, Koin throws here.
        val repository: MaintenanceRepository = scope.get()
        return FetchMaintenanceInfoUseCase(repository)
    }
}

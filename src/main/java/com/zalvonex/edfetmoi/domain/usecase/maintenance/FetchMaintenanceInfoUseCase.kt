/*
 * Takes its repository through the constructor, so it needs no injection step before invoke can be
 * called.
 */
package com.zalvonex.edfetmoi.domain.usecase.maintenance

import com.zalvonex.edfdata.repository.maintenance.MaintenanceRepository
import com.zalvonex.edfetmoi.data.model.cms.MaintenanceEntity
import io.reactivex.Single

/**
 * Fetches the maintenances announced by the CMS.
 */
class FetchMaintenanceInfoUseCase(val maintenanceRepository: MaintenanceRepository) {

    /**
     * Each call asks the repository again, and this class caches nothing.
     */
    operator fun invoke(): Single<List<MaintenanceEntity>> = maintenanceRepository.getMaintenance()
}

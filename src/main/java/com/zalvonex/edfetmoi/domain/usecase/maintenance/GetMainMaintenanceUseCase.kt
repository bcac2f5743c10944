package com.zalvonex.edfetmoi.domain.usecase.maintenance

import com.zalvonex.edfetmoi.data.model.cms.MaintenanceEntity

/**
 * Keeps the main maintenances (those that are no popup), in their order.
 */
class GetMainMaintenanceUseCase {

    fun getMainMaintenance(maintenanceList: List<MaintenanceEntity>): List<MaintenanceEntity> =
        maintenanceList.filter { it.isMainMaintenance() }

    operator fun invoke(maintenanceList: List<MaintenanceEntity>): List<MaintenanceEntity> =
        getMainMaintenance(maintenanceList)
}

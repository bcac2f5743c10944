/*
 * Selects the maintenance entries that are in effect at each entry's own currentTimestamp and
 * returns them as a new list.
 */
package com.zalvonex.edfetmoi.domain.usecase.maintenance

import com.zalvonex.edfetmoi.data.model.cms.MaintenanceEntity

class GetActiveMaintenanceUseCase {

    fun getActiveMaintenances(maintenanceList: List<MaintenanceEntity>): ArrayList<MaintenanceEntity> {
        val activatedMaintenances = ArrayList<MaintenanceEntity>()
        maintenanceList.forEach {
            // Entries lacking a start or end timestamp are skipped.
            it.startTimestamp?.let {start ->
                it.endTimestamp?.let {end ->
                    if(start <= it.currentTimestamp && it.currentTimestamp < end) {
                        activatedMaintenances.add(it)
                    }
                }
            }
        }
        return activatedMaintenances
    }

}

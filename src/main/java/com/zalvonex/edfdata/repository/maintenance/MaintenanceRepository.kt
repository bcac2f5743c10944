/*
 * Passes the CMS maintenance request through unchanged. Callers get the mapped maintenances, or
 * the request's error.
 */
package com.zalvonex.edfdata.repository.maintenance

import com.zalvonex.edfdata.repository.maintenance.remote.GetMaintenanceFromRequest
import com.zalvonex.edfetmoi.data.model.cms.MaintenanceEntity
import io.reactivex.Single

/**
 * Gives the maintenances that the CMS announces.
 */
class MaintenanceRepository(private val getMaintenanceFromRequest: GetMaintenanceFromRequest) {

    fun getMaintenance(): Single<List<MaintenanceEntity>> = getMaintenanceFromRequest.execute()
}

package com.zalvonex.edfetmoi.domain.usecase.authentication.navigation

import com.zalvonex.edfdata.repository.maintenance.local.MaintenanceDataStore
import com.zalvonex.edfetmoi.domain.data.appupdate.AppUpdateEntity
import com.zalvonex.edfetmoi.domain.data.navigation.LaunchType

/**
 * Where the public shell opens: the maintenance screen when a blocking maintenance is stored, the
 * update screen when there is an update to describe, otherwise the usual start. A route naming a
 * launch type (its enum name) opens that one.
 */
class GetLaunchTypeUseCase {

    fun execute(entrypointRoute: String?, releaseNotes: AppUpdateEntity?): LaunchType {
        LaunchType.values().firstOrNull { it.name.equals(entrypointRoute, ignoreCase = true) }?.let { return it }
        return when {
            MaintenanceDataStore.isBlockingMaintenance() -> LaunchType.MAINTENANCE
            releaseNotes != null -> LaunchType.APP_UPDATE
            else -> LaunchType.DEFAULT
        }
    }
}

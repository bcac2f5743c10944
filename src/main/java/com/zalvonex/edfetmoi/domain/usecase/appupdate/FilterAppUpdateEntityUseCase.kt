package com.zalvonex.edfetmoi.domain.usecase.appupdate

import com.zalvonex.edfetmoi.domain.data.appupdate.AppUpdateEntity

/**
 * Keeps the update record meant for this platform: the first one not marked as excluding Android.
 */
class FilterAppUpdateEntityUseCase {

    fun execute(appUpdates: List<AppUpdateEntity>): AppUpdateEntity? =
        appUpdates.firstOrNull { it.majAndroid != false }
}

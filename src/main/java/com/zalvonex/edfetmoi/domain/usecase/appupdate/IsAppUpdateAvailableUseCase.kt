package com.zalvonex.edfetmoi.domain.usecase.appupdate

import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.domain.data.appupdate.AppUpdateEntity
import org.joda.time.DateTime

/**
 * An update is offered when the record is meant for Android, today lies between its start and end
 * dates (a missing or unreadable date leaves that side open), and this app's version is not after
 * the highest version it targets (no target: every version).
 */
class IsAppUpdateAvailableUseCase {

    fun execute(appUpdate: AppUpdateEntity): Boolean {
        if (appUpdate.majAndroid == false) return false
        val now = DateTime.now()
        parseDate(appUpdate.startDate)?.let { if (now.isBefore(it)) return false }
        parseDate(appUpdate.endDate)?.let { if (now.isAfter(it)) return false }
        val maxTargetVersion = appUpdate.maxTargetVersion
        if (maxTargetVersion.isNullOrBlank()) return true
        val appVersion = currentVersionName() ?: return true
        return CompareStringVersionUseCase().compare(appVersion, maxTargetVersion) <= 0
    }

    operator fun invoke(appUpdate: AppUpdateEntity): Boolean = execute(appUpdate)

    private fun parseDate(value: String?): DateTime? =
        if (value.isNullOrBlank()) null else try {
            DateTime.parse(value)
        } catch (e: IllegalArgumentException) {
            null
        }

    private fun currentVersionName(): String? = try {
        val context = ToothpickUtils.getContext()
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: Exception) {
        null
    }
}

/*
 * Outcome of an update check: skip, or an update carrying its notice.
 */
package com.zalvonex.edfetmoi.domain.data.appupdate

sealed class AppUpdateState {
    object Skip: AppUpdateState()
    data class NeedUpdate(val appUpdateEntity: AppUpdateEntity): AppUpdateState()
}

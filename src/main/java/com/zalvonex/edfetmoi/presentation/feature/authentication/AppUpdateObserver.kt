/*
 * Observes app update results and, when an update entity arrives, starts the forced update screen
 * from the fragment's activity context; a null value does nothing.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication

import com.zalvonex.edfetmoi.common.utils.extension.requireActivityContext
import com.zalvonex.edfetmoi.domain.data.appupdate.AppUpdateEntity
import com.zalvonex.edfetmoi.presentation.feature.navigation.guest.EDFFragmentActivityPublic

private class AppUpdateObserver(
    private val fragment: AuthenticationFragment
) : (AppUpdateEntity?) -> Unit {
    override fun invoke(it: AppUpdateEntity?) {
        it?.let {
            EDFFragmentActivityPublic.startForceUpdate(fragment.requireActivityContext(), it)
        }
    }
}

/*
 * Sends one click tracking event, whose labels come from a string-array resource, together with
 * the moving redirection URL; invoke lets callers run it as a function.
 */
package com.zalvonex.edfetmoi.domain.usecase.relocation

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl

/** Tags the moving banner's click, with the moving redirection. */
open class BuildTagShowBannerRelocationUseCase {

    open fun execute() {
        TrackingUtils.sendClickEventFromResource(R.array.Je_demenage_ShowBanner_TC_CLICK, EDFRedirectionUrl.DEMENAGE)
    }

    operator fun invoke() = execute()
}

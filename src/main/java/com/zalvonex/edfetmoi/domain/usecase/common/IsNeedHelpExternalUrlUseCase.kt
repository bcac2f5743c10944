package com.zalvonex.edfetmoi.domain.usecase.common

import android.net.Uri

/**
 * Whether a link of the help page leaves the customer portal (and opens in the browser rather
 * than in the help page): its host is not the portal's.
 */
class IsNeedHelpExternalUrlUseCase {

    fun execute(url: String, portalUrl: String): Boolean {
        val host = Uri.parse(url).host ?: return false
        return host != Uri.parse(portalUrl).host
    }
}

package com.zalvonex.edfetmoi.domain.usecase.cookies

import com.zalvonex.edfetmoi.application.AppBuildConfig
import com.zalvonex.edfetmoi.domain.usecase.appupdate.CompareStringVersionUseCase

/**
 * Whether the app's version reaches a minimum version (an item of the CMS cookie content that
 * names one is shown from that version on). No minimum, or an empty one, is always reached.
 */
class IsMinVersionValidUseCase(private val compareStringVersionUseCase: CompareStringVersionUseCase) {

    fun execute(minVersion: String?): Boolean =
        minVersion.isNullOrBlank() || compareStringVersionUseCase.compare(AppBuildConfig.versionName, minVersion) >= 0
}

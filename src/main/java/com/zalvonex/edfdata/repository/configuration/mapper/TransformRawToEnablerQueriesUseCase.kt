package com.zalvonex.edfdata.repository.configuration.mapper

import com.zalvonex.edfdata.repository.configuration.remote.model.RawEnablerItems
import com.zalvonex.edfdata.usecase.configuration.IsValidEnablerUseCase

/**
 * Turns the CMS enabler list into each enabler's value: an enabler is on when its value is on
 * and this app's version lies within its bounds.
 */
class TransformRawToEnablerQueriesUseCase {

    lateinit var isValidEnablerUseCase: IsValidEnablerUseCase

    fun execute(raw: RawEnablerItems, appVersion: String): Map<String, Boolean> =
        raw.data.orEmpty()
            .mapNotNull { it?.rawDataEnablers }
            .filter { !it.enablerCode.isNullOrEmpty() }
            .associate { enabler ->
                enabler.enablerCode to (enabler.isEnable &&
                    isWithin(appVersion, enabler.minimumVersion, enabler.maximumVersion))
            }

    /**
     * Compares dotted versions number by number; an empty bound does not limit.
     */
    private fun isWithin(version: String, min: String?, max: String?): Boolean =
        (min.isNullOrEmpty() || compare(version, min) >= 0) &&
            (max.isNullOrEmpty() || compare(version, max) <= 0)

    private fun compare(a: String, b: String): Int =
        isValidEnablerUseCase.compareStringVersionUseCase.compare(a, b)
}

/*
 * Holds one serializable load-curve reading; identifier and date have no defaults, so decoding
 * needs both keys, while the other fields fall back to null.
 */
package com.zalvonex.edfetmoi.legacydatastores.dailyloadcurve.models

import kotlinx.serialization.Serializable

@Serializable
data class LoadCurveConsumption(
    val identifier: String?,
    val date: Long,
    val energy: Double? = null,
    val cost: Double? = null,
    val qualityIndicator: Int? = null,
    val tariffHeading: String? = null,
    val accordContractId: String? = null,
)

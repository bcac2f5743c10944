/*
 * Serializable start and end pair; both fields are required because neither has a default.
 */
package com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models

import kotlinx.serialization.Serializable

@Serializable
data class Timespan(
    val startDate: Long,
    val endDate: Long,
)

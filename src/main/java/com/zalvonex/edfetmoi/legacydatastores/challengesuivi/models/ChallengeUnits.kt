/*
 * Serializable record of three required strings (identifier, energyMeter and cost), so decoding
 * fails if any is missing.
 */
package com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models

import kotlinx.serialization.Serializable

@Serializable
data class ChallengeUnits(
    val identifier: String,
    val energyMeter: String,
    val cost: String,
)

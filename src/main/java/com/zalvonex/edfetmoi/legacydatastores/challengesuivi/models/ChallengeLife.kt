/*
 * Serializable list of challenges, with optional units, limit and ordering fields that default to
 * null when missing.
 */
package com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models

import kotlinx.serialization.Serializable

@Serializable
data class ChallengeLife(
    val challenges: List<Challenge>,
    val units: ChallengeUnits? = null,
    val limit: Int? = null,
    val orderBy: String? = null,
)

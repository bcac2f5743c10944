/*
 * Serializable reason with a required identifier and an optional label that decodes as null when
 * absent.
 */
package com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models

import kotlinx.serialization.Serializable

@Serializable
data class ChallengeSuiviReason(
    val identifier: String,
    val label: String? = null,
)

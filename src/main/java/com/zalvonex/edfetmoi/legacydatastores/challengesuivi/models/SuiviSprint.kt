/*
 * Serializable sprint entry whose two fields default to null when absent from the input.
 */
package com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models

import kotlinx.serialization.Serializable

@Serializable
data class SuiviSprint(
    val challengeIdentifier: String? = null,
    val sprintStatus: String? = null,
)

/*
 * Serializable challenge state where every field defaults to null, so decoding tolerates any
 * missing key rather than failing.
 */
package com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models

import kotlinx.serialization.Serializable

@Serializable
data class ChallengeSuiviStateMonitoring(
    val challengeIdentifier: String? = null,
    val isSubcribed: Boolean? = null,
    val isInscribable: Boolean? = null,
    val reason: ChallengeSuiviReason? = null,
)

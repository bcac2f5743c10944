/*
 * Serializable consent entry: the identifier is required, and the value defaults to null.
 */
package com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models

import kotlinx.serialization.Serializable

@Serializable
data class ChallengeSuiviConsents(
  val identifier: String,
  val value: String? = null,
)

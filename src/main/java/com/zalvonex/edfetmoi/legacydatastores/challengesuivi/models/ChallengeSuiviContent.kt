/*
 * Describes the content payload stored as JSON; when decoding, consents and challengeLife keys
 * must be present, while the other fields default to null.
 */
package com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models

import kotlinx.serialization.Serializable

@Serializable
data class ChallengeSuiviContent(
    val consents: List<ChallengeSuiviConsents>,
    val stateMonitoring: ChallengeSuiviStateMonitoring? = null,
    val suiviSprints: List<SuiviSprint>? = null,
    val registrationPeriod: Timespan? = null,
    val challengePeriod: Timespan? = null,
    val challengeMonitoring: ChallengeMonitoring? = null,
    val challengeLife: ChallengeLife?,
)

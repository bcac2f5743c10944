/*
 * Serializable challenge follow-up data (participant limit and count, period status and result),
 * all nullable and optional when decoding.
 */
package com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models

import kotlinx.serialization.Serializable

@Serializable
data class ChallengeMonitoring(
  val isParticipantsLimitReached: Boolean? = null,
  val participantsLimit: Int? = null,
  val registeredParticipantsNumber: Int? = null,
  val consumptionPeriodStatus: String? = null,
  val result: String? = null,
)

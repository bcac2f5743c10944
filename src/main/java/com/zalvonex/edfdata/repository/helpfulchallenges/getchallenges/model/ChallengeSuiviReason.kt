/*
 * Identifies a reason by id with an optional label, and is nested in
 * ChallengeSuiviStateMonitoring.
 */
package com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.model

import com.google.gson.annotations.SerializedName

data class ChallengeSuiviReason(
		@SerializedName("idRaison") val identifier :String,
		@SerializedName("libelleRaison") val label :String?
)

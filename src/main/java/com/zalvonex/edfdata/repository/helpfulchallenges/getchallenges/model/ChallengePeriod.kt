/*
 * Holds a challenge's start and end dates as raw JSON strings that are neither parsed nor checked.
 */
package com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.model

import com.google.gson.annotations.SerializedName

data class ChallengePeriod(
		@SerializedName("dateDebutChallenge") val startDate :String?,
		@SerializedName("dateFinChallenge") val endDate :String?
)

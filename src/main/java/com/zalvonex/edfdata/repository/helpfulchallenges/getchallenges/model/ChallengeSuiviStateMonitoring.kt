/*
 * Reports one challenge's subscription state, whether subscribing is possible, and an attached
 * reason.
 */
package com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a null flag must be handled separately from false.
 */
data class ChallengeSuiviStateMonitoring(
		@SerializedName("challengeId")val challengeIdentifier :String?,
		@SerializedName("inscrit")val isSubscribed :Boolean?,
		@SerializedName("inscriptible")val isIncribable :Boolean?,
		@SerializedName("raison")val reason :ChallengeSuiviReason?
)

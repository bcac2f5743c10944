/*
 * Holds a challenge's participant counts and result as decoded from JSON, with each property bound
 * to its JSON key by SerializedName.
 */
package com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, and the limit-reached flag arrives as its own field rather than being
 * computed from the two counts.
 */
data class ChallengeMonitoring(
		@SerializedName("seuilLimiteParticipantsAtteint") val isParticipantsLimitReached :Boolean?,
		@SerializedName("seuilParticipants") val participantsLimit :Int?,
		@SerializedName("nbrParticipantsInscrits")val registeredParticipantsNumber :Int?,
		@SerializedName("statutPeriodeConsommation") val consumptionPeriodStatus  :String?,
		@SerializedName("resultatChallenge") val result  :String?
)

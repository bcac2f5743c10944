/*
 * Gathers the nested sections of one challenge-tracking JSON response into a single object. Each
 * section is bound to its key by SerializedName and decoded into its own model type.
 */
package com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.model

import com.google.gson.annotations.SerializedName

/**
 * consents is the only non-nullable section, and the others may be null when the response omits
 * them.
 */
data class ChallengeSuiviContent(
		@SerializedName("consentement") val consents :List<ChallengeSuiviConsents>,
		@SerializedName("suiviEtat") val stateMonitoring :ChallengeSuiviStateMonitoring?,
		@SerializedName("suiviSprints") val suiviSprints :List<SuiviSprint>?,
		@SerializedName("periodeInscription") val registrationPeriod :RegistrationPeriod?,
		@SerializedName("periodeChallenge") val challengePeriod :ChallengePeriod?,
		@SerializedName("suiviChallenge") val challengeMonitoring :ChallengeMonitoring?,
		@SerializedName("vieChallenge") val challengeLife :ChallengeLife?
)

/*
 * Pairs a consent identifier with its optional value, forming one entry of
 * ChallengeSuiviContent.consents.
 */
package com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.model

import com.google.gson.annotations.SerializedName

data class ChallengeSuiviConsents(
		@SerializedName("idConsentement") val identifier :String,
		@SerializedName("valeur") val value :String?
)

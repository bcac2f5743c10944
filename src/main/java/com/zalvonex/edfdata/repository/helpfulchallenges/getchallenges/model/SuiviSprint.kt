/*
 * Links a challenge identifier to its sprint result. Gson reads them from challengeId and
 * resultatSprint, and both may be null.
 */
package com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.model

import com.google.gson.annotations.SerializedName

data class SuiviSprint(
   @SerializedName("challengeId")
   val challengeIdentifier: String?,
   @SerializedName("resultatSprint")
   val status: String?
)

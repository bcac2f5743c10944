/*
 * Holds a challenge follow-up response: content read from the "content" key, plus a list of
 * errors. Both may be null.
 */
package com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class RawChallengeSuivi(
   @SerializedName(value = "content")
   val content: ChallengeSuiviContent?,
   @JsonAdapter(value = AromErrorJsonAdapter::class)
   val errors: List<RawAromError>?
)

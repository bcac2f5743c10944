/*
 * Holds the begin and end timestamps of a period. Gson reads them from the JSON keys beginTs and
 * endTs, and either may be null.
 */
package com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.model

import com.google.gson.annotations.SerializedName

data class ConsumptionPeriod(
   @SerializedName("beginTs")
   val beginTimestamp: String?,
   @SerializedName("endTs")
   val endTimestamp: String?,
)

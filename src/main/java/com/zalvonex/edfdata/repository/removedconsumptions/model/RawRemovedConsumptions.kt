/*
 * The top-level payload that Gson reads: a list of removed consumptions alongside aggregations,
 * each tagged with a ChallengeType.
 */
package com.zalvonex.edfdata.repository.removedconsumptions.model

import com.google.gson.annotations.SerializedName

data class RawRemovedConsumptions(
        @SerializedName("removedConsumptions")
        val removedConsumptions: List<RemovedConsumption>,
        @SerializedName("aggregations")
        val aggregations: List<Aggregation>
)

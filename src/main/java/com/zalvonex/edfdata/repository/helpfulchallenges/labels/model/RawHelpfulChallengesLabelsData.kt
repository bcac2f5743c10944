/*
 * Gson model for one contents entry, whose "data" object holds the labels.
 */
package com.zalvonex.edfdata.repository.helpfulchallenges.labels.model

import com.google.gson.annotations.SerializedName

data class RawHelpfulChallengesLabelsData(
        @SerializedName("data") val dataHelpfulChallengeLabels: RawHelpfulChallengesLabels
)

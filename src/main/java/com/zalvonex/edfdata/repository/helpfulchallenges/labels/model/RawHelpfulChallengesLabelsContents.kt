/*
 * Gson model for the response root, whose "contents" array holds label data entries.
 */
package com.zalvonex.edfdata.repository.helpfulchallenges.labels.model

import com.google.gson.annotations.SerializedName

data class RawHelpfulChallengesLabelsContents(
    @SerializedName("contents") val contents: List<RawHelpfulChallengesLabelsData>
)

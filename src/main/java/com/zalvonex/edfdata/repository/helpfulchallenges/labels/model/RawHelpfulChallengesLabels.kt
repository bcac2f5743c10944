/*
 * Gson model for one labels object, mapping the prize-draw-date JSON field.
 */
package com.zalvonex.edfdata.repository.helpfulchallenges.labels.model

import com.google.gson.annotations.SerializedName

data class RawHelpfulChallengesLabels(
    @SerializedName("eco_challenge_prize_draw_date") val ecoChallengePrizeDate:String
)

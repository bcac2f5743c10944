package com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.model

import com.google.gson.annotations.SerializedName

/**
 * Challenge du contexte GetChallenges
 */
data class Challenge(
    @SerializedName("challengeId")
    val identifier: String,
    @SerializedName("parentChallengeId")
    val parentIdentifier: String?,
    @SerializedName("challengeFamily")
    val family: String?,
    @SerializedName("challengeType")
    val type: String?,
    @SerializedName("beginDate")
    val startDate: String?,
    val endDate: String?,
    val engagementStatus: String?,
    val engagementDate: String?,
    val disengagementDate: String?,
    @SerializedName("minEngagementDate")
    val minimumEngagementDate: String?,
    @SerializedName("maxEngagementDate")
    val maximumEngagementDate: String?,
    val engagementsNumber: Int?,
    val maxEngagementsNumber: Int?,
    val requiredContractExistenceInMonths: Int?,
    val status: String?,
    val reason: String?,
    val actualConsumption: Consumption?,
    val estimatedConsumption: Consumption?,
    val removedConsumption: Consumption?,
    val removedConsumptionPercentage: Float?,
    val removalSuccessThreshold: Float?,
    val consumptionTarget: Consumption?,
    val consumptionPeriod: ConsumptionPeriod?
)

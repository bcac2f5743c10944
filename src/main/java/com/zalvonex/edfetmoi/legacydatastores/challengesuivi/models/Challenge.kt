/*
 * Holds one challenge's engagement dates and counts, its status and its consumption figures as a
 * single immutable serializable value, with nested Timespan and Consumption values.
 */
package com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models

import kotlinx.serialization.Serializable

/**
 * Only identifier and challengeIdentifier have no default, so kotlinx.serialization rejects input
 * that lacks either one. Every other field may be left out of the input, and it then decodes as
 * null.
 */
@Serializable
data class Challenge(
    val identifier: String,
    val challengeIdentifier: String,
    val parentChallengeIdentifier: String? = null,
    val family: String? = null,
    val type: String? = null,
    val timespan: Timespan? = null,
    val engagementStatus: String? = null,
    val engagementDate: Long? = null,
    val disengagementDate: Long? = null,
    val minimumEngagementDate: Long? = null,
    val maximumEngagementDate: Long? = null,
    val engagementsNumber: Int? = null,
    val maxEngagementsNumber: Int? = null,
    val requiredContractExistenceInMonths: Int? = null,
    val status: String? = null,
    val reason: String? = null,
    val actualConsumption: Consumption? = null,
    val estimatedConsumption: Consumption? = null,
    val removedConsumption: Consumption? = null,
    val removedConsumptionPercentage: Float? = null,
    val removalSuccessThreshold: Float? = null,
    val consumptionTarget: Consumption? = null,
    val consumptionPeriod: Timespan? = null
)

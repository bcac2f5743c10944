package com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.model

/**
 * ChallengeLife du contexte GetChallenges
 */
data class ChallengeLife(
    val units: ChallengeUnits?,
    val challenges: List<Challenge>?,
    val limit: Int?,
    val orderBy: String?
)

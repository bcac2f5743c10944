/*
 * Pairs two strings, energyMeter and cost, without the JSON key annotations its sibling models
 * use.
 */
package com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.model

data class ChallengeUnits(
		val energyMeter :String,
		val cost :String
)

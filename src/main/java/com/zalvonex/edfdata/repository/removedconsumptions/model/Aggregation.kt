/*
 * Pairs a ChallengeType with the aggregated removed-consumption totals for that type.
 */
package com.zalvonex.edfdata.repository.removedconsumptions.model

data class Aggregation(
        val challengeType: ChallengeType,
        val removedConsumption: AggregatedRemovedConsumption
)

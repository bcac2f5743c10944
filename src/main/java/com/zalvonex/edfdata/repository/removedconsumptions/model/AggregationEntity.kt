/*
 * Like Aggregation, but built on entity types, and it adds a dayCount that Aggregation lacks.
 */
package com.zalvonex.edfdata.repository.removedconsumptions.model

data class AggregationEntity(
        val challengeType: ChallengeType,
        val removedConsumption: AggregatedRemovedConsumptionEntity,
        val dayCount: Int
)

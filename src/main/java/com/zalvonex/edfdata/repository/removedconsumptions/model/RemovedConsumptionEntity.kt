/*
 * Mirrors RemovedConsumption field for field, except that its consumption fields use the Entity
 * variants while ChallengeType and the string fields stay the same.
 */
package com.zalvonex.edfdata.repository.removedconsumptions.model

data class RemovedConsumptionEntity(
    val beginTs: String,
    val endTs: String,
    val generationTs: String,
    val challengeId: String,
    val challengeType: ChallengeType,
    val realConsumption: ConsumptionEntity,
    val forecastConsumption: ConsumptionEntity,
    val removedConsumption: AggregatedRemovedConsumptionEntity,
    val status: String
)

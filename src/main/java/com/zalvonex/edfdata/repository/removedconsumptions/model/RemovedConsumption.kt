/*
 * Describes one challenge's removed consumption over a time window, pairing real and forecast
 * consumption with the aggregated removed amount.
 */
package com.zalvonex.edfdata.repository.removedconsumptions.model

data class RemovedConsumption(
    val beginTs: String,
    val endTs: String,
    val generationTs: String,
    val challengeId: String,
    val challengeType: ChallengeType,
    val realConsumption: Consumption,
    val forecastConsumption: Consumption,
    val removedConsumption: AggregatedRemovedConsumption,
    val status: String
)

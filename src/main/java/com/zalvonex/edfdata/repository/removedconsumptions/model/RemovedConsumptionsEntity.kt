/*
 * Bundles removed-consumption entities with a separate list of aggregation entities.
 */
package com.zalvonex.edfdata.repository.removedconsumptions.model

data class RemovedConsumptionsEntity(
    val removedConsumptions: List<RemovedConsumptionEntity>,
    val aggregations: List<AggregationEntity>,
)

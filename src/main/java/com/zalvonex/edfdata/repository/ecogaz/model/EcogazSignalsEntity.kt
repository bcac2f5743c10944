/*
 * Wraps the list of daily ecogaz signals produced by the mapper.
 */
package com.zalvonex.edfdata.repository.ecogaz.model

data class EcogazSignalsEntity(
    val signals: List<EcogazSignalEntity>
)

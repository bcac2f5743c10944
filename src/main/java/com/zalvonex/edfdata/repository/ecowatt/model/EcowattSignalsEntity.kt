/*
 * Holds the day signals, and the mapper always fills it with exactly four.
 */
package com.zalvonex.edfdata.repository.ecowatt.model

data class EcowattSignalsEntity(
    val signals: List<EcowattSignalEntity>
)

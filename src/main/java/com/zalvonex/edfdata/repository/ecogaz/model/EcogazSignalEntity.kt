/*
 * One day's ecogaz signal: its date and indicator value.
 */
package com.zalvonex.edfdata.repository.ecogaz.model

import java.util.Date

data class EcogazSignalEntity(
    val day: Date,
    val value: Int
)

/*
 * Pairs one day's electricity consumption, which may be null, with its consumption status.
 */
package com.zalvonex.edfetmoi.presentation.feature.loadcurve

import com.zalvonex.edfetmoi.data.model.enums.ConsumptionStatus

data class DailyElecConsumptionData(
    val dailyConsumption: Double?,
    val consumptionStatus: ConsumptionStatus
)

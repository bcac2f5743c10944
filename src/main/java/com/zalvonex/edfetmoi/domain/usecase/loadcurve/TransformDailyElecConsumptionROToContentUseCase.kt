/*
 * Maps a stored daily electricity consumption into view data, keeping its total cost and turning
 * its trend into a ConsumptionStatus.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfetmoi.legacydatastores.dailyelecconsumption.models.SqliteDailyElecConsumption
import com.zalvonex.edfetmoi.data.model.enums.ConsumptionStatus
import com.zalvonex.edfetmoi.presentation.feature.loadcurve.DailyElecConsumptionData

class TransformDailyElecConsumptionROToContentUseCase {

    fun transform(entity: SqliteDailyElecConsumption) = DailyElecConsumptionData(entity.totalCost, ConsumptionStatus.getConsumptionStatus(entity.trend))
}

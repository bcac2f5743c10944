package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfdata.database.DailyElecConsumptionRO
import com.zalvonex.edfetmoi.data.model.enums.ConsumptionStatus
import com.zalvonex.edfetmoi.presentation.feature.loadcurve.DailyElecConsumptionData

class TransformDailyElecConsumptionROToContentUseCase {

    /**
     * totalCost is passed on unchanged. Only the trend value is mapped through ConsumptionStatus.
     */
    fun transform(entity: DailyElecConsumptionRO) = DailyElecConsumptionData(entity.totalCost, ConsumptionStatus.getConsumptionStatus(entity.trend))
}

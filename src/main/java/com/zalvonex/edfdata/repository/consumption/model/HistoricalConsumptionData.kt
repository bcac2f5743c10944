package com.zalvonex.edfdata.repository.consumption.model

import com.zalvonex.edfetmoi.data.model.enums.transco.Transco12

/** The consumption (kWh) of one index board (tariff period) over a billed period. */
data class HistoricalConsumptionData(
    val board: Transco12?,
    var value: Float?
)

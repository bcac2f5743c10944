package com.zalvonex.edfdata.repository.consumption.model

import org.joda.time.LocalDate

/**
 * The consumption of one billed period of a contract: the bill it belongs to, the period, how its
 * closing index was obtained and the consumption of each index board.
 */
data class HistoricalConsumptionEntity(
    val idBill: String?,
    val beginDate: LocalDate?,
    val endDate: LocalDate?,
    val releveCategory: ReleveCategory?,
    val consumptions: List<HistoricalConsumptionData>
)

package com.zalvonex.edfetmoi.domain.data.dashboard.consumption

import com.zalvonex.edfdata.repository.consumption.model.HistoricalConsumptionEntity

/**
 * The consumption history the dashboard and bills screens receive: one billed period of a
 * contract, the repository's HistoricalConsumptionEntity (its users read it as such).
 */
typealias HistoricalConsumptionData = HistoricalConsumptionEntity

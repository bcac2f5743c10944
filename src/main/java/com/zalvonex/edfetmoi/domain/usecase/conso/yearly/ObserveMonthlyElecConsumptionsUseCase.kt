package com.zalvonex.edfetmoi.domain.usecase.conso.yearly

import com.zalvonex.edfdata.repository.consumption.local.GlobalConsumptionDataStore

/**
 * Holds the electricity consumption store that monthly electricity consumptions are observed
 * from. The DI factory sets the store after construction.
 */
open class ObserveMonthlyElecConsumptionsUseCase {
    lateinit var store: GlobalConsumptionDataStore
}

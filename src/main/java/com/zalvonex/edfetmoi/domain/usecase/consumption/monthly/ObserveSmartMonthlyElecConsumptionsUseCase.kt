package com.zalvonex.edfetmoi.domain.usecase.consumption.monthly

import com.zalvonex.edfetmoi.legacydatastores.smartmonthlyelecconsumtions.SmartElecConsumptionsDatastore

/**
 * Holds the smart monthly electricity datastore. The DI factory sets it after construction.
 */
open class ObserveSmartMonthlyElecConsumptionsUseCase {
    lateinit var datastore: SmartElecConsumptionsDatastore
}

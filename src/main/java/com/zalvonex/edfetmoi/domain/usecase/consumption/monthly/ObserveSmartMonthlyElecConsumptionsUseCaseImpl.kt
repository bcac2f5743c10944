/*
 * Hands the constructor's datastore to the base class's lateinit field in init.
 */
package com.zalvonex.edfetmoi.domain.usecase.consumption.monthly

import com.zalvonex.edfetmoi.legacydatastores.smartmonthlyelecconsumtions.SmartElecConsumptionsDatastore

class ObserveSmartMonthlyElecConsumptionsUseCaseImpl(datastore: SmartElecConsumptionsDatastore) :
    ObserveSmartMonthlyElecConsumptionsUseCase() {
    init {
        // The parameter shares the field's name, hence this.
        this.datastore = datastore
    }
}

/*
 * Copies the constructor's store into the base class's lateinit store field during initialization.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.yearly

import com.zalvonex.edfdata.repository.consumption.local.GlobalConsumptionDataStore

class ObserveMonthlyElecConsumptionsUseCaseImpl(store: GlobalConsumptionDataStore) : ObserveMonthlyElecConsumptionsUseCase() {
    init {
        this.store = store
    }
}

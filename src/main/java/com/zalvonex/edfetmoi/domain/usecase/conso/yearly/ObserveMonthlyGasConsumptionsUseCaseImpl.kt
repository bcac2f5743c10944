/*
 * Sets the base store from the constructor, so execute can observe gas consumptions right away.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.yearly

import com.zalvonex.edfdata.repository.consumption.local.GlobalGasConsumptionDataStore

class ObserveMonthlyGasConsumptionsUseCaseImpl(store: GlobalGasConsumptionDataStore) : ObserveMonthlyGasConsumptionsUseCase() {
    init {
        this.store = store
    }
}

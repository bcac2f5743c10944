package com.zalvonex.edfetmoi.presentation.feature.dashboard.conso.other

import androidx.lifecycle.LiveData
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement

/**
 * Contract of the dashboard consumption block.
 */
interface IDashboardBlocConsoContract {

    /**
     * Interface for the ViewModel of the dashboard conso bloc
     */
    interface ViewModel {

        /**
         * Get the bloc conso state
         *
         * @return the current bloc conso state
         */
        fun getStateLiveData(): LiveData<DashboardBlocConsoState>

        /**
         * Load the user historical consumptions
         *
         * @param tradeAgreement the user trade agreement data
         * @param contractId contractId of the linked contract
         */
        fun loadConsumptions(tradeAgreement: TradeAgreement, contractId: String)
    }
}

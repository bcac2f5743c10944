package com.zalvonex.edfetmoi.presentation.feature.dashboard.conso.other;

import androidx.lifecycle.LiveData;

import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;

/**
 * Interface for the ViewModel of the dashboard conso bloc
 */
public interface IDashboardBlocConsoContract$ViewModel {

    /**
     * Get the bloc conso state
     *
     * @return the current bloc conso state
     */
    LiveData<DashboardBlocConsoState> getStateLiveData();

    /**
     * Load the user historical consumptions
     *
     * @param tradeAgreement the user trade agreement data
     * @param contractId contractId of the linked contract
     */
    void loadConsumptions(final TradeAgreement tradeAgreement, final String contractId);
}

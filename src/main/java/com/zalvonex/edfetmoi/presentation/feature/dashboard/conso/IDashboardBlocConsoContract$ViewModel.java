/*
 * ViewModel contract for the consumption block: fetchConsumptions requests one contract's data,
 * and the results arrive through getState.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.conso;

import androidx.lifecycle.LiveData;

import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;

public interface IDashboardBlocConsoContract$ViewModel {
    LiveData<DashboardBlocConsoState> getState();

    void fetchConsumptions(TradeAgreement tradeAgreement, String contractIdentifier);
}

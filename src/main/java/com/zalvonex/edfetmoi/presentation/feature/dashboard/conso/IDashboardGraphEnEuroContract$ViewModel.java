/*
 * ViewModel contract for the euro consumption graph: requestMonthlyConsumption starts a request
 * whose outcome is published through getMonthlyConsumptionState. The two getters return monthly
 * and yearly energy lists built from a trade agreement entity.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.conso;

import androidx.lifecycle.LiveData;

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity;
import com.zalvonex.edfetmoi.data.network.edf.callbacks.MonthlyElecConsumptionState;
import com.zalvonex.edfetmoi.domain.data.conso.BcElecMonthlyElecEnergy;
import com.zalvonex.edfetmoi.domain.data.conso.BcElecYearlyElecEnergy;

import java.util.List;

public interface IDashboardGraphEnEuroContract$ViewModel {

    LiveData<MonthlyElecConsumptionState> getMonthlyConsumptionState();

    void requestMonthlyConsumption(String identifier, String contractIdentifier);

    List<BcElecMonthlyElecEnergy> getMonthlyElecEnergies(TradeAgreementEntity elecContractEntity);

    List<BcElecYearlyElecEnergy> getYearlyElecEnergies(TradeAgreementEntity elecContractEntity);
}

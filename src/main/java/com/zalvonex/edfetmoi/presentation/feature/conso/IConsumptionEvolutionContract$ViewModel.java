/*
 * Declares what the consumption evolution screen reads from and drives in its view model. It
 * exposes LiveData streams for the selected year, energy, view state, visibility and loading,
 * plain getters and setters for contract, energy and unity, and refresh and reset actions.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso;

import androidx.lifecycle.LiveData;

import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity;
import com.zalvonex.edfetmoi.domain.data.conso.ConsumptionEvolutionEnergy;
import com.zalvonex.edfetmoi.domain.data.conso.ConsumptionEvolutionUnity;
import com.zalvonex.edfetmoi.domain.data.conso.ConsumptionEvolutionViewState;

public interface IConsumptionEvolutionContract$ViewModel {
    LiveData<Integer> observeSelectedYear();

    LiveData<ConsumptionEvolutionEnergy> observeEnergy();

    LiveData<ConsumptionEvolutionViewState> observeViewState();

    LiveData<Boolean> observeVisibility();

    LiveData<Boolean> observeLoading();

    ContractEntity getContract();

    /**
     * Read synchronously as an int, whereas the selected year is only exposed as a LiveData
     * stream.
     */
    int getYearIndex();

    ConsumptionEvolutionEnergy getEnergy();

    ConsumptionEvolutionUnity getUnity();

    void setContract(ContractEntity contractEntity);

    void setEnergy(ConsumptionEvolutionEnergy energy);

    void setUnity(ConsumptionEvolutionUnity unity);

    void refresh();

    void reset();
}

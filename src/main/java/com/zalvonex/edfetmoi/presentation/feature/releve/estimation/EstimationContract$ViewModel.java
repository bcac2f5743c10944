/*
 * Declares the view-model contract for the estimation screen. loadEstimation takes a trade
 * agreement, and loading state, energy offers, the selected offer and the bill result are all
 * exposed as read-only LiveData. Boards can also be grouped by Transco12 for a given set of
 * offers.
 */
package com.zalvonex.edfetmoi.presentation.feature.releve.estimation;

import androidx.lifecycle.LiveData;

import com.zalvonex.edfdata.repository.tradeagreement.model.BoardEntity;
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;
import com.zalvonex.edfetmoi.data.model.enums.releve.EnergyOffers;
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco12;
import com.zalvonex.edfetmoi.domain.data.releve.EstimationBillResultViewState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface EstimationContract$ViewModel {

    Map<Transco12, BoardEntity> getBoardsByTransco(EnergyOffers boardContent);

    LiveData<Boolean> isLoading();

    LiveData<EnergyOffers> getEnergyOffers();

    void loadEstimation(TradeAgreement tradeAgreement);

    /**
     * Takes the same old and new board list pair that updateBoards accepts.
     */
    boolean isBoardChanged(List<BoardEntity> oldBoardEntityList, List<BoardEntity> newboardEntityList);

    void updateBoards(List<BoardEntity> oldBoardEntityList, List<BoardEntity> newboardEntityList);

    LiveData<EstimationBillResultViewState> getBillResult();

    LiveData<EnergyOffers> getSelectedOffer();

    /**
     * The int type selects how the list of strings is formatted.
     */
    String formatValue(ArrayList<String> value, int type);
}

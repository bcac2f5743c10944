/*
 * Declares what the bill estimation screen's view model offers its fragment: observable loading,
 * offer and bill-result state, plus calls to load an estimation for a trade agreement and to
 * compare and update board lists.
 */
package com.zalvonex.edfetmoi.presentation.feature.releve.estimation

import androidx.lifecycle.LiveData
import com.zalvonex.edfdata.repository.tradeagreement.model.BoardEntity
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.model.enums.releve.EnergyOffers
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco12
import com.zalvonex.edfetmoi.domain.data.releve.EstimationBillResultViewState

/** The bill estimation screen's view model, as its fragment names it (EstimationContract.ViewModel). */
interface EstimationContract {

    interface ViewModel {

        /**
         * Keys the given offer's boards by Transco12 code, so the map holds at most one board per
         * code.
         */
        fun getBoardsByTransco(boardContent: EnergyOffers): Map<Transco12, BoardEntity>

        val isLoading: LiveData<Boolean>

        val energyOffers: LiveData<EnergyOffers>

        fun loadEstimation(tradeAgreement: TradeAgreement)

        /**
         * Takes the old list first, then the new one, in the same order as updateBoards.
         */
        fun isBoardChanged(oldBoardEntityList: List<BoardEntity>, newboardEntityList: List<BoardEntity>): Boolean

        fun updateBoards(oldBoardEntityList: List<BoardEntity>, newboardEntityList: List<BoardEntity>)

        val billResult: LiveData<EstimationBillResultViewState>

        val selectedOffer: LiveData<EnergyOffers>

        fun formatValue(value: ArrayList<String>, type: Int): String?
    }
}

package com.zalvonex.edfetmoi.presentation.feature.dashboard.conso.other

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.presentation.common.viewmodel.BaseViewModel

/**
 * Holds no value at first, so observers receive nothing until a state is posted.
 */
class DashboardBlocConsoViewModel(app: Application) : BaseViewModel(app), IDashboardBlocConsoContract.ViewModel {

    val state = MutableLiveData<DashboardBlocConsoState>()

    override fun getStateLiveData(): LiveData<DashboardBlocConsoState> = state

    /**
     * The consumption history of [contractId]. Its data source (the consumption repository's
     * historical consumption request) is not in the code base yet, so the block gets the
     * non-network failure state and shows its error message.
     */
    override fun loadConsumptions(tradeAgreement: TradeAgreement, contractId: String) {
        state.postValue(DashboardBlocConsoState.FailedReceivingHistoricalConsumptionError(false))
    }
}

/*
 * Combines the chosen agreement id and the list of trade agreements into one list view state, and
 * derives from it the state of the selected agreement. Each setter feeds a mediator that
 * recomputes only once both inputs hold values. The single-agreement LiveData is a lazy map of
 * that mediator, computed only while it has an observer.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.contractsdroplist

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.domain.data.contract.UserTradeAgreementListViewState
import com.zalvonex.edfetmoi.domain.data.contract.UserTradeAgreementViewState
import com.zalvonex.edfetmoi.domain.usecase.contract.usercontractlist.GetUserTradeAgreementListViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.contract.usercontractlist.GetUserTradeAgreementViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.contract.usercontractlist.IsVanneAddContractInWebviewActivatedUseCase
import com.zalvonex.edfetmoi.presentation.common.viewmodel.BaseViewModel

class UserContractViewModel(app: Application) : BaseViewModel(app), UserContractContract.ViewModel {

    private val selectedAgreementId = MutableLiveData<String>()
    private val tradeAgreements = MutableLiveData<List<TradeAgreement>>()
    private val viewState =  MediatorLiveData<UserTradeAgreementListViewState>()

    override fun userTradeAgreementListViewState(): LiveData<UserTradeAgreementListViewState> {
        return viewState
    }

    /**
     * A UserTradeAgreementList state yields the single-agreement state built from its list and
     * idAgreement; any other state maps to null.
     */
    private val viewStateLiveData: LiveData<UserTradeAgreementViewState> =  Transformations.map(viewState) { ucvs ->
        when (ucvs){
            is UserTradeAgreementListViewState.UserTradeAgreementList -> {
                // A new use case instance is created for each emission.
                GetUserTradeAgreementViewStateUseCase().execute(
                (ucvs as UserTradeAgreementListViewState.UserTradeAgreementList).tradeAgreementList,
                ucvs.idAgreement
            )
            }
            else -> {
                null
            }
        }

    }

    override fun setSelectedAgreementId(idAgreement: String) {
        selectedAgreementId.setValue(idAgreement)
    }

    /**
     * Delegates to a new use case instance on every call.
     */
    override fun isVanneAddContractInWebviewActivated() =
        IsVanneAddContractInWebviewActivatedUseCase().execute()

    override fun setTradeAgreements(tradeAgreementList: List<TradeAgreement>) {
        this.tradeAgreements.setValue(tradeAgreementList)
    }

    override fun userTradeAgreementViewStateLiveData(): LiveData<UserTradeAgreementViewState> = viewStateLiveData

    init {
        // Fires on each new id; skipped until trade agreements have been set.
        viewState.addSource(selectedAgreementId, Observer {
            tradeAgreements.value?.let { tradeAgreements->
                viewState.postValue(GetUserTradeAgreementListViewStateUseCase().execute(
                    tradeAgreements ,
                    it))
            }
        })

        // Mirrors the id source: a new list is combined with the current id, and skipped while no
        // id is set. The result is posted, so it reaches observers on a later main-thread pass.
        viewState.addSource(tradeAgreements, Observer { tradeAgreements->
            selectedAgreementId.value?.let {
                viewState.postValue(GetUserTradeAgreementListViewStateUseCase().execute(
                    tradeAgreements ,
                    it))
            }
        })

    }
}

/*
 * Combines a current agreement id and a list of trade agreements into one list view state, then
 * derives the display state of the selected agreement from it. viewStateMediator recomputes only
 * once both sources hold a value, whichever of them is set first.
 * userTradeAgreementViewStateLiveData then looks up the agreement whose idAgreement matches and
 * builds its view data, or reports an error when none matches.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.contractsdroplist

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.domain.data.contract.UserTradeAgreementListViewState
import com.zalvonex.edfetmoi.domain.data.contract.UserTradeAgreementView
import com.zalvonex.edfetmoi.domain.data.contract.UserTradeAgreementViewState
import com.zalvonex.edfetmoi.domain.usecase.contract.usercontractlist.GetUserTradeAgreementListViewStateUseCase
import com.zalvonex.edfetmoi.presentation.common.viewmodel.BaseViewModel

class UserContractActivityViewModel(app: Application) : BaseViewModel(app), UserContractContract.ViewModel {

    /*current agreement id*/
    val currentAgreementId = MutableLiveData<String>()

    val tradeAgreementList = MutableLiveData<List<TradeAgreement>>()

    /**
     * MediatorLiveData used to create a single ViewState of type [UserTradeAgreementListViewState].
     */
    val viewStateMediator: MediatorLiveData<UserTradeAgreementListViewState> =
        MediatorLiveData<UserTradeAgreementListViewState>().apply {
            // Fires on each id change but is skipped while the list is still null, so an id set
            // before the list produces no state until the list arrives.
            addSource(currentAgreementId) { id ->
                tradeAgreementList.value?.let { list ->
                    value = GetUserTradeAgreementListViewStateUseCase.invoke(id, list)
                }
            }
            // Mirror of the id source: a new list is used only once an id is known, and after that
            // either source changing recomputes the state from the latest pair.
            addSource(tradeAgreementList) { list ->
                currentAgreementId.value?.let { id ->
                    value = GetUserTradeAgreementListViewStateUseCase.invoke(id, list)
                }
            }
        }


    /**
     * Only the UserTradeAgreementList case yields agreement data; any other list view state
     * becomes null here.
     */
    override val userTradeAgreementViewStateLiveData: LiveData<UserTradeAgreementViewState?> =
        viewStateMediator.map { viewState ->
            when (viewState) {
                is UserTradeAgreementListViewState.UserTradeAgreementList -> {
                    // find returns the first match, so duplicate ids resolve to the earlier entry
                    // in the list.
                    val selectedAgreement = viewState.userTradeAgreementList.find { it.idAgreement == viewState.idAgreement }
                    if (selectedAgreement != null) {
                        // When UIHelpers.enableMarmottan() is true the zip code is appended to the
                        // address, so addressLine "A" with zipCodeLine "B" gives "A, B";
                        // zipCodeLine is still passed on unchanged.
                        UserTradeAgreementViewState.CurrentTradeAgreementData(
                            UserTradeAgreementView(
                                nameLine = selectedAgreement.nameLine,
                                addressLine = if (UIHelpers.enableMarmottan())
                                    "${selectedAgreement.addressLine}, ${selectedAgreement.zipCodeLine}"
                                else selectedAgreement.addressLine,
                                zipCodeLine = selectedAgreement.zipCodeLine,
                                idAgreement = selectedAgreement.idAgreement,
                                numBp = selectedAgreement.numBp,
                                numBpLine = selectedAgreement.numBpLine
                            )
                        )
                    } else UserTradeAgreementViewState.Error
                }
                else -> null
            }
        }

}

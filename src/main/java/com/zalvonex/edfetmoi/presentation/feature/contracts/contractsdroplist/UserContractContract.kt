package com.zalvonex.edfetmoi.presentation.feature.contracts.contractsdroplist

import androidx.lifecycle.LiveData
import com.zalvonex.edfetmoi.domain.data.contract.UserTradeAgreementViewState

/**
 * The contract picker's contract: the selected trade agreement shown at the top of the screens.
 */
interface UserContractContract {

    interface ViewModel {
        val userTradeAgreementViewStateLiveData: LiveData<UserTradeAgreementViewState?>
    }
}

package com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription

import androidx.lifecycle.MutableLiveData

/**
 * The service subscription screen's contract: the state of the contact shown in its footer.
 */
interface INewSubscriptionServiceContract {

    interface ViewModel {
        val state: MutableLiveData<SubscriptionServiceState>
    }
}

package com.zalvonex.edfetmoi.presentation.feature.bills.mypayments

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfetmoi.data.network.edf.callbacks.PartnerServiceState
import com.zalvonex.edfetmoi.data.network.edf.callbacks.TelefactKeyState
import com.zalvonex.edfetmoi.domain.data.bills.mypayments.MyPaymentsViewState
import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.GetMyPaymentsViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.consent.GetNotificationConsentCellUseCase
import com.zalvonex.edfetmoi.presentation.common.viewmodel.BaseViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Publishes the three states that the handlers in this package write. The use cases come from Koin
 * through `by inject()`, which resolves them on first access rather than at construction.
 */
class MyPaymentsViewModel(app: Application) :
    BaseViewModel(app),
    IMyPaymentsContract.ViewModel,
    KoinComponent {

    private val notificationConsentCellUseCase: GetNotificationConsentCellUseCase by inject()
    private val myPaymentsViewStateUseCase: GetMyPaymentsViewStateUseCase by inject()

    /**
     * Public and mutable so the handler classes can post to it. As LiveData, it keeps only the
     * latest value.
     */
    val myPaymentsViewState = MutableLiveData<MyPaymentsViewState>()
    val partnerServiceState = MutableLiveData<PartnerServiceState>()
    val telefactKeyState = MutableLiveData<TelefactKeyState>()
}

package com.zalvonex.edfetmoi.presentation.feature.bills.mybills

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfdata.repository.consumption.ConsumptionRepository
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.domain.data.bills.document.BillDocumentViewState
import com.zalvonex.edfetmoi.domain.data.bills.mybills.MyBillsViewState
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoEntity
import com.zalvonex.edfetmoi.domain.usecase.bills.GetPaymentInfoUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.document.CheckUrlAwsUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.mybills.GetMyBillsViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.service.GetBillingServicesUseCase
import com.zalvonex.edfetmoi.presentation.feature.dashboard.conso.other.DashboardBlocConsoState
import com.zalvonex.edfetmoi.presentation.feature.dashboard.conso.other.historicalConsumptionState
import io.reactivex.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The bills tab's state: the bills (viewState), the payment info shown above them, the row
 * selected, the bill PDF asked for (documentState) and the consumption history of each contract
 * (historicalConsumptionState). The tab starts the requests; [subscribeSingle] keeps them until
 * the view model is cleared.
 */
class MyBillsViewModel(app: Application) : KtpBaseViewModel(app), IMyBillsContract.ViewModel, KoinComponent {

    val viewState = MutableLiveData<MyBillsViewState>()
    val paymentInfo = MutableLiveData<PaymentInfoEntity>()
    val selectedBillPosition = MutableLiveData<Int>()
    val documentState = MutableLiveData<BillDocumentViewState>()
    val historicalConsumptionState = MutableLiveData<DashboardBlocConsoState>()

    /** The row selected in the list (the one whose bill is shown first). */
    val selectedIndex: LiveData<Int>
        get() = selectedBillPosition

    val getMyBillsViewStateUseCase: GetMyBillsViewStateUseCase = GetMyBillsViewStateUseCase()
    val getPaymentInfoUseCase: GetPaymentInfoUseCase by inject()
    val checkUrlAwsUseCase: CheckUrlAwsUseCase = CheckUrlAwsUseCase()
    /** The agreement's eligible billing services, checked before the bills are shown. */
    val getBillingServicesUseCase: GetBillingServicesUseCase = GetBillingServicesUseCase()

    fun subscribeSingle(single: Single<*>, tag: String) {
        track(single, tag)
    }

    /** The consumption history source of [requestHistoricalConsumption]. */
    val consumptionRepository: ConsumptionRepository = ConsumptionRepository()

    /**
     * Asks for the consumption history of the contract [contractId] of the business partner [bpId]
     * and posts the outcome on [historicalConsumptionState]: the history, an expired session, or a
     * failure (flagged when the connection itself was unavailable). One request is kept per
     * contract.
     */
    fun requestHistoricalConsumption(bpId: String, contractId: String) {
        subscribeSingle(
            consumptionRepository.historicalConsumptionState(bpId, contractId)
                .doOnSuccess { historicalConsumptionState.postValue(it) },
            "requestHistoricalConsumption_$contractId"
        )
    }
}

/*
 * Runs three dashboard payment use cases as RxJava Singles through subscribeSingle and publishes
 * each outcome into its own LiveData for the UI to observe. The payment bloc and schedule requests
 * are moved to the io scheduler, and their results are posted with postValue. The my-payments
 * request first sets Loading synchronously through value, so it must be called on the main thread.
 * Schedule successes and failures go through separate handler objects that write back into
 * paymentSchedulesState.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.paiement

import androidx.lifecycle.MutableLiveData

import com.zalvonex.edfdata.repository.bill.local.BillDataStore
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.domain.data.bills.mypayments.MyPaymentsViewState
import com.zalvonex.edfetmoi.domain.data.dashboard.PaymentBlocViewState
import com.zalvonex.edfetmoi.domain.data.dashboard.PaymentSchedulesEntityState
import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.GetMyPaymentsViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.payment.GetPaymentBlocStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.payment.GetPaymentScheduleEntityStateUseCase
import com.zalvonex.edfetmoi.presentation.common.viewmodel.KoinBaseViewModel

import io.reactivex.schedulers.Schedulers

/**
 * ViewModel du bloc paiement du tableau de bord.
 */
class DashboardBlocPaiementViewModel(
    private val paymentBlocUseCase: GetPaymentBlocStateUseCase,
    private val myPaymentsUseCase: GetMyPaymentsViewStateUseCase,
    private val paymentSchedulesUseCase: GetPaymentScheduleEntityStateUseCase
): KoinBaseViewModel() {

    /**
     * Stays empty until buildPaymentBlocViewState runs, because no Loading state is set first,
     * unlike myPaymentsState.
     */
    val paymentBlocState: MutableLiveData<PaymentBlocViewState> = MutableLiveData()
    val paymentSchedulesState: MutableLiveData<PaymentSchedulesEntityState> = MutableLiveData()
    val myPaymentsState: MutableLiveData<MyPaymentsViewState> = MutableLiveData()

    fun buildPaymentBlocViewState(tradeAgreement: TradeAgreement?) {
        // Payment info held by BillDataStore is cleared on every rebuild, before the use case is
        // subscribed.
        BillDataStore.clearPaymentInfo()
        // Any error is replaced by an Error state carrying the generic service-unavailable
        // message; the string names the use case for subscribeSingle.
        subscribeSingle(paymentBlocUseCase.execute(tradeAgreement)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { paymentBlocState.postValue(it) }
            .doOnError { paymentBlocState.postValue(PaymentBlocViewState.Error(R.string.msg_service_unavailable_try_again_text)) },
            "GetPaymentBlocStateUseCase" )
    }

    fun requestMyPaymentsViewState(tradeAgreement: TradeAgreement?) {
        myPaymentsState.value = MyPaymentsViewState.Loading
        // With no subscribeOn, the Single runs on whatever scheduler the use case sets; postValue
        // accepts results from any thread.
        subscribeSingle(myPaymentsUseCase.execute(tradeAgreement)
            .doOnSuccess { myPaymentsState.postValue(it) }
            .doOnError { myPaymentsState.postValue(MyPaymentsViewState.Error(R.string.msg_service_unavailable_try_again_text)) },
            "GetMyPaymentsViewStateUseCase" )
    }

    /**
     * The payment schedules of the agreement (with its monthly-payment-without-surprise
     * information when [hasMonthlyPaymentWithoutSurprise]) reach [paymentSchedulesState]; a
     * failure becomes SessionExpired or Error.
     */
    fun requestPaymentSchedules(tradeAgreement: TradeAgreement?, hasMonthlyPaymentWithoutSurprise: Boolean) {
        subscribeSingle(paymentSchedulesUseCase.execute(tradeAgreement, hasMonthlyPaymentWithoutSurprise)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { PaymentSchedulesSuccessHandler(this).invoke(it) }
            .doOnError { PaymentSchedulesErrorHandler(this).invoke(it) },
            "GetPaymentScheduleEntityStateUseCase" )
    }
}

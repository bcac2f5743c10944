/*
 * Runs the payments tab's requests on the io scheduler and publishes their outcomes through three
 * MutableLiveData fields. Partner and view-state results go through handler classes of this
 * package, which post the mapped state back onto these fields. The SEPA mandate update instead
 * reports straight to a SimpleCallback on the main thread. The fields are public so those handlers
 * can write them.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.mypayments

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfdata.repository.tradeagreement.model.AddressEntity
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallback
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoEntity
import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.GetConsultCreateOrModifyMandateUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.profile.GetRequestPartnerUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.zalvonex.edfetmoi.data.network.edf.callbacks.PartnerServiceState
import com.zalvonex.edfetmoi.data.network.edf.callbacks.TelefactKeyState
import com.zalvonex.edfetmoi.domain.data.bills.mypayments.MyPaymentsViewState
import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.GetMyPaymentsViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.consent.GetNotificationConsentCellUseCase
import com.zalvonex.edfetmoi.presentation.common.viewmodel.BaseViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MyPaymentsViewModel(app: Application) :
    BaseViewModel(app),
    IMyPaymentsContract.ViewModel,
    KoinComponent {

    private val notificationConsentCellUseCase: GetNotificationConsentCellUseCase by inject()
    private val myPaymentsViewStateUseCase: GetMyPaymentsViewStateUseCase by inject()

    /**
     * Written with postValue by ViewStateSuccessHandler and ViewStateErrorHandler, so it may be
     * set from the io thread.
     */
    val myPaymentsViewState = MutableLiveData<MyPaymentsViewState>()
    /**
     * Written by PartnerSuccessHandler and PartnerErrorHandler, and exposed read-only through
     * partnerServiceState().
     */
    val partnerServiceState = MutableLiveData<PartnerServiceState>()
    /**
     * Written by TelefactKeySuccessHandler and TelefactKeyErrorHandler.
     */
    val telefactKeyState = MutableLiveData<TelefactKeyState>()

    /** The partner request's state, observed by the payments tab. */
    override fun partnerServiceState(): LiveData<PartnerServiceState> = partnerServiceState

    /** Requests the agreement's partner (its address feeds the SEPA mandate); see partnerServiceState. */
    override fun requestPartnerService(tradeAgreement: TradeAgreement) {
        // No observeOn is needed here because the handlers use postValue, which delivers the value
        // on the main thread.
        subscribeSingle(
            GetRequestPartnerUseCase().execute(tradeAgreement)
                .subscribeOn(Schedulers.io())
                .doOnSuccess(PartnerSuccessHandler(this))
                .doOnError(PartnerErrorHandler(this)),
            "GetRequestPartnerUseCase"
        )
    }

    /**
     * Consults the agreement's SEPA mandate with the partner's address and the payment info (as
     * the mandate handler of this package does), then reports to [callback] on the main thread.
     * With no agreement entity the session is taken as expired.
     */
    override fun updateSepaInfo(
        tradeAgreement: TradeAgreement?,
        address: AddressEntity?,
        paymentInfo: PaymentInfoEntity?,
        callback: SimpleCallback
    ) {
        val tradeAgreementEntity = tradeAgreement?.tradeAgreementEntity
        // A null agreement and an agreement without an entity both end here, before any request is
        // made.
        if (tradeAgreementEntity == null) {
            callback.onSessionExpired()
            return
        }
        subscribeSingle(
            GetConsultCreateOrModifyMandateUseCaseImpl().execute(tradeAgreementEntity, address, paymentInfo, false, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { callback.onSuccess() }
                .doOnError { callback.onError(false, it.message.orEmpty()) },
            "GetConsultCreateModifyMandateUseCase"
        )
    }

    /** Loads the payments tab's view state; see myPaymentsViewState. */
    override fun loadPayments(tradeAgreement: TradeAgreement?) {
        // Unlike updateSepaInfo, a null agreement is passed on to the use case rather than handled
        // here.
        subscribeSingle(
            myPaymentsViewStateUseCase.execute(tradeAgreement)
                .subscribeOn(Schedulers.io())
                .doOnSuccess(ViewStateSuccessHandler(this))
                .doOnError(ViewStateErrorHandler(this)),
            "GetMyPaymentsViewStateUseCase"
        )
    }
}

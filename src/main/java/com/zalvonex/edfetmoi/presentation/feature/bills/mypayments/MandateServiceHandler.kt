/*
 * Handles the partner service state that comes before a mandate request. On success it takes the
 * fifth component of the result data as the address and reads the stored payment info. It then
 * runs the consult/create/modify mandate use case on the IO scheduler, observes on the main thread
 * and forwards the outcome to a MandateCallback. The subscription is registered with the view
 * model under a fixed tag. Session expiry disconnects unless the activity is finishing, and
 * failure is ignored.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.mypayments

import com.zalvonex.edfdata.repository.bill.local.BillDataStore
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.network.edf.callbacks.PartnerServiceState
import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.GetConsultCreateOrModifyMandateUseCaseImpl
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class MandateServiceHandler(
    private val tradeAgreement: TradeAgreement?,
    private val fragment: MyPaymentsFragment,
) : (PartnerServiceState?) -> Unit {

    override fun invoke(state: PartnerServiceState?) {
        if (state is PartnerServiceState.Succeeded) {
            val address = state.data.component5()
            // This is null when the trade agreement, its entity or its id is null, or when nothing
            // is stored for that id.
            val paymentInfo = tradeAgreement?.tradeAgreementEntity?.id?.let { BillDataStore.getPaymentInfoCompat(it) }
            val mandateFlag = fragment.mandateFlag
            val mandateCallback = MandateCallback(tradeAgreement, fragment)

            (fragment.viewModel as MyPaymentsViewModel).let { viewModel ->
                val tradeAgreementEntity = tradeAgreement?.tradeAgreementEntity
                if (tradeAgreementEntity != null) {
                    viewModel.subscribeSingle(GetConsultCreateOrModifyMandateUseCaseImpl().execute(tradeAgreementEntity, address, paymentInfo, mandateFlag, null, null)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSuccess {
                                mandateCallback.onSuccess()
                            }
                            .doOnError {
                                // A throwable with no message is passed on as an empty error code.
                                mandateCallback.onError(it.message.orEmpty(), false)
                            }
                    , "GetConsultCreateModifyMandateUseCase")
                } else {
                    // A missing trade agreement entity is treated as an expired session.
                    mandateCallback.onSessionExpired()
                }
            }
        } else if (state is PartnerServiceState.SessionExpired) {
            if (!fragment.mActivity.isFinishing) {
                fragment.mActivity.disconnectApplicative(1)
            }
        } else if (state is PartnerServiceState.Failed) {
            return
        } else if (state == null) {
            // A null state throws, while any other unmatched state type falls through doing
            // nothing.
            throw NotImplementedError()
        }
    }
}

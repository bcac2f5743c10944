/*
 * Handles the outcome of a request made for ConsoGraphEuros. On failure it hides the waiting view,
 * and on error it shows the session-expired screen. On success it decides from billing data
 * whether payment schedules apply to the contract's energy and stores that in the static
 * pGraphPortraitFlag. When the flag is true, it observes paymentSchedulesState to fill the static
 * sharedCache. It then starts the schedule fetch, or posts SessionExpired. Every branch first
 * checks that the activity exists and is not finishing.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.euro

import android.view.View
import com.zalvonex.edfdata.repository.bill.local.BillDataStore
import com.zalvonex.edfetmoi.common.utils.DateFormatHolder
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco11
import com.zalvonex.edfetmoi.data.network.edf.callbacks.PaymentSchedulesState
import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallback
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoService
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoServiceState
import com.zalvonex.edfetmoi.domain.usecase.bills.mypaymentschedule.GetPaymentScheduleUseCase
import com.zalvonex.edfetmoi.presentation.feature.conso.consumption.ConsumptionEvolutionActivityViewModel
import io.reactivex.schedulers.Schedulers

class OnActivityCreatedCallback(val context: ConsoGraphEuros) : SimpleCallback() {
    override fun onFailed(errorCode: String, shouldRetry: Boolean) {
        val activity = context.mActivity
        if (activity != null && !activity.isFinishing) {
            context.waitingView.visibility = View.GONE
        }
    }

    override fun onError() {
        val activity = context.mActivity
        if (activity != null && !activity.isFinishing) {
            activity.showSessionExpired(1)
        }
    }

    override fun onSucceeded() {
        val activity = context.mActivity
        // Does nothing unless the evolution view model already holds a contract; the casts throw
        // if the view models are of other types.
        if (activity != null && !activity.isFinishing && (context.evolutionViewModel as ConsumptionEvolutionActivityViewModel).contract != null) {

            val viewModel = context.euroViewModel as ConsoGraphEuroActivityViewModel
            val tradeAgreement = activity.tradeAgreement

            val tradeAgreementId = tradeAgreement?.tradeAgreementEntity?.id
            val value = if (tradeAgreementId != null)
                BillDataStore.getPaymentInfoCompat(tradeAgreementId)
            else
                null
            val contract =
                (context.evolutionViewModel as ConsumptionEvolutionActivityViewModel).contract!!
            val energy = contract.offer.energy
            val service: PaymentInfoService
            // A null energy returns before the flag, observer or fetch are touched.
            when (energy) {
                Transco01.ELECTRICITE -> service = PaymentInfoService.ELECTRICITY_MONTHLY_PAYMENT
                Transco01.GAZ -> service = PaymentInfoService.GAS_MONTHLY_PAYMENT
                null -> return
            }
            // True when billed annually or when a monthly payment change is in progress for this energy
            var flag = true
            // This single-pass loop serves only as a labeled block, so a matching service can jump
            // past the flag reset.
            block@ for (i in 1..1) {
                // Annual billing keeps flag true; a null payment info is not ANNU, so it ends with
                // flag false.
                if (value?.billingPeriodicity !== Transco11.ANNU) {
                    if (value != null) {
                        val services = value.services
                        if (services != null && services.isNotEmpty()) {
                            for (paymentInfoServiceEntity in services) {
                                if (paymentInfoServiceEntity.type === service
                                    && (paymentInfoServiceEntity.state === PaymentInfoServiceState.MENSU_EN_COURS || paymentInfoServiceEntity.state === PaymentInfoServiceState.DEMENSU_EN_COURS)
                                ) {
                                    // A service of this energy's type in MENSU_EN_COURS or
                                    // DEMENSU_EN_COURS keeps flag true.
                                    break@block
                                }
                            }
                        }
                    }
                    flag = false
                }
            }
            ConsoGraphEuros.pGraphPortraitFlag = flag
            if (flag) {
                // The observer is tied to the fragment's view lifecycle and is only registered
                // when flag is true, yet the fetch below runs either way.
                viewModel.paymentSchedulesState.observe(
                    context.viewLifecycleOwner
                ) { state ->
                    if (state is PaymentSchedulesState.ReceivedPaymentSchedules) {
                        val paymentSchedulesEntity = state.entities.first

                        val activity = context.mActivity
                        if (activity != null && !activity.isFinishing) {
                            // The cache is rebuilt on each received schedule, so entries from an
                            // earlier state do not remain.
                            ConsoGraphEuros.sharedCache.clear()

                            val paymentSchedulesItems = paymentSchedulesEntity.paymentSchedulesItems
                            if (paymentSchedulesItems != null) {
                                for (item in paymentSchedulesItems) {
                                    val deadlineDate = item.deadlineDate
                                    // A null deadlineDate throws here; the key drops the first
                                    // three characters of the formatted date, and items sharing a
                                    // key overwrite earlier ones.
                                    val deadline = DateFormatHolder().dateFormat.format(deadlineDate!!.toDate())
                                    ConsoGraphEuros.sharedCache.put(deadline.substring(3), item)
                                }
                            }
                        }
                    } else if (state !is PaymentSchedulesState.FailedReceivingPaymentSchedules && state is PaymentSchedulesState.SessionExpired) {
                        val activity = context.mActivity
                        if (activity != null && !activity.isFinishing) {
                            activity.showSessionExpired(1)
                        }
                    }
                }
            }

            val tradeAgreement1 = activity.tradeAgreement
            if (tradeAgreement1 != null) {
                viewModel.track(
                    GetPaymentScheduleUseCase.execute(tradeAgreement1, false)
                        .subscribeOn(Schedulers.io())
                        .doOnSuccess(viewModel::handlePaymentSchedulesSuccess)
                        .doOnError(viewModel::handlePaymentSchedulesError),
                    "GetPaymentScheduleUseCase"
                )
            } else {
                // Without a trade agreement, posting SessionExpired lets the observer above show
                // the session-expired screen, but only when flag is true.
                viewModel.paymentSchedulesState.postValue(PaymentSchedulesState.SessionExpired)
            }
        }
    }
}

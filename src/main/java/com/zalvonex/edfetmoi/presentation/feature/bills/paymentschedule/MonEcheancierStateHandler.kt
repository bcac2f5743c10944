/*
 * Reacts to payment schedule view states on the fragment. For content, the contract situation
 * decides whether payment schedules are requested, nothing happens, or the payment history is
 * loaded, and the title and isFromMenu are set to match. A history load observes the view model's
 * paymentsHistoryState through PaymentHistoryStateHandler and subscribes the use case's Single
 * with success and error handlers bound to the model. Errors show the message and count
 * selectedValue down, and an expired session calls disconnectApplicative(1). Loading is turned off
 * in each branch that touches it, except after a history request has started.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.paymentschedule

import com.zalvonex.edfetmoi.base.subscribeSingle
import android.view.View

import com.zalvonex.edfdata.repository.bill.model.PaymentInfoSituationContract
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.domain.data.bills.myschedulepayment.MyPaymentScheduleViewState
import com.zalvonex.edfetmoi.domain.usecase.bills.myschedulepayment.GetPaymentsHistoryUseCase

import io.reactivex.internal.operators.single.SingleDoOnError
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import io.reactivex.schedulers.Schedulers

internal class MonEcheancierStateHandler(
    private val fragment: MonEcheancierFragment
) : ((MyPaymentScheduleViewState) -> Unit) {
    override fun invoke(state: MyPaymentScheduleViewState) {
        val edfActivity = fragment.edfActivity
        // Nothing is touched once the activity is finishing, so no view or request work starts on
        // a closing screen.
        if (edfActivity.isFinishing) {
            return
        }
        when (state) {
            is MyPaymentScheduleViewState.Content -> {
                val s = state.contractSituation
                val tradeAgreement = state.tradeAgreement

                when (s) {
                    PaymentInfoSituationContract.PM -> {
                        fragment.requestPaymentSchedules(
                            tradeAgreement,
                            false,
                            false
                        )
                        fragment.binding!!.title.visibility = View.VISIBLE
                        fragment.binding!!.title.text =
                            fragment.edfActivity.getString(R.string.my_due_date_payments)
                        fragment.isFromMenu = true
                        fragment.updateLoading(false)
                    }

                    // These two situations and a missing situation leave the screen, the title and
                    // the loading state unchanged.
                    PaymentInfoSituationContract.MENS_EC,
                    PaymentInfoSituationContract.DEMENS_EC,
                    null -> {
                        // Nothing to do
                    }

                    else -> {
                        // Charge l'historique des paiements
                        if (tradeAgreement != null) {
                            // Loading turns on here, and PaymentHistoryStateHandler turns it off
                            // once a result arrives; the observer is bound to viewLifecycleOwner,
                            // so LiveData drops it when the fragment's view is destroyed.
                            fragment.updateLoading(true)
                            (fragment.viewModel as MyPaymentScheduleViewModel).paymentsHistoryState.observe(
                                fragment.viewLifecycleOwner,
                                MonEcheancierObserver(PaymentHistoryStateHandler(fragment))
                            )
                            val model = fragment.viewModel as MyPaymentScheduleViewModel
                            // The use case's Single is subscribed on the IO scheduler, with
                            // success and error handlers that both get the model, under the tag
                            // GetPaymentsHistoryUseCase.
                            model.subscribeSingle(
                                SingleDoOnError(
                                    SingleDoOnSuccess(
                                        GetPaymentsHistoryUseCase()
                                            .getPaymentsHistory(tradeAgreement)
                                            .subscribeOn(Schedulers.io()),
                                        PaymentsHistorySuccessHandler(model)
                                    ),
                                    PaymentsHistoryErrorHandler(model)
                                ),
                                "GetPaymentsHistoryUseCase"
                            )
                        }
                        // Set title
                        fragment.binding!!.title.visibility = View.VISIBLE
                        fragment.binding!!.title.text =
                            fragment.edfActivity.getString(R.string.bills_payment_history_block_title)
                        fragment.isFromMenu = false
                        // With no trade agreement no request was started, so nothing else would
                        // end the loading state.
                        if (tradeAgreement == null) {
                            fragment.updateLoading(false)
                        }
                    }
                }
            }

            is MyPaymentScheduleViewState.SessionExpired -> {
                edfActivity.disconnectApplicative(1)
            }

            is MyPaymentScheduleViewState.Error -> {
                // selectedValue drops by one on each error, and the waiting view hides only when
                // it reaches 0: going from 1 to 0 hides it, going from 2 to 1 does not.
                fragment.selectedValue--
                if (fragment.selectedValue == 0) {
                    fragment.binding!!.paymentWaitingView.root.visibility = View.GONE
                }
                // Une erreur est survenue
                fragment.binding!!.paymentErrorView.errorMessage.visibility = View.VISIBLE
                fragment.binding!!.paymentErrorView.errorMessage.text = state.errorMessage
                fragment.updateLoading(false)
            }

            // The energy cheque banner's data is no screen state.
            else -> Unit
        }
    }
}

/*
 * Applies a payment schedule result to the fragment, using the trade agreement and refresh flag
 * given at construction. Received schedules are shown with the first entity list and the banner
 * data, and the view is then scrolled to the top. A failure shows no data with the connection
 * flag, and an expired session disconnects.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.paymentschedule

import android.view.View

import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.network.edf.callbacks.PaymentSchedulesState

internal class PaymentSchedulesStateHandler(
    private val fragment: MonEcheancierFragment,
    private val tradeAgreement: TradeAgreement?,
    private val isRefresh: Boolean
) : ((PaymentSchedulesState) -> Unit) {
    override fun invoke(state: PaymentSchedulesState) {
        when (state) {
            is PaymentSchedulesState.ReceivedPaymentSchedules -> {
                if (fragment.edfActivity.isFinishing) {
                    return
                }
                // tradeAgreement ?: return exits before updateLoading(false), so a null agreement
                // leaves the loading state unchanged in both result branches.
                fragment.showPaymentSchedules(
                    tradeAgreement ?: return,
                    Pair(state.entities.first, isRefresh),
                    state.energieChequeBandeauData,
                    false,
                    isRefresh
                )
                fragment.binding.mainScrollView.fullScroll(View.FOCUS_UP)
                fragment.updateLoading(false)
            }

            is PaymentSchedulesState.FailedReceivingPaymentSchedules -> {
                if (fragment.edfActivity.isFinishing) {
                    return
                }
                fragment.showPaymentSchedules(
                    tradeAgreement ?: return,
                    null,
                    null,
                    state.connectionUnavailable,
                    isRefresh
                )
                fragment.updateLoading(false)
            }

            is PaymentSchedulesState.SessionExpired -> {
                if (!fragment.edfActivity.isFinishing) {
                    fragment.edfActivity.disconnectApplicative(1)
                }
                // Unlike the other branches, loading is switched off here even when the activity
                // is finishing.
                fragment.updateLoading(false)
            }
        }
    }
}

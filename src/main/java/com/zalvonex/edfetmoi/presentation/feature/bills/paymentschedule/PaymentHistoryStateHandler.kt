/*
 * Applies each payment history result to the fragment. Success shows the history, failure shows
 * none with the connection flag and may remove the fragment from its parent, and an expired
 * session disconnects.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.paymentschedule

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.data.network.edf.callbacks.PaymentHistoryState

internal class PaymentHistoryStateHandler(
    private val fragment: MonEcheancierFragment
) : ((PaymentHistoryState) -> Unit) {
    override fun invoke(state: PaymentHistoryState) {
        when (state) {
            is PaymentHistoryState.Succeeded -> {
                // Each branch checks isFinishing first, so nothing is drawn or committed on a
                // closing activity.
                if (fragment.edfActivity.isFinishing)
                    return
                fragment.showPaymentHistory(state.paymentsHistory, false)
                fragment.updateLoading(false)
            }

            is PaymentHistoryState.Failed -> {
                if (fragment.edfActivity.isFinishing)
                    return
                val connectionUnavailable = state.connectionUnavailable
                fragment.showPaymentHistory(null, connectionUnavailable)
                fragment.updateLoading(false)
                if (UIHelpers.shouldRemoveOnFailure()) {
                    // requireParentFragment throws if the fragment is not nested in another
                    // fragment; the removal goes through the parent's child fragment manager, and
                    // commit schedules it rather than running it at once.
                    val parent: Fragment = fragment.requireParentFragment()
                    val fm: FragmentManager = parent.childFragmentManager
                    val ft: FragmentTransaction = fm.beginTransaction()
                    ft.remove(fragment)
                    ft.commit()
                }
            }

            is PaymentHistoryState.SessionExpired -> {
                if (fragment.edfActivity.isFinishing) return
                fragment.edfActivity.disconnectApplicative(1)
            }
        }
    }
}

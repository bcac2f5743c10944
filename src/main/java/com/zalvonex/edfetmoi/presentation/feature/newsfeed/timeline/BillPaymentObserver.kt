/*
 * Keeps the fragment's bill area in step with the payment bloc. A Content state whose contract
 * situation is SOLDE_A_PAYER subscribes the fragment to the view model's payments state, which
 * then feeds the fragment's myPaymentsViewState. Any other state, including null or a fragment
 * without viewCapabilities, clears that value and hides the three bill views.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.zalvonex.edfdata.repository.bill.model.PaymentInfoSituationContract
import com.zalvonex.edfetmoi.domain.data.dashboard.PaymentBlocViewState

internal class BillPaymentObserver(private val fragment: NewsFeedFragment) : (PaymentBlocViewState?) -> Unit {

    /**
     * Holds the view lifecycle owner already subscribed to, so repeated Content states for the
     * same view add no second observer.
     */
    private var observedViewOwner: LifecycleOwner? = null

    override fun invoke(paymentBlocViewState: PaymentBlocViewState?) {
        if (fragment.viewCapabilities != null && paymentBlocViewState != null &&
            paymentBlocViewState is PaymentBlocViewState.Content
        ) {
            if (paymentBlocViewState.contractSituation === PaymentInfoSituationContract.SOLDE_A_PAYER) {
                val viewOwner = fragment.viewLifecycleOwner
                // A recreated fragment view brings a new owner, which fails this identity check
                // and gets its own subscription.
                if (observedViewOwner !== viewOwner) {
                    observedViewOwner = viewOwner
                    (fragment.newsFeedViewModel as NewsFeedViewModel).myPaymentsViewState.observe(viewOwner) { state ->
                        fragment.myPaymentsViewState = state
                    }
                }
            } else {
                // Same reset as the absent-bloc branch, for a contract with nothing to pay.
                fragment.myPaymentsViewState = null
                fragment.exceededDeadlineBinding?.root?.visibility = View.GONE
                fragment.notificationBillBinding?.root?.visibility = View.GONE
                fragment.billBinding?.root?.visibility = View.GONE
            }
        } else {
            // Si brique absente alors ne pas afficher cette partie de l'écran
            fragment.myPaymentsViewState = null
            fragment.exceededDeadlineBinding?.root?.visibility = View.GONE
            fragment.notificationBillBinding?.root?.visibility = View.GONE
            fragment.billBinding?.root?.visibility = View.GONE
        }
    }
}

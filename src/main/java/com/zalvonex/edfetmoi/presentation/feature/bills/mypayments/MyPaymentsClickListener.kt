/*
 * Handles taps on the payments tab's items; each instance is bound at construction to one
 * MyPaymentsFragment and one fixed actionId. On click it branches on that id to track and open a
 * notification screen, add a calendar reminder, switch the parent's pager, open the payment-mode
 * screen, check IBAN editing, or request access.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.mypayments

import android.view.View
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.extension.hostActivity
import com.zalvonex.edfetmoi.databinding.FragmentBillAndPaymentBinding
import com.zalvonex.edfetmoi.presentation.common.FragmentManagerUtils
import com.zalvonex.edfetmoi.presentation.feature.bills.BillAndPaymentFragment
import com.zalvonex.edfetmoi.presentation.feature.bills.IBillAndPaymentContract
import com.zalvonex.edfetmoi.presentation.feature.bills.paymentmode.PaymentModeFragment
import com.zalvonex.edfetmoi.presentation.feature.notification.SuggestToActivateNotificationFragment

class MyPaymentsClickListener(
    private val fragment: MyPaymentsFragment,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Read from the fragment's companion, so ids 0 and 1 send the same URL with the same
        // tracking event.
        val paymentRedirectionUrl = MyPaymentsFragment.paymentRedirectionUrl
        // actionId selects which of the fragment's clickable items was tapped
        when (actionId) {
                0 -> {
                    fragment.trackingUtils.sendClickEventFromResource(
                        R.array.Tariff_option_EJP_activate_notification_TC_Click,
                        paymentRedirectionUrl
                    )
                    // Raised before navigating in both notification branches; the flag lives on
                    // the fragment, not on this listener.
                    fragment.notificationToastPending = true
                    MyPaymentNavigator.showActivateNotification(fragment.hostActivity())
                }
                1 -> {
                    fragment.trackingUtils.sendClickEventFromResource(
                        R.array.Tariff_option_EJP_activate_notification_TC_Click,
                        paymentRedirectionUrl
                    )
                    fragment.notificationToastPending = true
                    MyPaymentNavigator.navigateTo(
                        fragment.hostActivity(),
                        SuggestToActivateNotificationFragment.newInstance(
                            SuggestToActivateNotificationFragment.NotificationScreenSource.SUGGEST_TO_ACTIVATE_NOTIFICATION_PROFILE
                        )
                    )
                }
                2 -> {
                    MyPaymentsFragment.addCalendarReminder(fragment)
                }
                // Moves the parent's view pager back to its first page, index 0.
                3 -> {
                    // The parent fragment must be a BillAndPaymentFragment with a non-null
                    // binding, or the cast or the !! below throws.
                    val billAndPaymentfragment = fragment.requireParentFragment() as IBillAndPaymentContract.ViewCapability
                    val binding = (billAndPaymentfragment as BillAndPaymentFragment).binding
                    (binding!! as FragmentBillAndPaymentBinding).viewPager.currentItem = 0
                }
                4 -> {
                    FragmentManagerUtils.displayFragment(PaymentModeFragment(), fragment.mActivity)
                }
                5 -> {
                    MyPaymentsFragment.checkIbanEditMaintenance(fragment)
                }
                else -> {
                    // Any id outside 0 to 5 ends up here; the progress bar is shown from the
                    // lambda handed to requestAccess, not directly.
                    fragment.mActivity.requestAccess(fragment, 23) {
                        fragment.displayProgressBar(true)
                    }
                }

            }
        }
}

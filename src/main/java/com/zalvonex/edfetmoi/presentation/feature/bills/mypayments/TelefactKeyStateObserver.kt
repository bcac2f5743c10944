/*
 * Reacts to the result of fetching a telefact key for the payments screen. On a received key it
 * opens either the BNP telepayment fragment or the standard telepayment fragment, chosen by a
 * remote enabler. The standard fragment gets the key and date as arguments. On failure it shows an
 * alert whose texts depend on whether the connection was unavailable, and on session expiry it
 * disconnects.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.mypayments

import android.os.Bundle
import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.data.network.edf.callbacks.TelefactKeyState
import com.zalvonex.edfetmoi.presentation.common.FragmentManagerUtils
import com.zalvonex.edfetmoi.presentation.feature.bills.TelepaymentFragment
import com.zalvonex.edfetmoi.presentation.feature.bills.paymentschedule.TelePaymentBnpFragment

internal class TelefactKeyStateObserver(
    private val fragment: MyPaymentsFragment,
) : (TelefactKeyState) -> Unit {

    override fun invoke(result: TelefactKeyState) {
        // Loading is shown for every result. Only the received and failed branches hide it again,
        // and only when the activity is not finishing.
        fragment.setLoadingVisible(true)
        if (result is TelefactKeyState.SessionExpired) {
            if (!fragment.mActivity.isFinishing) {
                fragment.mActivity.disconnectApplicative(1)
            }
        } else if (result is TelefactKeyState.ReceivedTelefactKey) {
            val key = result.telefactKey

            if (!fragment.mActivity.isFinishing) {
                fragment.setLoadingVisible(false)

                // The lazily resolved repository is cast before use. When the BNP payment enabler
                // is on, the BNP fragment opens without the key or date.
                val fragment2 = if ((fragment.enablerRepositoryLazy.value as EnablerConfigurationRepository)
                                .getRemoteEnabler(EnablerQuery.IsPaiementBNPActive())
                                .isEnable
                ) {
                    TelePaymentBnpFragment()
                } else {
                    TelepaymentFragment().also {
                        it.arguments = Bundle().apply {
                            putString("telefact_key", key.key)
                            putString("telefact_date", key.date)
                        }
                        // These are class-level fields shared by all TelepaymentFragment
                        // instances, and they are set before the fragment is added.
                        TelepaymentFragment.sourceFragment = fragment
                        TelepaymentFragment.mode = 0
                    }
                }

                FragmentManagerUtils.addFragment(fragment2, fragment.mActivity)
            }
        } else if (result is TelefactKeyState.FailedReceivingTelefactKey) {
            val connectionUnavailable = result.connectionUnavailable
            if (!fragment.mActivity.isFinishing) {
                fragment.setLoadingVisible(false)

                // With connectionUnavailable true, the alert uses the MSG_AUTH_01 title, the
                // connect-mobile subtitle and the FAILURE type. With false, it uses the payment
                // error title and text and the ERROR type.
                val (titleResId, subtitleResId) = if (connectionUnavailable) {
                    R.string.MSG_AUTH_01_TITLE to R.string.msg_please_connect_mobile_version
                } else {
                    R.string.msg_error_payment_title to R.string.msg_payment_unavailable_text
                }

                EDFAlertDialogUtils.showAlertDialog(
                        fragment.mActivity,
                        if (connectionUnavailable) EDFAlertDialogType.FAILURE else EDFAlertDialogType.ERROR,
                        titleResId,
                        subtitleResId
                )
            }
        }
    }
}

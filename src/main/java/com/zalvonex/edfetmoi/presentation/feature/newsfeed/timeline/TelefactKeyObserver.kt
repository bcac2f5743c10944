/*
 * Reacts to states of the telefact key request from the news feed. An expired session disconnects
 * the activity. A received key opens a TelepaymentFragment carrying the key and its date. A
 * failure shows an alert dialog. Each UI step is skipped while mActivity2 is finishing.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.data.network.edf.callbacks.TelefactKeyState
import com.zalvonex.edfetmoi.presentation.common.FragmentManagerUtils
import com.zalvonex.edfetmoi.presentation.feature.bills.TelepaymentFragment

internal class TelefactKeyObserver(private val fragment: NewsFeedFragment) :
    (TelefactKeyState) -> Unit {

    override fun invoke(telefactKeyState: TelefactKeyState) {
        // The loader is shown for every state; a received key or a failure hides it again.
        fragment.setLoaderVisible(true)
        if (telefactKeyState is TelefactKeyState.SessionExpired) {
            // After an expired session the loader is left visible, since this branch never hides
            // it.
            if (!fragment.mActivity2.isFinishing) {
                fragment.mActivity2.disconnectApplicative(1)
            }
        } else if (telefactKeyState is TelefactKeyState.ReceivedTelefactKey) {
            val telefactKey = telefactKeyState.telefactKey
            // If the activity is finishing, the loader is not hidden here.
            if (!fragment.mActivity2.isFinishing) {
                fragment.setLoaderVisible(false)
                val key = telefactKey.key
                val date = telefactKey.date
                val newFragment: Fragment = TelepaymentFragment()
                val bundle = Bundle()
                // The key and date travel as string arguments of the new fragment, under these two
                // names.
                bundle.putString("telefact_key", key)
                bundle.putString("telefact_date", date)
                newFragment.arguments = bundle
                // These static fields of TelepaymentFragment are set before the fragment is added,
                // so they hold this news feed and the origin by the time it is shown.
                TelepaymentFragment.newsfeedFragment = fragment
                TelepaymentFragment.origin = 2
                FragmentManagerUtils.addFragment(newFragment, fragment.mActivity2)
            }
        } else if (telefactKeyState is TelefactKeyState.FailedReceivingTelefactKey) {
            // On failure the loader is hidden before the finishing check, so it goes away even
            // when no dialog follows.
            fragment.setLoaderVisible(false)
            // As on the payments screen: no connection gives the connection prompt, any other
            // failure the payment-unavailable text.
            val connectionUnavailable = telefactKeyState.connectionUnavailable
            if (!fragment.mActivity2.isFinishing) {
                // The dialog type follows the same split, FAILURE for no connection and ERROR
                // otherwise.
                EDFAlertDialogUtils.showAlertDialog(
                    fragment.mActivity2,
                    if (connectionUnavailable) EDFAlertDialogType.FAILURE else EDFAlertDialogType.ERROR,
                    if (connectionUnavailable) R.string.MSG_AUTH_01_TITLE else R.string.msg_error_payment_title,
                    if (connectionUnavailable) R.string.msg_please_connect_mobile_version else R.string.msg_payment_unavailable_text
                )
            }
        }
    }
}

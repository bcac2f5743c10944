package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zalvonex.edfetmoi.data.network.edf.callbacks.TelefactKeyState
import com.zalvonex.edfetmoi.presentation.common.FragmentManagerUtils
import com.zalvonex.edfetmoi.presentation.feature.bills.TelepaymentFragment

internal class TelefactKeyObserver(private val fragment: NewsFeedFragment) :
    (TelefactKeyState) -> Unit {

    override fun invoke(telefactKeyState: TelefactKeyState) {
        // The loader is shown for every state, but only the received-key branch hides it again.
        fragment.setLoaderVisible(true)
        if (telefactKeyState is TelefactKeyState.SessionExpired) {
            // A finishing activity must not be asked to disconnect or to host a new fragment.
            if (!fragment.mActivity2.isFinishing) {
                fragment.mActivity2.disconnectApplicative(1)
            }
        } else if (telefactKeyState is TelefactKeyState.ReceivedTelefactKey) {
            val telefactKey = telefactKeyState.telefactKey
            if (!fragment.mActivity2.isFinishing) {
                fragment.setLoaderVisible(false)
                val key = telefactKey.key
                val date = telefactKey.date
                val newFragment: Fragment = TelepaymentFragment()
                val bundle = Bundle()
                // These argument names have to match the ones TelepaymentFragment reads.
                bundle.putString("telefact_key", key)
                bundle.putString("telefact_date", date)
                newFragment.arguments = bundle
                // Set on TelepaymentFragment before it is added, so they are already in place when
                // it starts.
                TelepaymentFragment.newsfeedFragment = fragment
                TelepaymentFragment.origin = 2
                FragmentManagerUtils.addFragment(newFragment, fragment.mActivity2)
            }
        }
    }
}

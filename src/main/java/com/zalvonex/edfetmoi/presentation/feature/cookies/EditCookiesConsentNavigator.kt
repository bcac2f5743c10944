package com.zalvonex.edfetmoi.presentation.feature.cookies

import androidx.fragment.app.FragmentActivity

import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator
import com.zalvonex.edfetmoi.presentation.feature.navigation.IUpdatable

class EditCookiesConsentNavigator : BaseNavigator(), IEditCookiesConsentContract.ViewNavigator {

    /** The consents are being saved: the screen below shows them once refreshed. */
    fun navigateAfterSave(activity: FragmentActivity) {
        refreshUpdatableFragment(activity)
    }

    /** Saved during the sign-in: the popup ends as its banner's buttons end it, and the sign-in goes on. */
    fun navigateAfterAuthentication(activity: FragmentActivity) {
        activity.setResult(android.app.Activity.RESULT_OK)
        activity.finish()
    }
    companion object {
        // Refreshes the first attached fragment that can be updated
        @JvmStatic
        fun refreshUpdatableFragment(activity: FragmentActivity) {
            // Only the first matching fragment in fragment manager order is refreshed; with none
            // attached, nothing happens.
            activity.supportFragmentManager.fragments.filterIsInstance<IUpdatable>().firstOrNull()?.refresh()
        }
    }
}

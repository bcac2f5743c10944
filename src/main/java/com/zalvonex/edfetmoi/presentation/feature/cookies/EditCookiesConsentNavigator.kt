package com.zalvonex.edfetmoi.presentation.feature.cookies

import androidx.fragment.app.FragmentActivity

import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator
import com.zalvonex.edfetmoi.presentation.feature.navigation.IUpdatable

class EditCookiesConsentNavigator : BaseNavigator(), IEditCookiesConsentContract.ViewNavigator {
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

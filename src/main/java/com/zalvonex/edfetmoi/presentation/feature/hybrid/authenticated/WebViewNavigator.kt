/*
 * Navigation helpers for the web view screens. One refreshes an IUpdatable fragment and then goes
 * back; the other resets navigation and asks the activity-scoped home navigation to show home.
 */
package com.zalvonex.edfetmoi.presentation.feature.hybrid.authenticated

import androidx.fragment.app.FragmentActivity
import unnamed.CommonHelpers
import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator
import com.zalvonex.edfetmoi.presentation.feature.navigation.IUpdatable
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract

object WebViewNavigator : BaseNavigator() {

    fun refreshFragmentAndGoBack(activity: FragmentActivity) {
        // Only the first IUpdatable in the fragment list is refreshed. If there is none, the
        // method just goes back.
        activity.supportFragmentManager.fragments.find { it is IUpdatable }?.apply {
            (this as IUpdatable).refresh()
        }

        activity.onBackPressed()
    }

    fun navigateToHome(activity: FragmentActivity) {
        // Navigation is reset before home is shown.
        resetNavigation(activity)
        CommonHelpers.resolveScopedInstance<IHomeViewContract.ViewNavigation>(activity).navigateToHome()
    }
}

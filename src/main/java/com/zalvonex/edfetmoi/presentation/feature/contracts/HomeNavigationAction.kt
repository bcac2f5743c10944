/*
 * Navigates to the home screen when invoked, using the ViewNavigation instance held in a Toothpick
 * subscope opened for the fragment's activity.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts

import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract.ViewNavigation
import toothpick.ktp.KTP

internal class HomeNavigationAction(private val fragment: ContractsAndServicesFragmentBase) : () -> Unit {
    override fun invoke() {
        val redirectionUrl: EDFRedirectionUrl =
            ContractsAndServicesFragmentBase.contractRedirectionUrl
        // The subscope is opened with the activity object, so navigation comes from that
        // activity's scope rather than the root one.
        val navigation = KTP.openRootScope()
            .openSubScope(this.fragment.activity)
            .getInstance<ViewNavigation>(ViewNavigation::class.java)
        navigation.navigateToHome()
    }
}

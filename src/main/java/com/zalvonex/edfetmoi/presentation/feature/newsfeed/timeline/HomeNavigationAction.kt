/*
 * Sends the user home by resolving the navigation contract from a Toothpick sub-scope opened on
 * the fragment's activity, then navigating.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract
import toothpick.ktp.KTP

internal class HomeNavigationAction(private val fragment: NewsFeedFragment) : () -> Unit {

    override fun invoke() {
        KTP.openRootScope()
            .openSubScope(fragment.activity)
            .getInstance(IHomeViewContract.ViewNavigation::class.java)
            .navigateToHome()
    }
}

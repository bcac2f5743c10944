package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.waitingloadcurve

import androidx.fragment.app.FragmentActivity

/**
 * Navigation of the load curve waiting screen, built bare (WaitingLoadCurveNavigator__Factory).
 * Leaving goes back to the screen below it in the activity's back stack (the merged click
 * listener unnamed/ClickDispatcher, action 1, does the same).
 */
class WaitingLoadCurveNavigator : IWaitingLoadCurveContract.ViewNavigator {

    override fun navigateToDashboard(activity: FragmentActivity) {
        activity.supportFragmentManager.popBackStack()
    }
}

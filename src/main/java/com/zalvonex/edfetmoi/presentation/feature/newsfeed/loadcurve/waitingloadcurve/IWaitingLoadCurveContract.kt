package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.waitingloadcurve

import androidx.fragment.app.FragmentActivity

/** The waiting screen of the load curve: its only way out is the dashboard. */
interface IWaitingLoadCurveContract {

    interface ViewNavigator {
        fun navigateToDashboard(activity: FragmentActivity)
    }
}

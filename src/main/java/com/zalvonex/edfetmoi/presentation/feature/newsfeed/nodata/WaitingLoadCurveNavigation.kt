package com.zalvonex.edfetmoi.presentation.feature.newsfeed.nodata

import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.presentation.common.base.BaseNewsfeedNavigator
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.waitingloadcurve.WaitingLoadCurveFragment

/** Shows the screen that waits for the first load curve data (no recorded data yet). */
fun BaseNewsfeedNavigator.navigateToWaitingLoadCurve(activity: FragmentActivity) {
    navigateTo(activity, WaitingLoadCurveFragment())
}

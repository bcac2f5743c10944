/*
 * Handles the news feed's indoor-temperature popup flag: when it is true, it clears the timeline
 * tag delegate, sends the popup click event and navigates back. False does nothing.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.NewsFeedNavigator

internal class NewsFeedPopupObserver(
    private val fragment: NewsFeedFragment
) : (Boolean) -> Unit {

    override fun invoke(show: Boolean) {
        if (show) {
            fragment.timelineTagDelegate.clear()
            TrackingUtils.sendClickEventFromResource(R.array.Mon_fil_actu_popup_temperatures_interieurs_TC_page, null)
            (fragment.newsFeedNavigator as NewsFeedNavigator).run { navigateBack(activity) }
        }
    }
}

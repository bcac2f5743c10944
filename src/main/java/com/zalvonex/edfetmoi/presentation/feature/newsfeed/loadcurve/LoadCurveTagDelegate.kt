package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve

import android.content.res.Resources
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils

/**
 * The load curve screen's tagging: the app's resources (where the tag names are) and the page
 * tags sent by the screen and its footer.
 */
class LoadCurveTagDelegate {

    val trackingUtils: TrackingUtils
        get() = TrackingUtils.getInstance()

    val resources: Resources
        get() = ToothpickUtils.getResources()

    /** Sends [tag] as a page tag. */
    fun trackTag(tag: String) {
        trackingUtils.trackPage(tag)
    }
}

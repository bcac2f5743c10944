package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import android.content.res.Resources
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils

/**
 * The news feed's tagging: the tracker and the app's resources (where the tag names are), and
 * the page tag of the timeline.
 */
class NewsfeedTagDelegate {

    val trackingUtils: TrackingUtils
        get() = TrackingUtils.getInstance()

    val resources: Resources
        get() = ToothpickUtils.getResources()

    /** The tracker, as the timeline's state observer reaches it. */
    fun trackingUtils(): TrackingUtils = trackingUtils

    /** The app's resources, where the page tags' names are. */
    fun context(): Resources = resources

    /** The timeline's header shows: the news feed page is tagged. */
    fun tagTimelineDisplayed() {
        trackingUtils.trackPage(resources.getString(R.string.MonFilDactu_TC_PAGE))
    }

    /** True once a row of the timeline was selected (its own click tag is sent by the row). */
    var isTagSelected: Boolean = false
        private set

    /** A row of the timeline was selected. */
    fun onTagSelected() {
        isTagSelected = true
    }

    /** Forgets the tag selection, so the next selection is tracked again. */
    fun clear() {
        isTagSelected = false
    }

    /** The timeline scrolled past its header: no page changes, nothing is tagged. */
    fun tagTimelineScrolled() {
    }
}

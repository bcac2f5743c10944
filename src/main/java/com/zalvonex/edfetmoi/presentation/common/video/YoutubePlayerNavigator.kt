/*
 * Launches YoutubePlayerActivity for one video ID, using the intent that activity builds.
 */
package com.zalvonex.edfetmoi.presentation.common.video

import android.app.Activity

object YoutubePlayerNavigator {
    fun launchVideo(activity: Activity, videoId: String) =
        activity.startActivity(
            YoutubePlayerActivity.newIntent(activity, videoId)
        )
}

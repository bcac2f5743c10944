/*
 * Reports whether the news feed or eco gestures should show: success carries the feed state and a
 * gesture list that may be null, otherwise failure or an expired session.
 */
package com.zalvonex.edfetmoi.data.network.edf.callbacks

import com.zalvonex.edfetmoi.domain.data.consent.NewsFeedState
import com.zalvonex.edfetmoi.domain.data.consumebetter.EcoGestureEntity
import java.io.Serializable

sealed class ShouldShowNewsFeedOrEcoGesturesState : Serializable {
    data class Succeeded(val newsFeedState: NewsFeedState, val listOfEcoGestures: List<EcoGestureEntity>?) : ShouldShowNewsFeedOrEcoGesturesState()
    object Failed : ShouldShowNewsFeedOrEcoGesturesState()
    object SessionExpired : ShouldShowNewsFeedOrEcoGesturesState()
}

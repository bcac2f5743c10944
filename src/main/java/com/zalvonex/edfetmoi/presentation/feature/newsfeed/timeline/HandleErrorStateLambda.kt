/*
 * Maps a failure from the timeline load onto the timeline view state. An expired access token
 * gives the session-expired state, and a daily consumption consent exception carries its own view
 * state, which is translated case by case. Any other error is logged at debug level and shown as a
 * generic error with no message.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfdata.exception.DailyConsumptionsDataConsentException
import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfetmoi.domain.data.newsfeed.TimelineViewState
import com.zalvonex.edfetmoi.domain.data.nodata.DailyConsumptionsDataViewState
import com.zalvonex.edfetmoi.services.observability.log.LogUtils

internal class HandleErrorStateLambda(private val viewModel: NewsFeedViewModel) :
    Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        viewModel.timelineViewState.value = when (error) {
            is AccessTokenExpiredException -> TimelineViewState.SessionExpired
            is DailyConsumptionsDataConsentException -> {
                // This when is an expression with no else branch, so a new
                // DailyConsumptionsDataViewState subtype stops compilation until it is mapped
                // here.
                when (val viewState = error.viewState) {
                    is DailyConsumptionsDataViewState.Error -> TimelineViewState.Error(
                        viewState.errorMsg
                    )
                    is DailyConsumptionsDataViewState.InitialWait -> TimelineViewState.InitialWait
                    is DailyConsumptionsDataViewState.ExtendedWait -> TimelineViewState.ExtendedWait(
                        viewState.value
                    )
                    is DailyConsumptionsDataViewState.OnBoarding -> TimelineViewState.OnBoarding
                }
            }
            else -> {
                LogUtils.logDebug("[NewsFeed] Error view state ${error.localizedMessage}")
                TimelineViewState.Error(null)
            }
        }
    }
}

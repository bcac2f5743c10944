package com.zalvonex.edfetmoi.domain.usecase.apprating

import com.zalvonex.edfdata.repository.configuration.model.ConfigQuery
import com.zalvonex.edfdata.repository.configuration.repository.ConfigRepository
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import java.util.concurrent.TimeUnit

/**
 * Whether the app may ask for a rating again: the delay that the CMS sets after the last answer
 * (no rating, a low one or a high one, in days) has passed since that answer. Never answered
 * counts as passed.
 */
class NeedToShowAppRatingAgainUseCase(
    private val configRepository: ConfigRepository,
    private val getIncentiveEmptyRating: ConfigQuery.IncentiveEmptyRating,
    private val getIncentiveLowRating: ConfigQuery.IncentiveLowRating,
    private val getIncentiveHighRating: ConfigQuery.IncentiveHighRating
) {

    fun execute(): Boolean {
        val preferences = ToothpickUtils.getSharedPreferences(APP_RATING_PREFERENCES)
        if (!preferences.contains(LAST_RATING_DATE)) return true
        val rating = preferences.getInt(LAST_RATING_VALUE, NO_RATING)
        val query = when {
            rating == NO_RATING -> getIncentiveEmptyRating
            rating < HIGH_RATING -> getIncentiveLowRating
            else -> getIncentiveHighRating
        }
        val delayInDays = configRepository.getRemoteConfig(query).value
        val elapsed = System.currentTimeMillis() - preferences.getLong(LAST_RATING_DATE, 0L)
        return elapsed >= (delayInDays * TimeUnit.DAYS.toMillis(1)).toLong()
    }

    operator fun invoke(): Boolean = execute()

    companion object {
        const val APP_RATING_PREFERENCES = "app_rating_preferences"
        const val LAST_RATING_DATE = "LAST_RATING_DATE"
        const val LAST_RATING_VALUE = "LAST_RATING_VALUE"
        const val VIEW_COUNTER = "views_counter"
        const val NO_RATING = 0
        const val HIGH_RATING = 4
    }
}

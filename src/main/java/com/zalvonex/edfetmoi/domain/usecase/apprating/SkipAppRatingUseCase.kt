package com.zalvonex.edfetmoi.domain.usecase.apprating

import com.zalvonex.edfdata.repository.apprating.RatingDataStore
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import io.reactivex.Completable

/**
 * "Later" in the rating popup: an answer without a rating. The later counter goes up, the count
 * of screens seen starts over, and the answer is dated so that the app asks again only after the
 * CMS delay for no rating (NeedToShowAppRatingAgainUseCase).
 */
class SkipAppRatingUseCase {

    fun execute(): Completable =
        RatingDataStore.incrementLaterCounter()
            .andThen(RatingDataStore.resetViewCounter())
            .andThen(saveLastAnswer(NeedToShowAppRatingAgainUseCase.NO_RATING))

    companion object {

        fun get(): Completable = SkipAppRatingUseCase().execute()

        /** Dates the last answer to the popup ([rating] 0 when none was given). */
        fun saveLastAnswer(rating: Int): Completable = Completable.fromAction {
            ToothpickUtils.getSharedPreferences(NeedToShowAppRatingAgainUseCase.APP_RATING_PREFERENCES).edit()
                .putLong(NeedToShowAppRatingAgainUseCase.LAST_RATING_DATE, System.currentTimeMillis())
                .putInt(NeedToShowAppRatingAgainUseCase.LAST_RATING_VALUE, rating)
                .apply()
        }
    }
}

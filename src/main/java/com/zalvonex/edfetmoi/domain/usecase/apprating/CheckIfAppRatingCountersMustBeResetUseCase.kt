package com.zalvonex.edfetmoi.domain.usecase.apprating

import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import io.reactivex.Completable

/**
 * After a sign-in: once the app may ask for a rating again, the count of screens seen since the
 * last answer starts over.
 */
class CheckIfAppRatingCountersMustBeResetUseCase(
    private val needToShowAppRatingAgainUseCase: NeedToShowAppRatingAgainUseCase
) {

    fun execute(): Completable = Completable.fromAction {
        if (needToShowAppRatingAgainUseCase.execute()) {
            ToothpickUtils.getSharedPreferences(NeedToShowAppRatingAgainUseCase.APP_RATING_PREFERENCES).edit()
                .remove(NeedToShowAppRatingAgainUseCase.VIEW_COUNTER)
                .apply()
        }
    }

    operator fun invoke(): Completable = execute()
}

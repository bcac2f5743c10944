package com.zalvonex.edfetmoi.domain.usecase.apprating

import com.zalvonex.edfdata.repository.apprating.RatingDataStore
import com.zalvonex.edfetmoi.domain.data.apprating.AppRatingState
import io.reactivex.Single

/**
 * Stores a new rating; the two valves tell whether a feedback email is offered afterwards.
 * Built by appRatingModule, which supplies the valves in this order.
 *
 * The rating joins the history, the count of screens seen starts over and the answer is dated.
 * Then: a high rating (NeedToShowAppRatingAgainUseCase.HIGH_RATING or more) goes to the store;
 * a lower one gets the e-mail offer in the popup when the feedback valve is on, the e-mail
 * straight away when the e-mail valve is on, else the standard thanks popup.
 */
class SaveNewAppRatingUseCase(
    private val checkRatingValveForFeedbackEmailUseCase: CheckRatingValveForFeedbackEmailUseCase,
    private val checkIfRatingValveForEmailUseCase: CheckIfRatingValveForEmailUseCase
) {

    fun execute(rating: Int): Single<AppRatingState> =
        RatingDataStore.saveNewRating(rating)
            .andThen(RatingDataStore.resetViewCounter())
            .andThen(SkipAppRatingUseCase.saveLastAnswer(rating))
            .andThen(Single.fromCallable { nextState(rating) })

    private fun nextState(rating: Int): AppRatingState = when {
        rating >= NeedToShowAppRatingAgainUseCase.HIGH_RATING -> AppRatingState.STORE
        checkRatingValveForFeedbackEmailUseCase.execute() -> AppRatingState.POPUP_MAIL
        checkIfRatingValveForEmailUseCase.execute() -> AppRatingState.MAIL
        else -> AppRatingState.POPUP
    }
}

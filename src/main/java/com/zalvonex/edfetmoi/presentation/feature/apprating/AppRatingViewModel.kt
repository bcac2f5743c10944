package com.zalvonex.edfetmoi.presentation.feature.apprating

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalvonex.edfetmoi.domain.data.apprating.AppRatingState
import com.zalvonex.edfetmoi.domain.data.email.EmailViewState
import com.zalvonex.edfetmoi.domain.data.email.SourceMail
import com.zalvonex.edfetmoi.domain.usecase.apprating.BuildEmailViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.apprating.IncrementAppRatingViewCounterUseCase
import com.zalvonex.edfetmoi.domain.usecase.apprating.NeedToShowAppRatingPopupUseCase
import com.zalvonex.edfetmoi.domain.usecase.apprating.SaveNewAppRatingUseCase
import com.zalvonex.edfetmoi.domain.usecase.apprating.ShouldAskForAppRatingUseCase
import com.zalvonex.edfetmoi.presentation.common.viewmodel.KoinBaseViewModel

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Built by the viewModel definition in appRatingModule, which supplies both use cases.
 */
class AppRatingViewModel(
    shouldAskForAppRatingUseCase: ShouldAskForAppRatingUseCase,
    private val saveNewAppRatingUseCase: SaveNewAppRatingUseCase
): KoinBaseViewModel() {

    val appRatingState = MutableLiveData<AppRatingState>()
    val emailViewState = MutableLiveData<EmailViewState>()
    val feedbackState = MutableLiveData<Any>()

    private val appRatingRequested = MutableLiveData<Boolean>()

    /** True once a screen's view made the rating popup due ([checkAppRating]). */
    fun isAppRatingRequested(): LiveData<Boolean> = appRatingRequested

    /**
     * A screen that may lead to the rating popup was seen: the view is counted, then the popup is
     * requested once enough screens were seen and the app may ask again
     * (NeedToShowAppRatingPopupUseCase, as the main screen does).
     */
    fun checkAppRating() {
        launchSingle(
            IncrementAppRatingViewCounterUseCase().execute()
                .andThen(Single.defer { NeedToShowAppRatingPopupUseCase().execute() })
                .subscribeOn(Schedulers.io())
                .doOnSuccess(appRatingRequested::postValue),
            "CheckAppRating"
        )
    }

    /**
     * Starts at 0, so calling buildEmail before any rating is stored passes 0 to the builder.
     */
    private var rating = 0

    /**
     * The email uses the current rating with SourceMail.NOTATION as its source, and the build is
     * subscribed on the io scheduler.
     */
    fun buildEmail() {
        launchSingle(
            BuildEmailViewStateUseCase()
                .build(rating, SourceMail.NOTATION)
                .subscribeOn(Schedulers.io())
                .doOnSuccess(emailViewState::postValue)
                .doOnError { it.message },
            "BuildEmailViewStateUseCase"
        )
    }

    /**
     * The rating chosen in the popup is saved; the state that follows (store, e-mail offer,
     * e-mail, thanks popup) comes from SaveNewAppRatingUseCase. The rating is kept for the
     * e-mail's body.
     */
    fun saveNewAppRating(rating: Int) {
        this.rating = rating
        launchSingle(
            saveNewAppRatingUseCase.execute(rating)
                .subscribeOn(Schedulers.io())
                .doOnSuccess(appRatingState::postValue),
            "SaveNewAppRatingUseCase"
        )
    }

    /** The rating skips the store: the e-mail to customer service is prepared at once. */
    fun showSkipRating() = buildEmail()

    fun launchCompletable(completable: Completable, tag: String) = subscribeCompletable(completable, tag)

}

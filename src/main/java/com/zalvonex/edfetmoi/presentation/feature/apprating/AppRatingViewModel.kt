package com.zalvonex.edfetmoi.presentation.feature.apprating

import androidx.lifecycle.MutableLiveData

import com.zalvonex.edfetmoi.domain.data.apprating.AppRatingState
import com.zalvonex.edfetmoi.domain.data.email.EmailViewState
import com.zalvonex.edfetmoi.domain.data.email.SourceMail
import com.zalvonex.edfetmoi.domain.usecase.apprating.BuildEmailViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.apprating.SaveNewAppRatingUseCase
import com.zalvonex.edfetmoi.domain.usecase.apprating.ShouldAskForAppRatingUseCase
import com.zalvonex.edfetmoi.presentation.common.viewmodel.KoinBaseViewModel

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
                .doOnSuccess(emailViewState::setValue)
                .doOnError { it.message },
            "BuildEmailViewStateUseCase"
        )
    }

}

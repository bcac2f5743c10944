/*
 * Holds the notification-suggestion screen's state as LiveData for its observers. Its use cases
 * are resolved lazily from Koin. On creation it asks one use case whether the "see more" button is
 * available and publishes the answer. cookieAccepted is filled from outside, for example by
 * AcceptNotificationCookieHandler.
 */
package com.zalvonex.edfetmoi.presentation.feature.notification

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.domain.usecase.notification.AcceptNotificationCookieUseCase
import com.zalvonex.edfetmoi.domain.usecase.notification.IncrementSuggestToActivateNotificationUseCase
import com.zalvonex.edfetmoi.domain.usecase.notification.IsSeeMoreButtonAvailableUseCase

import io.reactivex.schedulers.Schedulers

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SuggestToActivateNotificationViewModel(app: Application) : KtpBaseViewModel(app),
    ISuggestToActivateNotificationContract.ViewModel, KoinComponent {

    override var source: SuggestToActivateNotificationFragment.NotificationScreenSource? = null

    private val acceptNotificationCookieUseCase: AcceptNotificationCookieUseCase by inject()
    private val isSeeMoreButtonAvailableUseCase: IsSeeMoreButtonAvailableUseCase by inject()
    val incrementSuggestToActivateNotificationUseCase: IncrementSuggestToActivateNotificationUseCase by inject()

    override val isButtonSeeMoreAvailable = MutableLiveData<Boolean>()
    override val cookieAccepted = MutableLiveData<HashMap<String, String>>()

    init {
        // The work runs on the io scheduler, so results are sent with postValue rather than
        // setValue. Any error publishes false, so observers still get an answer.
        launchSingle(isSeeMoreButtonAvailableUseCase()
            .subscribeOn(Schedulers.io())
            .doOnSuccess { isButtonSeeMoreAvailable.postValue(it) }
            .doOnError { isButtonSeeMoreAvailable.postValue(false) },
            "isSeeModeButtonAvailableUseCase")
    }
}

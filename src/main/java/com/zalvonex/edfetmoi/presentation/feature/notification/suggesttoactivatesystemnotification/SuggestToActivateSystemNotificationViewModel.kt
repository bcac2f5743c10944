/*
 * Holds the state for the screen that suggests turning on system notifications, exposed as two
 * LiveData fields for a view to observe. On creation it asks, on the io scheduler, whether the
 * "see more" button should show. acceptNotificationCookie runs the consent use case the same way
 * and hands the result to AcceptNotificationCookieCallback, which writes it back here. Both chains
 * switch to the main thread before setting values.
 */
package com.zalvonex.edfetmoi.presentation.feature.notification.suggesttoactivatesystemnotification

import androidx.lifecycle.MutableLiveData

import com.zalvonex.edfetmoi.domain.usecase.notification.AcceptNotificationCookieUseCase
import com.zalvonex.edfetmoi.domain.usecase.notification.IncrementSuggestToActivateNotificationUseCase
import com.zalvonex.edfetmoi.domain.usecase.notification.IsSeeMoreButtonAvailableUseCase
import com.zalvonex.edfetmoi.presentation.common.viewmodel.KoinBaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SuggestToActivateSystemNotificationViewModel(
    private val acceptNotificationCookieUseCase: AcceptNotificationCookieUseCase,
    isSeeMoreButtonAvailableUseCase: IsSeeMoreButtonAvailableUseCase,
    val incrementSuggestToActivateNotificationUseCase: IncrementSuggestToActivateNotificationUseCase,
) : KoinBaseViewModel() {

    /**
     * Has no value until the availability query finishes; it becomes false if the query fails.
     */
    val isButtonSeeMoreAvailable = MutableLiveData<Boolean>()
    /**
     * Set by AcceptNotificationCookieCallback after a successful acceptance; it has no value
     * before then.
     */
    val acceptNotificationCookieResult = MutableLiveData<HashMap<*, *>>()

    init {
        (isSeeMoreButtonAvailableUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { isButtonSeeMoreAvailable.value = it }
            .doOnError {
                // Hide the "see more" button when availability cannot be determined
                isButtonSeeMoreAvailable.value = false
            })
            .subscribeSingle(
                tag = "isSeeMoreButtonAvailableUseCase"
            )
    }

    /**
     * Accepts the notification cookie category; the saved consent map reaches
     * acceptNotificationCookieResult on the main thread.
     */
    fun acceptNotificationCookie() {
        // There is no error handler in this chain, so a failure leaves
        // acceptNotificationCookieResult unchanged.
        acceptNotificationCookieUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess(AcceptNotificationCookieCallback(this))
            .subscribeSingle(
                tag = "acceptNotificationCookieUseCase"
            )
    }
}

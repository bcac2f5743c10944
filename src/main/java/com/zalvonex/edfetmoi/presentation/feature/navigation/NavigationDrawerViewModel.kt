/*
 * Decides, for a trade agreement, which news-feed state the drawer should show and reports it
 * through a callback. The work runs on the IO scheduler, and callbacks come back on the Android
 * main thread.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation

import android.app.Application

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.data.network.edf.callbacks.ShouldShowNewsFeedOrEcoGesturesCallback
import com.zalvonex.edfetmoi.domain.data.consent.NewsFeedState
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.ShouldShowNewsFeedUseCase
import com.zalvonex.edfetmoi.presentation.common.viewmodel.BaseViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class NavigationDrawerViewModel(app: Application) : BaseViewModel(app), INavigationDrawerContract.ViewModel {

    override fun checkNewsFeedOrEcoGestures(technicalPoint: TradeAgreementEntity?, callback: ShouldShowNewsFeedOrEcoGesturesCallback) {
        // Without an agreement nothing is subscribed and only onSessionExpired is called.
        if (technicalPoint != null) {
            val observable: Observable<NewsFeedState> = ShouldShowNewsFeedUseCase().execute(technicalPoint)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(Consumer { state -> callback.onSuccess(state, null) })
                    .doOnError(Consumer { callback.onError() })
            subscribeObservable(observable, "NavigationDrawer - ShouldShowNewsFeed")
        } else {
            callback.onSessionExpired()
        }
    }
}

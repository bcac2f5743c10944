package com.zalvonex.edfetmoi.presentation.feature.splash.presentation

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * Start the splash screen timer and update splashState on success
 * with the latest app update state.
 */
internal class StartSplashTimer(private val viewModel: SplashViewModel) : Function1<Disposable, Unit> {
    override fun invoke(disposable: Disposable) {
        // Subscribed when the maintenance fetch starts, so splashState is published one second
        // later, however long the fetch takes, with the state known at that moment.
        viewModel.track(
            Single.timer(1, TimeUnit.SECONDS, Schedulers.computation())
                .subscribeOn(Schedulers.io())
                .doOnSuccess { viewModel.splashState.postValue(viewModel.appUpdateState) },
            "SplashScreenTimer"
        )
    }
}

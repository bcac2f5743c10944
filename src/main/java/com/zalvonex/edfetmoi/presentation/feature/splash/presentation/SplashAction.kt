/*
 * Runs one of two splash steps as an RxJava Action, chosen by kind. Kind 0 builds a maintenance
 * fetch Single that runs on the io scheduler and is observed on the main thread. It attaches
 * timer, data and error callbacks and hands the Single to viewModel.launchSingle. Any other kind
 * saves the current time as the synchronizer timestamp and posts appUpdateState to splashState.
 */
package com.zalvonex.edfetmoi.presentation.feature.splash.presentation

import com.zalvonex.edfdata.repository.synchronizer.local.SynchronizerDataStore

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

import org.joda.time.Instant

class SplashAction(
    val viewModel: SplashViewModel,
    val kind: Int
) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                val single = viewModel.fetchMaintenanceInfoUseCase.maintenanceRepository.getMaintenance()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(StartSplashTimer(viewModel))
                    .doOnSuccess(ApplyMaintenanceData(viewModel))
                    .doOnError(ClearMaintenanceOnError(viewModel))
                // The chain does nothing until it is subscribed; it is passed on together with its
                // tag.
                viewModel.launchSingle(single, "fetchMaintenanceAndCMSData")
            }

            else -> {
                // Throws if the use case has not been injected yet
                viewModel.saveTimestampUseCase
                SynchronizerDataStore.saveTimestamp(
                    Instant().millis,
                    SynchronizerDataStore.SynchronizerWs.SYNCHRONIZER
                )
                viewModel.splashState.postValue(viewModel.appUpdateState)
            }

        }

    }

}

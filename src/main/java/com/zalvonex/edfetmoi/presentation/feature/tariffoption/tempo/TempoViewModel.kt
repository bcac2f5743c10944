/*
 * Loads the Tempo view state once, when the view model is created, and exposes it as read-only
 * LiveData. A Loading state is published when the use case's Single is subscribed, and the use
 * case's result is published on success; both go through postValue because the work runs on the io
 * scheduler.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.tempo

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.tempo.GetTempoViewStateUseCase

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class TempoViewModel(application: Application) : KtpBaseViewModel(application), ITempoContract.ViewModel {

    private val stateLiveData: MutableLiveData<TempoViewState> = MutableLiveData()

    override val viewState: LiveData<TempoViewState>
        get() = stateLiveData


    /**
     * Used from the init block, so it must be assigned before init runs; otherwise Kotlin throws
     * for the uninitialized lateinit property.
     */
    lateinit var getTempoViewStateUseCase: GetTempoViewStateUseCase


    init {
        loadTempoViewState()
    }

    fun loadTempoViewState() {
        val single = getTempoViewStateUseCase.execute()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { onLoadingStarted(it) }
            .doOnSuccess { publishState(it) }
        // The single is handed to executeSingle with a label naming the use case.
        executeSingle(single, "GetTempoViewStateUseCase")
    }

    private fun onLoadingStarted(disposable: Disposable) {
        publishState(TempoViewState.Loading)
    }

    private fun publishState(state: TempoViewState) {
        // postValue is used rather than setValue because these callbacks can run on a background
        // thread.
        stateLiveData.postValue(state)
    }
}

/*
 * Loads the EJP dashboard bloc state from a single-result use case on the IO scheduler. It posts
 * Loading at subscription and then the resulting EjpViewState to the observed LiveData.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.ejp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalvonex.edfetmoi.domain.usecase.tariffoption.ejp.GetEjpServiceViewStateUseCase
import com.zalvonex.edfetmoi.presentation.common.viewmodel.KoinBaseViewModel
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.ejp.EjpViewState

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class DasboardBlocEjpViewModel(
    private val getEjpServiceViewStateUseCase: GetEjpServiceViewStateUseCase,
) : KoinBaseViewModel() {

    private val viewState = MutableLiveData<EjpViewState>()

    /**
     * Loading begins when the view model is created; loadViewState is public so it can be run
     * again.
     */
    init {
        loadViewState()
    }

    fun getViewState(): LiveData<EjpViewState> = viewState

    fun loadViewState() {
        getEjpServiceViewStateUseCase.execute()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(this::showLoading)
            .doOnSuccess { ejpViewState -> postViewState(ejpViewState) }
            .subscribeSingle("GetEjpServiceViewStateUseCase")
    }

    private fun showLoading(disposable: Disposable) {
        viewState.postValue(EjpViewState.Loading)
    }

    /**
     * postValue lets the success callback publish from the IO thread.
     */
    private fun postViewState(ejpViewState: EjpViewState) = viewState.postValue(ejpViewState)
}

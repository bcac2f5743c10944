/*
 * Holds the EJP screen state as LiveData and builds the history and description links from their
 * use cases' URL strings. Loading starts once from init, so the view model begins work as soon as
 * it is created. The use case runs on the io scheduler and posts Loading on subscribe, then its
 * result on success. postValue is used because these callbacks run off the main thread.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.ejp

import android.net.Uri
import androidx.core.net.toUri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfetmoi.domain.usecase.ejp.EjpDescriptionUseCase
import com.zalvonex.edfetmoi.domain.usecase.ejp.EjpHistoryUseCase
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.ejp.GetEjpServiceViewStateUseCase
import com.zalvonex.edfetmoi.presentation.common.viewmodel.KoinBaseViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class EjpViewModel(
    private val getEjpServiceViewStateUseCase: GetEjpServiceViewStateUseCase,
    private val ejpHistoryUseCase: EjpHistoryUseCase,
    private val ejpDescriptionUseCase: EjpDescriptionUseCase
) : KoinBaseViewModel() {

    /**
     * Has no value until the first post from loadViewState.
     */
    private val viewState: MutableLiveData<EjpViewState> = MutableLiveData<EjpViewState>()

    init {
        loadViewState()
    }

    fun getViewState(): LiveData<EjpViewState> = viewState

    /**
     * Takes a Disposable so it matches doOnSubscribe's consumer and can be passed as a method
     * reference.
     */
    private fun postLoading(disposable: Disposable) {
        viewState.postValue(EjpViewState.Loading)
    }

    private fun postState(state: EjpViewState) {
        viewState.postValue(state)
    }

    fun getHistoryUri(): Uri = ejpHistoryUseCase.url().toUri()

    fun getDescriptionUri(): Uri = ejpDescriptionUseCase.url().toUri()

    private fun loadViewState() {
        getEjpServiceViewStateUseCase.execute()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(::postLoading)
            .doOnSuccess(::postState)
            .subscribeTo("GetEjpServiceViewStateUseCase")
    }
}

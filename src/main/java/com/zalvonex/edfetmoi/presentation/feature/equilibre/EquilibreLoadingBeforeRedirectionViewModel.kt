package com.zalvonex.edfetmoi.presentation.feature.equilibre

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.base.subscribeSingle
import com.zalvonex.edfetmoi.domain.data.equilibre.EquilibreViewState
import com.zalvonex.edfetmoi.domain.usecase.equilibre.GetEquilibreViewStateUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class EquilibreLoadingBeforeRedirectionViewModel(application: Application) :
    KtpBaseViewModel(application),
    IEquilibreLoadingBeforeRedirectionContract.ViewModel {
    val viewState = MutableLiveData<EquilibreViewState>()

    @Inject
    lateinit var getEquilibreViewStateUseCase: GetEquilibreViewStateUseCase

    /**
     * The request runs once, when the ViewModel is created. LiveData hands the latest state to an
     * observer that attaches later.
     */
    init {
        // Loading is set on subscription (on the main thread, where the view model is made), then
        // replaced by the result, observed on the main thread.
        subscribeSingle(
            getEquilibreViewStateUseCase.getViewState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.value = EquilibreViewState.Loading }
                .doOnSuccess { viewState.value = it },
            "GetEquilibreViewStateUseCase")
    }
}

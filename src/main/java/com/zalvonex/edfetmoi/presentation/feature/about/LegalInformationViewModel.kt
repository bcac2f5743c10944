/*
 * Loads the legal information view state once, as soon as the view model is created, and exposes
 * it through viewState. The use case runs on the io scheduler and posts either its result or an
 * error state. The subscription is passed to subscribeAndTrack together with a name.
 */
package com.zalvonex.edfetmoi.presentation.feature.about

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.domain.usecase.informations.GetLegalInformationViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.informations.ShouldHideLoaderForLegalInformationUseCase
import com.zalvonex.edfetmoi.presentation.common.viewmodel.KoinBaseViewModel
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeoutException

class LegalInformationViewModel(
    getLegalInformationViewStateUseCase: GetLegalInformationViewStateUseCase,
    private val shouldHideLoaderUseCase: ShouldHideLoaderForLegalInformationUseCase,
    private val resources: Resources

) : KoinBaseViewModel() {

    /**
     * Written with postValue rather than setValue, because the success and error callbacks run on
     * an io thread, not the main thread.
     */
    val viewState = MutableLiveData<LegalInformationViewState>()

    init {

        subscribeAndTrack(
            getLegalInformationViewStateUseCase.execute()
                .subscribeOn(Schedulers.io())
                .doOnSuccess { viewState.postValue(it) }
                .doOnError {
                    // A TimeoutException gets the connection-unavailable message, and every other
                    // error gets the technical-error message.
                    viewState.postValue(if (it is TimeoutException) {
                        LegalInformationViewState.Error(resources.getString(R.string.msg_connection_unavailable))
                    }
                    else {
                        LegalInformationViewState.Error(resources.getString(R.string.msg_technical_error))
                    })
                }
            , "GetLegalInformationViewStateUseCase"
        )
    }
}

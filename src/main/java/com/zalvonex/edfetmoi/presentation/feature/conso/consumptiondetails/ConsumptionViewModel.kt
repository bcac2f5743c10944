/*
 * Loads the consumption screen state through GetConsumptionViewStateUseCase when the view model is
 * created. It publishes Loading, then either the result or Error, to viewState. The subscription
 * is registered through addDisposable under a name.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.domain.data.conso.NewConsumptionEvolutionViewState
import com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionViewStateUseCase
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ConsumptionViewModel(app: Application) : KtpBaseViewModel(app), IConsumptionContract.ViewModel {

    @Inject
    lateinit var getConsumptionViewStateUseCase: GetConsumptionViewStateUseCase

    val viewState = MutableLiveData<NewConsumptionEvolutionViewState>()

    init {
        // The use case is read during construction, so it must already be injected when this init
        // block runs; otherwise lateinit throws.
        addDisposable(
                getConsumptionViewStateUseCase.execute()
                        .observeOn(Schedulers.io())
                        .doOnSubscribe {
                            this.viewState.postValue(NewConsumptionEvolutionViewState.Loading)
                        }
                        .doOnSuccess {
                            this.viewState.postValue(it)
                        }.doOnError {
                            this.viewState.postValue(NewConsumptionEvolutionViewState.Error)
                        }, "GetConsumptionViewStateUseCase")
    }
}

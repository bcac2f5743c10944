/*
 * Loads the euro consumption view state once, when the view model is built, and publishes it
 * through LiveData.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.conso.linky

import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfetmoi.domain.data.dashboard.consumption.DashboardConsumptionEuroViewState
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.GetDashboardConsumptionEuroViewStateUseCase
import com.zalvonex.edfetmoi.presentation.common.viewmodel.KoinBaseViewModel
import io.reactivex.schedulers.Schedulers

internal class DashboardConsumptionEuroViewModel(
    getDashboardConsumptionEuroViewStateUseCase: GetDashboardConsumptionEuroViewStateUseCase
) : KoinBaseViewModel() {
    /**
     * Gets Loading first, then the use case's result.
     */
    val viewState = MutableLiveData<DashboardConsumptionEuroViewState>()

    init {
        // doOnSubscribe posts Loading before the use case emits; subscribeOn(io) moves the work
        // off the main thread, which is why both values go out with postValue rather than
        // setValue.
        val viewStateSingle = getDashboardConsumptionEuroViewStateUseCase
            .build()
            .doOnSubscribe { viewState.postValue(DashboardConsumptionEuroViewState.Loading) }
            .subscribeOn(Schedulers.io())
            .doOnSuccess { viewState.postValue(it) }
        // RxJava Singles are lazy: nothing above runs, and Loading is not posted, until the Single
        // is subscribed.
        subscribeSingle(viewStateSingle, "GetDashboardConsumptionEuroViewStateUseCase")
    }
}

/*
 * Holds the accessibility screen's state: when constructed, it runs the use case's single-result
 * request on the IO scheduler and publishes either the loaded data or an error state through
 * viewState.
 */
package com.zalvonex.edfetmoi.presentation.feature.accessibility

import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfdata.repository.accessibility.model.AccessibilityViewState
import com.zalvonex.edfetmoi.domain.usecase.accessibility.GetAccessibilityUseCase
import com.zalvonex.edfetmoi.presentation.common.viewmodel.KoinBaseViewModel
import io.reactivex.schedulers.Schedulers

class AccessibilityViewModel(
    gauc: GetAccessibilityUseCase
) : KoinBaseViewModel() {

    val viewState = MutableLiveData<AccessibilityViewState>()

    init{
        gauc.getAccessibility()
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                // The request only subscribes on Schedulers.io() with no observeOn, so these
                // callbacks run off the main thread and need postValue rather than setValue.
                viewState.postValue(AccessibilityViewState.Data(it))
            }
            .doOnError {
                viewState.postValue(AccessibilityViewState.Error)
            }
            .manageIt("GetAccessibilityUseCase")

    }

}

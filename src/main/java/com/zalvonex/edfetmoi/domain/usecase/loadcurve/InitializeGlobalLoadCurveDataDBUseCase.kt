/*
 * Builds the load curve screen state for a contract. It first saves the current month's load curve
 * data, then merges consumption, weather and load curve data. If any step fails, it falls back to
 * a merge without load curve data, and either result becomes the final view state.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfetmoi.presentation.feature.loadcurve.LoadCurveViewState
import io.reactivex.Single

class InitializeGlobalLoadCurveDataDBUseCase {

    lateinit var updateLoadCurveDBUseCase: UpdateLoadCurveDBUseCase
    lateinit var mergeLoadCurveDataUseCase: MergeLoadCurveDataUseCase
    lateinit var buildLoadCurveViewStateUseCase: BuildLoadCurveViewStateUseCase
    lateinit var mergeNoLoadCurveDataContentUseCase: MergeNoLoadCurveDataContentUseCase

    fun initialize(selectedDate: String?, accordContractId: String?, monthIndex: Int): Single<LoadCurveViewState> {
        // Either missing input gives the Error state at once, and nothing is saved or fetched.
        return if (selectedDate == null || accordContractId == null) {
            Single.just(LoadCurveViewState.Error)
        } else {
            updateLoadCurveDBUseCase.saveCurrentMonth(monthIndex, true, selectedDate, accordContractId).andThen(mergeLoadCurveDataUseCase.merge(selectedDate, accordContractId)).onErrorResumeNext { mergeNoLoadCurveDataContentUseCase.merge(selectedDate, accordContractId) }
                .map { buildLoadCurveViewStateUseCase.build(it) }
        }
    }
}

/*
 * Builds the load-curve view state for a date range and refreshes stored data when the range has
 * none. loadCurveData merges stored data first and returns that state unchanged if it holds daily
 * entries. If not, updateThenMergeLoadCurve saves the current month, merges again, falls back to
 * the no-content merge on any error, and passes the summary through
 * buildLoadCurveViewStateUseCase. All four lateinit use cases must be assigned before
 * loadCurveData runs.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfetmoi.common.utils.extension.endOfMonth
import com.zalvonex.edfetmoi.common.utils.extension.parseLocalDate
import com.zalvonex.edfetmoi.presentation.feature.loadcurve.LoadCurveViewState
import io.reactivex.Single

class UpdateLoadCurveDataUseCase {

    lateinit var updateLoadCurveDBUseCase: UpdateLoadCurveDBUseCase
    lateinit var mergeLoadCurveDataUseCase: MergeLoadCurveDataUseCase
    lateinit var mergeNoLoadCurveDataContentUseCase: MergeNoLoadCurveDataContentUseCase
    lateinit var buildLoadCurveViewStateUseCase: BuildLoadCurveViewStateUseCase

    fun loadCurveData(startDate: String?, endDate: String?, count: Int): Single<LoadCurveViewState> {
        // Both dates are required; if either is missing, the Single fails with an error and no use
        // case is called.
        if (startDate != null && endDate != null) {
            return mergeLoadCurveDataUseCase.merge(startDate, endDate).flatMap { loadCurveViewState ->
                val dailyLoadCurveDataList = (loadCurveViewState as LoadCurveViewState.LoadCurveContent).dailyLoadCurveDataList
                if (dailyLoadCurveDataList.isNullOrEmpty()) {
                    updateThenMergeLoadCurve(startDate, endDate, count)
                } else {
                    Single.just(loadCurveViewState)
                }
            }
        } else {
            return Single.error(Exception("date is null"))
        }
    }

    /**
     * A yyyy-MM-dd string on its month's last day moves one month ahead, clamped to that month's
     * length, so a 31st followed by a 30-day month gives the 30th; other days and unparseable
     * strings come back as given.
     */
    fun nextMonthIfEndOfMonth(dateString: String): String {
        var resultDate = dateString
        val dateToDisplay = dateString.parseLocalDate("yyyy-MM-dd")
        if (dateToDisplay != null) {
            val lastDayOfMonth = dateToDisplay.endOfMonth()
            if (lastDayOfMonth.dayOfMonth == dateToDisplay.dayOfMonth) {
                resultDate = dateToDisplay.plusMonths(1).toString()
            }
        }
        return resultDate
    }

    private fun updateThenMergeLoadCurve(startDate: String, endDate: String, count: Int): Single<LoadCurveViewState> {
        val updateRx = updateLoadCurveDBUseCase.saveCurrentMonth(count, isCurrentMonth = true, selectedDate = nextMonthIfEndOfMonth(startDate), accordContractId = endDate)
        val mergeRx = mergeLoadCurveDataUseCase.merge(startDate, endDate)

        // Any failure in the save or the second merge resumes with the no-content merge, so
        // callers see no error from this path.
        return updateRx.andThen(mergeRx).onErrorResumeNext { _: Throwable -> mergeNoLoadCurveDataContentUseCase.merge(startDate, endDate) }.map { loadCurveViewStateSummary ->
            buildLoadCurveViewStateUseCase.build(loadCurveViewStateSummary)
        }
    }
}

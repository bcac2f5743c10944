/*
 * Loads the stored load curve rows for one date of a contract and turns them into chart
 * consumptions. Rows are queried from the date to the next day and checked against the requested
 * day. The first emission is returned as a Single, and a null date errors at once.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfetmoi.common.utils.extension.toLocalDate
import com.zalvonex.edfetmoi.presentation.feature.loadcurve.LoadCurveConsumption

import io.reactivex.Single

import java.util.Date

class GetLegacyLoadCurveUseCase {
    lateinit var addOneDayToDateUseCase: AddOneDayToDateUseCase
    lateinit var getLoadCurveDBUseCase: GetLoadCurveDBUseCase
    lateinit var transformDailyLoadCurveROtoDailyLoadCurveUseCase: TransformDailyLoadCurveROtoDailyLoadCurveUseCase

    fun execute(date: Date?, accordContractId: String): Single<List<LoadCurveConsumption>> {
        return if (date != null) {
            getLoadCurveDBUseCase.fetchLoadCurve(
                beginDate = date,
                endDate = addOneDayToDateUseCase.addOneDay(date),
                accordContractId = accordContractId
            ).map { loadCurveList ->
                val loadCuvreRO = loadCurveList.firstOrNull()
                // The first and last rows are both passed on, and for a one-row list they are the
                // same row. An empty list leaves both null, which leads to the empty result.
                val lastLoadCurveRO = loadCurveList.lastOrNull()
                // Transforms only when the first row has a day equal to the requested date.
                // Otherwise the result is an empty list.
                if (loadCuvreRO != null && loadCuvreRO.day != null && loadCuvreRO.day?.toLocalDate()?.isEqual(date.toLocalDate()) == true) {
                    // The day check compares local dates, so the time of day is ignored there,
                    // unlike an exact Date match.
                    transformDailyLoadCurveROtoDailyLoadCurveUseCase.transform(date, loadCuvreRO, lastLoadCurveRO)
                } else {
                    emptyList()
                }
            }.firstOrError()
        } else {
            Single.error(Exception("Date is null"))
        }
    }
}

package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfetmoi.legacydatastores.dailyloadcurve.DailyLoadCurveDatastore
import io.reactivex.Single
import kotlinx.coroutines.rx2.asObservable
import java.util.Date

/**
 * Whether the stored load curves of a contract between two days hold a day added without data
 * (an empty day, see [AddMissingDayToLoadCurveListIfNeededUseCase]): such a day has no
 * consumptions, so its curve must be asked for again. The end day is excluded.
 */
open class ContainsFakeDataUseCase(
    val dailyLoadCurveDatastore: DailyLoadCurveDatastore
) {

    open fun execute(accordContractId: String, beginDate: Date, endDate: Date): Single<Boolean> =
        dailyLoadCurveDatastore.getCurvesForDates(accordContractId, beginDate, endDate)
            .asObservable()
            .first(emptyList())
            .map { curves -> curves.any { it.consumptions?.loadCurveConsumptions.isNullOrEmpty() } }
}

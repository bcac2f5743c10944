/*
 * Combines electricity consumption, weather and load curve data for one day and contract into a
 * single LoadCurveContent view state. The selected date is parsed once and the same value feeds
 * all three sources, and Single.zip emits only after every source has succeeded.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfetmoi.common.utils.extension.parseDate
import com.zalvonex.edfetmoi.presentation.feature.loadcurve.DailyElecConsumptionData
import com.zalvonex.edfetmoi.presentation.feature.loadcurve.DailyWeatherData
import com.zalvonex.edfetmoi.presentation.feature.loadcurve.LoadCurveConsumption
import com.zalvonex.edfetmoi.presentation.feature.loadcurve.LoadCurveViewState
import io.reactivex.Single
import io.reactivex.functions.Function3
import java.util.Date

class MergeLoadCurveDataUseCase {

    lateinit var getLoadCurveUseCase: GetLegacyLoadCurveUseCase
    lateinit var getDailyWeathersUseCase: GetLegacyDailyWeathersUseCase
    lateinit var getElecConsumptionsUseCase: GetLegacyElecConsumptionsUseCase

    fun merge(selectedDate: String?, accordContractId: String): Single<LoadCurveViewState> {
        // A null selectedDate is not rejected; null is passed on to every source as the date.
        val parsedDate: Date? = if (selectedDate == null) null else selectedDate.parseDate("yyyy-MM-dd")
        val electricityConsumption = getElecConsumptionsUseCase.execute(parsedDate, accordContractId)
        val dailyWeatherData = getDailyWeathersUseCase.execute(parsedDate, accordContractId)
        val dailyLoadCurve = getLoadCurveUseCase.execute(parsedDate, accordContractId)

        // If any of the three sources fails, zip fails as a whole and no partial content is built;
        // the initializing use case relies on that error to switch to the variant without load
        // curve data.
        return Single.zip(
            electricityConsumption,
            dailyWeatherData,
            dailyLoadCurve,
            Function3<DailyElecConsumptionData, DailyWeatherData, List<LoadCurveConsumption>, LoadCurveViewState> { dailyElecConsumptionDataResult, dailyWeatherDataResult, dailyLoadCurveDataListResult ->
                LoadCurveViewState.LoadCurveContent(
                    dailyWeatherData = dailyWeatherDataResult,
                    dailyElecConsumptionData = dailyElecConsumptionDataResult,
                    dailyLoadCurveDataList = dailyLoadCurveDataListResult
                )
            }
        )
    }
}

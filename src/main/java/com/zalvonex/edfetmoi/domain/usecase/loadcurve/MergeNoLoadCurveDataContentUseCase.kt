/*
 * Builds the NoLoadCurveData view state from electricity consumption and weather alone. It parses
 * the date the same way as the full merge and zips the two sources into one state.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfetmoi.common.utils.extension.parseDate
import com.zalvonex.edfetmoi.presentation.feature.loadcurve.DailyElecConsumptionData
import com.zalvonex.edfetmoi.presentation.feature.loadcurve.DailyWeatherData
import com.zalvonex.edfetmoi.presentation.feature.loadcurve.LoadCurveViewState
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.Date

class MergeNoLoadCurveDataContentUseCase {

    lateinit var getElecConsumptionsUseCase: GetLegacyElecConsumptionsUseCase
    lateinit var getDailyWeathersUseCase: GetLegacyDailyWeathersUseCase

    fun merge(selectedDate: String?, accordContractId: String): Single<LoadCurveViewState> {
        // A null selectedDate reaches both sources as a null date.
        val parsedDate: Date? = if (selectedDate == null) null else selectedDate.parseDate("yyyy-MM-dd")
        val electricityConsumption = getElecConsumptionsUseCase.execute(parsedDate, accordContractId)
        val dailyWeatherData = getDailyWeathersUseCase.execute(parsedDate, accordContractId)

        // Either source failing fails the whole Single; in the initializing flow this is the last
        // fallback, so its error goes straight to the subscriber.
        return Single.zip(
            electricityConsumption,
            dailyWeatherData,
            BiFunction<DailyElecConsumptionData, DailyWeatherData, LoadCurveViewState> { dailyElecConsumptionDataResult, dailyWeatherDataResult ->
                LoadCurveViewState.NoLoadCurveData(
                    dailyWeatherData = dailyWeatherDataResult,
                    dailyElecConsumptionData = dailyElecConsumptionDataResult
                )
            }
        )
    }
}

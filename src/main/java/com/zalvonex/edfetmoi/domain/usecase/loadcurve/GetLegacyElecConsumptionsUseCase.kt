/*
 * Loads the stored daily electricity consumption for one date of a contract and turns it into
 * display data. It queries from the date to the next day and emits the first transformed result as
 * a Single.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.GetSmartDailyElecConsumptionsDBUseCase
import com.zalvonex.edfetmoi.presentation.feature.loadcurve.DailyElecConsumptionData

import io.reactivex.Single

import java.util.Date

class GetLegacyElecConsumptionsUseCase {
    lateinit var addOneDayToDateUseCase: AddOneDayToDateUseCase
    lateinit var getSmartDailyElecConsumptionsUseCase: GetSmartDailyElecConsumptionsDBUseCase
    lateinit var transformDailyElecConsumptionROToContentUseCase: TransformDailyElecConsumptionROToContentUseCase

    fun execute(date: Date?, accordContractId: String): Single<DailyElecConsumptionData> {
        return if (date != null) {
            // Only the first returned row is used, with no date check. An empty list makes first()
            // throw and the Single errors. A source that completes without emitting also errors,
            // through firstOrError.
            getSmartDailyElecConsumptionsUseCase.fetchDailyElecConsumptions(
                dateStart = date,
                dateEnd = addOneDayToDateUseCase.addOneDay(date),
                accordContractId = accordContractId
            ).map { dailyElecRO ->
                transformDailyElecConsumptionROToContentUseCase.transform(dailyElecRO.first())
            }.firstOrError()
        } else {
            // A null date yields an immediate generic error.
            Single.error(Exception("error"))
        }
    }
}

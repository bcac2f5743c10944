/*
 * Converts a deserialized load-curve response into SqliteDailyLoadCurve records for one contract.
 * execute hands the daily curves to getDailyLoadCurves, which builds one record per parseable day
 * and nests that day's consumption slots. Every record and slot gets a key from
 * getUniquePrimaryKeyIdUseCase, built from the contract id and its date. The mapping runs eagerly
 * when execute is called, not when the Single is subscribed.
 */
package com.zalvonex.edfdata.repository.loadcurve.mapper

import com.zalvonex.edfdata.network.exception.ParsingException
import com.zalvonex.edfdata.repository.loadcurve.model.RawDailyLoadCurves
import com.zalvonex.edfdata.repository.loadcurve.model.RawLoadCurve
import com.zalvonex.edfetmoi.common.utils.extension.parseLocalDate
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniquePrimaryKeyIdUseCase
import com.zalvonex.edfetmoi.legacydatastores.dailyloadcurve.SqliteDailyLoadCurve
import com.zalvonex.edfetmoi.legacydatastores.dailyloadcurve.models.LoadCurveConsumption
import com.zalvonex.edfetmoi.legacydatastores.dailyloadcurve.models.LoadCurveConsumptionList
import io.reactivex.Single
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

open class TransformRawLoadCurveToLoadCurveROUseCase(private val getUniquePrimaryKeyIdUseCase: GetUniquePrimaryKeyIdUseCase) {

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd"
        private const val ROUND_TWO_DECIMALS = 2
    }

    /**
     * A day is dropped without error when parseLocalDate yields null for its day string, so the
     * result can be shorter than the input; an empty input gives an empty list.
     */
    private fun getDailyLoadCurves(accontractId: String, rawDailyLoadCurves: List<RawDailyLoadCurves>): List<SqliteDailyLoadCurve> {
        val result = arrayListOf<SqliteDailyLoadCurve>()
        rawDailyLoadCurves.forEach { dailyCurve ->
            val day: Date? = dailyCurve.day.parseLocalDate(DATE_FORMAT)?.toDate()
            if (day != null) {
                result.add(
                    SqliteDailyLoadCurve(
                        getUniquePrimaryKeyIdUseCase.getUniquePrimaryKeyId(accontractId, day),
                        day,
                        dailyCurve.totalCost,
                        dailyCurve.totalEnergy,
                        LoadCurveConsumptionList(
                            dailyCurve.consumptions.map { consumption ->
                                val date = DateTime(consumption.date).withZone(DateTimeZone.getDefault()).toDate()
                                LoadCurveConsumption(
                                    getUniquePrimaryKeyIdUseCase.getUniquePrimaryKeyId(accontractId, date),
                                    date.time,
                                    BigDecimal.valueOf(consumption.energy).setScale(ROUND_TWO_DECIMALS, RoundingMode.HALF_UP).toDouble(),
                                    BigDecimal.valueOf(consumption.cost).setScale(ROUND_TWO_DECIMALS, RoundingMode.HALF_UP).toDouble(),
                                    consumption.qualityIndicator,
                                    consumption.tariffHeading,
                                    accontractId
                                )
                            }
                        ),
                        accontractId
                    )
                )
            }
        }
        return result
    }

    fun execute(accordContractId: String, rawLoadCurve: RawLoadCurve): Single<List<SqliteDailyLoadCurve>> {
        // Any exception raised while mapping becomes one ParsingException, so a single bad slot
        // fails the whole list instead of being skipped.
        return try {
            Single.just(getDailyLoadCurves(accordContractId, rawLoadCurve.dailyLoadCurves))
        } catch (exception: Exception) {
            Single.error(ParsingException("load-curve", "Parsing exception"))
        }
    }
}

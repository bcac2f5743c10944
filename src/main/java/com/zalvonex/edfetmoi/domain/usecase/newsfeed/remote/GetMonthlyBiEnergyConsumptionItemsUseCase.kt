/*
 * Joins a contract's electricity and gas month rows into one news-feed row per calendar month.
 * combineLatest waits for a first list from both database streams, then rebuilds the whole list on
 * each later emission of either. distinctUntilChanged drops a list equal to the previous one. The
 * three lateinit fields must be set before execute, or it throws.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote

import android.content.res.Resources
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.domain.data.heating.MonthlyBiEnergyConsumptionEntity
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.monthly.GetMonthlyGasConsumptionsDBUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.monthly.GetSmartMonthlyElecConsumptionsDBUseCase
import com.zalvonex.edfetmoi.legacydatastores.monthlygasconsumptions.models.SqliteMonthlyGasConsumptions
import com.zalvonex.edfetmoi.legacydatastores.smartmonthlyelecconsumptions.models.SqliteSmartMonthlyElecConsumptions
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.roundToLong

/**
 * The monthly items of the news feed for a customer with both energies: one item per month that
 * has an electricity or a gas month stored, with one text per energy (a missing energy has none).
 * Emits again whenever either table changes. The resources are set by the DI factory.
 */
open class GetMonthlyBiEnergyConsumptionItemsUseCase {

    /**
     * Rows with a null beginDay are dropped in merge.
     */
    lateinit var getSmartMonthlyElecConsumptionsDBUseCase: GetSmartMonthlyElecConsumptionsDBUseCase
    lateinit var getMonthlyGasConsumptionsDBUseCase: GetMonthlyGasConsumptionsDBUseCase
    lateinit var resources: Resources

    fun execute(startDate: Date, endDate: Date, accordContractId: String): Observable<List<NewsFeedListItem>> =
        Observable.combineLatest(
            getSmartMonthlyElecConsumptionsDBUseCase.execute(startDate, endDate, accordContractId),
            getMonthlyGasConsumptionsDBUseCase.execute(startDate, endDate, accordContractId),
            BiFunction { elecMonths: List<SqliteSmartMonthlyElecConsumptions>, gasMonths: List<SqliteMonthlyGasConsumptions> ->
                merge(elecMonths, gasMonths)
            }
        ).distinctUntilChanged()

    /**
     * Example: electricity rows for January and February and a gas row for February give January
     * with only the electricity text and February with both.
     */
    private fun merge(
        elecMonths: List<SqliteSmartMonthlyElecConsumptions>,
        gasMonths: List<SqliteMonthlyGasConsumptions>,
    ): List<NewsFeedListItem> {
        // Built per call, as a SimpleDateFormat holds mutable state and must not be shared between
        // threads.
        val keyFormat = SimpleDateFormat(MONTH_KEY_PATTERN, GlobalConstants.LOCALE)
        // associateBy keeps the last row per key, so two electricity rows in one month leave only
        // the later one.
        val elecByMonth = elecMonths.filter { it.beginDay != null }.associateBy { keyFormat.format(it.beginDay!!) }
        // Gas follows the same rules: a null month is dropped, and a repeated month keeps its last
        // row.
        val gasByMonth = gasMonths.filter { it.month != null }.associateBy { keyFormat.format(it.month!!) }
        return (elecByMonth.keys + gasByMonth.keys).sorted().mapNotNull { key ->
            val elec = elecByMonth[key]
            val gas = gasByMonth[key]
            // The gas month wins over the electricity begin day for naming the month.
            val monthDate = gas?.month ?: elec?.beginDay ?: return@mapNotNull null
            // The month's name, capitalised as the row's title and not inside its sentences
            val monthText = SimpleDateFormat(MONTH_PATTERN, GlobalConstants.LOCALE).format(monthDate)
            val monthName = monthText.replaceFirstChar { it.titlecase(GlobalConstants.LOCALE) }
            // Dated by the electricity end day, else the gas end day, else the month's date.
            NewsFeedListItem.MonthlyBiEnergyConsumptionItem(
                MonthlyBiEnergyConsumptionEntity(
                    date = elec?.endDay ?: gas?.endDay ?: monthDate,
                    month = monthName,
                    elecDescription = elec?.let {
                        resources.getString(
                            R.string.newsfeed_monthly_elec_consumption_description,
                            monthText,
                            it.elecConsumption?.energy?.toString() ?: NO_VALUE,
                            it.totalCost?.toString() ?: NO_VALUE,
                        )
                    },
                    gasDescription = gas?.let {
                        // roundToLong turns 12.5 into 13 and throws on NaN; the cost uses the
                        // consumption's cost only when totalCost is null.
                        resources.getString(
                            R.string.newsfeed_monthly_gas_consumption_description,
                            monthText,
                            it.gasConsumption?.energy?.roundToLong()?.toString() ?: NO_VALUE,
                            // In whole euros, as the electricity months are stored
                            (it.totalCost ?: it.gasConsumption?.cost)?.roundToLong()?.toString() ?: NO_VALUE,
                        )
                    },
                )
            )
        }
    }

    companion object {
        /**
         * The month is zero-padded after the year, so the keys sort as text in calendar order.
         */
        private const val MONTH_KEY_PATTERN = "yyyy-MM"
        private const val MONTH_PATTERN = "MMMM yyyy"
        /**
         * Printed for a missing energy or cost value.
         */
        private const val NO_VALUE = "-"
    }
}

/*
 * Asks for the monthly data of two calendar years first. Once that request completes, it reads the
 * selected trade agreement's stored compat yearly data, keeps only MonthlyElec entries and hands
 * their month, cost and energy to the shared builder. The result arrives as a single-item
 * Observable.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.yearly.elec

import com.zalvonex.edfdata.database.MonthlyElec
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.domain.data.conso.ConsumptionEvolutionUnity
import com.zalvonex.edfetmoi.domain.data.conso.ConsumptionEvolutionViewState
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.consumption.monthly.RequestMonthlyElecConsumptionsUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.MonthlyConsumptionValue
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.YearlyConsumptionViewStateBuilder
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.GetCompatYearlyElecConsumptionUseCase
import io.reactivex.Observable
import java.util.Calendar

/**
 * The electricity figures of the consumption evolution screen for a year: the monthly
 * consumptions of that year and the one before are requested if the contract has none stored,
 * then read from the store (see [YearlyConsumptionViewStateBuilder]). The members are set by the
 * DI definition.
 */
open class GetYearlyElecConsumptionViewStateUseCase {

    /**
     * GetYearlyElecConsumptionViewStateUseCaseImpl's init block sets all three of these fields.
     */
    lateinit var getSelectedTradeAgreementEntityUseCaseRx: GetSelectedTradeAgreementEntityUseCaseRx
    lateinit var getCompatYearlyElecConsumptionUseCase: GetCompatYearlyElecConsumptionUseCase
    lateinit var requestMonthlyElecConsumptionsUseCase: RequestMonthlyElecConsumptionsUseCase

    fun execute(unity: ConsumptionEvolutionUnity, year: Int): Observable<ConsumptionEvolutionViewState> {
        // clear() zeroes every time field. For year 2024, beginMonth is midnight on 1 January 2023
        // and endMonth is midnight on 1 December 2024, in the default time zone.
        val beginMonth = Calendar.getInstance().apply { clear(); set(year - 1, Calendar.JANUARY, 1) }.time
        val endMonth = Calendar.getInstance().apply { clear(); set(year, Calendar.DECEMBER, 1) }.time
        // andThen subscribes to the trade agreement lookup only after the request completes. An
        // error from either call ends the stream with that error, since nothing here catches it.
        return requestMonthlyElecConsumptionsUseCase.execute(beginMonth, endMonth, false, true)
            .andThen(getSelectedTradeAgreementEntityUseCaseRx.execute())
            .map { tradeAgreement ->
                val months = getCompatYearlyElecConsumptionUseCase.execute(tradeAgreement.id).orEmpty()
                    .filterIsInstance<MonthlyElec>()
                    .mapNotNull { monthly ->
                        val consumption = monthly.consumptions
                        // Months without a beginDay are dropped. A missing cost or energy is kept
                        // as null, and the builder counts it as 0.
                        consumption.beginDay?.let { month ->
                            MonthlyConsumptionValue(
                                month,
                                consumption.totalCost?.toDouble(),
                                consumption.elecConsumption?.energy?.toDouble()
                            )
                        }
                    }
                // The highlight colour goes to the chosen year and the plain electricity colour to
                // the year before. A null or empty compat list gives EmptyConsumptions.
                YearlyConsumptionViewStateBuilder.build(
                    months, unity, year,
                    R.color.consumption_chart_view_electricity_highlight_color,
                    R.color.consumption_chart_view_electricity_color
                )
            }
            .toObservable()
    }
}

/*
 * Chains a refresh of the stored monthly gas figures, a read of the selected trade agreement and a
 * read of that agreement's stored months into one stream. The chart state is built only after the
 * refresh completes. All three lateinit fields must be set before execute is called, or reading
 * one of them throws.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.yearly.gas

import com.zalvonex.edfdata.database.MonthlyGas
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.domain.data.conso.ConsumptionEvolutionUnity
import com.zalvonex.edfetmoi.domain.data.conso.ConsumptionEvolutionViewState
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.MonthlyConsumptionValue
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.YearlyConsumptionViewStateBuilder
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.GetCompatMonthlyGasConsumptionUseCase
import io.reactivex.Observable

/**
 * The gas figures of the consumption evolution screen for a year: the monthly gas consumptions
 * are requested (from January of last year to this month), then read from the store (see
 * [YearlyConsumptionViewStateBuilder]). The members are set by the DI definition.
 */
open class GetYearlyGasConsumptionViewStateUseCase {

    lateinit var getSelectedTradeAgreementEntityUseCaseRx: GetSelectedTradeAgreementEntityUseCaseRx
    lateinit var getCompatMonthlyGasConsumptionUseCase: GetCompatMonthlyGasConsumptionUseCase
    lateinit var requestMonthlyGasConsumptionsUseCase: RequestMonthlyGasConsumptionsUseCase

    /**
     * The store is read only after the request completes. A failed request ends the stream with
     * its error, and nothing is read. The unity and year pass unchanged to the builder.
     */
    fun execute(unity: ConsumptionEvolutionUnity, year: Int): Observable<ConsumptionEvolutionViewState> =
        requestMonthlyGasConsumptionsUseCase.requestConsumptions()
            .andThen(getSelectedTradeAgreementEntityUseCaseRx.execute())
            .map { tradeAgreement ->
                val months = getCompatMonthlyGasConsumptionUseCase.execute(tradeAgreement.id).orEmpty()
                    .filterIsInstance<MonthlyGas>()
                    .mapNotNull { monthly ->
                        val consumption = monthly.consumptions
                        // Rows without a month are dropped. A row whose gasConsumption is null
                        // still gives a value, with its cost and a null energy.
                        consumption.month?.let { month ->
                            MonthlyConsumptionValue(month, consumption.totalCost, consumption.gasConsumption?.energy)
                        }
                    }
                // A null list, or one with no MonthlyGas rows, reaches the builder as an empty
                // months list. The highlight colour is passed before the plain one.
                YearlyConsumptionViewStateBuilder.build(
                    months, unity, year,
                    R.color.consumption_chart_view_gas_highlight_color,
                    R.color.consumption_chart_view_gas_color
                )
            }
            .toObservable()
}

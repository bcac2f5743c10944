package com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption

import android.content.res.Resources
import com.zalvonex.edfdata.database.MonthlyElec
import com.zalvonex.edfetmoi.common.utils.extension.formatDate
import com.zalvonex.edfetmoi.domain.data.dashboard.consumption.DashboardConsumptionEuroViewState
import com.zalvonex.edfetmoi.domain.data.dashboard.consumption.ElectricityMonthlyEnergyEntity
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.common.IsContractTerminatedUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.GetBeginAndEndDateParametersUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetElectricityContractUseCase
import io.reactivex.Single
import unnamed.ResultMapper

/**
 * The dashboard's electricity-in-euros tile: TerminationContract when the selected trade
 * agreement's electricity contract is terminated; otherwise the costs of the last
 * [MONTH_COUNT] months (gaps completed by [CompleteIfNeededConsumptionUseCase], oldest first,
 * labelled with the month's short name in France), or NoData when nothing is stored. A failure
 * gives Error with the connection or data-unavailable text ([ResultMapper], through [resources]).
 * The collaborators are those of the first commit's DashboardConsumptionEuroViewStateUseCaseFactory.
 */
open class GetDashboardConsumptionEuroViewStateUseCase(
    val isContractTerminatedUseCase: IsContractTerminatedUseCase,
    val getElectricityContractUseCase: GetElectricityContractUseCase,
    val transformMonthlyElectricityConsumptionToEntityUseCase: TransformMonthlyElectricityConsumptionToEntityUseCase,
    val completeIfNeededConsumptionUseCase: CompleteIfNeededConsumptionUseCase,
    val resources: Resources,
    val getMonthlyElecConsumptionUseCase: GetMonthlyElecConsumptionUseCase,
    val getSelectedTradeAgreementEntityUseCaseRx: GetSelectedTradeAgreementEntityUseCaseRx,
    val getBeginAndEndDateParametersUseCase: GetBeginAndEndDateParametersUseCase,
) {

    fun build(): Single<DashboardConsumptionEuroViewState> =
        getSelectedTradeAgreementEntityUseCaseRx.execute()
            .flatMap { tradeAgreement ->
                val contract = getElectricityContractUseCase.execute(tradeAgreement)
                if (isContractTerminatedUseCase.execute(contract)) {
                    Single.just<DashboardConsumptionEuroViewState>(DashboardConsumptionEuroViewState.TerminationContract)
                } else {
                    val (beginMonth, endMonth) = getBeginAndEndDateParametersUseCase.execute()
                    getMonthlyElecConsumptionUseCase.execute(beginMonth, endMonth, false)
                        .map { consumptions -> toViewState(consumptions.filterIsInstance<MonthlyElec>()) }
                }
            }
            .onErrorReturn { error -> ResultMapper(this, ERROR_MODE).apply(error) as DashboardConsumptionEuroViewState }

    private fun toViewState(monthlyConsumptions: List<MonthlyElec>): DashboardConsumptionEuroViewState {
        if (monthlyConsumptions.isEmpty()) return DashboardConsumptionEuroViewState.NoData
        val months = completeIfNeededConsumptionUseCase(MONTH_COUNT, monthlyConsumptions.map { it.consumptions })
            .filterNotNull()
            .map { month ->
                ElectricityMonthlyEnergyEntity(
                    legend = month.beginDay?.let { formatDate(MONTH_LABEL_FORMAT, it) }.orEmpty(),
                    totalCost = month.totalCost?.toDouble() ?: 0.0
                )
            }
        // The margin is the highest monthly cost, the top of the chart's scale.
        return DashboardConsumptionEuroViewState.Content(months, months.maxOf { it.totalCost }.toFloat())
    }

    companion object {
        const val MONTH_COUNT = 12
        const val MONTH_LABEL_FORMAT = "MMM"

        /** ResultMapper's mode that maps a failure of this use case to an error view state. */
        private const val ERROR_MODE = 4
    }
}

/*
 * Reads the selected trade agreement, queries its stored daily electricity consumptions over a
 * one-day window, and maps each result to a footer state. Euro amounts go through the news-feed
 * amount formatter and energies through KWH_FORMAT. A failure anywhere upstream, including the
 * trade agreement lookup, is replaced by Error, and the stream then completes.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.common.utils.extension.toLocalDate
import com.zalvonex.edfetmoi.data.model.enums.ConsumptionStatus
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.GetNewsFeedDisplayDailyConsumptionAmountUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.GetSmartDailyElecConsumptionsDBUseCase
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.ElectricityConsumption
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.ElectricityConsumptionViewState
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.enums.LoadCurveMode
import io.reactivex.Observable
import org.joda.time.LocalDate

/**
 * The electricity consumption of the load curve's day for the footer, from the stored daily
 * consumptions of the selected trade agreement: its cost in euros or its energy in kWh, following
 * the mode, and the picture of its trend. A day without the value shown gives NoData; a failure
 * gives Error.
 */
open class GetDailyConsumptionsViewStateUseCase(
    val getSmartDailyElecConsumptionsDBUseCase: GetSmartDailyElecConsumptionsDBUseCase,
    val getSelectedTradeAgreementEntityUseCaseRx: GetSelectedTradeAgreementEntityUseCaseRx,
    val getNewsFeedDisplayDailyConsumptionAmountUseCase: GetNewsFeedDisplayDailyConsumptionAmountUseCase
) {

    /**
     * For a date D the query spans D to D+1 as java.util.Date values, and the row kept is the
     * first one whose endDate falls on D, not its start date.
     */
    open operator fun invoke(date: LocalDate, loadCurveMode: LoadCurveMode): Observable<ElectricityConsumptionViewState> =
        getSelectedTradeAgreementEntityUseCaseRx.execute()
            .flatMapObservable { tradeAgreement ->
                getSmartDailyElecConsumptionsDBUseCase
                    .fetchDailyElecConsumptions(date.toDate(), date.plusDays(1).toDate(), tradeAgreement.id)
                    .toObservable()
            }
            .map<ElectricityConsumptionViewState> { consumptions ->
                val consumption = consumptions.firstOrNull { it.endDate?.toLocalDate() == date }
                // Stays null when the row lacks the field of the current mode, for example a row
                // that has an energy but no totalCost while in EUROS mode.
                val value = when (loadCurveMode) {
                    LoadCurveMode.EUROS -> consumption?.totalCost?.let { getNewsFeedDisplayDailyConsumptionAmountUseCase.execute(it) }
                    // Two decimals in the app's locale: an energy of 3.456 gives "3.46 kWh",
                    // written with that locale's decimal separator.
                    LoadCurveMode.KWH -> consumption?.energy?.let { String.format(GlobalConstants.LOCALE, KWH_FORMAT, it) }
                }
                if (consumption == null || value == null) {
                    ElectricityConsumptionViewState.NoData
                } else {
                    // The trend goes through ConsumptionStatus, which picks the pictogram resource
                    // shown beside the value.
                    ElectricityConsumptionViewState.HasData(
                        ElectricityConsumption(value, ConsumptionStatus.getConsumptionStatus(consumption.trend).pictoResId)
                    )
                }
            }
            .onErrorReturnItem(ElectricityConsumptionViewState.Error)

    companion object {
        private const val KWH_FORMAT = "%.2f kWh"
    }
}

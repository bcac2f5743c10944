/*
 * Observes, for one month and one energy, a map from each day to its consumption status. It reads
 * the selected trade agreement, then follows the daily consumption stream of that agreement for
 * the chosen energy. Each emission goes through the matching transform use case together with the
 * month's bounds. Electricity and gas follow the same path but use separate query and transform
 * use cases.
 */
package com.zalvonex.edfetmoi.domain.usecase.calendar

import com.zalvonex.edfdata.database.ConsumptionStatus
import com.zalvonex.edfetmoi.common.utils.extension.endOfMonth
import com.zalvonex.edfetmoi.common.utils.extension.startOfMonth
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.usecase.calendar.elec.GetSmartDailyElecConsumptionsDBCalendarUseCase
import com.zalvonex.edfetmoi.domain.usecase.calendar.elec.TransformDailyElecConsumptionsToMapUseCase
import com.zalvonex.edfetmoi.domain.usecase.calendar.gas.GetDailyGasConsumptionsDBForCalendarUseCase
import com.zalvonex.edfetmoi.domain.usecase.calendar.gas.TransformDailyGazConsumptionsToMapUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import io.reactivex.Observable
import org.joda.time.LocalDate

open class ObserveDailyDataDaysByMonthUseCase(val tradeAgreementUseCase: GetSelectedTradeAgreementEntityUseCaseRx,
                                          val smartElecUseCase: GetSmartDailyElecConsumptionsDBCalendarUseCase,
                                          val dailyGasUseCase: GetDailyGasConsumptionsDBForCalendarUseCase,
                                          val elecToMapUseCase: TransformDailyElecConsumptionsToMapUseCase,
                                          val gasToMapUseCase: TransformDailyGazConsumptionsToMapUseCase) {

    fun observeDaysByMonth(month: LocalDate, energy: Transco01): Observable<Map<LocalDate, ConsumptionStatus>> {
        // Both bounds are derived from the given date, so the same LocalDate pair is passed to the
        // query (converted to Date) and to the transform.
        val beginDate = month.startOfMonth()
        val endDate = month.endOfMonth()

        // flatMapObservable takes the agreement result and switches to the consumption stream for
        // that agreement's id, so each emission of that stream becomes one day-status map.
        return tradeAgreementUseCase.execute().flatMapObservable { tradeAgreementEntity ->
            when (energy) {
                Transco01.ELECTRICITE -> smartElecUseCase.observeDailyElecConsumptions(tradeAgreementEntity.id, beginDate.toDate(), endDate.toDate()).map {
                    elecToMapUseCase.transformToMap(it, beginDate, endDate)
                }
                Transco01.GAZ -> dailyGasUseCase.observeDailyGasConsumptions(tradeAgreementEntity.id, beginDate.toDate(), endDate.toDate()).map {
                    gasToMapUseCase.transformToMap(it, beginDate, endDate)
                }
            }
        }
    }

}

/*
 * Projects the month's electricity bill from the daily consumptions stored between the first of
 * the month and today. Cost and energy are each averaged over the days that carry that value, then
 * multiplied by the number of days in the month.
 */
package com.zalvonex.edfetmoi.domain.usecase.bills

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.domain.data.conso.euro.ConsoBillProjection
import com.zalvonex.edfetmoi.legacydatastores.dailyelecconsumptiondatastore.DailyElecConsumptionDatastore
import io.reactivex.Maybe
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.rxSingle
import org.joda.time.LocalDate
import org.joda.time.YearMonth
import services.utils.DateUtils

class GetBillProjectionUseCaseImpl(
    private val dailyElecConsumptionDatastore: DailyElecConsumptionDatastore,
    private val dateUtils: DateUtils
) : GetBillProjectionUseCase {

    override fun execute(tradeAgreement: TradeAgreementEntity): Maybe<ConsoBillProjection> {
        // The app's reference day, not the device's.
        val today = dateUtils.today.let { LocalDate(it.year, it.monthNumber, it.dayOfMonth) }
        val yearMonth = YearMonth(today.year, today.monthOfYear)
        val firstDay = today.withDayOfMonth(1)
        // The length of the current month, for example 29 for a leap-year February or 31 for
        // March.
        val daysInMonth = today.dayOfMonth().maximumValue
        return rxSingle {
            dailyElecConsumptionDatastore
                .observeConsumptions(tradeAgreement.id, firstDay.toDate(), today.toDate())
                .first()
        }.flatMapMaybe { consumptions ->
            val costedDays = consumptions.filter { it.totalCost != null }
            // This check guards the average below: with no costed day, the sum 0.0 divided by a
            // count of 0 would give NaN.
            if (costedDays.isEmpty()) {
                Maybe.empty()
            } else {
                // Example: costs of 1.5, 2.0 and 2.5 over three days average 2.0, and times 30
                // days that gives 60.0.
                val amount = costedDays.sumOf { it.totalCost ?: 0.0 } / costedDays.size * daysInMonth
                val energyDays = consumptions.filter { it.energy != null }
                // Energy is averaged over its own days, which may differ from the costed ones.
                // energyAmount stays null when no day has energy.
                val energyAmount = energyDays
                    .takeIf { it.isNotEmpty() }
                    ?.let { days -> days.sumOf { it.energy ?: 0.0 } / days.size * daysInMonth }
                Maybe.just(ConsoBillProjection(amount = amount, energyAmount = energyAmount, yearMonth = yearMonth))
            }
        }
    }
}

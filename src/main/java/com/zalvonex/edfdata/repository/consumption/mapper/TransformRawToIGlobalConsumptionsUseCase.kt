/*
 * Turns raw monthly and yearly smart-meter electricity readings into one list of
 * GlobalConsumptions, with monthly entries first and yearly entries after them. A raw reading is
 * kept only when both its dates parse and isInvalidValue rejects it not. Kept readings are
 * otherwise dropped. Monthly readings go to the monthly mapper together with the forecast. Yearly
 * readings first get their start date possibly replaced by the active contract start and their end
 * date moved back one day, then go to the yearly mapper. Without a contract id, nothing is mapped.
 */
package com.zalvonex.edfdata.repository.consumption.mapper

import com.zalvonex.edfdata.database.GlobalConsumptions
import com.zalvonex.edfdata.database.MonthlyElec
import com.zalvonex.edfdata.database.YearlyElec
import com.zalvonex.edfdata.repository.consumption.remote.model.RawDetailsMonthlyConsumptions
import com.zalvonex.edfdata.repository.consumption.remote.model.RawElectricityForecastConsumptions
import com.zalvonex.edfdata.repository.consumption.remote.model.RawSmartMonthlyElecConsumptions
import com.zalvonex.edfetmoi.common.utils.extension.parseDateTime
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetActiveElectricityContractUseCase
import java.util.Date
import org.joda.time.DateTime

class TransformRawToIGlobalConsumptionsUseCase(
    private val transformRawToSmartMonthlyElecConsumptionsUseCase: TransformRawToSmartMonthlyElecConsumptionsUseCase,
    private val transformRawToSmartYearlyElecConsumptionsUseCase: TransformRawToSmartYearlyElecConsumptionsUseCase,
    private val getActiveElectricityContractUseCase: GetActiveElectricityContractUseCase,
    private val getSelectedTradeAgreementEntityUseCase: GetSelectedTradeAgreementEntityUseCase

) {

    companion object {
        private const val ONE_DAY = 1
        private const val ABERRANT_CONSUMPTION = "ABERRANT_CONSUMPTION"
        private const val STATUS_EMPTY = "EMPTY"
        private const val NATURE_EMPTY = "EMPTY"
    }

    fun execute(
        rawSmartMonthlyElecConsumptions: RawSmartMonthlyElecConsumptions?,
        rawSmartYearlyElecConsumptions: RawSmartMonthlyElecConsumptions?,
        rawElectricityForecastConsumptions: RawElectricityForecastConsumptions?,
        accordContractId: String?
    ): List<GlobalConsumptions> {
        // With no contract id the raw inputs are ignored and an empty list is returned, since both
        // mappers need the id.
        return if (accordContractId == null) {
            emptyList()
        } else {

            val monthlyElecConsumptions =
                rawSmartMonthlyElecConsumptions?.consumptions?.mapNotNull { consumption ->
                    val beginDate = consumption.period.beginDate.parseDateTime()?.toDate()
                    val endDate = consumption.period.endDate.parseDateTime()?.toDate()
                    // A monthly reading is skipped when either date fails to parse (parseDateTime
                    // gives null) or isInvalidValue holds; its dates are used as parsed,
                    // unshifted.
                    if (beginDate != null && endDate != null && !isInvalidValue(consumption)) {
                        transformRawToSmartMonthlyElecConsumptionsUseCase.execute(
                            beginDate,
                            consumption,
                            rawElectricityForecastConsumptions,
                            endDate,
                            accordContractId
                        )
                    } else null
                }

            val yearlyElecConsumptions =
                rawSmartYearlyElecConsumptions?.consumptions?.mapNotNull { consumption ->
                    val beginDate = getYearlyStartingDate(consumption.period.beginDate.parseDateTime())
                    // Unlike monthly readings, the yearly end date is moved back one day before
                    // mapping.
                    val endDate = getEndDate(consumption.period.endDate.parseDateTime())
                    if (beginDate != null && endDate != null && !isInvalidValue(consumption)) {
                        transformRawToSmartYearlyElecConsumptionsUseCase.execute(
                            beginDate,
                            consumption,
                            endDate,
                            accordContractId
                        )
                    } else null
                }

            // Monthly entries are added before yearly ones; a null raw input or a null
            // consumptions list adds nothing rather than failing.
            mutableListOf<GlobalConsumptions>().apply {
                monthlyElecConsumptions?.let { addAll(it.map { consumption -> MonthlyElec(consumptions = consumption) }) }
                yearlyElecConsumptions?.let { addAll(it.map { consumption -> YearlyElec(consumptions = consumption) }) }
            }
        }
    }

    /**
     * Shifts the end back one day, e.g. the first of a month becomes the last day of the previous
     * month; a null input stays null.
     */
    private fun getEndDate(endDate: DateTime?) =
        endDate?.minusDays(ONE_DAY)?.toDate()

    /**
     * Looks up the selected trade agreement, then its active electricity contract. If the contract
     * start is in the same calendar year as the reading start, the contract start replaces it.
     * Otherwise, including when no contract is found, the reading start is kept. If both are null,
     * null == null holds and null is returned, so the reading is dropped.
     */
    private fun getYearlyStartingDate(yearlyDateTimeStarting: DateTime?): Date? {
        val activeContract = getSelectedTradeAgreementEntityUseCase.getSelectedTradeAgreementEntity()
            ?.let { getActiveElectricityContractUseCase.getActiveElectricityContract(it) }

        val startingDate = activeContract?.startingDate

        return if (startingDate?.year == yearlyDateTimeStarting?.year) {
            startingDate?.toDate()
        } else {
            yearlyDateTimeStarting?.toDate()
        }
    }

    /**
     * A reading is invalid when nature and status are both EMPTY, or when its error flags contain
     * ABERRANT_CONSUMPTION; an EMPTY nature with another status is kept.
     */
    private fun isInvalidValue(rawDetailsMonthlyConsumptions: RawDetailsMonthlyConsumptions) =
        (rawDetailsMonthlyConsumptions.nature == NATURE_EMPTY && rawDetailsMonthlyConsumptions.status == STATUS_EMPTY) || rawDetailsMonthlyConsumptions.errorFlags.contains(
            ABERRANT_CONSUMPTION
        )
}

/*
 * Works out a date window from the reference date, then asks the electricity use case, the gas
 * repository or both for that window with the same refresh flag. Both collaborators are lateinit
 * and are set by this class's member injector, so that injection must happen before execute.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote

import com.zalvonex.edfdata.repository.gas.GasConsumptionRepository
import com.zalvonex.edfetmoi.domain.data.consent.EnergyConsentType
import com.zalvonex.edfetmoi.domain.usecase.common.date.ParseDateToStringUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.RefreshSmartDailyElecConsumptionsUseCase
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import org.joda.time.LocalDateTime

/**
 * Asks the web service for the daily consumptions of the energies consented to, up to the
 * reference date: the last month, or the last year with the history. Emits the days received
 * (electricity first for both energies); an empty list means no data yet.
 */
open class GetConsumptionRequestUseCase {

    lateinit var refreshSmartDailyElecConsumptionsUseCase: RefreshSmartDailyElecConsumptionsUseCase
    lateinit var gasConsumptionRepository: GasConsumptionRepository

    fun execute(
        energyConsentType: EnergyConsentType,
        referenceDate: LocalDateTime,
        fromZero: Boolean,
        requestFromPastMonth: Boolean,
    ): Single<List<Any>> {
        val forceRefresh = fromZero
        val includeHistory = requestFromPastMonth
        // With history the window starts twelve months before the reference date, otherwise one
        // month before; it always ends at the reference date.
        val beginDate = if (includeHistory) referenceDate.minusYears(1) else referenceDate.minusMonths(1)
        // The when is an expression, so each consent type needs its own branch.
        return when (energyConsentType) {
            EnergyConsentType.ELEC -> elec(beginDate, referenceDate, forceRefresh)
            EnergyConsentType.GAS -> gas(beginDate, referenceDate, forceRefresh)
            // zip emits once both requests succeed, electricity days before gas days, and fails if
            // either request fails.
            EnergyConsentType.BI_ENERGY -> Single.zip(
                elec(beginDate, referenceDate, forceRefresh),
                gas(beginDate, referenceDate, forceRefresh),
                BiFunction { elecDays: List<Any>, gasDays: List<Any> -> elecDays + gasDays }
            )
        }
    }

    /**
     * Both ends are cut to yyyy-MM-dd strings, so the time of day is dropped; the map only
     * re-types the list as List<Any>.
     */
    private fun elec(beginDate: LocalDateTime, endDate: LocalDateTime, forceRefresh: Boolean): Single<List<Any>> =
        refreshSmartDailyElecConsumptionsUseCase.observeSmartDailyElecConsumptions(
            ParseDateToStringUseCase().execute(DAY_PATTERN, beginDate.toDate()),
            ParseDateToStringUseCase().execute(DAY_PATTERN, endDate.toDate()),
            forceRefresh,
        ).map { days -> days }

    /**
     * Gas gets full Dates with their time; first(emptyList()) keeps the first emission, or an
     * empty list if the source completes without one.
     */
    private fun gas(beginDate: LocalDateTime, endDate: LocalDateTime, forceRefresh: Boolean): Single<List<Any>> =
        gasConsumptionRepository.observeSmartDailyGasConsumptions(beginDate.toDate(), endDate.toDate(), forceRefresh)
            .first(emptyList())
            .map { days -> days }

    companion object {
        private const val DAY_PATTERN = "yyyy-MM-dd"
    }
}

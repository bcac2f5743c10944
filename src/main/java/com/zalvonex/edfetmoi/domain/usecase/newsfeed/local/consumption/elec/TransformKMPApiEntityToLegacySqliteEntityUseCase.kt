package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec

import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity
import com.zalvonex.edfetmoi.common.utils.extension.toLocalDate
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetConsumptionIdentifierUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniquePrimaryKeyIdUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.monthly.GetMonthlyElecEstimationDateUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetActiveElectricityContractUseCase
import com.zalvonex.edfetmoi.legacydatastores.common.models.CostByTariff
import com.zalvonex.edfetmoi.legacydatastores.common.models.ElecConsumption
import com.zalvonex.edfetmoi.legacydatastores.common.models.EnergiesByTariff
import com.zalvonex.edfetmoi.legacydatastores.dailyelecconsumption.models.SqliteDailyElecConsumption
import com.zalvonex.edfetmoi.legacydatastores.smartmonthlyelecconsumptions.models.SqliteSmartMonthlyElecConsumptions
import com.zalvonex.edfetmoi.legacydatastores.yearlyelecconsumptions.models.SqliteYearlyElecConsumptions
import domains.conso.entities.ElecConsumptionsEntity
import domains.conso.entities.ElecForecastConsumptionsEntity
import java.time.ZoneOffset
import kotlin.math.roundToLong
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.FixedOffsetTimeZone
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.UtcOffset
import kotlinx.datetime.toLocalDateTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import services.utils.DateUtils
import java.util.Date

/**
 * Use case for transforming API entities to legacy SQLite entities.
 */
class TransformKMPApiEntityToLegacySqliteEntityUseCase : KoinComponent {

    private val uniquePrimaryKeyIdUseCase: GetUniquePrimaryKeyIdUseCase by inject()
    private val monthlyElecEstimationDateUseCase: GetMonthlyElecEstimationDateUseCase by inject()
    private val consumptionIdentifierUseCase: GetConsumptionIdentifierUseCase by inject()
    private val dateUtils: DateUtils by inject()
    private val selectedTradeAgreementEntityUseCase: GetSelectedTradeAgreementEntityUseCase by inject()
    private val activeElectricityContractUseCase: GetActiveElectricityContractUseCase by inject()

    /**
     * Converts a Date object to a LocalDateTime object in the UTC time zone.
     *
     * @param date The Date object to convert.
     * @return The equivalent LocalDateTime object in the UTC time zone.
     */
    fun toLocalDateTime(date: Date): LocalDateTime =
        Instant.fromEpochMilliseconds(date.time).toLocalDateTime(FixedOffsetTimeZone(UtcOffset.ZERO))

    /**
     * Converts a LocalDateTime object to a Date object in the UTC time zone, to the second.
     *
     * @return The equivalent Date object in the UTC time zone, or the current date when the receiver is null.
     */
    fun LocalDateTime?.toDate(): Date {
        // A null receiver yields the current instant, not a failure, so missing API dates silently
        // become "now". Nanoseconds are dropped, so the result is whole seconds in UTC.
        return if (this == null) Date()
        else Date.from(
            java.time.LocalDateTime.of(year, monthNumber, dayOfMonth, hour, minute, second)
                .atZone(ZoneOffset.UTC)
                .toInstant()
        )
    }

    /**
     * Checks if a date or end date is in the specified month and year.
     *
     * @param date The date to check.
     * @param endDate The end date to check.
     * @param month The month to check.
     * @param year The year to check.
     * @return True if the date or end date is in the specified month and year, false otherwise.
     */
    fun isInMonthAndYear(date: LocalDate, endDate: LocalDate, month: Int, year: Int): Boolean {

        // Only the two bounds are checked. A period from January to March does not match February.
        val isInMonthAndYearDate =
            date.monthNumber == month && date.year == year

        val isInMonthAndYearEndDate =
            endDate.monthNumber == month && endDate.year == year

        return isInMonthAndYearDate || isInMonthAndYearEndDate
    }

    /**
     * Transforms a list of ElecConsumptionsEntity objects to a list of SqliteDailyElecConsumption objects.
     *
     * @param accordContractId The contract ID.
     * @param elecConsumptions The list of ElecConsumptionsEntity objects to transform.
     * @return The list of SqliteDailyElecConsumption objects.
     */
    fun toDailyElecConsumptions(
        accordContractId: String,
        elecConsumptions: List<ElecConsumptionsEntity>
    ): ArrayList<SqliteDailyElecConsumption?> {

        // mapNotNullTo discards every null the lambda returns, so the returned list never holds
        // nulls despite its element type.
        return elecConsumptions.mapNotNullTo(ArrayList<SqliteDailyElecConsumption?>()) { entity ->
            if (entity.beginDay?.date != null) {
                when {
                    // Only measured readings with a quality of exactly 1.0 are kept, and all
                    // others are dropped. Index and price come from the "BASE" heading and fall
                    // back to 0.0 when that heading is absent.
                    entity.nature == "REAL" && entity.quality == 1.0 ->
                        SqliteDailyElecConsumption(
                            identifier = uniquePrimaryKeyIdUseCase.execute(
                                accordContractId,
                                entity.beginDay.toDate()
                            ),
                            endDate = entity.beginDay.toDate(),
                            energy = entity.energy,
                            energiesByTariffHeading = entity.energiesByTariffHeading?.firstOrNull { energy ->
                                energy.energy == "BASE"
                            }?.tariff ?: 0.0,
                            costsByTariffHeading = entity.costByTariffHeading?.firstOrNull { cost ->
                                cost.cost == "BASE"
                            }?.tariff ?: 0.0,
                            standingCharge = entity.standingCharge?.toDouble(),
                            totalCost = entity.totalCost,
                            accordContractId = accordContractId, trend = null,
                        )

                    else -> null
                }
            } else null
        }
    }

    /**
     * Transforms a list of ElecConsumptionsEntity objects to a list of SqliteSmartMonthlyElecConsumptions objects.
     *
     * @param elecConsumptions The list of ElecConsumptionsEntity objects to transform.
     * @param forecast The forecast for the electricity consumption.
     * @param accordContractId The contract ID.
     * @return The list of SqliteSmartMonthlyElecConsumptions objects.
     */
    fun toSmartMonthlyElecConsumptions(
        elecConsumptions: List<ElecConsumptionsEntity>,
        forecast: ElecForecastConsumptionsEntity,
        accordContractId: String
    ): ArrayList<SqliteSmartMonthlyElecConsumptions?> {

        // This holds today's day of the month, not a date. It is only compared against 20 to pick
        // the 10th or the 20th.
        val subscribedPowerDate =
            dateUtils.today.dayOfMonth

        // Today's month and year decide which entries carry the monthly forecast.
        val currentMonth =
            dateUtils.today.monthNumber

        val currentYear =
            dateUtils.today.year

        // map keeps one slot per input entry, so skipped entries stay as null at their positions.
        return elecConsumptions.map { entity ->

            val dateValue = entity.beginDay.toDate()
            // A missing endDay becomes the current instant through the null receiver of toDate.
            val endDateValue = entity.endDay.toDate()

            // Entries without energy data are kept as null placeholders rather than removed,
            // unlike the daily transform.
            if (entity.isEnergyDataUnavailable || entity.nature == "EMPTY") {
                null // Return null for entries with missing energy data
            } else {

                // Tariff values are converted with toLong, which drops the fraction, so 12.7 is
                // stored as 12. Price is rounded instead, so 12.7 becomes 13.
                SqliteSmartMonthlyElecConsumptions(
                    identifier =
                    uniquePrimaryKeyIdUseCase.execute(
                        accordContractId,
                        dateValue
                    ),
                    beginDay = dateValue,
                    endDay = endDateValue,
                    // The 10th of the end month before the 20th of the current month, the 20th otherwise
                    endDate = monthlyElecEstimationDateUseCase.run {
                        // With today on the 15th and an end date of 31 March, this gives 10 March.
                        // With today on the 25th, it gives 20 March. Only today's day is compared,
                        // never its month.
                        val endLocalDate = endDateValue.toLocalDate()
                        (if (subscribedPowerDate < 20) endLocalDate.withDayOfMonth(10)
                        else endLocalDate.withDayOfMonth(20)).toDate()
                    },
                    standingCharge = entity.standingCharge,
                    totalCost = entity.totalCost?.roundToLong(),
                    elecConsumption =
                    ElecConsumption(
                        identifier =
                        consumptionIdentifierUseCase.execute(
                            entity.totalCost,
                            entity.beginDay.toString()
                        ),
                        energy =
                        entity.energy.toInt(),
                        energiesByTariffHeading =
                        (entity.energiesByTariffHeading?.map { energyByTariff ->
                            EnergiesByTariff(
                                energyByTariff.energy,
                                energyByTariff.energy,
                                energyByTariff.tariff.toLong()
                            )
                        } ?: arrayListOf()) as ArrayList<EnergiesByTariff>,
                        costByTariffHeading =
                        (entity.costByTariffHeading?.map { costByTariff ->
                            CostByTariff(
                                costByTariff.cost,
                                costByTariff.cost,
                                costByTariff.tariff.toLong()
                            )

                        } ?: arrayListOf()) as ArrayList<CostByTariff>,
                    ),
                    estimatedTotalCost =
                        (when {
                            // Passing endDay as the first argument and beginDay as the second does
                            // not matter, because either bound matching is enough. A missing bound
                            // falls back to today, which always matches the current month, so such
                            // entries always receive the forecast.
                            isInMonthAndYear(
                                entity.endDay?.date ?: dateUtils.today,
                                entity.beginDay?.date ?: dateUtils.today,
                                currentMonth,
                                currentYear
                            ) -> {

                                // The same forecast value is attached to every entry whose period
                                // touches the current month.
                                forecast.cost.toLong()
                            }

                            else ->
                                null
                        }),
                    estimatedEnergy =
                        (when {
                            // This is the same check as for forecastCost, so cost and energy are
                            // always both set or both null.
                            isInMonthAndYear(
                                entity.endDay?.date ?: dateUtils.today,
                                entity.beginDay?.date ?: dateUtils.today,
                                currentMonth,
                                currentYear
                            ) -> {

                                forecast.energy.toLong()
                            }

                            else ->
                                null
                        }),
                    accordContractId = accordContractId,
                )
            }
        } as ArrayList<SqliteSmartMonthlyElecConsumptions?>
    }

    /**
     * Transforms a list of ElecConsumptionsEntity objects to a list of SqliteYearlyElecConsumptions objects.
     *
     * @param accordContractId The contract ID.
     * @param elecConsumptions The list of ElecConsumptionsEntity objects to transform.
     * @return The list of SqliteYearlyElecConsumptions objects.
     */
    fun toYearlyElecConsumptions(
        accordContractId: String,
        elecConsumptions: List<ElecConsumptionsEntity>
    ): ArrayList<SqliteYearlyElecConsumptions?> {
        // The selected trade agreement and its active contract are looked up again for every
        // entry.
        return elecConsumptions.map { entity ->

            val currentActivatedElectricityContract: ContractEntity? =
                selectedTradeAgreementEntityUseCase()?.let { tradeAgreementEntity ->
                    activeElectricityContractUseCase(tradeAgreementEntity)
                }
            // When the active contract started in the same year as the consumption,
            // the consumption starts at the contract's starting date.
            val startDate =
                if (currentActivatedElectricityContract?.startingDate?.year ==
                    entity.beginDay?.year
                ) {
                    // Equal years include the case where there is no active contract and no
                    // beginDay, since null equals null. The safe call then leaves startDate null.
                    currentActivatedElectricityContract?.startingDate?.toDate()
                } else {
                    // A missing beginDay becomes the current instant.
                    entity.beginDay.toDate()
                }


            val endDay = entity.endDay
            // The stored end is one day after endDay, so an endDay of 31 December becomes 1
            // January of the next year. A missing endDay uses the current instant.
            val endDate = if (endDay != null) {
                dateUtils.plusUnit(endDay, DateTimeUnit.DAY).toDate()
            } else dateUtils.now.toDate()

            // The dates above are computed before this check, even for entries that end up null.
            if (entity.isEnergyDataUnavailable || entity.nature == "EMPTY") {
                null
            } else {
                // The key still uses beginDay, not startDate, so replacing the start with the
                // contract's starting date does not change the row identity.
                SqliteYearlyElecConsumptions(
                    identifier =
                    uniquePrimaryKeyIdUseCase.execute(
                        accordContractId,
                        entity.beginDay.toDate()
                    ),
                    beginDay =
                    startDate,
                    endDay =
                    endDate,
                    standingCharge = entity.standingCharge,
                    totalCost =
                        entity.totalCost?.roundToLong(),
                    elecConsumption =
                    ElecConsumption(
                        identifier =
                        consumptionIdentifierUseCase.execute(
                            entity.totalCost,
                            entity.beginDay.toString()
                        ),
                        energy =
                        entity.energy.toInt(),
                        energiesByTariffHeading =
                        (entity.energiesByTariffHeading?.map { energyByTariff ->
                            EnergiesByTariff(
                                energyByTariff.energy,
                                energyByTariff.energy,
                                energyByTariff.tariff.toLong()
                            )
                        } ?: arrayListOf()) as ArrayList<EnergiesByTariff>,
                        costByTariffHeading =
                        (entity.costByTariffHeading?.map { costByTariff ->
                            CostByTariff(
                                costByTariff.cost,
                                costByTariff.cost,
                                costByTariff.tariff.toLong()
                            )
                        } ?: arrayListOf()) as ArrayList<CostByTariff>
                    ),
                    estimatedTotalCost =
                    entity.estimatedTotalCost,
                    accordContractId = accordContractId,
                )
            }
        } as ArrayList<SqliteYearlyElecConsumptions?>
    }
}

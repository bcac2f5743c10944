/*
 * Holds one stored comparison between a selected period and a reference period, flattened into
 * single columns. Each period has start and end times, cost and energy totals, and optional error
 * flags; units, a weather message code and difference rates are shared. The nested Adapter groups
 * one LocalDateTimeAdapter for each period boundary timestamp.
 */
package services.data.edelia

import kotlinx.datetime.LocalDateTime
import services.dates.LocalDateTimeAdapter

/**
 * The two error-flag fields are the only nullable properties; every total and rate is a non-null
 * Double.
 */
data class ConsumptionsComparisonDB(
    /** The ID for this comparison's entity/table */
    val consumptionsComparisonEntityId: String,
    val unitsEnergyMeter: String,
    val unitsCost: String,
    val selectedPeriodPeriodStartTime: LocalDateTime,
    val selectedPeriodPeriodEndTime: LocalDateTime,
    val selectedPeriodCostTotal: Double,
    val selectedPeriodEnergyMeterTotal: Double,
    val selectedPeriodErrorFlags: String?,
    val referencePeriodPeriodStartTime: LocalDateTime,
    val referencePeriodPeriodEndTime: LocalDateTime,
    val referencePeriodCostTotal: Double,
    val referencePeriodEnergyMeterTotal: Double,
    val referencePeriodErrorFlags: String?,
    val weatherImpactMessageCode: String,
    val differenceRateCostTotal: Double,
    val differenceRateEnergyMeterTotal: Double,
) {
    /**
     * Takes four separate adapters, one for each LocalDateTime field, so the start and end times
     * of each period have their own adapter.
     */
    class Adapter(
        val selectedPeriodStartTimeAdapter: LocalDateTimeAdapter,
        val selectedPeriodEndTimeAdapter: LocalDateTimeAdapter,
        val referencePeriodStartTimeAdapter: LocalDateTimeAdapter,
        val referencePeriodEndTimeAdapter: LocalDateTimeAdapter,
    )
}

/*
 * Maps a raw consumptions period to the domain ConsumptionsPeriod: it reads its ISO instants as
 * UTC local date-times and copies the cost and meter totals.
 */
package services.network.edelia.conso

import domains.conso.entities.ConsumptionsPeriod
import domains.conso.entities.Cost
import domains.conso.entities.EnergyMeter
import domains.conso.entities.Period
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

internal fun ConsumptionsPeriodRaw.toConsumptionsPeriod(): ConsumptionsPeriod {
    val timeZone = TimeZone.UTC

    // Instant.parse throws on a malformed timestamp, so a bad start or end stops the whole
    // mapping.
    val startTime = Instant.parse(period.startTime).toLocalDateTime(timeZone)
    val endTime = Instant.parse(period.endTime).toLocalDateTime(timeZone)
    // This local period hides the receiver's period only from here on, so the two lines above
    // still read the raw one.
    val period = Period(startTime, endTime)
    return ConsumptionsPeriod(
        period = period,
        cost = Cost(total = cost.total),
        energyMeter = EnergyMeter(total = energyMeter.total),
        errorFlags = errorFlags.filterNotNull()
    )
}

package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfetmoi.legacydatastores.hourlyindoortemperatures.models.SqliteHourlyIndoorTemperatures
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import java.util.SortedMap

/**
 * The hourly indoor temperatures of the selected day keyed by time; temperatures of other days and
 * entries without a date are left out. When the hour completion is set, every hour of the day is
 * present (null where no temperature was measured).
 */
open class GetHourlyIndoorTemperaturesMapForSelectedDateUseCase {

    var addMissingTimeIfNeededTemperaturesMapUseCase: AddMissingTimeIfNeededTemperaturesMapUseCase? = null

    open fun execute(
        selectedDate: LocalDate,
        hourlyIndoorTemperatures: List<SqliteHourlyIndoorTemperatures>
    ): SortedMap<LocalDateTime, Long?> {
        val dayTemperatures: Map<LocalDateTime, Long?> = hourlyIndoorTemperatures
            .mapNotNull { temperature ->
                temperature.date?.let { LocalDateTime.fromDateFields(it) to temperature.temperature }
            }
            .filter { (time, _) -> time.toLocalDate() == selectedDate }
            .toMap()
        return addMissingTimeIfNeededTemperaturesMapUseCase?.execute(selectedDate, dayTemperatures)
            ?: dayTemperatures.toSortedMap()
    }
}

package com.zalvonex.edfetmoi.domain.usecase.tariffoption.ejp

import com.zalvonex.edfdata.repository.ejp.model.EffacementDateEntity
import com.zalvonex.edfdata.repository.ejp.model.TypeOfDay
import com.zalvonex.edfdata.repository.ejp.remote.GetEffacementServicesRequest
import org.joda.time.LocalDate

/**
 * The days answer failed when it does not give a known type for each day the request asks for
 * (today and tomorrow): the request turns its failures into an empty list, and a day of type
 * NO_DATA or missing counts as unknown.
 */
class IsEffacementErrorUseCase(
    private val getEffacementServicesRequest: GetEffacementServicesRequest
) {

    fun isEffacementError(dates: List<EffacementDateEntity>): Boolean {
        val askedDays = listOfNotNull(getEffacementServicesRequest.today, getEffacementServicesRequest.tomorrow)
            .mapNotNull { runCatching { LocalDate.parse(it) }.getOrNull() }
        if (dates.isEmpty() || askedDays.isEmpty()) return true
        return askedDays.any { day ->
            dates.none { it.date == day && it.typeOfDay != TypeOfDay.NO_DATA }
        }
    }
}

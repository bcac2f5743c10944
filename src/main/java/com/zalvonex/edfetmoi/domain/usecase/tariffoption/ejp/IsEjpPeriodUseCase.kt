package com.zalvonex.edfetmoi.domain.usecase.tariffoption.ejp

import com.zalvonex.edfdata.repository.ejp.model.EjpTempoServicesEntity
import com.zalvonex.edfdata.repository.ejp.model.TypeOfDay
import org.joda.time.LocalDate

/**
 * Whether a day falls within the EJP season: between the first and the last day (both included)
 * of the season's EJP counts. Without EJP counts, the bounds of any season entry are used.
 */
class IsEjpPeriodUseCase {

    fun isEjpPeriod(day: LocalDate, ejpTempoServicesEntity: EjpTempoServicesEntity): Boolean {
        val seasons = ejpTempoServicesEntity.typeOfDays
        val ejpSeasons = seasons.filter { it.typeOfDay == TypeOfDay.EJP }.ifEmpty { seasons }
        return ejpSeasons.any { !day.isBefore(it.firstPeriodDay) && !day.isAfter(it.lastPeriodDay) }
    }
}

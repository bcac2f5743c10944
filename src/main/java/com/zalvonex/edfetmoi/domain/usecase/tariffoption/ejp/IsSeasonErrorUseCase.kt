package com.zalvonex.edfetmoi.domain.usecase.tariffoption.ejp

import com.zalvonex.edfdata.repository.ejp.model.EjpTempoServicesEntity
import com.zalvonex.edfdata.repository.ejp.model.TypeOfDay

/**
 * The season's counts failed: no count at all, a count of -1 (the source gave none) or only a
 * NO_DATA entry. The period check it goes with is [isEjpPeriodUseCase].
 */
class IsSeasonErrorUseCase(
    val isEjpPeriodUseCase: IsEjpPeriodUseCase
) {

    fun isSeasonError(ejpTempoServicesEntity: EjpTempoServicesEntity): Boolean {
        val seasons = ejpTempoServicesEntity.typeOfDays
        return seasons.isEmpty() ||
            seasons.any { it.daysLeft == -1 || it.totalDays == -1 } ||
            seasons.all { it.typeOfDay == TypeOfDay.NO_DATA }
    }
}

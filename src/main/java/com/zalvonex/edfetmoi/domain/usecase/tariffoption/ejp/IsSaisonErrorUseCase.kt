/*
 * Two stateless checks that flag failed season data: one for a Tempo day list and one for EJP day
 * counters.
 */
package com.zalvonex.edfetmoi.domain.usecase.tariffoption.ejp

import com.zalvonex.edfdata.repository.ejp.model.NewEjpServicesEntity
import com.zalvonex.edfdata.repository.ejp.model.SaisonDayEntity
import com.zalvonex.edfdata.repository.ejp.model.TempoServicesEntity
import com.zalvonex.edfdata.repository.ejp.model.TypeOfDay
import javax.inject.Inject

class IsSaisonErrorUseCase @Inject constructor() {

    /**
     * True only for exactly one NO_DATA entry; an empty list or two NO_DATA entries give false.
     */
    fun isNoDataTempo(
        tempoServicesEntity: TempoServicesEntity
    ): Boolean =
        tempoServicesEntity.typeOfDays.size == 1 &&
                (tempoServicesEntity.typeOfDays[0] as SaisonDayEntity).typeOfDay == TypeOfDay.NO_DATA

    /**
     * Either counter at -1 flags it, e.g. daysTires -1, totalDays 22.
     */
    fun isSaisonError(ejpEntity: NewEjpServicesEntity) =
        (ejpEntity.dataEjp.daysTires == -1 ||
            ejpEntity.dataEjp.totalDays == -1)
}

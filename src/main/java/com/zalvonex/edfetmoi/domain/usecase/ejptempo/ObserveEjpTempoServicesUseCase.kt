package com.zalvonex.edfetmoi.domain.usecase.ejptempo

import com.zalvonex.edfdata.repository.ejp.EjpRepository
import com.zalvonex.edfdata.repository.ejp.mapper.TransformSeasonSearchContentROtoEntityUseCase
import com.zalvonex.edfdata.repository.ejp.model.EjpTempoServicesEntity
import com.zalvonex.edfetmoi.data.model.enums.EnergyOfferType
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * The days of an offer with load shedding for one contract: today's and tomorrow's types and the
 * season's counts by day type. A season search without content gives the offer's default season
 * (counts of -1). Emits each time both sources have a value.
 */
class ObserveEjpTempoServicesUseCase(
    private val ejpRepository: EjpRepository
) {

    private val transformSeasonSearchContentROtoEntityUseCase = TransformSeasonSearchContentROtoEntityUseCase()

    fun execute(
        accordContractId: String,
        energyOfferType: EnergyOfferType,
        forceRefresh: Boolean = false
    ): Observable<EjpTempoServicesEntity> =
        Observable.combineLatest(
            ejpRepository.observeEffacementServices(energyOfferType, forceRefresh),
            ejpRepository.observeSeasonSearch(accordContractId, energyOfferType, forceRefresh),
            BiFunction { dates, seasonSearch ->
                EjpTempoServicesEntity(
                    dates = dates,
                    typeOfDays = transformSeasonSearchContentROtoEntityUseCase.transformFromSeasonSearchContents(
                        seasonSearch.content?.seasonSearchContents.orEmpty(),
                        energyOfferType
                    )
                )
            }
        )
}

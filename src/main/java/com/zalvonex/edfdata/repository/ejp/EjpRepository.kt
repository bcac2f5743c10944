package com.zalvonex.edfdata.repository.ejp

import com.zalvonex.edfdata.repository.ejp.mapper.TransformRawToEffacementUseCase
import com.zalvonex.edfdata.repository.ejp.model.EffacementDateEntity
import com.zalvonex.edfdata.repository.ejp.remote.GetEffacementServicesRequest
import com.zalvonex.edfdata.repository.seasonsearch.GetSeasonSearchRepository
import com.zalvonex.edfetmoi.data.model.enums.EnergyOfferType
import com.zalvonex.edfetmoi.legacydatastores.seasonsearch.models.SqliteSeasonSearch
import io.reactivex.Observable
import java.util.concurrent.ConcurrentHashMap

/**
 * The days of an offer with load shedding (EJP, Tempo, Zen Flex): the type of today and tomorrow,
 * and the season's counts. The days are kept per offer while the app runs and read again when
 * asked (forceRefresh) or when the kept answer is empty (the request turns failures into an
 * empty list).
 */
class EjpRepository(
    private val getEffacementServicesRequest: GetEffacementServicesRequest,
    private val transformRawToEffacementUseCase: TransformRawToEffacementUseCase,
    private val getSeasonSearchRepository: GetSeasonSearchRepository
) {

    private val effacementDatesByOffer = ConcurrentHashMap<EnergyOfferType, List<EffacementDateEntity>>()

    fun observeEffacementServices(energyOfferType: EnergyOfferType, forceRefresh: Boolean): Observable<List<EffacementDateEntity>> =
        Observable.defer {
            effacementDatesByOffer[energyOfferType]
                ?.takeUnless { forceRefresh || it.isEmpty() }
                ?.let { Observable.just(it) }
                ?: getEffacementServicesRequest.apply {
                    option = energyOfferType
                    transformRawToEffacementUseCase = this@EjpRepository.transformRawToEffacementUseCase
                }.execute()
                    .doOnSuccess { effacementDatesByOffer[energyOfferType] = it }
                    .toObservable()
        }

    fun observeSeasonSearch(
        accordContractId: String,
        energyOfferType: EnergyOfferType,
        forceRefresh: Boolean
    ): Observable<SqliteSeasonSearch> =
        getSeasonSearchRepository.observeGetSeasonSearch(accordContractId, forceRefresh, energyOfferType)
}

/*
 * Streams the repository's tariff option repartition, wrapped in a
 * TariffOptionGlobalRepartitionEntity. If the repository stream fails, the result carries a null
 * repartition and the stream then completes.
 */
package com.zalvonex.edfetmoi.domain.usecase.tariffoption.hphc

import com.zalvonex.edfdata.repository.tariffoption.TariffOptionRepository
import com.zalvonex.edfdata.repository.tariffoption.model.TariffOptionRepartitionEntity
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Observe the tariff option repartition and returns a [TariffOptionGlobalRepartitionEntity]
 */
class ObserveTariffOptionRepartitionEntityUseCase @Inject constructor() {
    @Inject internal lateinit var tariffOptionRepository: TariffOptionRepository

    fun execute(): Observable<TariffOptionGlobalRepartitionEntity> {
        // Each value is wrapped as data. onErrorReturn turns an upstream error into one WSResource
        // holding the Throwable and then completes, so the failure reaches the combiner as data.
        val tariffOptionObservable = tariffOptionRepository.observeTariffOptionRepartition()
            .map { WSResource<TariffOptionRepartitionEntity?>(it, null) }
            .onErrorReturn { WSResource<TariffOptionRepartitionEntity?>(null, it) }

        // Both sources are the same stream, subscribed to separately. Only the first argument's
        // data is read. Output starts once each subscription has emitted at least once.
        return Observable.combineLatest(
            tariffOptionObservable,
            tariffOptionObservable
        ) { repartition: WSResource<TariffOptionRepartitionEntity?>, _: WSResource<TariffOptionRepartitionEntity?> ->
            TariffOptionGlobalRepartitionEntity(
                repartition.data
            )
        }
    }

    data class TariffOptionGlobalRepartitionEntity(
        val tariffOptionRepartitionEntity: TariffOptionRepartitionEntity?
    )

    /**
     * execute always fills exactly one of the two fields and sets the other to null.
     */
    data class WSResource<T>(
        val data: T?,
        val error: Throwable?
    )
}

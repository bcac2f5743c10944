package com.zalvonex.edfdata.repository.tariffoption

import com.zalvonex.edfdata.repository.tariffoption.model.TariffOptionRepartitionEntity
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the tariff option repartition. Observers get the last known value at once, then every
 * new one.
 */
@Singleton
class TariffOptionRepository @Inject constructor() {

    private val tariffOptionRepartition: BehaviorSubject<TariffOptionRepartitionEntity> =
        BehaviorSubject.create()

    fun observeTariffOptionRepartition(): Observable<TariffOptionRepartitionEntity> =
        tariffOptionRepartition.hide()
}

package com.zalvonex.edfdata.repository.tariffoption

import com.zalvonex.edfdata.repository.tariffoption.model.TariffOptionRepartitionEntity
import com.zalvonex.edfdata.repository.tariffoption.remote.GetElecTariffHeadingGroupBreakDownsRequest
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The tariff option repartition (the split of the consumption between the tariff headings),
 * asked from the consumption API each time it is observed.
 */
@Singleton
class TariffOptionRepository @Inject constructor() {

    @Inject
    lateinit var getElecTariffHeadingGroupBreakDownsRequest: GetElecTariffHeadingGroupBreakDownsRequest

    fun observeTariffOptionRepartition(): Observable<TariffOptionRepartitionEntity> =
        Observable.defer { getElecTariffHeadingGroupBreakDownsRequest.execute().toObservable() }
}

package com.zalvonex.edfetmoi.domain.usecase.dashboard.ecowatt

import com.zalvonex.edfdata.repository.ecowatt.EcowattRepository
import com.zalvonex.edfdata.repository.ecowatt.model.EcowattSignalsEntity
import io.reactivex.Observable

/**
 * The Ecowatt signals (electricity network tension per day), from the cache or, when [execute]
 * is asked to refresh or nothing is cached, from the network. The repository is public: the
 * network weather view model observes it directly.
 */
class GetEcowattSignalsUseCase(val repository: EcowattRepository) {

    fun execute(forceRefresh: Boolean): Observable<EcowattSignalsEntity> =
        repository.observeEcowattSignals(forceRefresh)
}

package com.zalvonex.edfetmoi.domain.usecase.dashboard.ecogaz

import com.zalvonex.edfdata.repository.ecogaz.EcogazRepository
import com.zalvonex.edfdata.repository.ecogaz.model.EcogazSignalsEntity
import io.reactivex.Observable

/**
 * The Ecogaz signals (gas network tension per day), from the cache or the network. The
 * repository is public: the network weather view model observes it directly.
 */
class GetEcogazSignalsUseCase(val repository: EcogazRepository) {

    fun execute(forceRefresh: Boolean): Observable<EcogazSignalsEntity> =
        repository.observeEcogazSignals(forceRefresh)
}

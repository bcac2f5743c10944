package com.zalvonex.edfetmoi.domain.usecase.dashboard.ecowatt

import com.zalvonex.edfdata.repository.ecowatt.EcowattRepository
import com.zalvonex.edfdata.repository.ecowatt.model.MeteoReseauEntity
import io.reactivex.Observable

/**
 * The network weather texts and icons (the CMS's "meteo reseau" elements), from the cache or the
 * network. The repository is public: the network weather view model observes it directly.
 */
class GetMeteoReseauUseCase(val repository: EcowattRepository) {

    fun execute(forceRefresh: Boolean): Observable<MeteoReseauEntity> =
        repository.observeMeteoReseau(forceRefresh)
}

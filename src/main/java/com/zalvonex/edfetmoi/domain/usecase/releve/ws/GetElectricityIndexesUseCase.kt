package com.zalvonex.edfetmoi.domain.usecase.releve.ws

import com.zalvonex.edfdata.repository.indexes.ElectricityIndexesRepository
import com.zalvonex.edfetmoi.data.model.edelia.ElecIndexEdelia
import io.reactivex.Observable

/**
 * The site's electricity indexes between two dates, of every type (the gas use case's twin).
 */
class GetElectricityIndexesUseCase(val electricityIndexesRepository: ElectricityIndexesRepository) {

    fun execute(beginDate: String, endDate: String): Observable<List<ElecIndexEdelia>> =
        electricityIndexesRepository.observeElectricityIndexes(beginDate, endDate, "")
}

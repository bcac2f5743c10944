package com.zalvonex.edfdata.repository.indexes

import com.zalvonex.edfdata.repository.indexes.local.ElectricityIndexesDataStore
import com.zalvonex.edfdata.repository.indexes.remote.GetElectricityIndexesRequest
import com.zalvonex.edfetmoi.data.model.edelia.ElecIndexEdelia
import io.reactivex.Observable

/**
 * The electricity indexes of the site. A singleton whose request and store Toothpick sets after
 * construction (the gas repository's twin). The store keeps the indexes entered per contract, not
 * the ones read here, so every read asks the web service.
 */
open class ElectricityIndexesRepository {

    @JvmField
    var getElectricityIndexesRequest: GetElectricityIndexesRequest? = null

    @JvmField
    var electricityIndexesDataStore: ElectricityIndexesDataStore? = null

    /**
     * Emits the indexes between the two dates, of the given types (empty: all), as the web
     * service answers them.
     */
    open fun observeElectricityIndexes(
        beginDate: String,
        endDate: String,
        types: String
    ): Observable<List<ElecIndexEdelia>> {
        val request = getElectricityIndexesRequest
            ?: return Observable.error(IllegalStateException("GetElectricityIndexesRequest not injected"))
        request.beginDate = beginDate
        request.endDate = endDate
        request.types = types
        return request.request.toObservable()
    }
}

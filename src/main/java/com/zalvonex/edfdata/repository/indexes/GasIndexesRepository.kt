package com.zalvonex.edfdata.repository.indexes

import com.zalvonex.edfdata.repository.indexes.local.GasIndexesDataStore
import com.zalvonex.edfdata.repository.indexes.remote.GetGasIndexesRequest
import com.zalvonex.edfetmoi.data.model.edelia.GasIndexEdelia
import io.reactivex.Observable

/**
 * The gas indexes of the site. A singleton whose request and store Toothpick sets after
 * construction.
 */
open class GasIndexesRepository {

    @JvmField
    var getGasIndexesRequest: GetGasIndexesRequest? = null

    @JvmField
    var gasIndexesDataStore: GasIndexesDataStore? = null

    /**
     * Emits the indexes between the two dates, of the given types (empty: all). Unless
     * forceRefresh, the ones already read for the same query are emitted first; the web service
     * is then called and its answer stored and emitted.
     */
    open fun observeGasIndexes(
        beginDate: String,
        endDate: String,
        types: String,
        forceRefresh: Boolean
    ): Observable<List<GasIndexEdelia>> {
        val request = getGasIndexesRequest
            ?: return Observable.error(IllegalStateException("GetGasIndexesRequest not injected"))
        val cached = if (forceRefresh) null else gasIndexesDataStore?.getIndexes(beginDate, endDate, types)
        request.beginDate = beginDate
        request.endDate = endDate
        request.types = types
        val remote = request.request
            .doOnSuccess { gasIndexesDataStore?.saveIndexes(beginDate, endDate, types, it) }
            .toObservable()
        return if (cached != null) Observable.just(cached).concatWith(remote) else remote
    }
}

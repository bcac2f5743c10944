/*
 * Serves yearly electricity and gas comparison lists for the current trade agreement. Each method
 * builds a local cached read and a network request, then hands both to fetchCacheOrNetwork along
 * with a save action. The cache read and the save are keyed by the agreement's id, while the
 * network request receives only the begin year. Both methods depend on the three lateinit fields,
 * which must be assigned before either method runs.
 */
package com.zalvonex.edfdata.repository.similarHome

import com.zalvonex.edfdata.repository.BaseRepository
import com.zalvonex.edfdata.repository.similarHome.local.SimilarHomeDataStore
import com.zalvonex.edfdata.repository.similarHome.model.SimilarHomeYearlyElectricityEntity
import com.zalvonex.edfdata.repository.similarHome.model.SimilarHomeYearlyGasEntity
import com.zalvonex.edfdata.repository.similarHome.remote.GetSimilarHomeYearlyElectricityComparisonsRequest
import com.zalvonex.edfdata.repository.similarHome.remote.GetSimilarHomeYearlyGasComparisonsRequest
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.concurrent.Callable
import javax.inject.Singleton

@Singleton
class SimilarHomeRepository : BaseRepository() {

    /**
     * Read and written under the agreement id; as lateinit, any access before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var similarHomeDataStore: SimilarHomeDataStore

    lateinit var getSimilarHomeYearlyElectricityComparisonsRequest: GetSimilarHomeYearlyElectricityComparisonsRequest

    lateinit var getSimilarHomeYearlyGasComparisonsRequest: GetSimilarHomeYearlyGasComparisonsRequest

    fun observeYearlyElectricityComparisons(beginYear: String): Observable<List<SimilarHomeYearlyElectricityEntity>> {
        return observeDataForCurrentTradeAgreement { tradeAgreement ->
            val accordContract = tradeAgreement.tradeAgreement.id
            val cachedRequest =
                Observable.defer(Callable {
                    similarHomeDataStore.getYearlyElectricityComparisons(
                        accordContract
                    ).toObservable()
                })
            // Every call reuses this same request instance, so setBeginYear overwrites whatever
            // year a previous call left on it.
            val request = getSimilarHomeYearlyElectricityComparisonsRequest
            request.setBeginYear(beginYear)
            val networkRequest = request
                .execute()
                .toObservable()
            fetchCacheOrNetwork(cachedRequest, networkRequest, { entity: List<SimilarHomeYearlyElectricityEntity> ->
                Completable.fromAction {
                    similarHomeDataStore.saveYearlyElectricityComparisons(
                        accordContract,
                        entity
                    )
                }
            })
        }
    }

    fun observeYearlyGasComparisons(beginYear: String): Observable<List<SimilarHomeYearlyGasEntity>> {
        return observeDataForCurrentTradeAgreement { tradeAgreement ->
            val accordContract = tradeAgreement.tradeAgreement.id
            val cachedRequest =
                Observable.defer(Callable { similarHomeDataStore.getYearlyGasComparisons(accordContract).toObservable() })
            val request = getSimilarHomeYearlyGasComparisonsRequest
            // The gas path mirrors the electricity one, using the gas request and the gas store
            // methods under the same id.
            request.setBeginYear(beginYear)
            val networkRequest = request
                .execute()
                .toObservable()
            fetchCacheOrNetwork(cachedRequest, networkRequest, { entity: List<SimilarHomeYearlyGasEntity> ->
                Completable.fromAction {
                    similarHomeDataStore.saveYearlyGasComparisons(
                        accordContract,
                        entity
                    )
                }
            })
        }
    }

}

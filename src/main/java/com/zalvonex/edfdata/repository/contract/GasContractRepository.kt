/*
 * Serves gas supply contract changes for the current trade agreement, choosing between a copy from
 * the local data store and a network fetch, with fetched results saved under that agreement's id.
 */
package com.zalvonex.edfdata.repository.contract

import com.zalvonex.edfdata.repository.BaseRepository
import com.zalvonex.edfdata.repository.contract.local.GasSupplyContractChangesDataStore
import com.zalvonex.edfdata.repository.contract.model.GasSupplyContractChangesEntity
import com.zalvonex.edfdata.repository.contract.remote.GetGasSupplyContractChangesRequest
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GasContractRepository : BaseRepository() {

    @Inject
    lateinit var gasSupplyContractChangesDataStore: GasSupplyContractChangesDataStore

    @Inject
    lateinit var getGasSupplyContractChangesRequest: GetGasSupplyContractChangesRequest

    fun observeGasSupplyContractChanges(beginMonth: String, endMonth: String): Observable<GasSupplyContractChangesEntity> =
        observeDataForCurrentTradeAgreement { tradeAgreement ->
            val tradeAgreementId = tradeAgreement.tradeAgreement.id
            // The month bounds are set on the injected request first, because execute() below is
            // called right away while the arguments are built and reads them then.
            getGasSupplyContractChangesRequest.run {
                this.beginMonth = beginMonth
                this.endMonth = endMonth
                fetchCacheOrNetwork(
                    Observable.defer {
                        gasSupplyContractChangesDataStore.getGasSupplyContractChanges(tradeAgreementId).toObservable()
                    },
                    execute().toObservable()
                ) { contractChanges ->
                    gasSupplyContractChangesDataStore.saveGasSupplyContractChanges(contractChanges, tradeAgreementId)
                }
            }
        }
}

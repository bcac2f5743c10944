package com.zalvonex.edfdata.repository.contract

import com.zalvonex.edfdata.repository.BaseRepository
import com.zalvonex.edfdata.repository.contract.local.ElectricitySupplyContractChangesDataStore
import com.zalvonex.edfdata.repository.contract.model.ElectricitySupplyContractChangesEntity
import com.zalvonex.edfdata.repository.contract.remote.GetElectricitySupplyContractChangesRequest
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The electricity supply contract changes of the current trade agreement: the stored ones, else
 * the network's, which are then stored (as GasContractRepository does for gas).
 */
@Singleton
class ElectricityContractRepository : BaseRepository() {

    @Inject
    lateinit var electricitySupplyContractChangesDataStore: ElectricitySupplyContractChangesDataStore

    @Inject
    lateinit var getElectricitySupplyContractChangesRequest: GetElectricitySupplyContractChangesRequest

    fun observeElecSupplyContractChanges(
        beginMonth: String,
        endMonth: String
    ): Observable<ElectricitySupplyContractChangesEntity> =
        observeDataForCurrentTradeAgreement { tradeAgreement ->
            val tradeAgreementId = tradeAgreement.id
            // The month range is set on the request before execute() builds the network call.
            getElectricitySupplyContractChangesRequest.run {
                this.beginMonth = beginMonth
                this.endMonth = endMonth
                fetchCacheOrNetwork(
                    Observable.defer {
                        electricitySupplyContractChangesDataStore.getElectricitySupplyContractChanges(tradeAgreementId)
                            .toObservable()
                    },
                    execute().toObservable()
                ) { contractChanges ->
                    electricitySupplyContractChangesDataStore.saveElectricitySupplyContractChanges(contractChanges, tradeAgreementId)
                }
            }
        }
}

package com.zalvonex.edfdata.repository.contract.local

import com.zalvonex.edfdata.repository.contract.model.GasSupplyContractChangesEntity
import com.zalvonex.edfetmoi.data.repository.IClearableDataStore
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * The gas supply contract changes read for each trade agreement, kept in memory until sign-out.
 */
class GasSupplyContractChangesDataStore : IClearableDataStore {

    private val changesByTradeAgreement = HashMap<String, GasSupplyContractChangesEntity>()

    /** The stored changes of [tradeAgreementId]; completes empty when none are stored. */
    fun getGasSupplyContractChanges(tradeAgreementId: String): Maybe<GasSupplyContractChangesEntity> =
        Maybe.defer {
            synchronized(changesByTradeAgreement) { changesByTradeAgreement[tradeAgreementId] }
                ?.let { Maybe.just(it) } ?: Maybe.empty()
        }

    /** Stores [contractChanges] for [tradeAgreementId], replacing what was stored. */
    fun saveGasSupplyContractChanges(contractChanges: GasSupplyContractChangesEntity, tradeAgreementId: String): Completable =
        Completable.fromAction { saveEntity(this, tradeAgreementId, contractChanges) }

    override fun clearAll() {
        synchronized(changesByTradeAgreement) { changesByTradeAgreement.clear() }
    }

    companion object {
        @JvmStatic
        fun saveEntity(store: GasSupplyContractChangesDataStore, tradeAgreementId: String, entity: GasSupplyContractChangesEntity) {
            synchronized(store.changesByTradeAgreement) { store.changesByTradeAgreement[tradeAgreementId] = entity }
        }
    }
}

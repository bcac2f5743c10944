package com.zalvonex.edfdata.repository.contract.local

import com.zalvonex.edfdata.repository.contract.model.ElectricitySupplyContractChangesEntity
import com.zalvonex.edfetmoi.data.repository.IClearableDataStore
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * The electricity supply contract changes read for each trade agreement, kept in memory until
 * sign-out (as GasSupplyContractChangesDataStore does for gas).
 */
class ElectricitySupplyContractChangesDataStore : IClearableDataStore {

    private val changesByTradeAgreement = HashMap<String, ElectricitySupplyContractChangesEntity>()

    /** The stored changes of [tradeAgreementId]; completes empty when none are stored. */
    fun getElectricitySupplyContractChanges(tradeAgreementId: String): Maybe<ElectricitySupplyContractChangesEntity> =
        Maybe.defer {
            synchronized(changesByTradeAgreement) { changesByTradeAgreement[tradeAgreementId] }
                ?.let { Maybe.just(it) } ?: Maybe.empty()
        }

    /** Stores [contractChanges] for [tradeAgreementId], replacing what was stored. */
    fun saveElectricitySupplyContractChanges(
        contractChanges: ElectricitySupplyContractChangesEntity,
        tradeAgreementId: String
    ): Completable = Completable.fromAction { saveEntity(this, tradeAgreementId, contractChanges) }

    override fun clearAll() {
        synchronized(changesByTradeAgreement) { changesByTradeAgreement.clear() }
    }

    companion object {
        @JvmStatic
        fun saveEntity(
            store: ElectricitySupplyContractChangesDataStore,
            tradeAgreementId: String,
            entity: ElectricitySupplyContractChangesEntity
        ) {
            synchronized(store.changesByTradeAgreement) { store.changesByTradeAgreement[tradeAgreementId] = entity }
        }
    }
}

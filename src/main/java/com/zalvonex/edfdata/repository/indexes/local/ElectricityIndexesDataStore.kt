package com.zalvonex.edfdata.repository.indexes.local

import java.util.concurrent.ConcurrentHashMap

/**
 * The electricity indexes (meter readings) last read or entered, per contract: each index value
 * by its dial code, as the index requests send them. Kept while the app runs and shared by every
 * instance, since a new store is made for each user of it.
 */
class ElectricityIndexesDataStore {

    fun getIndexes(accordContractId: String): Map<String, String>? = indexesByContract[accordContractId]

    fun saveIndexes(accordContractId: String, indexes: Map<String, String>) {
        indexesByContract[accordContractId] = indexes.toMap()
    }

    fun clear(accordContractId: String) {
        indexesByContract.remove(accordContractId)
    }

    fun clearAll() {
        indexesByContract.clear()
    }

    private companion object {
        val indexesByContract = ConcurrentHashMap<String, Map<String, String>>()
    }
}

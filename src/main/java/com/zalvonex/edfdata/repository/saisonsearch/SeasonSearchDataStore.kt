/*
 * Stores season search records in Realm by accord contract id. saveSaisonsSearch calls clear to
 * delete records matching the id before saving the new one. getSaisonsSearch returns the first
 * match as an RxJava Maybe.
 */
package com.zalvonex.edfdata.repository.saisonsearch

import com.zalvonex.edfdata.database.SeasonSearchRO
import com.zalvonex.edfetmoi.services.observability.log.LogUtils
import com.zalvonex.edfetmoi.presentation.common.base.BaseRealmDataStore
import io.reactivex.Maybe
import io.realm.Realm
import timber.log.Timber

class SeasonSearchDataStore : BaseRealmDataStore<SeasonSearchRO>() {

    companion object {
        const val ACCORD_CONTRACT_ID = "accordContractId"
    }

    override val realmObjectClass: Class<SeasonSearchRO> = SeasonSearchRO::class.java

    fun clear(accordContractId: String) {
        // The Realm instance is closed after this block. A failing delete is only logged, so
        // saveSaisonsSearch still goes on to save.
        Realm.getDefaultInstance().use {
            try {
                it.executeTransaction {
                    deleteByQuery {
                        equalTo(
                            ACCORD_CONTRACT_ID,
                            accordContractId
                        )
                    }
                }
            } catch (e: Exception) {
                Timber.e("delete() on SaisonSearchRO : ${e.localizedMessage}")
                LogUtils.logError("[SaisonSearchRO] delete() ${e.localizedMessage}")
            }
        }
    }

    /**
     * Retrieve saison search
     */
    fun getSaisonsSearch(accordContractId: String): Maybe<SeasonSearchRO> {
        val result = queryFirst { equalTo(ACCORD_CONTRACT_ID, accordContractId) }
        return when(result) {
            // A missing record maps to an empty Maybe, since Maybe.just rejects null.
            null -> Maybe.empty()
            else -> Maybe.just(result)
        }
    }

    fun saveSaisonsSearch(accordContractId: String, data: SeasonSearchRO?) {
        clear(accordContractId)
        // With null data, only the delete runs.
        data?.let {
            saveToRealm(it)
        }
    }
}

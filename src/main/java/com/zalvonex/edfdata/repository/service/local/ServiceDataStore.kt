package com.zalvonex.edfdata.repository.service.local

import com.zalvonex.edfdata.repository.service.model.ActionCommercialeEntity
import io.reactivex.Maybe
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the commercial actions of each contract while the app runs, shared by every instance.
 */
class ServiceDataStore {

    fun getActionsCommerciales(accordContractId: String): Maybe<List<ActionCommercialeEntity>> =
        Maybe.fromCallable { actionsByContract[accordContractId] }

    fun saveActionsCommerciales(accordContractId: String, actions: List<ActionCommercialeEntity>) {
        actionsByContract[accordContractId] = actions
    }

    fun clear() {
        actionsByContract.clear()
    }

    private companion object {
        val actionsByContract = ConcurrentHashMap<String, List<ActionCommercialeEntity>>()
    }
}

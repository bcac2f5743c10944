package com.zalvonex.edfdata.repository.service.local

import com.zalvonex.edfdata.repository.service.model.ActionCommercialeEntity
import com.zalvonex.edfdata.repository.service.model.EligibilityServiceEntity
import com.zalvonex.edfdata.repository.service.model.EligibleBillingServiceEntity
import io.reactivex.Maybe
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps, for each contract while the app runs, its commercial actions, the billing services it is
 * eligible to and the contractual services it is eligible to. One store for the whole app.
 */
object ServiceDataStore {

    private val actionsByContract = ConcurrentHashMap<String, List<ActionCommercialeEntity>>()
    private val billingServicesByContract = ConcurrentHashMap<String, List<EligibleBillingServiceEntity>>()
    private val eligibilityServicesByContract = ConcurrentHashMap<String, List<EligibilityServiceEntity>>()

    fun getActionsCommerciales(accordContractId: String): Maybe<List<ActionCommercialeEntity>> =
        Maybe.fromCallable { actionsByContract[accordContractId] }

    fun saveActionsCommerciales(accordContractId: String, actions: List<ActionCommercialeEntity>) {
        actionsByContract[accordContractId] = actions
    }

    /** The billing services stored for the contract, or null when none were read yet. */
    fun getEligibilityBillingServicesList(accordContractId: String): List<EligibleBillingServiceEntity>? =
        billingServicesByContract[accordContractId]

    fun saveEligibilityBillingServices(accordContractId: String, services: List<EligibleBillingServiceEntity>) {
        billingServicesByContract[accordContractId] = services
    }

    /** The contractual services stored for the contract, or null when none were read yet. */
    fun getEligibilityServiceList(accordContractId: String): List<EligibilityServiceEntity>? =
        eligibilityServicesByContract[accordContractId]

    fun saveEligibilityServices(accordContractId: String, services: List<EligibilityServiceEntity>) {
        eligibilityServicesByContract[accordContractId] = services
    }

    /** Forgets everything stored (e.g. before a subscription changes the services). */
    fun clear() {
        actionsByContract.clear()
        billingServicesByContract.clear()
        eligibilityServicesByContract.clear()
    }

    fun clearAll() = clear()
}

/*
 * Checks whether a list of subscribed services holds the SER_SDC_EQUIPEMENT service in one of
 * three accepted statuses, and answers with a plain Boolean.
 */
package com.zalvonex.edfetmoi.domain.usecase.common.tradeagreement.subscribed

import com.zalvonex.edfetmoi.data.model.edf.Service

import java.util.ArrayList

class HasSuscribedSolutionDepEquipUseCase :
    AbstractSubscribedServiceUseCase() {

    fun hasSubscribedEquipSolution(subscribedSolutions: ArrayList<Service>?): Boolean {
        // Stays false for a null list, a missing service, a missing statut entry or any status
        // outside the three listed.
        var hasSubscribed = false
        subscribedSolutions?.let {
            Service.findServiceByName("SER_SDC_EQUIPEMENT", it)?.let { serviceEquip ->
                serviceEquip.map["statut"]?.let { status ->
                    if (status == "CONTRAT_ACTIF" || status == "ACCORD_CLIENT" || status == "VALIDE") {
                        hasSubscribed = true
                    }
                }
            }
        }
        return hasSubscribed
    }
}

/*
 * Checks whether a list of subscribed services holds the SER_SDC_ELEC_GAZ service in one of three
 * accepted statuses, and answers with a plain Boolean.
 */
package com.zalvonex.edfetmoi.domain.usecase.common.tradeagreement.subscribed

import com.zalvonex.edfetmoi.data.model.edf.Service

import java.util.ArrayList

class HasSuscribedSolutionDepElecGazUseCase :
    AbstractSubscribedServiceUseCase() {

    fun hasSubscribedElecGazSolution(subscribedSolutions: ArrayList<Service>?): Boolean {
        // Stays false for a null list, a missing service, a missing statut entry or any status
        // outside the three listed.
        var hasSubscribed = false
        subscribedSolutions?.let {
            Service.findServiceByName("SER_SDC_ELEC_GAZ", it)?.let { serviceElecGaz ->
                serviceElecGaz.map["statut"]?.let { status ->
                    if (status == "CONTRAT_ACTIF" || status == "ACCORD_CLIENT" || status == "VALIDE") {
                        hasSubscribed = true
                    }
                }
            }
        }
        return hasSubscribed
    }
}

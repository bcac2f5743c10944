/*
 * Declares the same six states as the assistance depannage view state, under a separate sealed
 * type: loading, contact service data or error, subscribed service data or error, and session
 * expiry. Because it is sealed, a when over it can be exhaustive.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed

import com.zalvonex.edfdata.repository.contactservice.model.ContactServiceEntity
import com.zalvonex.edfdata.repository.service.model.SubscribedServiceEntity

sealed class SubscribedAssurenergiePlusViewState {


    object Loading : SubscribedAssurenergiePlusViewState()
    /**
     * contactService is nullable, so a load that finds no matching entry can still be a data
     * state.
     */
    data class DataContactService(val contactService: ContactServiceEntity?) :
        SubscribedAssurenergiePlusViewState()

    object ErrorContactService : SubscribedAssurenergiePlusViewState()

    object ErrorSubscribedService : SubscribedAssurenergiePlusViewState()

    data class DataSubscribedService(val subscribedServiceEntity: SubscribedServiceEntity) :
        SubscribedAssurenergiePlusViewState()

    object ErrorSessionExpired : SubscribedAssurenergiePlusViewState()
}

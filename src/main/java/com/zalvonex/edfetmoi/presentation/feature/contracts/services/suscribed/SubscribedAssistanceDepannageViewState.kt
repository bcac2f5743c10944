/*
 * Lists every state the assistance depannage view can be in. The contact service load produces
 * Loading, DataContactService and ErrorContactService, and the subscribed service load produces
 * the other three. Because the class is sealed, a when over it can be exhaustive.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed

import com.zalvonex.edfdata.repository.contactservice.model.ContactServiceEntity
import com.zalvonex.edfdata.repository.service.model.SubscribedServiceEntity

sealed class SubscribedAssistanceDepannageViewState {


    object Loading : SubscribedAssistanceDepannageViewState()
    /**
     * contactService is null when no entity matched the requested category.
     */
    data class DataContactService(val contactService: ContactServiceEntity?) :
        SubscribedAssistanceDepannageViewState()

    object ErrorContactService : SubscribedAssistanceDepannageViewState()

    object ErrorSubscribedService : SubscribedAssistanceDepannageViewState()

    data class DataSubscribedService(val subscribedServiceEntity: SubscribedServiceEntity) :
        SubscribedAssistanceDepannageViewState()

    object ErrorSessionExpired : SubscribedAssistanceDepannageViewState()
}

/*
 * Screen state is either a loaded contact entity or a single error with no payload.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription

import com.zalvonex.edfdata.repository.contact.model.ContactEntity

sealed class SubscriptionServiceState {
    data class Data(val contactService: ContactEntity) : SubscriptionServiceState()
    object Error : SubscriptionServiceState()
}

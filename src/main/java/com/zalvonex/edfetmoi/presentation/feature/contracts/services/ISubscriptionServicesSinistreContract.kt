package com.zalvonex.edfetmoi.presentation.feature.contracts.services

import androidx.lifecycle.LiveData
import com.zalvonex.edfdata.repository.contact.model.ContactEntity

/**
 * The contract of the screens that subscribe a service by a phone call: their view model gives
 * the contacts (phone, schedule, cost) of a contact category.
 */
interface ISubscriptionServicesSinistreContract {

    interface ViewModel {
        /** The contacts of the last category loaded. */
        fun getContacts(): LiveData<List<ContactEntity>>

        /** Loads the contacts of the category into getContacts. */
        fun loadContacts(category: String)
    }
}

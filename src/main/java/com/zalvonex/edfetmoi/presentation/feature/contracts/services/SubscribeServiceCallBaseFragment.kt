package com.zalvonex.edfetmoi.presentation.feature.contracts.services

import android.os.Bundle
import com.zalvonex.edfdata.repository.contact.model.ContactEntity
import com.zalvonex.edfetmoi.base.KtpBaseFragment
import toothpick.Toothpick

/**
 * Base of SubscribeServiceCallFragment (which inflates its own layout): reads the offer's contacts
 * with SubscribeServiceViewModel and hands them to onContactsLoaded.
 */
abstract class SubscribeServiceCallBaseFragment : KtpBaseFragment() {

    /** Called on the main thread with the contacts once loaded. */
    abstract fun onContactsLoaded(contacts: List<ContactEntity>)

    @Deprecated("Kept to start the observations once the subclass's onViewCreated has run")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The fragment's scope was opened under the activity's when it was injected.
        val viewModel = Toothpick.openScope(this).getInstance(SubscribeServiceViewModel::class.java)
        viewModel.getContacts().observe(viewLifecycleOwner) { contacts -> onContactsLoaded(contacts) }
        viewModel.loadContacts(SubscriptionServicesSinistreBaseFragment.CONTACT_CATEGORY)
    }
}

package com.zalvonex.edfetmoi.presentation.feature.contracts.services

import android.os.Bundle
import com.zalvonex.edfdata.repository.contact.model.ContactEntity
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.base.KtpBaseFragment
import toothpick.config.Module

/**
 * Base of the screen that subscribes a service by a phone call: shows its layout, binds its view
 * model (set by Toothpick into viewModel) and hands the offer's contacts to onContactsLoaded.
 */
abstract class SubscriptionServicesSinistreBaseFragment : KtpBaseFragment() {

    lateinit var viewModel: ISubscriptionServicesSinistreContract.ViewModel

    /** Called on the main thread with the contacts once loaded. */
    abstract fun onContactsLoaded(contacts: List<ContactEntity>)

    override fun getLayoutResId(): Int = R.layout.contract_service_sinistre_subscribe

    override fun getToothpickModule(): Module = Module().apply {
        bind(ISubscriptionServicesSinistreContract.ViewModel::class.java).to(SubscriptionServicesSinistreViewModel::class.java)
    }

    @Deprecated("Kept to start the observations once the subclass's onViewCreated has run")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.getContacts().observe(viewLifecycleOwner) { contacts -> onContactsLoaded(contacts) }
        viewModel.loadContacts(CONTACT_CATEGORY)
    }

    companion object {
        /** The contact category of the offer's services. */
        const val CONTACT_CATEGORY = "MonOffre"
    }
}
